/*
 * Shows one signed resident's appraisal: a header built from the AppraiseDweller in the intent,
 * the sign and score details, and a list of appraisal items with their photos. Loading is a chain
 * driven by events. loadData asks MainController for the sign info, the
 * INIT_APPRAISE_TALBLE_DWELLER_INFO event stores mDwellerInfo and calls loadTableData, and
 * INIT_APPRAISE_TALBLE fills the list. The table step reads mDwellerInfo, so it must come after
 * the sign info arrives. Adapter callbacks open the photo preview or the upload screen, which both
 * lead to a reload on return, or finish the appraisal.
 */
package com.lorvivan.homesigndoctor.activity.home.performance;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.adapter.performance.DwellerAppraiseTypesAdapter;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseDweller;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseDwellerInfo;
import com.lorvivan.homesigndoctor.entity.performance.DwellerAppraiseTypes;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * --------------------------------------------
 *
 * @Description: 居民绩效信息
 * --------------------------------------------
 */

public class PerformanceDwellerInformationActivity extends BaseActivity implements DwellerAppraiseTypesAdapter.OnPreviewListener, DwellerAppraiseTypesAdapter.OnUploadListener, DwellerAppraiseTypesAdapter.OnFinishAppraiseListener,BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_old)
    TextView mTvAge;
    @BindView(R.id.tv_performance_point)
    TextView mTvPerformancePoint;
    @BindView(R.id.iv_level)
    ImageView mIvLevel;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.iv_expand)
    ImageView mIvExpand;
    @BindView(R.id.tv_service_type)
    TextView mTvServiceType;
    @BindView(R.id.tv_id_no)
    TextView mTvIdno;
    @BindView(R.id.tv_sign_date)
    TextView mTvSignDate;
    @BindView(R.id.tv_service_meal)
    TextView mTvServiceMeal;
    @BindView(R.id.ll_dweller_info)
    LinearLayout mLlDwellerInfo;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private DwellerAppraiseTypesAdapter mDwellerAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps holding the same reference.
     */
    private List<DwellerAppraiseTypes> mDwellerTypes=new ArrayList<>();
    /**
     * True until the first table load; that first INIT_APPRAISE_TALBLE event starts one more full
     * reload, and later ones do not.
     */
    private boolean first = true;

    /**
     * 居民信息
     */
    private AppraiseDweller mDweller;
    /**
     * 绩效考核居民相关信息
     */
    private AppraiseDwellerInfo mDwellerInfo;
    /**
     * Starts false; when true the detail block is visible and the arrow points up.
     */
    private boolean collapse;
    /**
     * Set when the preview page is opened, so that onResume reloads once on return.
     */
    private boolean preview;
    /**
     * Request code for the upload screen, matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 0x0309;

    @Override
    public int getContentViewId() {
        return R.layout.activity_performance_dweller_information;
    }

    @Override
    public void initData() {
        // mDweller comes only from the intent, and loadData, loadTableData and upLoad read its
        // sign id without a null check.
        mDweller = getIntent().getParcelableExtra("APPRAISE_DWELLER");
        // The result is set to OK up front, so the caller gets RESULT_OK unless a later call
        // replaces it.
        setResult(RESULT_OK);
        fillDwellerInfo();
    }

    @Override
    public void initView() {
        mDwellerAdapter=new DwellerAppraiseTypesAdapter(this,mDwellerTypes);
        mDwellerAdapter.setOnPreviewListener(this);
        mDwellerAdapter.setOnUploadListener(this);
        mDwellerAdapter.setOnFinishAppraiseListener(this);
        mDwellerAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(
                this, 2, getResources().getColor(R.color.bg_gray_f5f5f5)));
        mRvSuper.setAdapter(mDwellerAdapter);
    }

    @Override
    public void getData() {
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so later resumes, such as returning from the
        // background, do not reload again.
        if (preview){
            preview=false;
            loadData();
        }
    }

    /**
     * 加载居民签约信息，和考核表单
     */
    public void loadData() {
        showLoading();
        MainController.getInstance().queryAppraiseDwellerSignInfo(mDweller.getSignId());
    }

    public void loadTableData(){
        showLoading();
        MainController.getInstance().initAppraiseTable(mDwellerInfo,mDweller.getSignId());
    }

    /**
     * 填充居民信息
     */
    private void fillDwellerInfo() {
        if (mDweller != null) {
            // Only the exact value "女" picks the female icon; any other value, including null,
            // shows the male icon.
            if ("女".equals(mDweller.getSex())) {
                mIvAvatar.setImageResource(R.drawable.icon_women);
            } else {
                mIvAvatar.setImageResource(R.drawable.icon_man);
            }
            mTvName.setText(StringUtil.checkNull(mDweller.getName(), ""));
            mTvSex.setText(StringUtil.checkNull(mDweller.getSex(), ""));
            // The suffix is always appended, so an absent age shows the suffix after the empty
            // fallback.
            mTvAge.setText(StringUtil.checkNull(mDweller.getAge(), "")+"岁");
            mTitleBar.setTitle(StringUtil.checkNull(mDweller.getName(), ""));
        }
    }
    /**
     * 填充居民绩效信息
     */
    private void notifyDwellerInfoChanged() {
        mTvServiceType.setText(StringUtil.checkNull(mDwellerInfo.getGroupName(), ""));
        mTvIdno.setText(StringUtil.checkNull(mDwellerInfo.getSignPatientIdNo(), ""));
        mTvSignDate.setText(StringUtil.checkNull(mDwellerInfo.getSignFromDate(), "")+"~"+StringUtil.checkNull(mDwellerInfo.getSignToDate(), ""));
        mTvServiceMeal.setText(StringUtil.checkNull(mDwellerInfo.getSersmName(), ""));
        mTvPerformancePoint.setText(mDwellerInfo.getTotalScore() + "");
        String level = mDwellerInfo.getRating();
        // A null or empty rating leaves the level icon unchanged, and so does an unknown value,
        // which falls to the default branch.
        if (!TextUtils.isEmpty(level)) {
            switch (level) {
                case "优":
                    mIvLevel.setImageResource(R.drawable.icon_performance_state_excellent);
                    break;
                case "良":
                    mIvLevel.setImageResource(R.drawable.icon_performance_state_good);
                    break;
                case "合格":
                    mIvLevel.setImageResource(R.drawable.icon_performance_state_quanlified);
                    break;
                case "不合格":
                    mIvLevel.setImageResource(R.drawable.icon_performance_state_unquanlified);
                    break;
                default:

                    break;
            }
        }
        mTvState.setText(StringUtil.checkNull(mDwellerInfo.getIsFinish(), ""));
    }

    @OnClick(R.id.ll_dweller_head)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dweller_head:
                // Each tap on the header flips the flag; because it starts false, the first tap
                // shows the details.
                collapse = !collapse;
                if (collapse) {
                    mLlDwellerInfo.setVisibility(View.VISIBLE);
                    mIvExpand.setImageResource(R.drawable.ic_keyboard_arrow_up);
                } else {
                    mLlDwellerInfo.setVisibility(View.GONE);
                    mIvExpand.setImageResource(R.drawable.ic_keyboard_arrow_down);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
       switch (event.getEventCode()){
           case "INIT_APPRAISE_TALBLE_DWELLER_INFO":
               if (event.isSuccess()){
                   // Stored before the table is requested, because notifyDataChanged reads its
                   // finish state.
                   mDwellerInfo= (AppraiseDwellerInfo) event.getResult();
                   notifyDwellerInfoChanged();
                   // The loading indicator stays up across both requests; hideLoading runs when
                   // the table event arrives.
                   loadTableData();
               }else{
                   hideLoading();
                   toast(event.getErrMessage());
               }
               break;
           case "INIT_APPRAISE_TALBLE":
               hideLoading();
               if (event.isSuccess()){
                   notifyDataChanged((List<DwellerAppraiseTypes>) event.getResult());
                   // Only after the first table arrives are the sign info and table fetched again;
                   // first is cleared before the call so the second round does not repeat.
                   if (first){
                       first=false;
                       loadData();
                   }
               }else{
                   toast(event.getErrMessage());
               }
               break;
           case "APPRAISE_FINISH":
               hideLoading();
               if (event.isSuccess()){
                   finish();
               }else{
                   toast(event.getErrMessage());
               }
               break;
           default:

               break;
       }
    }

    /**
     * 刷新表单
     *
     * @param result
     */
    private void notifyDataChanged(List<DwellerAppraiseTypes> result) {
       // A null or empty result returns without touching the list, so the previous items stay
       // shown.
       if (result != null && result.size() > 0){
           for (DwellerAppraiseTypes dt :result){
               // Items without optionWeb keep whatever path list they already have.
               if (dt.getOptionWeb() != null) {
                   // For code "32", optionWeb is a JSON object keyed by month, each value being a
                   // JSON array of paths, and only the current month's entry is used; other codes
                   // hold the array directly.
                   if ("32".equals(dt.getCode())){
                       JSONObject jsonObj = null;
                       try{
                           jsonObj = new JSONObject(dt.getOptionWeb());
                       }catch (JSONException e) {
                           e.printStackTrace();
                       }
                       String currentDate = DateUtils.getCurrentDate();
                       // The key is getMonth's result plus one, as text; for example, a result of
                       // 4 matches key "5". If no key matches, the item's month and paths stay
                       // unset.
                       String month = String.valueOf(DateUtils.getMonth(currentDate) + 1);
                       // If parsing failed, jsonObj is null here and the item gets no month or
                       // paths.
                       if (jsonObj != null) {
                           Iterator<String> it = jsonObj.keys();
                           while (it.hasNext()) {
                               String key = it.next();
                               if (month.equals(key)){
                                   dt.setMonth(key);
                                   String value = null;
                                   try {
                                       value = jsonObj.getString(key);
                                   } catch (JSONException e) {
                                       e.printStackTrace();
                                   }
                                   dt.setPathList((ArrayList<String>) JacksonUtil.fromJson(value, new TypeReference<List<String>>(){}));
                                   break;
                               }
                           }
                       }
                   }else {
                       dt.setPathList((ArrayList<String>) JacksonUtil.fromJson(dt.getOptionWeb(), new TypeReference<List<String>>(){}));
                   }
               }
           }
           // Items are replaced wholesale rather than merged, so the order follows the server
           // result.
           mDwellerTypes.clear();
           mDwellerTypes.addAll(result);
           // Unless the finish state is exactly "已完成", an extra empty item with item type 1 is
           // appended after the real ones.
           if (!"已完成".equals(mDwellerInfo.getIsFinish())){
               DwellerAppraiseTypes item=new DwellerAppraiseTypes();
               item.setItemType(1);
               mDwellerTypes.add(item);
           }
           mDwellerAdapter.notifyDataSetChanged();
       }
    }

    @Override
    public void preView(int position) {
        // The H5 page is opened with plain startActivity, so changes made there are picked up by
        // the reload in onResume, not by onActivityResult.
        preview = true;
        DwellerAppraiseTypes dt = mDwellerTypes.get(position);
        Intent intent = new Intent(this, CommonH5Activity.class);
        intent.putExtra("intent_title_h5", "预览");
        intent.putExtra("intent_url_h5", UrlH5.appraisePhotoPreviewUrl(dt));
        startActivity(intent);
    }

    /**
     * 转换图片格式
     * @param pathList
     * @return
     */
    private ArrayList<PicUrl> convertPicList(ArrayList<String> pathList) {
        ArrayList<PicUrl> list=new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            PicUrl item=new PicUrl();
            // Each PicUrl keeps its position in the source list as its index; for example, paths
            // [a, b] give indexes 0 and 1.
            item.setIndex(i);
            item.setUrl(pathList.get(i));
            list.add(item);
        }
        return list;
    }

    @Override
    public void upLoad(int position) {
        DwellerAppraiseTypes dt = mDwellerTypes.get(position);
        Intent intent=new Intent(this,PerformanceAddPictureActivity.class);
        intent.putExtra("APPRAISE_ADD_PICTURE_CONTENT_CODE",dt.getCode());
        // The assess id comes from mDwellerInfo, so this relies on the sign info having loaded
        // first.
        intent.putExtra("APPRAISE_ADD_PICTURE_ASSESS_ID",mDwellerInfo.getAssessId());
        intent.putExtra("APPRAISE_ADD_PICTURE_SIGN_ID",mDweller.getSignId());
        startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the upload screen triggers a reload; any other result leaves the
        // list as it is.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE:
                    loadData();
                    break;
                default:

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(RESULT_OK);
    }

    @Override
    public void onFinish() {
       // Without sign info there is no assess id to send, so a toast is shown instead; on success,
       // the APPRAISE_FINISH event closes the screen.
       if (mDwellerInfo!=null){
           showLoading();
           MainController.getInstance().finishAppraise(mDwellerInfo.getAssessId());
       }else{
           toast("考核初始化失败！");
       }
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
