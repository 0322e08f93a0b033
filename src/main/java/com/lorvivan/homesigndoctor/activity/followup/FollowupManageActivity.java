/*
 * Shows the doctor's follow-up plans as a paged, filterable list and opens the screens that
 * schedule, start or record follow-ups. The filters live in pGroup, pDayType and pPatientName.
 * Each filter change calls getData, which sends them with mPageNo to MainController. The reply
 * comes back through onEvent as a DataEvent that fills mFollowupPlan. The group popup and the days
 * popup are inner classes that write straight into the activity's selection state (selectWhat,
 * sickTypes, selectDaysIndex) and then reload page 1. A location client started in initData keeps
 * the latest coordinates, and startFollowup needs them before it opens the visit page.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.adapter.FollowupPlanAdapter;
import com.lorvivan.homesigndoctor.adapter.options.StringTypeAdapter;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.FollowupRecord;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.lorvivan.homesigndoctor.listener.OnSelectedListener;
import com.lorvivan.homesigndoctor.model.MainModel;
import com.lorvivan.homesigndoctor.widget.BasePopupView;
import com.lorvivan.homesigndoctor.widget.popupview.FollowupAddPopup;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.CommonUtility;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.LocationUtil;
import com.fenbetor.library.util.PermissionUtil;
import com.fenbetor.library.util.ScreenUtil;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访管理
 */
