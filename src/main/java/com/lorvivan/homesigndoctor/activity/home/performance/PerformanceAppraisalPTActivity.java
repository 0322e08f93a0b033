/*
 * Shows a paged list of residents for performance appraisal, filtered through a three-tab
 * drop-down menu, a search box and a sign-date range, and opens a detail screen for a tapped row.
 * Each reload goes through getData, which builds a PerformanceAppraisalFilter from the shared
 * filter fields and mPageNo and hands it to MainController. The reply comes back later in onEvent,
 * and notifyDataSetChanged either replaces mDwellers (page one) or appends to it. The drop-down
 * panels, the tab labels and the filter codes are tied together by the TYPE_* constants. The two
 * date pickers share dateInit so that the first date picked also fills in the other end of the
 * range.
 */
package com.lorvivan.homesigndoctor.activity.home.performance;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.performance.AgreementLevelMultiAdapter;
import com.lorvivan.homesigndoctor.adapter.performance.AppraiseStateMultiAdapter;
import com.lorvivan.homesigndoctor.adapter.performance.DwellerAppraiseAdapter;
import com.lorvivan.homesigndoctor.adapter.performance.PerformanceServeGroupTypeMultiAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DwellerGroupType;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.ServeGroupType;
import com.lorvivan.homesigndoctor.entity.performance.AgreementLevelType;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseDweller;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseStateType;
import com.lorvivan.homesigndoctor.entity.performance.PerformanceAppraisalFilter;
import com.lorvivan.homesigndoctor.widget.SpaceItemDecoration;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.dropdown.DropDownMenu;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 绩效考核
 * <p>
 * 考核状态：已完成 未完成 已审核 审核中 未考核
 * 服务类型：健康人群 儿童 孕产妇 老年人 慢性病
 */

