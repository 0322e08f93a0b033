/*
 * Shows a paged list of the current doctor's dwellers and lets the user narrow it with three
 * multi-select drop-down tabs, a name search and a side drawer of switches and check boxes. Every
 * list request is built in getData(boolean) from the shared filter codes, query and page number,
 * and sent through MainController. Results come back later as DataEvent objects handled in
 * onEvent, which fills mDwellers and refreshes the adapter. Refresh, tab confirm or reset, and
 * search all reset mPageNo to the first page and replace the list, while load-more increments it
 * and appends. The drawer filter is not applied here but handed to DwellerFilterActivity, and rows
 * can be opened or, in some setups, swiped to delete after a reason is chosen.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatCheckedTextView;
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
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.suke.widget.SwitchButton;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.dweller.ChangeDrRecordActivity;
import com.lorvivan.homesigndoctor.activity.dweller.DwellerFilterActivity;
import com.lorvivan.homesigndoctor.activity.dweller.DwellerInfoItemActivity;
import com.lorvivan.homesigndoctor.adapter.DwellerAdapter;
import com.lorvivan.homesigndoctor.adapter.options.HealthGroupMultiAdapter;
import com.lorvivan.homesigndoctor.adapter.options.ServeGroupTypeMultiAdapter;
import com.lorvivan.homesigndoctor.adapter.options.SickTypeMultiAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.DwellerFilter;
import com.lorvivan.homesigndoctor.entity.DwellerGroupType;
import com.lorvivan.homesigndoctor.entity.HealthGroupType;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.ServeGroupType;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.listener.OnDeleteDwellerListener;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.lorvivan.homesigndoctor.widget.SpaceItemDecoration;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ScreenUtil;
import com.fenbetor.library.widget.dropdown.DropDownMenu;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment is its own listener for pull-to-refresh and load-more on the list, for the package
 * check box, for row clicks and for swipe-menu clicks; the overloaded onItemClick methods tell row
 * clicks and menu clicks apart by signature.
 */
