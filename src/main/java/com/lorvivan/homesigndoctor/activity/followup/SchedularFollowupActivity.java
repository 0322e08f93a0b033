/*
 * Lists patients for delegated follow-up and saves a follow-up plan for the checked ones. In
 * normal mode, rows come a page at a time from MainController.getFollowGroup, filtered by patient
 * name and by the group code string pGroup, which ChooseGroupPopup builds. Results come back
 * asynchronously through onEvent and are keyed by event code. When the intent carries a patient
 * list, the screen runs in reset mode instead: that fixed list is shown, and filtering, refresh
 * and paging are switched off. The title bar's right button reads the checked rows plus the chosen
 * date and method and calls addFollowPlan. mRecords backs the adapter, and the check-all box and
 * the "(checked/total)" counter are recomputed from it after each change.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.app.Activity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.baoyz.actionsheet.ActionSheet;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.FollowupAdapter;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.FollowupRecord;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.Result;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.model.MainModel;
import com.lorvivan.homesigndoctor.widget.ActionSheetView;
import com.lorvivan.homesigndoctor.widget.BasePopupView;
import com.lorvivan.homesigndoctor.widget.popupview.FollowupAddPopup;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.CommonUtility;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 代管随访
 */
public class SchedularFollowupActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener,BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.fl_followup_date)
    FrameLayout mFlFollowupDate;
    @BindView(R.id.fl_program)
    FrameLayout mFlProgram;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.tv_followup_date)
    TextView mTvFollowupDate;
    @BindView(R.id.tv_followup_program)
    TextView mTvFollowupProgram;
    @BindView(R.id.tv_followup_method)
    TextView mTvFollowupMethod;
    @BindView(R.id.tv_option_sum)
    TextView mTvOptionSum;
    @BindView(R.id.tv_patient_count)
    TextView mTvPatientCount;
    @BindView(R.id.cg_check_all)
    AppCompatCheckBox mCbCheckAll;
    @BindView(R.id.ctv_titlebar_title)
    TextView mTitleTv;

    /**
     * Built over mRecords in initView, so rows added to or removed from mRecords are shown after
     * the matching notify call.
     */
    private FollowupAdapter mAdapter;
    /**
     * Mutated in place (cleared, appended, pruned) rather than reassigned, and each change is
     * followed by an adapter notify call.
     */
    private List<FollowupRecord> mRecords = new ArrayList<>();
    /**
     * Last page returned by the server; gives the total count for the counter and the page numbers
     * onLoadMore compares. Stays null until the first successful fetch.
     */
    private Page<List<FollowupRecord>> mPage;

    /**
     * Page number sent with the next request. Refresh resets it to 1, onLoadMore increments it,
     * and a failed non-first page decrements it again.
     */
    private int mPageNo = DEFAULT_PAGE;
    private static final int DEFAULT_PAGE = 1; // default page
    /**
     * Initial selection for the date picker, taken from today's date.
     */
    private int mYear, mMonth, mDay;
    private DatePicker mDatePicker;   //日期选择器
    private String mFollowupDate; // 随访日期
    private Result mFollowupProgramResult, mFollowupMethodResult; // 随访方案、随访方式
    private ActionSheet.Builder mFollowupProgramBuilder, mFollowupMethodBuilder; //随访方案、随访方式选择框

    /**
     * Semicolon-separated group codes built by setOptionSum, for example "3;6"; an empty string
     * requests every group.
     */
    private String pGroup = "";
    private String pPatientName = "";
    /**
     * "1" is set for the temporary entry in initView; with that value, check() lets a save through
     * without a chosen date.
     */
    private String mFollowUpType = "0";
    /**
     * Set only in reset mode from the intent, and passed unchanged to addFollowPlan.
     */
    private String followState="";
    private boolean isFromReset; // 是否是从重置跳转过来的,如果是,则页面会一直显示重置时传来的患者信息，无法进行筛选、下拉刷新、分页更多操作
    /**
     * setAllCheck clears this flag around its own setChecked call, so syncing the box to the rows
     * does not fire the bulk check or uncheck logic in the listener.
     */
    private boolean isByClickSelf=true; //判断是否是点击CheckBox的原因造成的选中 true 是   false 不是

    //选中的人群：0 无，1 孕产妇，2 老年人，3 儿童
    int selectWhat;
    /**
     * Recreated on each title click; setOptionSum reads its isAll() result.
     */
    private ChooseGroupPopup popWindow;
    /**
     * Set by setOptionSum while the popup is open; the popup's dismiss listener reloads the list
     * once and then clears it.
     */
    private boolean isSelectChanged;
    /**
     * Filled by initTypeData. Its check flags are shared with the popup's tag list and read by
     * setOptionSum and isAll.
     */
    ArrayList<SickType> sickTypes=new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_schedular_followup;
    }

    /**
     * Reads the launch intent before initView runs, so isFromReset is already decided when views
     * and listeners are set up.
     */
    @Override
    public void initData() {
        String currentDate = DateUtils.getCurrentDate();
        mYear = DateUtils.getYear(currentDate);
        // The month is shifted by one from DateUtils.getMonth before it is passed to the picker's
        // setSelectedItem.
        mMonth = DateUtils.getMonth(currentDate) + 1;
        mDay = DateUtils.getDay(currentDate);

        //如果getIntent(）得到的值不为 null，证明是从重置过来的，需要加载重置过来的数据
        ArrayList<FollowupRecord> datas = getIntent().getParcelableArrayListExtra("intent_followup_patient");
        // A missing or empty patient list leaves the screen in normal mode, where rows are fetched
        // from the server instead.
        if (null != datas && datas.size() > 0) {
            isFromReset = true;
            mRecords.addAll(datas);
            mTvOptionSum.setText(getIntent().getStringExtra("intent_followup_patient_title"));
            followState = getIntent().getStringExtra("intent_followup_patient_follow_state");
        }
        mTitleTv.setText(getIntent().getStringExtra("intent_followup_schedular_title"));

        // Tags must exist before the popup is first opened, because its FlowAdapter is built over
        // sickTypes.
        initTypeData();
    }

    /**
     * Sets the screen up for one of two entries: the temporary entry, with a fixed date of today
     * and no program row, or the default entry, with the program row and a default program result.
     */
    @Override
    public void initView() {
        //如果是从随访计划过来的，则隐藏随访方案选项，并且时间不可选择
        if (getIntent().getIntExtra("intent_followup_schedular", 0) == FollowupAddPopup.FOLLOWUP_ADD_TEMPORARY) {
            // Disabling the date row does not stop its OnClick case from opening the picker, so
            // the background colour is the visible cue.
            mFlFollowupDate.setEnabled(false);
            mFlFollowupDate.setBackgroundColor(getResources().getColor(R.color.bg_gray));
            mFlProgram.setVisibility(View.GONE);
            mFollowUpType = "1";
            mFollowupProgramResult = new Result("", "");

            // PATTERN is a static field of DateUtils, so this format remains in effect for later
            // DateUtils calls anywhere in the app.
            DateUtils.PATTERN = "yyyy-MM-dd";
            mFollowupDate = DateUtils.getCurrentDate();
            mTvFollowupDate.setText(mFollowupDate);
        } else {
            mFollowupProgramResult = new Result("0", "默认方案");
        }
        // Method key "0" is what saveProgram sends if the method sheet is never opened.
        mFollowupMethodResult = new Result("0", "门诊");
        mAdapter = new FollowupAdapter(mRecords);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);

        // Without these listeners, pull-to-refresh and load-more never reach getData in reset
        // mode, so the list passed in stays fixed apart from rows removed after a successful
        // reset.
        if (!isFromReset){
            mRvSuper.setRefreshListener(this);
            mRvSuper.setLoadMoreListener(this);
        }else {
            mTitleTv.setCompoundDrawables(null,null,null,null);
        }

        //搜索
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the editor keep its default handling of the action. getData
                // itself does nothing in reset mode.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtility.closeKeyBord(SchedularFollowupActivity.this);
                    getData();
                }
                return false;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Outside reset mode, every text change, including clearing the field, fetches
                // page 1 again with the new name.
                pPatientName = s.toString();
                getData();
            }
        });

        //全选
        mCbCheckAll.setVisibility(View.VISIBLE);
        // Fires both for user taps and for setChecked calls from setAllCheck; isByClickSelf
        // separates the two cases.
        mCbCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isByClickSelf){
                    if (isFromReset) {
                        for (FollowupRecord bean : mRecords) {
                            bean.setCheck(isChecked);
                        }
                        setPatientCount();
                    } else {
                        // In normal mode, checking the box applies the batch rule in
                        // setBatchSelected instead of checking every row, so some rows may stay
                        // unchecked.
                        if (isChecked) {
                            setBatchSelected();
                        } else {
                            for (FollowupRecord bean : mRecords) {
                                bean.setCheck(false);
                            }
                            setPatientCount();
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        //显示选中人数
        if (isFromReset) {
            // In reset mode no fetch will arrive to fill the counter, so it is set here from the
            // intent's list.
            setPatientCount();
        }
    }

    /**
     * Public entry used by search, filter changes and the base class. In reset mode it does
     * nothing, so the list passed in is never replaced.
     */
    @Override
    public void getData() {
        if (!isFromReset) {
            getData(true);
        }
    }

    /**
     * With isRefresh false, the page number already advanced by onLoadMore is kept and sent as a
     * string.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = DEFAULT_PAGE;
        }
        MainController.getInstance().getFollowGroup(pGroup, pPatientName, mPageNo+"");
    }

    /**
     * Handles results from the list fetch and from saving the plan, matched by event code.
     */
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()){
            case "GET_FOLLOW_GROUP":
                if (event.isSuccess()){
                    // The cast assumes the fetch result is a Page of FollowupRecord lists. A null
                    // result is ignored by notifyDataSetChanged.
                    notifyDataSetChanged((Page<List<FollowupRecord>>) event.getResult());
                    mRvSuper.setLoadingMore(false);
                }else {
                    toast(event.getErrMessage());
                    // A failure on page 1 shows the error view. On a later page the number is
                    // rolled back, so if page 3 fails, mPageNo returns to 2 and the next load-more
                    // asks for 3 again.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mPageNo--;
                    }
                    mRvSuper.setLoadingMore(false);
                }
                break;
            case "ADD_FOLLOW_PLAN":
                if (event.isSuccess()){
                    if(!isFromReset){
                        // In normal mode the list is reloaded from page 1, which replaces the rows
                        // and so their check state.
                        onRefresh();
                        toast("添加成功");
                    }else {
                        // 将重置成功的人员从列表中删除
                        ArrayList<FollowupRecord> removeList = new ArrayList<>();
                        for (FollowupRecord bean : mRecords) {
                            if (bean.isCheck()) {
                                removeList.add(bean);
                            }
                        }
                        mRecords.removeAll(removeList);
                        setPatientCount();
                        // If every row was removed, isAllCheck returns false for the empty list
                        // and the check-all box is cleared.
                        setAllCheck();
                        mAdapter.notifyDataSetChanged();
                        toast("重置成功");
                    }

                }else {
                    toast(event.getErrMessage());
                }
                // Closes the loading state opened by saveProgram, whether the save succeeded or
                // failed.
                hideLoading();
                break;
        }
    }

    /**
     * 通知数据改变，主要针对分页操作
     *
     * @param result 结果
     */
    private void notifyDataSetChanged(Page<List<FollowupRecord>> result) {
        // Page 1 replaces the rows and later pages append. For example, a first page of 10 and a
        // second of 10 leave 20 rows. A null page list still triggers an adapter refresh but
        // leaves the counter and check-all box as they were.
        if (result == null){
            return;
        }
        mPage = result;
        if (mPageNo == DEFAULT_PAGE) {
            mRecords.clear();
        }
        List<FollowupRecord> dwellers = result.getList();
        if (dwellers != null){
            mRecords.addAll(dwellers);
            setPatientCount();
            setAllCheck();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The title opens the group filter only when a user is logged in and the screen is not in
     * reset mode. The date, method and program rows create their dialogs on first use and then
     * show them.
     */
    @OnClick({R.id.ctv_titlebar_right,R.id.fl_followup_date,R.id.fl_followup_method,R.id.ctv_titlebar_title,R.id.fl_program})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ctv_titlebar_right:
                saveProgram();
                break;
            case R.id.ctv_titlebar_title:
                if (MainModel.getInstance().getCurrentUser() != null && !isFromReset) {
                    popWindow = new ChooseGroupPopup(this);
                    popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    popWindow.showAsDropDown(mTitleTv);
                    // Closing the popup refetches page 1 only if a filter selection changed while
                    // it was open.
                    popWindow.setListener(new BasePopupView.OnMyDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (isSelectChanged) {
                                mRvSuper.showProgress();
                                getData();
                                isSelectChanged = false;
                            }
                        }
                    });
                }
                break;
            case R.id.fl_followup_date:
                initFollowupDate();
                mDatePicker.show();
                break;
            case R.id.fl_followup_method:
                initFollowUpMethod();
                mFollowupMethodBuilder.show();
                break;
            case R.id.fl_program:
                initFollowUpProgram();
                mFollowupProgramBuilder.show();
                break;
        }
    }

    /**
     * Rows without a follow date are checked. Rows with a date but an empty referral are
     * unchecked. Rows with both a date and a referral keep their current state. For example, rows
     * (no date), (date, no referral) and (date, referral, unchecked) end as checked, unchecked,
     * unchecked.
     */
    private void setBatchSelected() {
        for (int i = 0; i < mRecords.size(); i++) {
            FollowupRecord bean = mRecords.get(i);
            if (TextUtils.isEmpty(bean.getFollowDate())) {
                // 未设置随访计划的可以选中
                bean.setCheck(true);
            } else {
                if (TextUtils.isEmpty(bean.getReferral())) {
                    // 设置随访计划但无转诊安排的不可选中
                    bean.setCheck(false);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        setPatientCount();
    }

    /**
     * Toggles one row, redraws only that position, then syncs the check-all box and the counter
     * from the whole list.
     */
    @Override
    public void onItemClick(View view, int position) {
        FollowupRecord item = mRecords.get(position);
        if (item.isCheck()){
            item.setCheck(false);
        }else {
            item.setCheck(true);
        }
        mAdapter.notifyItemChanged(position);
        setAllCheck();
        setPatientCount();
    }

    /**
     * 设置全选
     */
    private void setAllCheck(){
        // The flag must be restored afterwards, or later taps on the check-all box would be
        // ignored by its listener.
        isByClickSelf=false;
            if (isAllCheck()) {
                mCbCheckAll.setChecked(true);
            } else {
                mCbCheckAll.setChecked(false);
            }
        isByClickSelf=true;
    }

    /**
     * 判断是否全部选中
     */
    private boolean isAllCheck() {
        // An empty list counts as not all checked, so the check-all box is cleared when there are
        // no rows.
        boolean isAllCheck;
        if (mRecords.size() <= 0) {
            isAllCheck = false;
        } else {
            isAllCheck = true;
            for (FollowupRecord bean : mRecords) {
                if (!bean.isCheck()) {
                    isAllCheck = false;
                }
            }
        }
        return isAllCheck;
    }

    /**
     * The counter shows "(checked/total)". Total is the list size in reset mode, the server's item
     * count in normal mode, and 0 before the first page arrives. For example, 3 checked of 25
     * patients shows "(3/25)".
     */
    private void setPatientCount() {
        int allCount = 0;
        if (isFromReset) {
            allCount = mRecords.size();
        } else if (mPage != null) {
            allCount = mPage.getItemCount();
        }
        mTvPatientCount.setText(String.format("(%1$s/%2$s)", getCheckPatientCount(), allCount));
    }

    /**
     * 保存随访计划
     */
    private void saveProgram() {
        // Checked ids are joined by ";". The date and type come from initView or the picker, and
        // the method key comes from mFollowupMethodResult. Nothing is sent unless check() passes.
        String patientId = getCheckPatientId();
        if (check(patientId)) {
            showLoading();
            String teamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
            MainController.getInstance().addFollowPlan(patientId, mFollowupMethodResult.getKey(), teamId, mFollowupDate, mFollowUpType, "",followState);
        }
    }
    /**
     * 检查数据是否正确
     *
     * @return 是否正确
     */
    private boolean check(String patientId) {
        // 随访类型不为 1 时需要选择日期
        boolean checkCorrect = !(TextUtils.isEmpty(mFollowupDate) && !"1".equals(mFollowUpType));
        // The date test runs first and returns early, so with type "0", no date and no checked
        // patients, only the date toast appears.
        if (checkCorrect) {
            checkCorrect = true;
        }else{
            // 日期不正常
            toast("请选择随访时间");
            checkCorrect = false;
            return checkCorrect;
        }
        if (TextUtils.isEmpty(patientId)) {
            // 没有 patientId 数据
            toast("请选择人员");
            checkCorrect = false;
        }
        return checkCorrect;
    }
    /**
     * Pull-to-refresh always restarts from page 1.
     */
    @Override
    public void onRefresh() {
        getData(true);
    }

    /**
     * Does nothing before the first page arrives. Otherwise it stops when the page start number
     * has reached the page count; for example, 3 of 3 shows the no-more toast and ends the loading
     * indicator.
     */
    @Override
    public void onLoadMore() { //获取更多
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            if (pageStartNo >= mPage.getPageCount()) {
                toast("没有更多数据了");
                mRvSuper.setLoadingMore(false);
            } else {
                mPageNo++;
                getData(false);
            }
        }
    }
    //代管随访计划时间选择器
    private void initFollowupDate() {
        // The picker is built once and keeps its own state between openings. The picked parts are
        // joined with "-" exactly as the picker passes them and stored in mFollowupDate, which
        // check() and saveProgram read.
        if (mDatePicker == null) {
            mDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
            mDatePicker.setTitleText("开始时间");
            mDatePicker.setTopLineVisible(false);
            mDatePicker.setSelectedItem(mYear, mMonth, mDay);
            mDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mDatePicker.setAnimationStyle(R.style.AnimBottom);
            mDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    String temp = year + "-" + month + "-" + day;
                    mTvFollowupDate.setText(temp);
                    mFollowupDate = temp;
                }
            });
        }
    }
    /**
     * 初始化随访方式
     */
    private void initFollowUpMethod() {
        // Built once over the text view and the Result whose key saveProgram sends as the
        // follow-up method.
        if (mFollowupMethodBuilder == null) {
            ActionSheetView sheetView = new ActionSheetView(this, getSupportFragmentManager());
            mFollowupMethodBuilder = sheetView.create(mTvFollowupMethod, OptionsMap.followupMethodMap(), mFollowupMethodResult);
        }
    }
    /**
     * 初始化随访方案
     */
    private void initFollowUpProgram() {
        // Built once over the program text view and mFollowupProgramResult, which initView sets
        // according to the entry.
        if (mFollowupProgramBuilder == null) {
            ActionSheetView sheetView = new ActionSheetView(this, getSupportFragmentManager());
            mFollowupProgramBuilder = sheetView.create(mTvFollowupProgram, OptionsMap.followupProgramMap(), mFollowupProgramResult);
        }
    }

    /**
     * 初始化随访人群中的病种类型
     */
    private void initTypeData() {
        // The order of additions gives each tag its position, which onTagClick uses to index
        // sickTypes. Each value is the code that setOptionSum appends to pGroup.
        SickType bean = new SickType();
        bean.setLabelTitle(getString(R.string.blood_sugar));
        bean.setLabelValue("6");
        sickTypes.add(bean);

        SickType bean1 = new SickType();
        bean1.setLabelTitle(getString(R.string.blood_pressure));
        bean1.setLabelValue("5");
        sickTypes.add(bean1);

        SickType bean3 = new SickType();
        bean3.setLabelTitle(getString(R.string.followup_group_tb));
        bean3.setLabelValue("8");
        sickTypes.add(bean3);

        SickType bean2 = new SickType();
        bean2.setLabelTitle(getString(R.string.followup_group_cjr));
        bean2.setLabelValue("9");
        sickTypes.add(bean2);

        SickType bean4 = new SickType();
        bean4.setLabelTitle(getString(R.string.followup_group_jsb));
        bean4.setLabelValue("7");
        sickTypes.add(bean4);
    }

    /**
     * 更新筛选条件的显示文字和分组参数
     *
     */
    private void setOptionSum(){
        // With no group and no tag selected, the label reads "all" and pGroup is empty. Otherwise
        // the group's code comes first, followed by each checked tag's value. For example,
        // pregnant plus the tag with value "6" gives pGroup "3;6". When a listed group or a tag is
        // selected, each string ends in one separator, which the substring calls drop.
        isSelectChanged = true;
        String optionsSum="";
        if (popWindow.isAll()) {
            optionsSum=getString(R.string.followup_group_all);
            pGroup = "";
        } else {
            switch (selectWhat) {
                case Constant.SELECT_WHAT_PREGNANT:
                    optionsSum = getString(R.string.followup_group_pregnant) + "+";
                    pGroup = "3;";
                    break;
                case Constant.SELECT_WHAT_OLDER:
                    optionsSum = getString(R.string.followup_group_older) + "+";
                    pGroup = "4;";
                    break;
                case Constant.SELECT_WHAT_CHILD:
                    optionsSum = getString(R.string.followup_group_child) + "+";
                    pGroup = "2;";
                    break;
                default:
                    pGroup = "";
                    break;
            }
            for (SickType bean : sickTypes) {
                if(bean.isCheck()){
                    optionsSum +=bean.getLabelTitle()+"+" ;
                    pGroup += bean.getLabelValue()+";";
                }
            }
            optionsSum = optionsSum.substring(0,optionsSum.length()-1);
            pGroup = pGroup.substring(0,pGroup.length()-1);
        }
        mTvOptionSum.setText(optionsSum);
    }

    /**
     * 获取选中的patientId
     *
     */
    public String getCheckPatientId() {
        // Returns an empty string when no row is checked, which check() rejects. Checked ids 12
        // and 40 give "12;40".
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        for (int i = 0; i < mRecords.size(); i++) {
            FollowupRecord bean = mRecords.get(i);
            if (bean.isCheck()) {
                if (pos == 0) {
                    sb.append(bean.getPatientId());
                } else {
                    sb.append(";").append(bean.getPatientId());
                }
                pos++;
            }
        }
        return sb.toString();
    }

    /**
     * 获取选中的人数
     *
     */
    public int getCheckPatientCount() {
        // Counts checked rows among the loaded ones only, so in normal mode it can be lower than
        // the server total shown beside it.
        int pos = 0;
        for (int i = 0; i < mRecords.size(); i++) {
            FollowupRecord bean = mRecords.get(i);
            if (bean.isCheck()) {
                pos++;
            }
        }
        return pos;
    }




    /**
     * Inner class that reads and writes the activity's selectWhat and sickTypes directly. Each
     * change calls setOptionSum, so the label updates at once, while the list reload waits for
     * dismiss.
     */
    public class ChooseGroupPopup extends BasePopupView {
        @BindView(R.id.ctv_group_all)
        CheckedTextView mCtvGroupAll;
        @BindView(R.id.ctv_group_pregnant)
        CheckedTextView mCtvGroupPregnant;
        @BindView(R.id.ctv_group_older)
        CheckedTextView mCtvGroupOlder;
        @BindView(R.id.ctv_group_child)
        CheckedTextView mCtvGroupChild;
        @BindView(R.id.id_flowlayout)
        TagFlowLayout mFlowLayout;

        FlowAdapter mAdapter;

        /**
         * The layout must be inflated by the base class before initView can bind views to it.
         */
        public ChooseGroupPopup(Activity context) {
            super(context, R.layout.choose_followup_group);
            initView(getContentView());
        }
        /**
         * Restores the checked group from selectWhat. The tag states come from sickTypes through
         * FlowAdapter, so reopening the popup shows the previous choice.
         */
        private void initView(View view) {
            ButterKnife.bind(this, view);
            changeBg();
            switch (selectWhat) {
                case Constant.SELECT_WHAT_PREGNANT:
                    mCtvGroupPregnant.setChecked(true);
                    break;
                case Constant.SELECT_WHAT_OLDER:
                    mCtvGroupOlder.setChecked(true);
                    break;
                case Constant.SELECT_WHAT_CHILD:
                    mCtvGroupChild.setChecked(true);
                    break;
            }
            // 刷新
            mAdapter = new FlowAdapter(sickTypes);
            mFlowLayout.setAdapter(mAdapter);
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                // Toggles the tag view, copies its state into the SickType at the same position,
                // then redraws the tags so getView can update the "all" box.
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    CheckedTextView tagTv = (CheckedTextView) view;
                    tagTv.toggle();
                    if (tagTv.isChecked()) {
                        sickTypes.get(position).setCheck(true);
                    } else {
                        sickTypes.get(position).setCheck(false);
                    }
                    setOptionSum();
                    mAdapter.notifyDataChanged();
                    return true;
                }
            });
        }

        /**
         * 判断是否是全选状态
         */
        private boolean isAll() {
            // True only when no tag is checked and no group is selected.
            boolean isAll = true;
            for (SickType bean : sickTypes) {
                if (bean.isCheck()) {
                    isAll = false;
                }
            }
            if (selectWhat != Constant.SELECT_WHAT_NONE) {
                isAll = false;
            }
            return isAll;
        }

        /**
         * Uses one pair of selector styles when no group is selected and another when one is,
         * applied to all three group boxes.
         */
        private void changeBg() {
            if (selectWhat == Constant.SELECT_WHAT_NONE) {
                mCtvGroupPregnant.setBackgroundResource(R.drawable.check_bg_blue_selector);
                mCtvGroupOlder.setBackgroundResource(R.drawable.check_bg_blue_selector);
                mCtvGroupChild.setBackgroundResource(R.drawable.check_bg_blue_selector);

                mCtvGroupPregnant.setTextColor(SchedularFollowupActivity.this.getResources().getColorStateList(R.color.check_text_blue_selector));
                mCtvGroupOlder.setTextColor(SchedularFollowupActivity.this.getResources().getColorStateList(R.color.check_text_blue_selector));
                mCtvGroupChild.setTextColor(SchedularFollowupActivity.this.getResources().getColorStateList(R.color.check_text_blue_selector));
            } else {
                mCtvGroupPregnant.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
                mCtvGroupOlder.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
                mCtvGroupChild.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);

                mCtvGroupPregnant.setTextColor(SchedularFollowupActivity.this.getResources().getColorStateList(R.color.check_text_blue_gray_selector));
                mCtvGroupOlder.setTextColor(SchedularFollowupActivity.this.getResources().getColorStateList(R.color.check_text_blue_gray_selector));
                mCtvGroupChild.setTextColor(SchedularFollowupActivity.this.getResources().getColorStateList(R.color.check_text_blue_gray_selector));
            }
        }

        /**
         * The tapped box is toggled first and then inspected. Tapping "all" while it is checked
         * toggles it back, so it cannot be cleared directly. The three groups exclude each other,
         * and clearing one falls back to "all" if no tag is checked.
         */
        @OnClick({R.id.ctv_group_all, R.id.ctv_group_pregnant, R.id.ctv_group_older, R.id.ctv_group_child})
        public void onClick(View view) {
            CheckedTextView checkBox = (CheckedTextView) view;
            checkBox.toggle();
            switch (view.getId()) {
                case R.id.ctv_group_all:
                    if (checkBox.isChecked()) {
                        selectWhat = Constant.SELECT_WHAT_NONE;
                        mCtvGroupPregnant.setChecked(false);
                        mCtvGroupOlder.setChecked(false);
                        mCtvGroupChild.setChecked(false);
                        for (SickType bean : sickTypes) {
                            bean.setCheck(false);
                        }
                        mAdapter.notifyDataChanged();
                    } else {
                        // 非选中状态
                        checkBox.toggle();
                    }
                    break;
                case R.id.ctv_group_pregnant:
                    if (checkBox.isChecked()) {
                        selectWhat = Constant.SELECT_WHAT_PREGNANT;
                        mCtvGroupAll.setChecked(false);
                        mCtvGroupOlder.setChecked(false);
                        mCtvGroupChild.setChecked(false);
                    } else {
                        selectWhat = Constant.SELECT_WHAT_NONE;
                        if (isAll()) {
                            mCtvGroupAll.setChecked(true);
                        }
                    }
                    break;
                case R.id.ctv_group_older:
                    if (checkBox.isChecked()) {
                        selectWhat = Constant.SELECT_WHAT_OLDER;
                        mCtvGroupAll.setChecked(false);
                        mCtvGroupPregnant.setChecked(false);
                        mCtvGroupChild.setChecked(false);
                    } else {
                        selectWhat = Constant.SELECT_WHAT_NONE;
                        if (isAll()) {
                            mCtvGroupAll.setChecked(true);
                        }
                    }
                    break;
                case R.id.ctv_group_child:
                    if (checkBox.isChecked()) {
                        selectWhat = Constant.SELECT_WHAT_CHILD;
                        mCtvGroupAll.setChecked(false);
                        mCtvGroupPregnant.setChecked(false);
                        mCtvGroupOlder.setChecked(false);
                    } else {
                        selectWhat = Constant.SELECT_WHAT_NONE;
                        if (isAll()) {
                            mCtvGroupAll.setChecked(true);
                        }
                    }
                    break;
            }
            changeBg();
            setOptionSum();
            mAdapter.notifyDataChanged();
        }


        /**
         * Renders sickTypes as checkable tags and keeps the "all" box in step with them.
         */
        private class FlowAdapter extends TagAdapter<SickType> {
            public FlowAdapter(ArrayList<SickType> datas) {
                super(datas);
            }
            /**
             * A checked tag clears the "all" box. An unchecked tag sets it again only when isAll()
             * holds.
             */
            @Override
            public View getView(FlowLayout parent, int position, SickType val) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(SchedularFollowupActivity.this)
                        .inflate(R.layout.choose_followup_item, mFlowLayout, false);
                tv.setText(val.getLabelTitle());
                if (val.isCheck()) {
                    tv.setChecked(true);
                    mCtvGroupAll.setChecked(false);
                } else {
                    tv.setChecked(false);
                    if (isAll()){
                        mCtvGroupAll.setChecked(true);
                    }
                }
                return tv;
            }
        }
    }


}
