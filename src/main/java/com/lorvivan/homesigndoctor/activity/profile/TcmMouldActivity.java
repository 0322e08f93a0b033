/*
 * Shows the guidance templates of one source at a time, with a three-way switch for mine, hospital
 * and system mapped to types "1", "2" and "3". Each switch reads that type's cache or requests the
 * type; replies fill mGuideMoulds, refresh the card pages and fill the cache. mRequestType and
 * mPendingCount drop replies to outdated requests. hasLimited decides, by type and user role,
 * whether the add button shows, and the same flag is passed to every page. The add button opens
 * TcmGuideEditActivity with blank moulds.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.TcmMouldPagerAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.TcmGuideMould;
import com.lorvivan.homesigndoctor.fragment.profile.TcmMouldFragment;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.widget.cardviewpager.CenterViewPager;
import com.lorvivan.homesigndoctor.widget.cardviewpager.ZoomOutPageTransformer;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @description: 中医指导模板列表
 */

public class TcmMouldActivity extends BaseActivity
        implements SwitchMultiButton.OnSwitchListener {

    @BindView(R.id.ctv_titlebar_right)
    AppCompatCheckedTextView mRightCtv;
    @BindView(R.id.smb_button)
    SwitchMultiButton mSmbButton;
    @BindView(R.id.center_view_pager)
    CenterViewPager mVpCenter;

    /**
     * Switch labels in position order; onSwitch maps positions 0, 1 and 2 to types "1", "2" and
     * "3".
     */
    private String[] mIndicatorsHospital = new String[]{"我的", "医院", "系统"};
    private List<TcmMouldFragment> mFragments = new ArrayList<>();
    /**
     * Moulds on display, where page i shows entry i; the list is refilled in place and never
     * reassigned, so getCurrentTcmGuideMould always returns this same object.
     */
    private ArrayList<TcmGuideMould> mGuideMoulds = new ArrayList<>();

    private ArrayList<TcmGuideMould> mGuideMyMoulds = new ArrayList<>();
    private ArrayList<TcmGuideMould> mGuideHospitalMoulds = new ArrayList<>();
    private ArrayList<TcmGuideMould> mGuideSystemMoulds = new ArrayList<>();
    private ArrayList<TcmGuideMould> mEmptyGuideMoulds = new ArrayList<>();

    /**
     * Selected source type; it starts at mine.
     */
    private String mType = "1";

    /**
     * Type of the latest getData request and the number of its requests still awaiting a reply.
     */
    private String mRequestType;
    private int mPendingCount;

    @Override
    public int getContentViewId() {
        return R.layout.activity_tcm_mould;
    }

    @Override
    public void initData() {
        Map<String, String> tcmTypeMap = OptionsMap.tcmTypeMap();
        Set<String> keySet = tcmTypeMap.keySet();
        for (String key : keySet) {
            // The display list, the blank list and the pages grow together, one item per
            // tcmTypeMap entry, so their sizes match.
            mGuideMoulds.add(new TcmGuideMould(key, tcmTypeMap.get(key)));
            mEmptyGuideMoulds.add(new TcmGuideMould(key, tcmTypeMap.get(key)));
            TcmMouldFragment fragment = new TcmMouldFragment();
            mFragments.add(fragment);
        }
    }

    @Override
    public void initView() {
        mSmbButton.setText(Arrays.asList(mIndicatorsHospital));
        mSmbButton.setOnSwitchListener(this);

        TcmMouldPagerAdapter tcmMouldPagerAdapter = new TcmMouldPagerAdapter(getSupportFragmentManager(), mFragments);
        mVpCenter.setAdapter(tcmMouldPagerAdapter);
        mVpCenter.enableCenterLockOfChilds();
        mVpCenter.setPageTransformer(true, new ZoomOutPageTransformer());
        // Sets the add button for the starting type before any switch happens.
        setEnableAdd();
    }

    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_right:
                // Opens the editor for a new template: no edit mode extra is sent, so the editor
                // starts on page 0 with blank moulds.
                Intent intent = new Intent(this, TcmGuideEditActivity.class);
                intent.putExtra("intent_tcm_mould_type", mType);
                intent.putExtra("intent_tcm_mould_edit_data", mEmptyGuideMoulds);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getData() {
        showLoading();
        // Records which type this request is for and counts it as outstanding, so onEvent can
        // ignore earlier replies.
        mRequestType = mType;
        mPendingCount++;
        MainController.getInstance().getTcmGuideMould(mType, "", false);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_tcm_guide_mould":
                // A reply counts only once every outstanding request has returned and the type is
                // unchanged since the last request. Example: switching to "2" and then "3" leaves
                // two pending; the first reply drops the count to 1 and is ignored, and the second
                // drops it to 0 with mType "3" and is shown. Errors are toasted either way.
                boolean isCurrent = --mPendingCount <= 0 && mType.equals(mRequestType);
                if (event.isSuccess()) {
                    if (isCurrent) {
                        notifySetDataChanged((List<TcmGuideMould>) event.getResult());
                    }
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "save_tcm_guide_mould":
                // A successful save replaces the shown moulds without the pending check and caches
                // them under the current type.
                if (event.isSuccess()) {
                    notifySetDataChanged((List<TcmGuideMould>) event.getResult());
                }
                break;
        }
    }

    /**
     * Null leaves everything as is. An empty list shows blank moulds and leaves the cache empty,
     * so the next switch to this type fetches again.
     */
    private void notifySetDataChanged(List<TcmGuideMould> result) {
        if (result != null) {

            mGuideMoulds.clear();
            if (result.size() > 0) {
                mGuideMoulds.addAll(result);
                setCacheList(result);
            } else {
                mGuideMoulds.addAll(mEmptyGuideMoulds);
            }

            notifyDataSetChangeItem();
        }
    }

    /**
     * Stores a non-empty list in the cache for the current mType.
     */
    private void setCacheList(List<TcmGuideMould> result) {
        if (result != null && result.size() > 0) {
            switch (mType) {
                case "1":
                    mGuideMyMoulds.clear();
                    mGuideMyMoulds.addAll(result);
                    break;
                case "2":
                    mGuideHospitalMoulds.clear();
                    mGuideHospitalMoulds.addAll(result);
                    break;
                case "3":
                    mGuideSystemMoulds.clear();
                    mGuideSystemMoulds.addAll(result);
                    break;
            }
        }
    }

    private void notifyDataSetChangeItem() {
        if (mGuideMoulds != null && mGuideMoulds.size() > 0) {
            for (int i = 0; i < mFragments.size(); i++) {
                // Every page also gets hasLimited for the current type.
                mFragments.get(i).notifyDataSetChange(mGuideMoulds.get(i),hasLimited());
            }
        }
    }

    @Override
    public void onSwitch(int position, String tabText) {
        switch (position) {
            case 0:
                mType = "1";
                setEnableAdd();
                getDataOrCache(mGuideMyMoulds);
                break;
            case 1:
                mType = "2";
                setEnableAdd();
                getDataOrCache(mGuideHospitalMoulds);
                break;
            case 2:
                mType = "3";
                setEnableAdd();
                getDataOrCache(mGuideSystemMoulds);
                break;
        }
    }

    /**
     * A non-empty cache is shown at once; otherwise getData requests the current mType.
     */
    private void getDataOrCache(List<TcmGuideMould> list) {
        if (list != null && list.size() > 0) {
            mGuideMoulds.clear();
            mGuideMoulds.addAll(list);
            notifyDataSetChangeItem();
        } else {
            getData();
        }
    }

    private void setEnableAdd() {
        mRightCtv.setVisibility(hasLimited() ? View.VISIBLE : View.GONE);
    }

    public int getCurrentItem() {
        return mVpCenter.getCurrentItem();
    }

    public ArrayList<TcmGuideMould> getCurrentTcmGuideMould() {
        return mGuideMoulds;
    }

    public String getType() {
        return mType;
    }

    /**
     * Mine follows the doctor role and hospital follows the hospital role; system, like any other
     * type, yields false.
     */
    private boolean hasLimited() {
        boolean isHospital = MainController.getInstance().getCurrentUser().isRoleHospital();
        boolean isDoctor = MainController.getInstance().getCurrentUser().isDoctorRole();
        boolean hasLimited = false;
        if ("1".equals(mType)) {
            // 我的
            hasLimited = isDoctor;
        } else if ("2".equals(mType)) {
            // 医院
            hasLimited = isHospital;
        } else if ("3".equals(mType)) {
            // 系统
            hasLimited = false;
        }

        return hasLimited;
    }
}
