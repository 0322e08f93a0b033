/*
 * Lets the user create a new health guidance entry, or edit one passed in through the launching
 * intent. initData reads the optional existing entry and the guide-type and sick-type option
 * lists, and initView depends on it having run first, because it reads mIsModify and those lists.
 * Each of the two drop-down panels is a list, and a tap on an item stores that item's code in
 * mInterveneCode or mSickTypeCode. The title bar's right button checks the form, builds a
 * HealthIndicatorAdd and sends it through MainController. The reply arrives in onEvent, which sets
 * a result and finishes. Tapping the image opens a single-photo picker, and the chosen path comes
 * back through onActivityResult.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.options.GuideTypeAdapter;
import com.lorvivan.homesigndoctor.adapter.options.SickTypeAdapter;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.GuideType;
import com.lorvivan.homesigndoctor.entity.HealthIndicator;
import com.lorvivan.homesigndoctor.entity.HealthIndicatorAdd;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.dropdown.DropDownMenu;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

/**
 * 新增健康指导活动
 */

public class HealthIndicatorEditActivity extends BaseActivity {
    /**
     * Tells the shared OnItemClickListener which of the two drop-down lists a click came from.
     */
    private static final int SICK_TYPE = 1;
    private static final int INTERVENE_TYPE = 2;

