/*
 * Builds one guidance card for each constitution result marked "是" or "倾向是", lets the doctor pick
 * where guidance templates come from, and sends the checked guidance for one patient. initData
 * reads the "result" and "userId" extras and fills mTcmGuides through reassemble. initView then
 * creates one fragment per guide in the same order, so index i in mTcmGuides and in mFragments
 * refer to the same card. getData asks for templates for the joined constitution types, and
 * onEvent attaches the matching template to each guide and refreshes every fragment. A successful
 * send closes any open ChineseIdentityActivity and then this screen.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

import android.app.Activity;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.TcmResultGuideAdapter;
import com.lorvivan.homesigndoctor.application.AppApplication;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.GuideList;
import com.lorvivan.homesigndoctor.entity.TcmGuide;
import com.lorvivan.homesigndoctor.entity.TcmGuideMould;
import com.lorvivan.homesigndoctor.entity.TcmResultItem;
import com.lorvivan.homesigndoctor.fragment.home.tcm.TcmResultGuideSubFragment;
import com.lorvivan.homesigndoctor.listener.OnSelectedListener;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.lorvivan.homesigndoctor.widget.cardviewpager.CenterViewPager;
import com.lorvivan.homesigndoctor.widget.cardviewpager.ZoomOutPageTransformer;
import com.lorvivan.homesigndoctor.widget.popupview.TcmGuidePopup;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TcmGuideActivity extends BaseActivity implements CenterViewPager.OnPageChangeListener, OnSelectedListener {

    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.ctv_titlebar_right)
    AppCompatCheckedTextView mCtvRight;
    @BindView(R.id.center_view_pager)
    CenterViewPager mVpCenter;

    /**
     * Selects which template set is requested, starting with "3". setWho and onSelected map "1",
     * "2" and "3" to the TcmGuidePopup codes and back, so both must change together.
     */
    private String mType = "3";
    /**
     * Filled by reassemble before initView runs: all "是" entries first, then all "倾向是" entries. It
     * shares its indexes with mFragments.
     */
    private List<TcmGuide> mTcmGuides = new ArrayList<>();
    private List<TcmResultGuideSubFragment> mFragments = new ArrayList<>();
    /**
     * Popup code for the template source that was last loaded successfully, used to preselect the
     * popup row.
     */
    private int mWho;
    /**
     * Page currently shown in the pager. It starts at 0 and tells setCurrentCheck which guide to
     * change.
     */
    private int mCurrentPosition;
    private String mPatientId;
    /**
     * Last popup choice that started a reload. Starts at 0; a choice equal to it is ignored, so
     * picking the same source twice does not fetch again.
     */
    private int mLastWho;

    @Override
    public int getContentViewId() {
        return R.layout.activity_tcm_guide;
    }

    @Override
    public void initData() {
        // If the extra is absent, the list is null and mTcmGuides stays empty, so no cards are
        // built.
        List<TcmResultItem> tcmResultlistItem = (List<TcmResultItem>) getIntent().getSerializableExtra("result");
        mPatientId = getIntent().getStringExtra("userId");
        if (tcmResultlistItem != null) {
            reassemble(tcmResultlistItem);
        }
    }

    @Override
    public void initView() {
        // Fragments are made before any template has arrived. They receive template data later
        // through notifyDataSetChange.
        for (int i = 0; i < mTcmGuides.size(); i++) {
            TcmResultGuideSubFragment fragment = new TcmResultGuideSubFragment();
            fragment.setData(mTcmGuides.get(i));
            mFragments.add(fragment);
        }
        TcmResultGuideAdapter tcmResultGuideAdapter = new TcmResultGuideAdapter(getSupportFragmentManager(), mFragments);
        mVpCenter.setAdapter(tcmResultGuideAdapter);
        mVpCenter.enableCenterLockOfChilds();
        mVpCenter.setPageTransformer(true, new ZoomOutPageTransformer());
        mVpCenter.setOnPageChangeListener(this);
    }

    @Override
    public void getData() {
        showLoading();
        // Sends the current source type and the semicolon-joined types. The types argument is null
        // when there are no guides.
        MainController.getInstance().getTcmGuideMould(mType, getTcmTypes(), false);
    }

    @OnClick({R.id.btn_send, R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                sendGuide();
                break;
            case R.id.ctv_titlebar_right:
                // A new popup is made on each click and preselected with mWho. The user's choice
                // comes back through onSelected.
                TcmGuidePopup tcmGuidePopup = new TcmGuidePopup(this);
                tcmGuidePopup.showAsDropDown(mCtvRight);
                tcmGuidePopup.setSelectedItem(mWho);
                tcmGuidePopup.setOnSelectedListener(this);
                break;
        }
    }

    /**
     * 发送指导
     */
    private void sendGuide() {
        // At least one guide must be checked before anything is sent.
        if (check()) {
            showLoading();
            MainController.getInstance().sendTcmGuide(getAnswerId(), mPatientId, getGuideList());
        } else {
            toast("请选择要发送的指导");
        }
    }

    @Override
    public void onEvent(DataEvent dataEvent) {
        switch (dataEvent.getEventCode()) {
            case "get_tcm_guide_mould":
                if (dataEvent.isSuccess()) {
                    notifySetDataChanged((List<TcmGuideMould>) dataEvent.getResult());
                } else {
                    toast(dataEvent.getErrMessage());
                }
                // The loading indicator is hidden after both success and failure.
                hideLoading();
                break;
            case "send_tcm_guide":
                if (dataEvent.isSuccess()) {
                    ToastUtil.showShort("发送成功");
                    // Closes every ChineseIdentityActivity found in the application's activity
                    // list before finishing this screen.
                    List<Activity> activitys = AppApplication.getInstance().getActivitys();
                    for (Activity activity : activitys) {
                        if (activity instanceof ChineseIdentityActivity) {
                            activity.finish();
                        }
                    }
                    finish();
                } else {
                    toast(dataEvent.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void notifySetDataChanged(List<TcmGuideMould> result) {
        if (result != null) {
            // Each guide takes the first template whose type matches its own. A guide with no
            // match keeps whatever result list it had before.
            for (TcmGuide item : mTcmGuides) {
                for (TcmGuideMould tcmGuideMould : result) {
                    if (tcmGuideMould.getTzlx().equals(item.getTzType())) {
                        item.setResultList(tcmGuideMould);
                        break;
                    }
                }
            }
            // An empty template list disables sending and unchecks every card. A non-empty one
            // enables sending and rechecks the "是" cards.
            if (result.size() > 0) {
                notifyDataSetChangeItem(mTcmGuides, true);
            } else {
                notifyDataSetChangeItem(mTcmGuides, false);
            }
            // mWho changes only after a successful load, so a failed load leaves the popup
            // pointing at the previously loaded source.
            setWho();
        }
    }

    private void setWho() {
        switch (mType) {
            case "1":
                mWho = TcmGuidePopup.MY_GUIDE;
                break;
            case "2":
                mWho = TcmGuidePopup.HOSPITAL_GUIDE;
                break;
            case "3":
                mWho = TcmGuidePopup.SYSTEM_GUIDE;
                break;
        }
    }

    private void notifyDataSetChangeItem(List<TcmGuide> list, boolean instructionData) {
        if (list != null) {
            for (int i = 0; i < mFragments.size(); i++) {
                // For example, with templates present, a "倾向是" card ends up unchecked even if the
                // user had checked it, and a "是" card ends up checked.
                mTcmGuides.get(i).setCheck(instructionData && "是".equals(mTcmGuides.get(i).getYesStatus()));
                // list here is mTcmGuides, so the same index i gives each fragment its own guide.
                mFragments.get(i).notifyDataSetChange(list.get(i), instructionData);
            }
        }
        mBtnSend.setEnabled(instructionData);
    }

    /**
     * 重组数据结构
     *
     * @param tcmResultListItems
     */
    private void reassemble(List<TcmResultItem> tcmResultListItems) {
        if (tcmResultListItems != null) {
            if (tcmResultListItems.size() > 0) {
                List<TcmResultItem> yesList = new ArrayList<>();
                List<TcmResultItem> yesPretendList = new ArrayList<>();

                for (TcmResultItem tcmResultListItem : tcmResultListItems) {
                    // Results with any other status are left out and get no card.
                    if ("是".equals(tcmResultListItem.getTzbsName())) {
                        yesList.add(tcmResultListItem);
                    } else if ("倾向是".equals(tcmResultListItem.getTzbsName())) {
                        yesPretendList.add(tcmResultListItem);
                    }
                }

                if (yesList.size() > 0) {
                    // Each group is sorted separately using TcmResultItem's natural order. For
                    // input [倾向是 A, 是 C, 是 B], the cards come out as B, C, then A.
                    Collections.sort(yesList);
                    for (TcmResultItem item : yesList) {
                        mTcmGuides.add(tcmResultItemToTcmGuide(item));
                    }
                }

                if (yesPretendList.size() > 0) {
                    Collections.sort(yesPretendList);
                    for (TcmResultItem item : yesPretendList) {
                        mTcmGuides.add(tcmResultItemToTcmGuide(item));
                    }
                }
            }
        }
    }

    private TcmGuide tcmResultItemToTcmGuide(TcmResultItem ori) {
        // Returns null for null input; every field is copied from the result item.
        TcmGuide dst = null;
        if (ori != null) {
            dst = new TcmGuide();
            dst.setId(ori.getId());
            dst.setJlId(ori.getJlId());
            dst.setScore(ori.getDf());
            // Tendency results get a visible prefix so they can be told apart from confirmed ones
            // in the card title.
            dst.setTitle("倾向是".equals(ori.getTzbsName()) ?
                    "倾向是：" + ori.getTzName() : ori.getTzName());
            dst.setYesStatus(ori.getTzbsName());
            dst.setTzType(ori.getTzType());
            // Only confirmed "是" results start checked.
            dst.setCheck("是".equals(ori.getTzbsName()));
        }
        return dst;
    }

    /**
     * 获取特征集合体质字符串
     *
     * @return 以分号分隔的体质类型，无数据时为 null
     */
    private String getTcmTypes() {
        String tcmTypesString = null;
        if (mTcmGuides != null) {
            if (mTcmGuides.size() > 0) {
                int i = 0;
                StringBuilder builder = new StringBuilder();
                for (TcmGuide tcmGuide : mTcmGuides) {
                    // The separator goes only between items, so types a and b become "a;b" with no
                    // trailing separator.
                    if (i == 0) {
                        builder.append(tcmGuide.getTzType());
                    } else {
                        builder.append(";").append(tcmGuide.getTzType());
                    }
                    i++;
                }
                tcmTypesString = builder.toString();
            }
        }
        return tcmTypesString;
    }

    /**
     * 检测是否有选中
     *
     * @return true 有选中的项 ; false 没有选中的项
     */
    private boolean check() {
        boolean result = false;
        for (TcmGuide item : mTcmGuides) {
            if (item.isCheck()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 获取第一项的记录id
     * @return 记录id，无数据时为空字符串
     */
    private String getAnswerId() {
        // The record id comes from the first guide only, and is the empty string when there are no
        // guides.
        return mTcmGuides != null && mTcmGuides.size() > 0 ? mTcmGuides.get(0).getJlId() : "";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Remembered so setCurrentCheck changes the card the user is looking at.
        mCurrentPosition = position;
    }

    /**
     * 设置当前item的check状态
     *
     * @param check
     */
    public void setCurrentCheck(boolean check) {
        // Precondition: mTcmGuides is not empty, because the current position is used as an index.
        mTcmGuides.get(mCurrentPosition).setCheck(check);

        // For example, if only a "倾向是" card is checked, the counts are [1, 0]: sending is enabled
        // and the warning dialog is still shown.
        int[] checkAndYesCount = getCheckAndYesCount();

        mBtnSend.setEnabled(checkAndYesCount[0] > 0);
        if (checkAndYesCount[1] <= 0) {
            DialogUtil.showTextDialog(this, "未选中当前居民的任一为【是】的辨识体质");
        }
    }

    @Override
    public void onSelected(String content, int who) {
        switch (who) {
            case TcmGuidePopup.MY_GUIDE:
                // The source type is changed and reloaded only when the choice differs from the
                // last one.
                if (mLastWho != who) {
                    mType = "1";
                    getData();
                    mLastWho = who;
                }
                break;
            case TcmGuidePopup.HOSPITAL_GUIDE:
                if (mLastWho != who) {
                    mType = "2";
                    getData();
                    mLastWho = who;
                }
                break;
            case TcmGuidePopup.SYSTEM_GUIDE:
                if (mLastWho != who) {
                    mType = "3";
                    getData();
                    mLastWho = who;
                }
                break;
        }
    }

    /**
     * 返回选中 和 选中is的数目，是为计数器
     * @return int[0] 选中数目, int[1] 选中为是的数目
     */
    private int[] getCheckAndYesCount() {
        int[] counts = new int[]{0, 0};
        if (mTcmGuides != null && mTcmGuides.size() > 0) {
            int checkCount = 0;
            int yesCount = 0;
            for (TcmGuide tg : mTcmGuides) {
                if (tg.isCheck()) {
                    checkCount++;
                    // Only checked cards are counted here, so unchecked "是" cards do not add to
                    // the second count.
                    if ("是".equals(tg.getYesStatus())) {
                        yesCount++;
                    }
                }
            }
            counts[0] = checkCount;
            counts[1] = yesCount;
        }

        return counts;
    }

    /**
     * 返回需要发送的指导信息
     */
    private List<GuideList> getGuideList() {
        List<GuideList> list = new ArrayList<>();
        // Walks the fragments and uses the same index into mTcmGuides. Each checked card
        // contributes its template id together with the extra text typed in its fragment.
        for (int i = 0; i < mFragments.size(); i++) {
            if (mTcmGuides.get(i).isCheck()) {
                String id = mTcmGuides.get(i).getResultList().getId();
                String guideOther = mFragments.get(i).getGuideOther();
                list.add(new GuideList(id, guideOther));
            }
        }
        return list;
    }
}