public class DwellerFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,
        CompoundButton.OnCheckedChangeListener, BaseSwipeMenuAdapter.OnItemClickListener, OnSwipeMenuItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.drop_down_menu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Views inside the side drawer; their checked states are read only in getDwellerFilter when
     * the drawer's confirm button is pressed, not on each change.
     */
    @BindView(R.id.layout_drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.swb_dweller_deleted)
    SwitchButton mSwbDwellerDeleted;
    @BindView(R.id.swb_dweller_referral)
    SwitchButton mSwbDwellerReferral;
    @BindView(R.id.swb_out_date)
    SwitchButton mSwbOutDate;
    @BindView(R.id.swb_vip)
    SwitchButton mSwbVip;
    @BindView(R.id.cb_home_care_green)
    AppCompatCheckBox mCbHomeCareGreen;
    @BindView(R.id.cb_home_care_yellow)
    AppCompatCheckBox mCbHomeCareYellow;
    @BindView(R.id.cb_home_care_red)
    AppCompatCheckBox mCbHomeCareRed;
    @BindView(R.id.swb_home_care)
    SwitchButton mSwbHomeCare;
    @BindView(R.id.cb_sanshi_green)
    AppCompatCheckBox mCbSanshiGreen;
    @BindView(R.id.cb_sanshi_yellow)
    AppCompatCheckBox mCbSanshiYellow;
    @BindView(R.id.cb_sanshi_red)
    AppCompatCheckBox mCbSanshiRed;
    @BindView(R.id.swb_sanshi)
    SwitchButton mSwbSanshi;
    /**
     * While checked, onCheckedChanged turns off and disables the service, VIP and colour controls
     * below, so the drawer filter never carries both at once.
     */
    @BindView(R.id.cb_package)
    AppCompatCheckBox mCbPackage;
    @BindView(R.id.btn_search)
    Button mBtnSearch;

    @BindView(R.id.iv_change_dr)
    AppCompatCheckedTextView mIvChangeDr;

    /**
     * Read from MainController in initView; its hospital id decides whether swipe delete is
     * enabled.
     */
    private LoginUser currentUser;

    /**
     * Pages are numbered from 1; a result that arrives while mPageNo equals this value replaces
     * the list instead of being appended.
     */
    private static final int DEFAULT_PAGE = 1;
    /**
     * Tab identifiers passed to OnItemClickListener and the label setters; 1, 2 and 3 correspond
     * to tab indexes 0, 1 and 2, matching the order of mHeaders.
     */
    private static final int SERVE_GROUP_TYPE = 1;
    private static final int HEALTH_GROUP_TYPE = 2;
    private static final int SICK_TYPE = 3;
    /**
     * Current page; onLoadMore raises it before requesting, and a failed load-more lowers it back
     * so the same page is asked for again.
     */
    private int mPageNo = DEFAULT_PAGE;
    private DwellerAdapter mDwellerAdapter;
    private ServeGroupTypeMultiAdapter mServeGroupTypeAdapter;
    private HealthGroupMultiAdapter mHealthGroupAdapter;
    private SickTypeMultiAdapter mSickTypeAdapter;

    /**
     * The order here must match the order in which initDropDownMenu adds panels to mViews, since
     * the menu pairs them by index.
     */
    private String[] mHeaders = {"服务人群", "健康情况", "疾病类型"};
    private static final String TEXT_SERVE_GROUP = "服务人群";
    private static final String TEXT_HEALTH_GROUP = "健康情况";
    private static final String TEXT_SICK_GROUP = "疾病类型";
    /**
     * Handed to DwellerAdapter at construction and afterwards only changed in place (clear,
     * addAll, remove), each time followed by notifyDataSetChanged.
     */
    private List<Dweller> mDwellers = new ArrayList<>();
    /**
     * Set by the swipe menu click.
     */
    private int mDeletePosition;
    /**
     * The dweller whose swipe menu was clicked, removed when a "delete_dweller" event succeeds.
     */
    private Dweller mDeleteDweller;
    /**
     * One inflated option panel per tab, filled by initDropDownMenuContent.
     */
    private List<View> mViews = new ArrayList<>();
    /**
     * Backing lists for the three option adapters, emptied and refilled in place when group types
     * arrive.
     */
    private ArrayList<ServeGroupType> mServeGroupTypes = new ArrayList<>();
    private ArrayList<HealthGroupType> mHealthGroupTypes = new ArrayList<>();
    private ArrayList<SickType> mSickTypes = new ArrayList<>();
    /**
     * Selected codes for each tab; an empty string sends no restriction for that group, and reset
     * restores it to empty.
     */
    private String mServeGroupCode = "";
    private String mHealthGroupCode = "";
    private String mSickTypeCode = "";


    @BindView(R.id.edt_search)
    ClearEditText mEdtSearch;
    /**
     * Patient name sent with each list request; set only by search and cleared when the search box
     * is emptied or by homeToDweller.
     */
    private String mQuery = "";
    /**
     * Last page result received; onLoadMore compares its page number with its page count to decide
     * whether more pages exist.
     */
    private Page<List<Dweller>> mPage;
    /**
     * While true, emptying the search box does not trigger a reload; homeToDweller sets it and the
     * search button clears it.
     */
    private boolean mIsFromHome;

    /**
     * Compared with the current user's hospital id in initView to enable the swipe-delete menu.
     */
    private static final String HOSP_HAVE_DELETE_AUTHORITY = "12316";

    @Override
    public int getContentViewId() {
        return R.layout.fragment_dweller;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initStatusBar();
        initDropDownMenu();

        // The adapter shares mDwellers, so filling that list is how rows appear.
        mDwellerAdapter = new DwellerAdapter(mActivity, mDwellers);
        mDwellerAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.line_solid));
        // Swipe delete is installed when either this app check or the hospital check below passes;
        // both paths set the same creator and listener.
        if (AppUtil.isGlyApp()) {
            mRvSuper.setSwipeMenuCreator(mSwipeMenuCreator);
            mRvSuper.setSwipeMenuItemClickListener(this);
        }

        currentUser = MainController.getInstance().getCurrentUser();
        if (HOSP_HAVE_DELETE_AUTHORITY.equals(currentUser.getDrHospId())) {
            mRvSuper.setSwipeMenuCreator(mSwipeMenuCreator);
            mRvSuper.setSwipeMenuItemClickListener(this);
        }

        // When the filter button is hidden, the change-doctor view gets an end margin of 20 pixels
        // so it does not sit against the screen edge.
        if (AppUtil.isHideFunction()) {
            mTitleBar.getRightCtv().setVisibility(View.GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvChangeDr.getLayoutParams();
            params.setMarginEnd(20);
            mIvChangeDr.setLayoutParams(params);
        }

        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mDwellerAdapter);

        mCbPackage.setOnCheckedChangeListener(this);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Typing only shows the search button; the query is sent when that button is pressed.
            // Clearing the box drops the query and reloads the first page, unless the box was
            // cleared by homeToDweller.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBtnSearch.setVisibility(View.VISIBLE);
                } else {
                    mQuery = "";
                    if (!mIsFromHome) {
                        getData(true);
                    }
                    mBtnSearch.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Tolerates null and does nothing when the switch is already off.
     */
    private void switchOff(SwitchButton switchButton) {
        if (switchButton != null) {
            if (switchButton.isChecked()) {
                switchButton.setChecked(false);
            }
        }
    }

    /**
     * Same as switchOff, for check boxes.
     */
    private void setCheckBoxOff(AppCompatCheckBox checkBox) {
        if (checkBox != null) {
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            }
        }
    }

    /**
     * Builds the three tab panels in header order. The zero-height TextView is only a placeholder
     * content view for the menu; the dweller list itself is the separately bound mRvSuper.
     */
    private void initDropDownMenu() {
        mServeGroupTypeAdapter = new ServeGroupTypeMultiAdapter(mServeGroupTypes);
        initDropDownMenuContent(mServeGroupTypeAdapter, new OnItemClickListener(SERVE_GROUP_TYPE));

        mHealthGroupAdapter = new HealthGroupMultiAdapter(mHealthGroupTypes);
        initDropDownMenuContent(mHealthGroupAdapter, new OnItemClickListener(HEALTH_GROUP_TYPE));

        mSickTypeAdapter = new SickTypeMultiAdapter(mSickTypes);
        initDropDownMenuContent(mSickTypeAdapter, new OnItemClickListener(SICK_TYPE));

        TextView contentView = new TextView(getActivity());
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mDropDownMenu.setDropDownMenu(Arrays.asList(mHeaders), mViews, contentView);
    }

    /**
     * Inflates a three-column grid panel for one tab. Confirm and reset share one listener, which
     * tells them apart by view id and knows its tab through the constant it was built with.
     * Appending to mViews makes call order set tab order.
     */
    private void initDropDownMenuContent(RecyclerView.Adapter adapter, View.OnClickListener listener) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_grid_option, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_multi_option);

        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.btn_confirm).setOnClickListener(listener);
        view.findViewById(R.id.btn_reset).setOnClickListener(listener);
        mViews.add(view);
    }

    /**
     * On the first page it also asks for the group types that fill the tab panels; they arrive as
     * a get_dweller_group_type event. Then it reloads the first page of the list.
     */
    @Override
    public void getData() {
        if (mPageNo == DEFAULT_PAGE) {
            MainController.getInstance().getDwllerGroupType();
        }
        getData(true);
    }

    /**
     * With isRefresh false it keeps the page number onLoadMore already raised. The request carries
     * only the tab codes, page, team and name; drawer switches are not included. The result
     * arrives as a get_dweller_list event.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = DEFAULT_PAGE;
        }
        String drSelectedTeamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        DwellerFilter filter = new DwellerFilter();
        filter.setSignPersGroup(mServeGroupCode);
        filter.setSignHealthGroup(mHealthGroupCode);
        filter.setLabelGruops(mSickTypeCode);
        filter.setPageStartNo(String.valueOf(mPageNo));
        filter.setTeamId(drSelectedTeamId);
        filter.setPatientName(mQuery);
        MainController.getInstance().getDwellerList(filter, false, false);
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.btn_sure, R.id.btn_search, R.id.empty, R.id.iv_change_dr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right: // 右上角筛选
                // Opens the drawer from the end edge, where the switches and check boxes live.
                mDrawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.btn_search:
                // Clearing the flag here means emptying the box afterwards reloads the unfiltered
                // list again.
                mIsFromHome = false;
                search();
                break;
            case R.id.btn_sure: // 筛选结果
                // Combines the current tab codes with the drawer's switches and shows the results
                // in DwellerFilterActivity instead of this list.
                DwellerFilter filter = getDwellerFilter();
                Intent intent = new Intent(mActivity, DwellerFilterActivity.class);
                intent.putExtra("intent_dweller_filter", filter);
                intent.putExtra("team", false);
                startActivity(intent);
                break;
            case R.id.empty:
                // Tapping the empty view retries only when nothing is loaded, so it does not reset
                // a list that has rows.
                if (mDwellers == null || mDwellers.size() <= 0) {
                    showLoading();
                    getData(true);
                }
                break;
            case R.id.iv_change_dr:
                Intent intent2 = new Intent(mActivity, ChangeDrRecordActivity.class);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * The trimmed text becomes mQuery; blank input only shows a prompt and sends no request,
     * leaving the previous query in place.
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

    /**
     * Each drawer control maps to "1" when checked and to an empty string otherwise. No page
     * number or query is set here.
     */
    private DwellerFilter getDwellerFilter() {
        String drSelectedTeamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        DwellerFilter filter = new DwellerFilter();
        filter.setSignPersGroup(mServeGroupCode);
        filter.setSignHealthGroup(mHealthGroupCode);
        filter.setLabelGruops(mSickTypeCode);
        filter.setTeamId(drSelectedTeamId);
        filter.setServiceA(mSwbSanshi.isChecked() ? "1" : "");
        filter.setServiceAred(mCbSanshiRed.isChecked() ? "1" : "");
        filter.setServiceAyellow(mCbSanshiYellow.isChecked() ? "1" : "");
        filter.setServiceAgreen(mCbSanshiGreen.isChecked() ? "1" : "");
        filter.setServiceB(mSwbHomeCare.isChecked() ? "1" : "");
        filter.setServiceBred(mCbHomeCareRed.isChecked() ? "1" : "");
        filter.setServiceByellow(mCbHomeCareYellow.isChecked() ? "1" : "");
        filter.setServiceBgreen(mCbHomeCareGreen.isChecked() ? "1" : "");
        filter.setVip(mSwbVip.isChecked() ? "1" : "");
        filter.setExpire(mSwbOutDate.isChecked() ? "1" : "");
        filter.setSignDelType(mSwbDwellerDeleted.isChecked() ? "1" : "");
        filter.setIsReferral(mSwbDwellerReferral.isChecked() ? "1" : "");
        return filter;
    }

    /**
     * Events come from MainController requests made in this fragment, matched by event code
     * string.
     */
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_dweller_group_type":
                if (event.isSuccess()) {
                    DwellerGroupType result = (DwellerGroupType) event.getResult();
                    notifyDataSetChanged(result);
                }
                break;
            case "get_dweller_list":
                if (event.isSuccess()) {
                    // An unchecked cast: the event for this code is expected to carry a page of
                    // dwellers.
                    notifyDataSetChanged((Page<List<Dweller>>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    // A failed first page shows the error state. A failed later page undoes the
                    // increment, for example page 3 fails so mPageNo goes back to 2, and the next
                    // load-more asks for 3 again.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mPageNo--;
                    }
                }
                // Runs on success and failure, so the load-more footer and loading dialog never
                // stay visible after a reply.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
            case "dweller_refresh":
                if (event.isSuccess()) {
                    onRefresh();
                }
                break;
            case "refresh_dweller_home":
                getData(true);
                break;
            // List.remove(Object) matches by equals, so the row is removed wherever it now sits,
            // not by its old position.
            case "delete_dweller":
                if (event.isSuccess()) {
                    toast("删除成功");
                    // Removes the dweller stored in mDeleteDweller when its swipe menu was
                    // clicked.
                    mDwellers.remove(mDeleteDweller);
                    mDwellerAdapter.notifyDataSetChanged();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the list filtered by one serve-group value string and clears every other filter.
     * mIsFromHome is set before the search box is cleared so the text watcher does not send its
     * own request before the one at the end. The serve tab label counts the values, for example
     * "a;b" gives 2.
     */
    private void homeToDweller(String result) {
        mServeGroupCode = result;
        mHealthGroupCode = "";
        mSickTypeCode = "";
        mQuery = "";
        mIsFromHome = true;
        mEdtSearch.setText("");

        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        }
        setDropDownMenuTextPosition(getNeedSelectCount(result), SERVE_GROUP_TYPE, 0);
        setDropDownMenuTextPosition(0, HEALTH_GROUP_TYPE, 1);
        setDropDownMenuTextPosition(0, SICK_TYPE, 2);
        mServeGroupTypeAdapter.setCheckPosition(result);
        mHealthGroupAdapter.reset();
        mSickTypeAdapter.reset();
        getData(true);
    }

    /**
     * On the first page the list is replaced, on later pages appended. The title count comes from
     * the first dweller's getItemCount, not from the list size. A null page or null list leaves
     * the rows as they were and shows the plain title, though a non-null page is still stored for
     * load-more.
     */
    private void notifyDataSetChanged(Page<List<Dweller>> result) {
        if (result != null) {
            mPage = result;
            List<Dweller> dwellers = result.getList();
            if (dwellers != null) {
                if (mPageNo == DEFAULT_PAGE) {
                    mDwellers.clear();
                }
                mDwellers.addAll(dwellers);
                mDwellerAdapter.notifyDataSetChanged();
                if (mDwellers != null && mDwellers.size() > 0) {
                    updateTitle(mDwellers.get(0).getItemCount());
                } else {
                    mTitleBar.getTitleCtv().setText(getResources().getString(R.string.dweller));
                }
            } else {
                mTitleBar.getTitleCtv().setText(getResources().getString(R.string.dweller));
            }
        } else {
            mTitleBar.getTitleCtv().setText(getResources().getString(R.string.dweller));
        }
    }

    /**
     * 更新标题中居民人数
     */
    public void updateTitle(int count) {
        // A positive count is appended to the title in parentheses, for example 25 gives the title
        // followed by (25 people); zero or less shows the title alone.
        if (count > 0) {
            mTitleBar.getTitleCtv().setText(getResources().getString(R.string.dweller) + "(" + count + "人)");
        } else {
            mTitleBar.getTitleCtv().setText(getResources().getString(R.string.dweller));
        }
    }

    /**
     * The three option lists are replaced in place because the adapters were built around these
     * same list objects; a null result leaves the old options.
     */
    private void notifyDataSetChanged(DwellerGroupType result) {
        if (result != null) {
            mServeGroupTypes.clear();
            mHealthGroupTypes.clear();
            mSickTypes.clear();
            mServeGroupTypes.addAll(result.getServeGroups());
            mHealthGroupTypes.addAll(result.getHealthCase());
            mSickTypes.addAll(result.getIllType());
            mServeGroupTypeAdapter.notifyDataSetChanged();
            mHealthGroupAdapter.notifyDataSetChanged();
            mSickTypeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        getData(true);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Nothing happens before a first page has arrived. With pageStartNo 3 and pageCount 3 the
        // user is told there is no more and the footer stops. With pageStartNo 2 the page goes to
        // 3 and the result is appended.
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            if (pageStartNo >= mPage.getPageCount()) {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
            } else {
                mPageNo++;
                getData(false);
            }
        }
    }

    /**
     * item点击
     */
    @Override
    public void onItemClick(View view, int position) {
        // A dweller in referral state "1" cannot be opened by a user with the grassroots role;
        // other combinations open the detail screen with the dweller and sign form ids.
        if ("1".equals(mDwellers.get(position).getReferralState()) && MainController.getInstance().getCurrentUser().isRoleGrassroots()) {
            toast("当前用户处于转诊中，不可操作！");
            return;
        }
        Intent intent = new Intent(mActivity, DwellerInfoItemActivity.class);
        intent.putExtra("intent_dweller_id", mDwellers.get(position).getId());
        intent.putExtra("intent_sign_from_id", mDwellers.get(position).getSignFormId());
        startActivity(intent);
    }

    /**
     * 侧滑删除
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // A single red item on the right side, 80 dp wide and as tall as the row, so
            // menuPosition in the click handler is always 0.
            SwipeMenuItem deleteMenu = new SwipeMenuItem(swipeRightMenu.getContext());
            deleteMenu.setTextSize(16);
            deleteMenu.setTextColor(getResources().getColor(R.color.white));
            deleteMenu.setText("删除");
            deleteMenu.setWidth(ScreenUtil.dpToPxInt(swipeRightMenu.getContext(), 80));
            deleteMenu.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteMenu.setBackgroundColor(getResources().getColor(R.color.red));
            swipeRightMenu.addMenuItem(deleteMenu);
        }
    };

    @Override
    public void onItemClick(final Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
        mDeletePosition = adapterPosition;
        final Dweller dweller = mDwellers.get(adapterPosition);
        mDeleteDweller = dweller;
        DialogUtil.showDeleteDwellerReasonDialog(mActivity, new OnDeleteDwellerListener() {

            @Override
            public void onDeleteDweller(String type, String date, String extra) {
                showLoading();
                // The id is read from the dweller captured when the menu was clicked, at the
                // moment the reason dialog is confirmed.
                MainController.getInstance().deleteDweller(dweller.getId(), extra, date, type);
                closeable.smoothCloseRightMenu();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switchOff(mSwbSanshi);
            switchOff(mSwbHomeCare);
            switchOff(mSwbVip);
            setCheckBoxOff(mCbHomeCareGreen);
            setCheckBoxOff(mCbHomeCareYellow);
            setCheckBoxOff(mCbHomeCareRed);
            setCheckBoxOff(mCbSanshiGreen);
            setCheckBoxOff(mCbSanshiYellow);
            setCheckBoxOff(mCbSanshiRed);
        }
        mSwbSanshi.setEnabled(!isChecked);
        mSwbHomeCare.setEnabled(!isChecked);
        mSwbVip.setEnabled(!isChecked);
        mCbHomeCareGreen.setEnabled(!isChecked);
        mCbHomeCareYellow.setEnabled(!isChecked);
        mCbHomeCareRed.setEnabled(!isChecked);
        mCbSanshiGreen.setEnabled(!isChecked);
        mCbSanshiYellow.setEnabled(!isChecked);
        mCbSanshiRed.setEnabled(!isChecked);
    }

    /**
     * Handles confirm and reset inside one tab panel. mWho holds the tab constant chosen in
     * initDropDownMenu.
     */
    private class OnItemClickListener implements View.OnClickListener {

        private int mWho;

        private OnItemClickListener(int who) {
            mWho = who;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_confirm:
                    confirm();
                    break;
                case R.id.btn_reset:
                    reset();
                    break;
                default:
                    break;
            }
        }

        /**
         * Copies the tab adapter's checked values into the shared code, shows the checked count in
         * the label, reloads the first page and closes the menu.
         */
        private void confirm() {
            switch (mWho) {
                case SERVE_GROUP_TYPE:
                    mServeGroupCode = mServeGroupTypeAdapter.getCheckValues();
                    setDropDownMenuText(mServeGroupTypeAdapter.getCheckCount(), SERVE_GROUP_TYPE);
                    break;
                case HEALTH_GROUP_TYPE:
                    mHealthGroupCode = mHealthGroupAdapter.getCheckValues();
                    setDropDownMenuText(mHealthGroupAdapter.getCheckCount(), HEALTH_GROUP_TYPE);
                    break;
                case SICK_TYPE:
                    mSickTypeCode = mSickTypeAdapter.getCheckValues();
                    setDropDownMenuText(mSickTypeAdapter.getCheckCount(), SICK_TYPE);
                    break;
                default:
                    break;
            }
            showLoading();
            getData(true);
            mDropDownMenu.closeMenu();
        }

        /**
         * Clears the tab's selection and code, restores the plain label, then reloads and closes
         * the menu just as confirm does.
         */
        private void reset() {
            switch (mWho) {
                case SERVE_GROUP_TYPE:
                    mServeGroupTypeAdapter.reset();
                    mServeGroupCode = "";
                    setDropDownMenuText(0, SERVE_GROUP_TYPE);
                    break;
                case HEALTH_GROUP_TYPE:
                    mHealthGroupAdapter.reset();
                    mHealthGroupCode = "";
                    setDropDownMenuText(0, HEALTH_GROUP_TYPE);
                    break;
                case SICK_TYPE:
                    mSickTypeAdapter.reset();
                    mSickTypeCode = "";
                    setDropDownMenuText(0, SICK_TYPE);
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
     * A zero count shows the bare header; otherwise the count is appended, for example 2 checked
     * sick types show the sick-type header followed by (2).
     */
    private void setDropDownMenuText(int checkCount, int type) {
        switch (type) {
            case SERVE_GROUP_TYPE:
                if (checkCount == 0) {
                    mDropDownMenu.setTabText(TEXT_SERVE_GROUP);
                } else {
                    mDropDownMenu.setTabText(TEXT_SERVE_GROUP + "(" + checkCount + ")");
                }
                break;
            case HEALTH_GROUP_TYPE:
                if (checkCount == 0) {
                    mDropDownMenu.setTabText(TEXT_HEALTH_GROUP);
                } else {
                    mDropDownMenu.setTabText(TEXT_HEALTH_GROUP + "(" + checkCount + ")");
                }
                break;
            case SICK_TYPE:
                if (checkCount == 0) {
                    mDropDownMenu.setTabText(TEXT_SICK_GROUP);
                } else {
                    mDropDownMenu.setTabText(TEXT_SICK_GROUP + "(" + checkCount + ")");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same labels as setDropDownMenuText, but aimed at an explicit tab index, which homeToDweller
     * needs because it changes tabs that are not open.
     */
    private void setDropDownMenuTextPosition(int checkCount, int type, int position) {
        switch (type) {
            case SERVE_GROUP_TYPE:
                if (checkCount == 0) {
                    mDropDownMenu.setTabText(TEXT_SERVE_GROUP, position);
                } else {
                    mDropDownMenu.setTabText(TEXT_SERVE_GROUP + "(" + checkCount + ")", position);
                }
                break;
            case HEALTH_GROUP_TYPE:
                if (checkCount == 0) {
                    mDropDownMenu.setTabText(TEXT_HEALTH_GROUP, position);
                } else {
                    mDropDownMenu.setTabText(TEXT_HEALTH_GROUP + "(" + checkCount + ")", position);
                }
                break;
            case SICK_TYPE:
                if (checkCount == 0) {
                    mDropDownMenu.setTabText(TEXT_SICK_GROUP, position);
                } else {
                    mDropDownMenu.setTabText(TEXT_SICK_GROUP + "(" + checkCount + ")", position);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counts semicolon-separated values, for example "a;b;c" gives 3; null or empty gives 0.
     */
    private int getNeedSelectCount(String value) {
        return TextUtils.isEmpty(value) ? 0 : value.split(";").length;
    }

}