    @BindView(R.id.drop_down_menu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.edt_title)
    ClearEditText mEdtTitle;
    @BindView(R.id.edt_content)
    EditText mEdtContent;
    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.iv_image)
    ImageView mIvImage;

    /**
     * Header order must match mViews (guide list first, sick list second) and the tab indices 0
     * and 1 used in modify mode.
     */
    private String mHeaders[] = {"指导类型", "疾病类型"};
    /**
     * Holds the drop-down panels, in the same order as mHeaders.
     */
    private List<View> mViews = new ArrayList<>();
    //数据源
    private ArrayList<GuideType> mGuideTypes = new ArrayList<>();
    private ArrayList<SickType> mSickTypes = new ArrayList<>();
    //助手(用于获取适配器数据)
    private GuideTypeAdapter mGuideTypeAdapter;
    private SickTypeAdapter mSickTypeAdapter;
    //选中的疾病类型和干预类型
    private String mInterveneCode = "";
    private String mSickTypeCode = "";
    /**
     * Only the first path is ever read, and the picker is limited to one photo.
     */
    private ArrayList<String> mPicList = new ArrayList<>();//存放路径
    //是否是修改
    private boolean mIsModify;
    /**
     * The entry being edited. It is null in add mode, and mIsModify is true exactly when it is
     * non-null.
     */
    private HealthIndicator mHealthIndicator;

    @Override
    public int getContentViewId() {
        return R.layout.acitivity_health_indicator_edit;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mHealthIndicator = (HealthIndicator) intent.getSerializableExtra("intent_health_indicator_item");
        if (mHealthIndicator!=null) {
            mIsModify = true;
        }
        ArrayList<SickType> sickTypes = intent.getParcelableArrayListExtra("intent_health_indicator_sick_type");
        ArrayList<GuideType> guideTypes = intent.getParcelableArrayListExtra("intent_health_indicator_intervene_type");
        // If either list is missing, its drop-down is empty, so in add mode check can never pass
        // because the code is never set.
        if (sickTypes!=null){
            mSickTypes.addAll(sickTypes);
        }
        if (guideTypes!=null){
            mGuideTypes.addAll(guideTypes);
        }
    }

    @Override
    public void initView() {
        initDropDownMenu();
        // setFilters replaces any filters declared in the layout with only the emoji filter.
        mEdtTitle.setFilters(new InputFilter[]{StringUtil.getEmojiFilter(this)});
        mEdtContent.setFilters(new InputFilter[]{StringUtil.getEmojiFilter(this)});
        if (mIsModify){
            //是修改
            mEdtTitle.setText(mHealthIndicator.getTitle());
            mEdtContent.setText(mHealthIndicator.getContent());
            if (!TextUtils.isEmpty(mHealthIndicator.getImageUrl())){
                ImageUtil.loadImageUrl(this,mIvImage,mHealthIndicator.getImageUrl());
            }
            // Presetting both codes lets an edit pass check without reselecting either type.
            mInterveneCode = mHealthIndicator.getMedType();
            mSickTypeCode = mHealthIndicator.getIllType();
            mTitlebar.getRightCtv().setText("修改");
        }
        else {
            mTitlebar.getRightCtv().setText("完成");
        }
    }

    /**
     * 初始化下拉菜单
     */
    private void initDropDownMenu(){
        //指导群
        mGuideTypeAdapter = new GuideTypeAdapter(mGuideTypes);
        // The same listener class serves both lists, and its argument picks which list's state it
        // updates.
        mGuideTypeAdapter.setOnRecyclerViewItemClickListener(new OnItemClickListener(INTERVENE_TYPE));
        if (mIsModify){
            // An unmatched code falls back to position 0, so the first row is highlighted while
            // mInterveneCode keeps the original code.
            mGuideTypeAdapter.setSelectedPosition(getInterveneTypePosition(mHealthIndicator.getMedType()));
        }
        RecyclerView rvGuideGroup = new RecyclerView(this);
        rvGuideGroup.setLayoutManager(new LinearLayoutManager(this));
        rvGuideGroup.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        rvGuideGroup.setAdapter(mGuideTypeAdapter);
        //疾病类型
        mSickTypeAdapter = new SickTypeAdapter(mSickTypes);
        // Sick-type items are matched by getLabelValue here, in getSickTypePosition and in the
        // click handler.
        mSickTypeAdapter.setOnRecyclerViewItemClickListener(new OnItemClickListener(SICK_TYPE));
        if (mIsModify){
            mSickTypeAdapter.setSelectedPosition(getSickTypePosition(mHealthIndicator.getIllType()));
        }
        RecyclerView rvSickGroup = new RecyclerView(this);
        rvSickGroup.setLayoutManager(new LinearLayoutManager(this));
        rvSickGroup.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        rvSickGroup.setAdapter(mSickTypeAdapter);

        mViews.add(rvGuideGroup);
        mViews.add(rvSickGroup);

        // The menu needs a content view. A zero-height one takes no space.
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0));

        // Headers and panels are paired by index.
        mDropDownMenu.setDropDownMenu(Arrays.asList(mHeaders), mViews, contentView);
        if (mIsModify){
            // In modify mode the tabs show the entry's display names (getMeddleType, getDisType),
            // not the stored codes.
            mDropDownMenu.setTabText(mHealthIndicator.getMeddleType(),0);
            mDropDownMenu.setTabText(mHealthIndicator.getDisType(),1);
        }
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.iv_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                // Trimming makes whitespace-only input count as empty in check.
                String content = mEdtContent.getText().toString().trim();
                String title = mEdtTitle.getText().toString().trim();
                // showLoading runs only after a passing check, and onEvent calls hideLoading on
                // both success and failure.
                if (check(title,content)){
                    showLoading();
                    HealthIndicatorAdd healthIndicatorAdd = distillData(content,title);
                    if (mIsModify){
                        // The two calls answer with the event codes
                        // "modify_health_indicator_mould" and "add_health_indicator", handled in
                        // onEvent.
                        MainController.getInstance().modifyHealthIndicatorMould(healthIndicatorAdd);
                    }else {
                        MainController.getInstance().addHealthIndicator(healthIndicatorAdd);
                    }

                }
                break;
            case R.id.iv_image:
                // The current pick is passed as already selected, and the result comes back in
                // onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(mPicList)
                        .start(this);
                break;
        }
    }

    /**
     * 封装数据
     */
    private HealthIndicatorAdd distillData(String content, String title) {
        HealthIndicatorAdd healthIndicatorAdd = new HealthIndicatorAdd();
        if (mIsModify){
            // The id is set only when editing. An add request carries none.
            healthIndicatorAdd.setId(mHealthIndicator.getId());
        }
        healthIndicatorAdd.setTitle(title);
        healthIndicatorAdd.setContent(content);
        healthIndicatorAdd.setDiseaseType(mSickTypeCode);
        healthIndicatorAdd.setMeddleType(mInterveneCode);
        // With no photo picked, the image fields stay unset. File name example: for
        // "/sdcard/DCIM/a.jpg", lastIndexOf gives the last slash and substring returns "a.jpg". A
        // path with no slash gives -1, so the whole path is used.
        if (mPicList!=null && mPicList.size()>0){
            healthIndicatorAdd.setImageUrl(ImageUtil.toBaseFile(mPicList.get(0)));
            int index = mPicList.get(0).lastIndexOf("/");
            healthIndicatorAdd.setImageName(mPicList.get(0).substring(index + 1));
        }
        return healthIndicatorAdd;
    }

    @Override
    public void onEvent(DataEvent event) {
        // Any other event code is ignored.
        switch (event.getEventCode()){
            case "add_health_indicator":
                if (event.isSuccess()){
                    toast("保存成功");
                    //返回结果，刷新数据
                    setResult(Constant.RESULT_CODE_HEALTH_INTERVENE, new Intent());
                    finish();
                }else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "modify_health_indicator_mould":
                if (event.isSuccess()){
                    toast("修改成功");
                    //返回结果，刷新数据
                    Intent intent = new Intent();
                    // The result is cast to HealthIndicator and handed back under
                    // "intent_data_health_indicator".
                    intent.putExtra("intent_data_health_indicator", (HealthIndicator) event.getResult());
                    setResult(Constant.RESULT_CODE_HEALTH_INDICATOR_MODIFY,intent);
                    finish();
                }else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * 获取干预类型
     */
    private int getInterveneTypePosition(String type) {
        // Linear search by getValue. A null or empty type, or one with no match, returns 0.
        // Example: with values ["A","B"], type "B" gives 1.
        if (!TextUtils.isEmpty(type)) {
            for (int i = 0; i < mGuideTypes.size(); i++) {
                if (type.equals(mGuideTypes.get(i).getValue())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 获取疾病类型
     */
    private int getSickTypePosition(String type) {
        // Same rule as getInterveneTypePosition, but matched on getLabelValue.
        if (!TextUtils.isEmpty(type)) {
            for (int i = 0; i < mSickTypes.size(); i++) {
                if (type.equals(mSickTypes.get(i).getLabelValue())) {
                    return i;
                }
            }
        }
        return 0;
    }


    /**
     * 检查
     */
    private boolean check(String title,String content){
        // Only the first failing check is reported, in this order: sick type, guide type, title,
        // content.
        boolean result = false;
        if (TextUtils.isEmpty(mSickTypeCode)){
            toast("请选择疾病类型");
        }else if (TextUtils.isEmpty(mInterveneCode)){
            toast("请选择指导类型");
        }else if (TextUtils.isEmpty(title)){
            toast("请输入标题");
        }else if (TextUtils.isEmpty(content)){
            toast("请输入内容");
        }else {
            result = true;
        }
        return result;
    }

    /**
     * 适配器点击事件
     */
    private class OnItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
        /**
         * Holds SICK_TYPE or INTERVENE_TYPE.
         */
        private int mWho;//哪一个在触发点击

        private OnItemClickListener(int who) {
            mWho = who;
        }

        @Override
        public void onItemClick(View view, int position) {
            switch (mWho) {
                case SICK_TYPE:
                    // The position indexes the list directly. This works because each adapter was
                    // built on that same list.
                    SickType sickType = mSickTypes.get(position);
                    mSickTypeAdapter.setSelectedPosition(position);
                    mSickTypeCode = sickType.getLabelValue();
                    mDropDownMenu.setTabText(sickType.getLabelTitle());
                    break;
                case INTERVENE_TYPE:
                    GuideType guideType = mGuideTypes.get(position);
                    mGuideTypeAdapter.setSelectedPosition(position);
                    mInterveneCode = guideType.getValue();
                    mDropDownMenu.setTabText(guideType.getTitle());
                    break;
            }
            // The menu is closed after a choice in either list.
            mDropDownMenu.closeMenu();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes PhotoPicker.REQUEST_CODE and 666 are treated as a photo pick.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // A cancelled pick never reaches this point, so the previous selection stays. Null
            // data clears the list but leaves the shown image unchanged.
            mPicList.clear();
            if (photos != null) {
                mPicList.addAll(photos);
                ImageUtil.loadImage(this,mIvImage,photos.get(0));
            }
        }
    }
}