public class FollowupManageActivity extends BaseActivity
        implements OnSelectedListener, OnLoadMoreListener, OnRefreshListener,
        FollowupPlanAdapter.OnButtonClickListener, OnSwipeMenuItemClickListener {

    /**
     * Page numbers start at 1. Code compares mPageNo with this value to decide whether a reply
     * replaces the list or appends to it.
     */
    private final static int DEFAULT_PAGE = 1;
    /**
     * Day-type codes sent to the server as pDayType. "-1" selects plans not yet done, "0" selects
     * today, and "1" to "4" select the future ranges.
     */
    private static final String DATETYPE_NO_DONE = "-1";//未执行
    private static final String DATETYPE_TODAY = "0";
    private static final String DATETYPE_NEXT_3_DAY = "1";
    private static final String DATETYPE_NEXT_7_DAY = "2";
    private static final String DATETYPE_NEXT_1_MONTH = "3";
    private static final String DATETYPE_NEXT_3_MONTH = "4";
    /**
     * Indexed by the position picked in the days popup, in the same order as the labels added to
     * listDays in initListDaysData.
     */
    private static final String[] DATETYPES_NEXT = {DATETYPE_NEXT_3_DAY, DATETYPE_NEXT_7_DAY, DATETYPE_NEXT_1_MONTH, DATETYPE_NEXT_3_MONTH};
    @BindView(R.id.ctv_titlebar_title)
    TextView mTitleTv;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.tv_no_done)
    TextView mTvNoDone;
    @BindView(R.id.tv_days_selected)
    TextView mTvDaysSelected;
    @BindView(R.id.tv_days_next)
    TextView mTvDaysNext;
    @BindView(R.id.tv_option_sum)
    TextView mTvOptionSum;
    @BindView(R.id.tv_patient_count)
    TextView mTvPatientCount;
    /**
     * Set each time the title is tapped. setOptionSum reads it to ask isAll, so it must be the
     * popup currently open.
     */
    private ChooseGroupPopup popWindow;
    /**
     * Backing list shared with mAdapter. It holds every page loaded so far and is also passed
     * whole to the schedule screen.
     */
    private ArrayList<FollowupRecord> mFollowupPlan = new ArrayList<>();
    private FollowupPlanAdapter mAdapter;
    /**
     * Last page reply, kept so onLoadMore can compare its start number with its page count.
     */
    private Page<List<FollowupRecord>> mPage;
    private int mPageNo = DEFAULT_PAGE;
    /**
     * Set by setOptionSum whenever a group or tag changes. The group popup's dismiss listener
     * reloads once and then clears it.
     */
    private boolean isSelectChanged;
    /**
     * Sent to the schedule screen. It is "2" after the not-done filter and empty after the today
     * or future filters.
     */
    private String followState = "";
    /**
     * Semicolon-separated group codes built by setOptionSum. Empty means no group filter.
     */
    private String pGroup = "";
    private String pDayType = "";
    private String pPatientName = "";
    /**
     * 菜单创建器（侧滑删除）
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // One 80dp-wide red "delete" item on the right side only. With a single item, any
            // click that reaches onItemClick is a delete.
            int width = ScreenUtil.dpToPxInt(swipeRightMenu.getContext(), 80.0F);

            SwipeMenuItem deleteItem = new SwipeMenuItem(swipeRightMenu.getContext());
            deleteItem.setTextSize(16);
            deleteItem.setTextColor(getResources().getColor(R.color.white));
            deleteItem.setText("删除");
            deleteItem.setWidth(width);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setBackgroundColor(getResources().getColor(R.color.red));
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };
    int selectWhat = Constant.SELECT_WHAT_NONE;
    ArrayList<SickType> sickTypes = new ArrayList<>();
    private ChooseDaysPopWindow chooseDaysPopWindow;
    private StringTypeAdapter mDaysTypeAdapter;
    private ArrayList<String> listDays = new ArrayList<>();
    /**
     * Index into listDays and DATETYPES_NEXT. It starts at 1, so the days popup first highlights
     * the 7-day entry, even though pDayType starts as today.
     */
    private int selectDaysIndex = 1; // 0.3天, 1.7天, 2.1个月, 3.3个月
    /**
     * Set by the today, future and not-done buttons. setDaysNext reads it to choose how to format
     * the range.
     */
    private int selectDaysType = 1; // 1.今天, 2.未来, 3.未执行
    private AMapLocationClient mLocationClient;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Error code 0 means a valid fix. On an error the old coordinates stay, so before the
            // first fix both remain 0.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                } else {
                    Log.e("info", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location
                            .getErrorInfo());
                }
            }
        }
    };
    private double mLatitude;
    private double mLongitude;
    /**
     * Row chosen for deletion. onItemClick stores it, and the DELETE_FOLLOW_PLAN reply uses it to
     * remove that row.
     */
    private int mDeletePosition;

    @Override
    public int getContentViewId() {
        return R.layout.activity_followup_manage;
    }

    @Override
    public void initData() {
        // 初始化选择类别数据
        initTypeData();

        // 初始化未来天数数据
        initListDaysData();

        // Only a denial is acted on, with a toast. Location is started just below right after the
        // request, so coordinates arrive once access exists.
        PermissionUtil.requestPermission(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionUtil
                .PermissionAction() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {
                toast("您已拒绝定位，无法进行开始随访");
            }
        });

        // The listener must be attached before startLocation, or early fixes would not reach
        // mLatitude and mLongitude.
        mLocationClient = LocationUtil.getInstance().getLocationClient(this);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
    }

    @Override
    public void initView() {
        // 初始化列表
        mAdapter = new FollowupPlanAdapter(this, mFollowupPlan);
        // Row buttons call back into onButtonClick and startFollowup on this activity.
        mAdapter.setOnButtonClickListener(this);
        mRvSuper.setSwipeMenuCreator(mSwipeMenuCreator);
        mRvSuper.setSwipeMenuItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        // The adapter is attached through the progress-aware setter, so showProgress and showError
        // in getData and onEvent have a view to switch to.
        mRvSuper.setAdapterWithProgress(mAdapter);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the editor keep its default handling after the search
                // starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtility.closeKeyBord(FollowupManageActivity.this);
                    getData(true);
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
                // Every edit, including a clear, stores the text and reloads page 1, so the list
                // follows the search box as the user types.
                pPatientName = s.toString();
                getData(true);
            }
        });

        mTvDaysSelected.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 with the current filters without showing the progress view.
        mPageNo = DEFAULT_PAGE;
        getData(false);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "GET_FOLLOW_PLAN":// 获取随访计划
                if (event.isSuccess()) {
                    // The result is cast without a check. The GET_FOLLOW_PLAN code is expected to
                    // carry a Page of FollowupRecord lists.
                    notifyDataSetChanged((Page<List<FollowupRecord>>) event.getResult());
                    mRvSuper.setLoadingMore(false);
                } else {
                    toast(event.getErrMessage());
                    // A failed first page shows the error view. A failed later page keeps the rows
                    // already loaded and steps the page number back.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mPageNo--;
                    }
                    mRvSuper.setLoadingMore(false);
                }
                break;
            case "DELETE_FOLLOW_PLAN":
                if (event.isSuccess()) {
                    toast("删除成功");
                    // Rows share a date header: only the first row of a date has isShowDate set.
                    // If that row is removed and the next row belongs to the same date, the next
                    // row takes over the header. For example, deleting row 2 of [A(date), B, C]
                    // gives [B(date), C].
                    if (mFollowupPlan.get(mDeletePosition).isShowDate() && mFollowupPlan.size() > mDeletePosition + 1 &&
                            !mFollowupPlan.get(mDeletePosition + 1).isShowDate()) {
                        mFollowupPlan.get(mDeletePosition + 1)
                                .setShowDate(true);
                    }
                    mFollowupPlan.remove(mDeletePosition);
                    mAdapter.notifyDataSetChanged();
                } else {
                    toast(event.getErrMessage());
                }

                // Pairs with the showLoading call in the delete dialog, and runs on success and on
                // failure.
                hideLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current filters and page as strings. A refresh resets to page 1 and shows the
     * progress view. A non-refresh call keeps mPageNo, which onLoadMore has already raised.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = DEFAULT_PAGE;
            mRvSuper.showProgress();
        }

        MainController.getInstance().getFollowPlan(pGroup, pDayType, pPatientName, mPageNo + "");
    }

    /**
     * A null reply changes nothing. For page 1 the old rows are cleared before the new ones are
     * added, and later pages append. The count label always shows the server's item count, not the
     * size of the local list.
     */
    private void notifyDataSetChanged(Page<List<FollowupRecord>> result) {
        if (result == null) {
            return;
        }
        mPage = result;
        List<FollowupRecord> dwellers = result.getList();

        if (dwellers != null) {
            if (mPageNo == DEFAULT_PAGE) {
                mFollowupPlan.clear();
            }

            mFollowupPlan.addAll(dwellers);
            mAdapter.notifyDataSetChanged();
        }

        // For example, an item count of 42 shows "(42)".
        mTvPatientCount.setText("(" + mPage.getItemCount() + ")");
    }

    @OnClick({R.id.ctv_titlebar_title, R.id.iv_add, R.id.tv_today, R.id.tv_days_next, R.id.tv_no_done, R.id
            .tv_days_selected, R.id
            .tv_record})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_title:// 选择类别
                // Without a logged-in user the group popup is not opened at all.
                if (MainModel.getInstance()
                        .getCurrentUser() == null) {
                    return;
                }
                popWindow = new ChooseGroupPopup(this);
                popWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                popWindow.showAsDropDown(mTitleTv);
                // Group changes do not reload on each tap. The list is fetched once when the popup
                // closes, and only if setOptionSum marked a change.
                popWindow.setListener(new BasePopupView.OnMyDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (isSelectChanged) {
                            getData(true);
                            isSelectChanged = false;
                        }
                    }
                });
                break;
            case R.id.iv_add:// 新增随访计划
                FollowupAddPopup followupAddPopup = new FollowupAddPopup(this);
                followupAddPopup.setOnSelectedListener(this);
                followupAddPopup.showAsDropDown(mIvAdd);
                break;
            case R.id.tv_days_next:// 未来天数选择
                // Only the mode changes here. pDayType stays as it was until a range is picked in
                // the popup.
                selectDaysType = 2;
                chooseDaysPopWindow = new ChooseDaysPopWindow(this);
                chooseDaysPopWindow.showAsDropDown(mTvDaysNext);
                chooseDaysPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                break;
            case R.id.tv_today:// 今日
                // Today clears followState and sets day type "0". The three buttons' backgrounds
                // are swapped so that only the active filter looks selected.
                followState = "";
                selectDaysType = 1;
                pDayType = DATETYPE_TODAY;
                mTvToday.setBackgroundResource(R.drawable.bg_white);
                mTvDaysNext.setBackgroundResource(R.drawable.border_blue_line_gray);
                mTvNoDone.setBackgroundResource(R.drawable.border_blue_line_gray);
                getData(true);
                break;
            case R.id.tv_no_done:// 未执行
                // Not-done uses followState "2" and day type "-1". The followState value is passed
                // on to the schedule screen.
                followState = "2";
                selectDaysType = 3;
                pDayType = DATETYPE_NO_DONE;
                mTvToday.setBackgroundResource(R.drawable.border_blue_line_gray);
                mTvDaysNext.setBackgroundResource(R.drawable.border_blue_line_gray);
                mTvNoDone.setBackgroundResource(R.drawable.bg_white);
                getData(true);
                break;
            case R.id.tv_days_selected:// 选择随访计划
                // Only the rows loaded so far are sent, not every page on the server. An empty
                // list blocks the screen with a toast.
                if (mFollowupPlan.size() > 0) {
                    Intent intent = new Intent(this, SchedularFollowupActivity.class);
                    intent.putParcelableArrayListExtra("intent_followup_patient", mFollowupPlan);
                    intent.putExtra("intent_followup_patient_title", mTvOptionSum.getText()
                            .toString());
                    intent.putExtra("intent_followup_patient_follow_state", followState);
                    intent.putExtra("intent_followup_schedular_title", "重置随访计划");
                    startActivity(intent);
                } else {
                    toast("您选择的条件下暂无数据，请重新选择");
                }
                break;
            case R.id.tv_record:
                startActivity(FollowupRecordActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onButtonClick(FollowupRecord item) {
        // 变为集合传播过去
        ArrayList<FollowupRecord> list = new ArrayList<>();
        list.add(item);
        Intent intent = new Intent(this, SchedularFollowupActivity.class);
        intent.putParcelableArrayListExtra("intent_followup_patient", list);
        intent.putExtra("intent_followup_patient_title", mTvOptionSum.getText()
                .toString());
        intent.putExtra("intent_followup_patient_follow_state", followState);
        intent.putExtra("intent_followup_schedular_title", "重置随访计划");
        startActivity(intent);
    }

    @Override
    public void startFollowup(FollowupRecord item) {
        // 1. 随访编号, 2. 患者编号, 3. 经度, 4. 纬度
        // 跳到开始随访界面
        if (mLatitude / 1d == 0) {
            toast("未获取到您的位置, 请稍候");
        } else {
            Intent intent = new Intent(this, CommonH5Activity.class);
            intent.putExtra("intent_title_h5", "开始随访");
            // Longitude is passed before latitude, both as plain decimal strings.
            intent.putExtra("intent_url_h5", UrlH5.followStart(item.getFollowId(), item.getPatientId(), mLongitude
                    + "", mLatitude + ""));
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadMore() {
        // Nothing happens before the first page reply. Loading stops when the last page's start
        // number reaches the page count, for example start 3 of 3 pages. Otherwise the page number
        // rises first, and a failed request steps it back in onEvent.
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            if (pageStartNo >= mPage.getPageCount()) {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
                return;
            }

            mPageNo++;
            getData(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Location is stopped and the listener removed before the base teardown, so no fix is
        // delivered to a finished activity.
        mLocationClient.stopLocation();
        mLocationClient.unRegisterLocationListener(mLocationListener);
        super.onDestroy();
    }

    @Override
    public void onSelected(String content, int who) {
        // who is the code of the menu entry picked in the add popup. Both entries open the same
        // screen with different titles.
        switch (who) {
            case FollowupAddPopup.FOLLOWUP_ADD_PLAN:
                // 1. 传递过去一个int值，区分随访计划，还是临时随访计划, 2. 传递标题
                Intent intent = new Intent(this, SchedularFollowupActivity.class);
                // The popup's code is forwarded so the schedule screen can choose plan or
                // temporary mode.
                intent.putExtra("intent_followup_schedular", FollowupAddPopup.FOLLOWUP_ADD_PLAN);
                intent.putExtra("intent_followup_schedular_title", "制定随访计划");
                startActivity(intent);
                break;
            case FollowupAddPopup.FOLLOWUP_ADD_TEMPORARY:
                Intent intent2 = new Intent(this, SchedularFollowupActivity.class);
                intent2.putExtra("intent_followup_schedular", FollowupAddPopup.FOLLOWUP_ADD_TEMPORARY);
                intent2.putExtra("intent_followup_schedular_title", "制定临时随访");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Each tag's value is the group code that setOptionSum appends to pGroup, for example "6" for
     * the blood sugar tag. The order here is the order of the tags in the group popup.
     */
    private void initTypeData() {
        SickType temp;

        temp = new SickType();
        temp.setLabelTitle(getString(R.string.blood_sugar));
        temp.setLabelValue("6");
        sickTypes.add(temp);

        temp = new SickType();
        temp.setLabelTitle(getString(R.string.blood_pressure));
        temp.setLabelValue("5");
        sickTypes.add(temp);

        temp = new SickType();
        temp.setLabelTitle(getString(R.string.followup_group_tb));
        temp.setLabelValue("8");
        sickTypes.add(temp);

        temp = new SickType();
        temp.setLabelTitle(getString(R.string.followup_group_cjr));
        temp.setLabelValue("9");
        sickTypes.add(temp);

        temp = new SickType();
        temp.setLabelTitle(getString(R.string.followup_group_jsb));
        temp.setLabelValue("7");
        sickTypes.add(temp);
    }

    @Override
    public void onItemClick(final Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
        mDeletePosition = adapterPosition;

        // The dialog cannot be cancelled, so one of the two buttons always runs and closes the
        // swipe menu.
        new AlertDialog.Builder(this)
                .setMessage("是否删除该随访计划？")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        showLoading();
                        // The row is removed only later, in onEvent, once the server confirms the
                        // delete.
                        MainController.getInstance().deleteFollowPlan(mFollowupPlan.get(adapterPosition).getFollowId());
                        closeable.smoothCloseRightMenu();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        closeable.smoothCloseRightMenu();

                    }
                })
                .setCancelable(false)
                .show();
    }

    private class OnItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            // Picking a future range clears followState, so the schedule screen treats it like the
            // today filter.
            followState = "";
            selectDaysIndex = position;
            // position indexes both DATETYPES_NEXT and listDays. Index 0 is "未来3天" → "1" and index
            // 3 is "未来3个月" → "4", so both lists must keep the same order and length.
            pDayType = DATETYPES_NEXT[position];
            mTvToday.setBackgroundResource(R.drawable.border_blue_line_gray);
            mTvDaysNext.setBackgroundResource(R.drawable.bg_white);
            mTvNoDone.setBackgroundResource(R.drawable.border_blue_line_gray);
            mTvDaysNext.setText(listDays.get(position));
            getData(true);
            // The adapter and popup used here are the ones from the last ChooseDaysPopWindow
            // built.
            mDaysTypeAdapter.setSelectedPosition(position);
            chooseDaysPopWindow.dismiss();
        }
    }

    /**
     * A new instance is made on each tap and replaces mDaysTypeAdapter, which starts highlighted
     * at selectDaysIndex.
     */
    public class ChooseDaysPopWindow extends BasePopupView {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public ChooseDaysPopWindow(Activity activity) {
            super(activity, R.layout.layout_followup_days_options);
            initView(this.getContentView());
        }

        private void initView(View contentView) {
            ButterKnife.bind(this, contentView);
            mDaysTypeAdapter = new StringTypeAdapter(listDays);
            mDaysTypeAdapter.setSelectedPosition(selectDaysIndex);
            mDaysTypeAdapter.setOnRecyclerViewItemClickListener(new OnItemClickListener());
            recyclerView.setLayoutManager(new LinearLayoutManager(FollowupManageActivity.this));
            recyclerView.addItemDecoration(new RecycleViewDivider(FollowupManageActivity.this, R.drawable.line_solid));
            recyclerView.setAdapter(mDaysTypeAdapter);
        }
    }

    /**
     * A new instance is made on each tap. The check state comes back from selectWhat and the check
     * flags stored in sickTypes, so the selection survives between openings.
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

        public ChooseGroupPopup(Activity activity) {
            super(activity, R.layout.choose_followup_group);
            initView(getContentView());
        }

        private void initView(View contentView) {
            ButterKnife.bind(this, contentView);
            changeBg();
            // Only the three group boxes are restored here. The all box and the tags get their
            // state from FlowAdapter.getView.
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
            mAdapter = new FlowAdapter(sickTypes);
            mFlowLayout.setAdapter(mAdapter);
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // A tag's check state is written back into sickTypes, so setOptionSum and
                    // later popups see it.
                    CheckedTextView ctv = (CheckedTextView) view;
                    ctv.toggle();

                    if (ctv.isChecked()) {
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
         * True only when no group is chosen and no tag in sickTypes is checked.
         */
        private boolean isAll() {
            boolean isAll = true;
            for (SickType item : sickTypes) {
                if (item.isCheck()) {
                    isAll = false;
                }
            }

            if (selectWhat != Constant.SELECT_WHAT_NONE) {
                isAll = false;
            }

            return isAll;
        }

        /**
         * Uses one selector set when no group is chosen and the gray variant once a group is.
         */
        private void changeBg() {
            if (selectWhat == Constant.SELECT_WHAT_NONE) {
                mCtvGroupPregnant.setBackgroundResource(R.drawable.check_bg_blue_selector);
                mCtvGroupOlder.setBackgroundResource(R.drawable.check_bg_blue_selector);
                mCtvGroupChild.setBackgroundResource(R.drawable.check_bg_blue_selector);
                mCtvGroupPregnant.setTextColor(getResources().getColorStateList(R.color.check_text_blue_selector));
                mCtvGroupOlder.setTextColor(getResources().getColorStateList(R.color.check_text_blue_selector));
                mCtvGroupChild.setTextColor(getResources().getColorStateList(R.color.check_text_blue_selector));
            } else {
                mCtvGroupPregnant.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
                mCtvGroupOlder.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
                mCtvGroupChild.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
                mCtvGroupPregnant.setTextColor(getResources().getColorStateList(R.color.check_text_blue_gray_selector));
                mCtvGroupOlder.setTextColor(getResources().getColorStateList(R.color.check_text_blue_gray_selector));
                mCtvGroupChild.setTextColor(getResources().getColorStateList(R.color.check_text_blue_gray_selector));
            }
        }

        @OnClick({R.id.ctv_group_all, R.id.ctv_group_pregnant, R.id.ctv_group_older, R.id.ctv_group_child})
        public void onClick(View view) {
            // The toggle happens first, so isChecked below reports the new state.
            CheckedTextView ctv = (CheckedTextView) view;
            ctv.toggle();
            switch (view.getId()) {
                case R.id.ctv_group_all:
                    // The all box cannot be turned off directly: a tap while it is checked toggles
                    // it straight back. Turning it on clears the group and every tag.
                    if (ctv.isChecked()) {
                        selectWhat = Constant.SELECT_WHAT_NONE;
                        mCtvGroupPregnant.setChecked(false);
                        mCtvGroupOlder.setChecked(false);
                        mCtvGroupChild.setChecked(false);
                        for (SickType item : sickTypes) {
                            item.setCheck(false);
                        }
                        mAdapter.notifyDataChanged();
                    } else {
                        ctv.toggle();
                    }
                    break;
                case R.id.ctv_group_pregnant:
                    // The three groups exclude each other, but one group can be combined with any
                    // number of tags.
                    if (ctv.isChecked()) {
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
                    if (ctv.isChecked()) {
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
                    if (ctv.isChecked()) {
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

        private class FlowAdapter extends TagAdapter<SickType> {

            public FlowAdapter(ArrayList<SickType> datas) {
                super(datas);
            }

            @Override
            public View getView(FlowLayout parent, int position, SickType val) {
                CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(FollowupManageActivity.this).inflate(R.layout
                        .choose_followup_item, mFlowLayout, false);
                ctv.setText(val.getLabelTitle());
                // Drawing a tag also updates the all box. Any checked tag unchecks it, and an
                // unchecked tag rechecks it only when isAll holds.
                if (val.isCheck()) {
                    ctv.setChecked(true);
                    mCtvGroupAll.setChecked(false);
                } else {
                    ctv.setChecked(false);
                    if (isAll()) {
                        mCtvGroupAll.setChecked(true);
                    }
                }
                return ctv;
            }
        }
    }

    /**
     * Builds the title label and pGroup from the group first and then the checked tags, each
     * followed by a separator, and then cuts the last separator. For example, the pregnant group
     * with the blood sugar tag gives pGroup "3;6;" and then "3;6". Reaching the else branch means
     * isAll was false, so at least one part was added and the strings are not empty when cut.
     */
    private void setOptionSum() {
        isSelectChanged = true;
        String tvText = "";
        // Called only from inside the group popup, so popWindow is the open popup.
        if (popWindow.isAll()) {
            tvText = getString(R.string.followup_group_all);
            pGroup = "";
        } else {
            // 区分选择
            switch (selectWhat) {
                case Constant.SELECT_WHAT_NONE:
                    pGroup = "";
                    break;
                case Constant.SELECT_WHAT_PREGNANT:
                    tvText += getString(R.string.followup_group_pregnant) + "+";
                    pGroup = "3;";
                    break;
                case Constant.SELECT_WHAT_OLDER:
                    tvText += getString(R.string.followup_group_older) + "+";
                    pGroup = "4;";
                    break;
                case Constant.SELECT_WHAT_CHILD:
                    tvText += getString(R.string.followup_group_child) + "+";
                    pGroup = "2;";
                    break;
                default:
                    break;
            }

            // 区分集合
            for (SickType item : sickTypes) {
                if (item.isCheck()) {
                    tvText += item.getLabelTitle() + "+";
                    pGroup += item.getLabelValue() + ";";
                }
            }

            tvText = tvText.substring(0, tvText.length() - 1);
            pGroup = pGroup.substring(0, pGroup.length() - 1);
        }

        mTvOptionSum.setText(tvText);
    }

    /**
     * The label order must match DATETYPES_NEXT. The default day type is today.
     */
    private void initListDaysData() {
        listDays.add("未来3天");
        listDays.add("未来7天");
        listDays.add("未来1个月");
        listDays.add("未来3个月");

        // DateUtils.PATTERN is a static field, so setting it here changes the format for all later
        // DateUtils calls in the app.
        DateUtils.PATTERN = "yyyy-MM-dd";
        pDayType = DATETYPE_TODAY;
    }

    /**
     * For the future mode it switches the format to month-day and builds a range from tomorrow to
     * the end of the chosen span. For example, index 1 gives tomorrow through today plus 7 days,
     * and index 2 gives tomorrow through today plus 1 month. Every branch ends with a page-1
     * reload.
     */
    private void setDaysNext() {
        if (selectDaysType == 1) {// 当前
            DateUtils.PATTERN = "yyyy-MM-dd";
            DateUtils.getCurrentDate();
        } else if (selectDaysType == 2) { // 未来时间段
            DateUtils.PATTERN = "MM-dd";
            String currentDate = DateUtils.getCurrentDate();
            String nextDate = null;
            switch (selectDaysIndex) {
                case 0://3天
                    nextDate = DateUtils.addDay(currentDate, 1) + " 至 " + DateUtils.addDay(currentDate, 3);
                    break;
                case 1://7天
                    nextDate = DateUtils.addDay(currentDate, 1) + " 至 " + DateUtils.addDay(currentDate, 7);
                    break;
                case 2://1个月
                    nextDate = DateUtils.addDay(currentDate, 1) + " 至 " + DateUtils.addMonth(currentDate, 1);
                    break;
                case 3://3个月
                    nextDate = DateUtils.addDay(currentDate, 1) + " 至 " + DateUtils.addMonth(currentDate, 3);
                    break;
                default:
                    break;
            }
        }

        getData(true);
    }

}