public class PerformanceAppraisalPTActivity extends BaseActivity implements
        BaseSwipeMenuAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * These three strings are the tab headers, and setDropDownMenuText also uses them as the base
     * for the labels that show a count.
     */
    private static final String TEXT_APPRAISAL_STATUS = "考核状态";
    private static final String TEXT_SERVE_GROUP = "服务类型";
    private static final String TEXT_SIGN_DATE = "筛查";
    @BindView(R.id.drop_down_menu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.edt_search)
    ClearEditText mEdtSearch;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    //考核状态
    private static final int TYPE_APPRAISAL_STATUS = 1;
    //服务类型
    private static final int TYPE_SERVE_GROUP = 2;
    //签约日期
    private static final int TYPE_SIGN_DATE = 3;

    /**
     * When the detail screen started with this code returns, onActivityResult reloads the list,
     * whatever its result code.
     */
    private static final int REQUEST_CODE_DWELLER_INFO = 1001;
    //第一页
    private static final int DEFAULT_PAGE = 1;
    /**
     * This is the page that getData will request. A refresh resets it to DEFAULT_PAGE, onLoadMore
     * increments it, and a failed load-more in onEvent steps it back.
     */
    private int mPageNo = DEFAULT_PAGE;
    /**
     * This holds the last page the server returned. It stays null until the first successful
     * response, and onLoadMore does nothing until then.
     */
    private Page<List<AppraiseDweller>> mPage;
    private DwellerAppraiseAdapter mDwellerAdapter;
    /**
     * The order must match the order in which initDropDownMenu adds panels to mViews, because
     * DropDownMenu pairs headers and panels by position.
     */
    private String[] mHeaders = {TEXT_APPRAISAL_STATUS, TEXT_SERVE_GROUP, TEXT_SIGN_DATE};

    /**
     * The same list instance is handed to DwellerAppraiseAdapter, so it is cleared and appended in
     * place rather than replaced.
     */
    private List<AppraiseDweller> mDwellers = new ArrayList<>();
    /**
     * This collects the drop-down panels in tab order, as they are built by
     * initDropDownMenuContent and initDateDropDownMenuContent.
     */
    private List<View> mViews = new ArrayList<>();
    private ArrayList<ServeGroupType> mServeGroupTypes = new ArrayList<>();
    private ArrayList<AppraiseStateType> mAppraiseStateTypes = new ArrayList<>();
    private ArrayList<AgreementLevelType> mAgreementLevelTypes = new ArrayList<>();
    private AppraiseStateMultiAdapter mAppraiseStateAdapter;
    private PerformanceServeGroupTypeMultiAdapter mServeGroupTypeAdapter;
    private AgreementLevelMultiAdapter mAgreementLevelAdapter;
    /**
     * These codes are copied from the adapters' getCheckValues on confirm and cleared to "" on
     * reset. An empty code leaves that field of the filter empty.
     */
    private String mServeGroupCode = "";
    private String mAppraiseStateCode = "";
    private String mAgreementLevelCode = "";
    /**
     * This is set only by search(), as trimmed text, and by the text watcher, which sets it to ""
     * when the box is emptied.
     */
    private String mQuery = "";
    /**
     * This is true when getData asked for assessed records (isAssess "1"), and it is passed on to
     * the list adapter.
     */
    private boolean queryState;//查询状态

    private TextView mTvDateStart;
    private TextView mTvDateEnd;
    /*** 签约日期：起始日期  结束日期 */
    private String signFromDateStart = "";
    private String signFromDateEnd = "";


    @Override
    public int getContentViewId() {
        return R.layout.activity_performance_appraisal_pt;
    }

    @Override
    public void initData() {
        // The current year, month and day become the initial selections of the date pickers. The
        // year also caps the start picker's range.
        String currentDate = DateUtils.getCurrentDate();
        mYear = DateUtils.getYear(currentDate);
        mMonth = DateUtils.getMonth(currentDate) + 1;
        mDay = DateUtils.getDay(currentDate);

        // The first entry, labelled all, carries an empty code, so choosing it sends no group
        // restriction.
        mServeGroupTypes.add(new ServeGroupType("全部", ""));
        mServeGroupTypes.add(new ServeGroupType("健康人群", "health"));
        mServeGroupTypes.add(new ServeGroupType("儿童", "young"));
        mServeGroupTypes.add(new ServeGroupType("孕产妇", "pregnant"));
        mServeGroupTypes.add(new ServeGroupType("老年人", "old"));
        mServeGroupTypes.add(new ServeGroupType("慢性病", "chronic"));

        // Unlike the other two lists, this one has no all entry. The code "0" is singled out in
        // getData for the isAssess flag.
        mAppraiseStateTypes.add(new AppraiseStateType("已完成", "1"));
        mAppraiseStateTypes.add(new AppraiseStateType("未完成", "2"));
        mAppraiseStateTypes.add(new AppraiseStateType("已审核", "3"));
        mAppraiseStateTypes.add(new AppraiseStateType("审核中", "4"));
        mAppraiseStateTypes.add(new AppraiseStateType("未考核", "0"));

        // The rating codes run from "3" down to "0", with the empty code for all.
        mAgreementLevelTypes.add(new AgreementLevelType("全部", ""));
        mAgreementLevelTypes.add(new AgreementLevelType("优", "3"));
        mAgreementLevelTypes.add(new AgreementLevelType("良", "2"));
        mAgreementLevelTypes.add(new AgreementLevelType("合格", "1"));
        mAgreementLevelTypes.add(new AgreementLevelType("不合格", "0"));
    }

    @Override
    public void initView() {
        initDropDownMenu();

        // The adapter reads mDwellers directly, so notifyDataSetChanged only needs to mutate that
        // list and notify.
        mDwellerAdapter = new DwellerAppraiseAdapter(this, mDwellers);
        mDwellerAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, 30, getResources().getColor(R.color.bg_gray_f5f5f5)));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        // The recycler view shows its progress state until the adapter is first notified or
        // showError is called.
        mRvSuper.setAdapterWithProgress(mDwellerAdapter);

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing only reveals the search button. Clearing the box drops the query and
                // reloads the unfiltered first page straight away, with no press needed.
                if (editable.length() > 0) {
                    mBtnSearch.setVisibility(View.VISIBLE);
                } else {
                    mQuery = "";
                    getData(true);
                    mBtnSearch.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getData() {
        getData(true);
    }

    /**
     * Builds the request from the current field values. Pass true to start again at page one; pass
     * false to ask for whatever page mPageNo holds after onLoadMore advanced it.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh rewinds to the first page. Load-more keeps mPageNo as it is.
            mPageNo = DEFAULT_PAGE;
        }
        // Every request is scoped to the current user's hospital.
        String hospId = MainController.getInstance().getCurrentUser().getDrHospId();
        PerformanceAppraisalFilter filter = new PerformanceAppraisalFilter();
        filter.setGroup(mServeGroupCode);
        filter.setState(mAppraiseStateCode);
        filter.setRating(mAgreementLevelCode);
        filter.setPageStartNo(String.valueOf(mPageNo));
        // The page size is fixed at 20 and is sent as a string, like the page number.
        filter.setPageSize("20");
        filter.setHospId(hospId);
        // A query containing any digit is sent as an ID number, and otherwise as a name. For
        // example, "Li" goes to patientName, while "Li1" goes to patientIdNo.
        if (!TextUtils.isEmpty(mQuery)) {
            if (StringUtil.isContainNumber(mQuery)) {
                filter.setPatientIdNo(mQuery);
            } else {
                filter.setPatientName(mQuery);
            }
        }
        // A non-empty state code other than "0", or any rating code, asks for assessed records. A
        // state of "0" without a rating asks for unassessed ones. For example, state "0" with
        // rating "3" still takes the first branch and sends "1". The codes are compared as whole
        // strings, exactly as getCheckValues returns them.
        if ((!TextUtils.isEmpty(mAppraiseStateCode) && !"0".equals(mAppraiseStateCode))
                || !TextUtils.isEmpty(mAgreementLevelCode)) {
            filter.setIsAssess("1");
            queryState = true;
        } else if ("0".equals(mAppraiseStateCode)) {
            filter.setIsAssess("0");
            queryState = false;
        } else {
            queryState = false;
        }
        // This is set before the request goes out, so the adapter already knows the mode when the
        // reply arrives.
        mDwellerAdapter.setQueryState(queryState);
        filter.setSignFromDateStart(signFromDateStart);
        filter.setSignFromDateEnd(signFromDateEnd);
        // The call returns nothing here. The result arrives in onEvent under
        // GET_PERFORMANCE_DWELLER_LIST_FILTER.
        MainController.getInstance().getPerformanceDwellerList(filter);
    }

    /**
     * Builds the three panels in the same order as mHeaders: state grid, service-group grid, and
     * then rating grid plus date range. Each panel gets its own listener carrying its TYPE_*
     * constant.
     */
    private void initDropDownMenu() {
        mAppraiseStateAdapter = new AppraiseStateMultiAdapter(mAppraiseStateTypes);
        initDropDownMenuContent(mAppraiseStateAdapter, new OnItemClickListener(TYPE_APPRAISAL_STATUS));
        mServeGroupTypeAdapter = new PerformanceServeGroupTypeMultiAdapter(mServeGroupTypes);
        initDropDownMenuContent(mServeGroupTypeAdapter, new OnItemClickListener(TYPE_SERVE_GROUP));
        mAgreementLevelAdapter = new AgreementLevelMultiAdapter(mAgreementLevelTypes);
        initDateDropDownMenuContent(mAgreementLevelAdapter, new OnItemClickListener(TYPE_SIGN_DATE));
        // The list itself is a separate view bound from the layout, so the menu is given a
        // zero-height placeholder as its content view.
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        mDropDownMenu.setDropDownMenu(Arrays.asList(mHeaders), mViews, contentView);
    }

    /**
     * 初始化下拉菜单内容
     */
    private void initDropDownMenuContent(RecyclerView.Adapter adapter,
                                         View.OnClickListener listener) {
        // Each panel is a three-column option grid. Its confirm and reset buttons share one
        // listener, which tells the tabs apart by the TYPE_* value it was built with.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_grid_option, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_multi_option);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.btn_confirm).setOnClickListener(listener);
        view.findViewById(R.id.btn_reset).setOnClickListener(listener);
        mViews.add(view);
    }

    private void initDateDropDownMenuContent(RecyclerView.Adapter adapter,
                                             View.OnClickListener listener) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_date_grid_option, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_multi_option);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.btn_confirm).setOnClickListener(listener);
        view.findViewById(R.id.btn_reset).setOnClickListener(listener);
        // These text views hold the chosen dates. Clicks on them reach the same listener, which
        // opens the matching picker.
        mTvDateStart = (TextView) view.findViewById(R.id.tv_date_start);
        mTvDateEnd = (TextView) view.findViewById(R.id.tv_date_end);
        mTvDateStart.setOnClickListener(listener);
        mTvDateEnd.setOnClickListener(listener);
        mViews.add(view);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The row at the clicked position is passed as the APPRAISE_DWELLER extra. The position
        // indexes mDwellers, the list the adapter shows.
        Intent intent = new Intent(this, PerformanceDwellerInformationActivity.class);
        intent.putExtra("APPRAISE_DWELLER", mDwellers.get(position));
        startActivityForResult(intent, REQUEST_CODE_DWELLER_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs on any return from the detail screen, whatever the resultCode, so
        // changes made there show up in the list.
        if (requestCode == REQUEST_CODE_DWELLER_INFO) {
            showLoading();
            // Reloads from the first page, so the list is replaced.
            getData(true);
        }
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadMore() {
        // The page numbers are the server's own, from the last response. If mPage is still null,
        // no request is made and the loading-more state is left as it is.
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            // With pageStartNo 3 and pageCount 3, there is nothing further, so the user gets a
            // toast and the loading footer is stopped. With pageStartNo 2, page 3 is requested.
            if (pageStartNo >= mPage.getPageCount()) {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
                return;
            }
            mPageNo ++;
            getData(false);
        }
    }

    /**
     * 设置菜单文字
     */
    private void setDropDownMenuText(int checkCount,int type) {
        // A count of zero shows the bare header.
        switch (type) {
            case TYPE_APPRAISAL_STATUS:
                if (checkCount == 0) {
                    mDropDownMenu.setTabText(TEXT_APPRAISAL_STATUS);
                } else {
                    mDropDownMenu.setTabText(TEXT_APPRAISAL_STATUS + "(" + checkCount + ")");
                }
                break;
            case TYPE_SERVE_GROUP:
                if (checkCount == 0) {
                    mDropDownMenu.setTabText(TEXT_SERVE_GROUP);
                } else {
                    mDropDownMenu.setTabText(TEXT_SERVE_GROUP + "(" + checkCount + ")");
                }
                break;
            case TYPE_SIGN_DATE:
                if (checkCount == 0) {
                    mDropDownMenu.setTabText(TEXT_SIGN_DATE);
                } else {
                    mDropDownMenu.setTabText(TEXT_SIGN_DATE + "(" + checkCount + ")");
                }
                break;
        }
    }

    @OnClick({R.id.ctv_titlebar_right,R.id.btn_search,R.id.empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right: //统计
                startActivity(PerformanceStatisticsActivity.class);
                break;
            case R.id.btn_search:
                search();
                break;
            case R.id.empty://重新加载
                // This retries only while nothing has loaded. Once rows exist, a tap on the empty
                // view is ignored.
                if (mDwellers == null || mDwellers.size() <= 0) {
                    showLoading();
                    getData(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * This is the shared click handler for one drop-down panel, holding that panel's TYPE_* value
     * in mWho.
     */
    private class OnItemClickListener implements View.OnClickListener {

        private int mWho;

        private OnItemClickListener(int who) {
            mWho = who;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_confirm: //确定
                    confirm();
                    break;
                case R.id.btn_reset: //重置
                    reset();
                    break;
                case  R.id.tv_date_start:// 开始时间
                    // The picker is created on first use and then reused, so its listener and
                    // ranges are set only once.
                    initStartDate();
                    mStartDatePicker.show();
                    break;
                case R.id.tv_date_end: // 结束时间
                    initEndDate();
                    mEndDatePicker.show();
                    break;
                default:
                    break;
            }
        }

        /**
         * Only the label of this listener's own tab is updated. After that, the filter codes of
         * all three tabs are taken from their adapters.
         */
        private void confirm() {
            switch (mWho) {
                case TYPE_APPRAISAL_STATUS:
                    setDropDownMenuText(mAppraiseStateAdapter.getCheckCount(), TYPE_APPRAISAL_STATUS);
                    break;
                case TYPE_SERVE_GROUP: //服务类型
                    setDropDownMenuText(mServeGroupTypeAdapter.getCheckCount(), TYPE_SERVE_GROUP);
                    break;
                case TYPE_SIGN_DATE: //签约日期
                    setDropDownMenuText(mAgreementLevelAdapter.getCheckCount(), TYPE_SIGN_DATE);
                    break;
                default:
                    break;
            }
            // Because every adapter is read here, selections ticked on another tab without
            // pressing its confirm also take effect now. The dates need no step here, since the
            // pickers write signFromDateStart and signFromDateEnd directly.
            mServeGroupCode = mServeGroupTypeAdapter.getCheckValues();
            mAppraiseStateCode = mAppraiseStateAdapter.getCheckValues();
            mAgreementLevelCode = mAgreementLevelAdapter.getCheckValues();
            showLoading();
            getData(true);
            mDropDownMenu.closeMenu();
        }

        /**
         * Clears only this tab's selection and code, then reloads page one with the remaining
         * filters still applied.
         */
        private void reset() {
            switch (mWho) {
                case TYPE_APPRAISAL_STATUS: //考核状态
                    mAppraiseStateAdapter.reset();
                    mAppraiseStateCode = "";
                    setDropDownMenuText(0, TYPE_APPRAISAL_STATUS);
                    break;
                case TYPE_SERVE_GROUP: //服务类型
                    mServeGroupTypeAdapter.reset();
                    mServeGroupCode = "";
                    setDropDownMenuText(0, TYPE_SERVE_GROUP);
                    break;
                case TYPE_SIGN_DATE: //签约日期
                    mAgreementLevelAdapter.reset();
                    mAgreementLevelCode = "";
                    signFromDateStart = "";
                    mTvDateStart.setText(signFromDateStart);
                    signFromDateEnd = "";
                    mTvDateEnd.setText(signFromDateEnd);
                    // Clearing the flag means the next date picked will once again fill in the
                    // other end of the range.
                    dateInit = false;
                    setDropDownMenuText(0, TYPE_SIGN_DATE);
                    break;
                default:
                    break;
            }
            showLoading();
            getData(true);
            mDropDownMenu.closeMenu();
        }
    }

    /**
     * An empty or all-blank entry makes no request and shows a prompt instead.
     */
    private void search() {
        mQuery = mEdtSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(mQuery)) {
            showLoading();
            getData(true);
        } else {
            toast("请输入搜索内容");
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "GET_PERFORMANCE_DWELLER_LIST_FILTER":
                if (event.isSuccess()) {
                    // The result is cast unchecked to the page type that the list request returns.
                    notifyDataSetChanged((Page<List<AppraiseDweller>>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    // Only a failure on the first page switches to the error view. A failed
                    // load-more just shows a toast, keeps the rows already loaded and steps the
                    // counter back so the same page is requested again.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mPageNo--;
                    }
                }
                // This runs on success and on failure alike, so both the load-more footer and the
                // loading dialog are always dismissed.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void notifyDataSetChanged(DwellerGroupType result) {
        if (result != null) {
            mServeGroupTypes.clear();
            mServeGroupTypes.addAll(result.getServeGroups());
            mServeGroupTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A page-one response replaces the rows and any later page appends to them, based on mPageNo
     * as it was when the request was sent. A null page list leaves the rows unchanged, though the
     * adapter is still notified.
     */
    private void notifyDataSetChanged(Page<List<AppraiseDweller>> result) {
        if (result != null) {
            mPage = result;
            List<AppraiseDweller> dwellers = result.getList();
            if (mPageNo == DEFAULT_PAGE) {
                mDwellers.clear();
            }
            if (dwellers != null) {
                mDwellers.addAll(dwellers);
            }
            mDwellerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The pickers are created lazily by initStartDate and initEndDate and kept for the life of the
     * activity.
     */
    private DatePicker mStartDatePicker;
    private DatePicker mEndDatePicker;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * This stays false until the first date is picked on either picker. It goes back to false only
     * when the date tab is reset.
     */
    private boolean dateInit;

    /**
     * The start picker lets the user choose from 1900 up to the current year, opening on today.
     */
    private void initStartDate() {
        if (mStartDatePicker == null) {
            mStartDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
            mStartDatePicker.setTitleText("开始时间");
            mStartDatePicker.setTopLineVisible(false);
            mStartDatePicker.setRange(1900, mYear);
            mStartDatePicker.setSelectedItem(mYear, mMonth, mDay);
            mStartDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mStartDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setAnimationStyle(R.style.AnimBottom);
            mStartDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    String date = year + "-" + month + "-" + day;
                    // On the very first pick, the end date is set one year after it. For example,
                    // picking year Y, month M, day D sets the end to Y+1, M, D.
                    if (!dateInit) {
                        dateInit = true;
                        signFromDateEnd = (Integer.valueOf(year) + 1) + "-" + month + "-" + day;
                        mTvDateEnd.setText(signFromDateEnd);
                    }
                    // The dates are compared as "year-month-day" strings, character by character.
                    // A start date that is equal to or after the end is rejected with a toast and
                    // leaves the start unchanged.
                    if (date.compareTo(signFromDateEnd) < 0) {
                        signFromDateStart = date;
                        mTvDateStart.setText(signFromDateStart);
                    } else {
                        toast("开始时间不能超过结束时间");
                    }
                }
            });
        }
    }

    /**
     * The end picker reaches a hundred years past the current year and opens one year ahead of
     * today.
     */
    private void initEndDate() {
        if (mEndDatePicker == null) {
            mEndDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
            mEndDatePicker.setTitleText("结束时间");
            mEndDatePicker.setTopLineVisible(false);
            mEndDatePicker.setRange(1900, mYear + 100);
            mEndDatePicker.setSelectedItem(mYear + 1, mMonth, mDay);
            mEndDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mEndDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setAnimationStyle(R.style.AnimBottom);

            mEndDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    String date = year + "-" + month + "-" + day;
                    if (!dateInit) {
                        dateInit = true;
                        // On the very first pick, the start date is set one year before it. For
                        // example, picking year Y gives a start date in year Y-1 with the same
                        // month and day.
                        signFromDateStart = (Integer.valueOf(year) - 1) + "-" + month + "-" + day;
                        mTvDateStart.setText(signFromDateStart);
                    }
                    // This is the same character-by-character string comparison. An end date that
                    // is equal to or before the start is rejected and leaves the end unchanged.
                    if (date.compareTo(signFromDateStart) > 0) {
                        signFromDateEnd = date;
                        mTvDateEnd.setText(signFromDateEnd);
                    } else {
                        toast("结束时间不能小于开始时间");
                    }
                }
            });
        }
    }
}
