/*
 * Shows a team's residents in a paged, pull-to-refresh list. The list can be narrowed by three
 * drop-down menus (serve group, health group, sick type), by a name search, and by a side drawer
 * of service-package switches. Requests go out through MainController, and their results come back
 * as DataEvents to onEvent, which is keyed by event code. Depending on the code, onEvent fills the
 * list, fills the menu options, or removes a deleted row. The three group codes, mQuery and
 * mPageNo together form the filter that getData(boolean) rebuilds on every request. mPageNo resets
 * on refresh, goes up on load-more and goes back down when a later page fails.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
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

public class TeamDwellerFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,
        CompoundButton.OnCheckedChangeListener, BaseSwipeMenuAdapter.OnItemClickListener, OnSwipeMenuItemClickListener {
    /**
     * Identify which drop-down menu a listener or tab-text call refers to. These are 1 to 3, while
     * the tab positions homeToDweller passes are 0 to 2.
     */
    private static final int SERVE_GROUP_TYPE = 1;
    private static final int HEALTH_GROUP_TYPE = 2;
    private static final int SICK_TYPE = 3;

    /**
     * Page number of the first page. Comparing mPageNo with it decides whether a result replaces
     * or appends to the list, and whether a failure shows the error view or rolls back the page
     * counter.
     */
    private static final int DEFAULT_PAGE = 1;

    /**
     * Tab titles; a tab shows one of these alone when nothing is picked, or with the pick count in
     * brackets appended.
     */
    private static final String TEXT_SERVE_GROUP = "服务人群";
    private static final String TEXT_HEALTH_GROUP = "健康情况";
    private static final String TEXT_SICK_GROUP = "疾病类型";

    @BindView(R.id.layout_drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.edt_search)
    ClearEditText mEdtSearch;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.drop_down_menu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * These two switches are read only by getDwellerFilter, so they affect the filter handed to
     * DwellerFilterActivity, not the list in this fragment.
     */
    @BindView(R.id.swb_dweller_referral)
    SwitchButton mSwbDwellerReferral;
    @BindView(R.id.swb_dweller_deleted)
    SwitchButton mSwbDwellerDeleted;

    //服务包选择
    @BindView(R.id.cb_package) AppCompatCheckBox mCbPackage;
    /**
     * The package switches and light checkboxes below are cleared and disabled while mCbPackage is
     * checked (see onCheckedChanged). getDwellerFilter turns each checked one into "1" and each
     * unchecked one into an empty string.
     */
    @BindView(R.id.swb_sanshi)   SwitchButton mSwbSanshi;            //三师包
    @BindView(R.id.cb_sanshi_green) AppCompatCheckBox mCbSanshiGreen;     //三师包绿灯
    @BindView(R.id.cb_sanshi_yellow) AppCompatCheckBox mCbSanshiYellow;    //三师包黄灯
    @BindView(R.id.cb_sanshi_red) AppCompatCheckBox mCbSanshiRed;       //三师包红灯
    @BindView(R.id.swb_home_care)    SwitchButton mSwbHomeCare;          //家护包
    @BindView(R.id.cb_home_care_green) AppCompatCheckBox mCbHomeCareGreen;   //家护包绿灯
    @BindView(R.id.cb_home_care_yellow) AppCompatCheckBox mCbHomeCareYellow;   //家护包黄灯
    @BindView(R.id.cb_home_care_red) AppCompatCheckBox mCbHomeCareRed;      //家护包红灯
    @BindView(R.id.swb_vip)   SwitchButton mSwbVip;              //VIP服务
    @BindView(R.id.swb_out_date)     SwitchButton mSwbOutDate;         //已过期

    //从首页进入的标识
    private boolean mIsFromHome;

    /**
     * Created in initView over mDwellers, so it always renders that same list instance.
     */
    private DwellerAdapter mDwellerAdapter;

    /**
     * Last page object returned by a successful list request. onLoadMore compares its pageStartNo
     * with its pageCount, and it stays null until the first success.
     */
    private Page<List<Dweller>> mPage;
    /**
     * Page number sent with the next list request.
     */
    private int mPageNo = DEFAULT_PAGE;

    /**
     * Tab order; it must match the order in which initDropDownMenu adds panel views to mViews.
     */
    private String[] mHeaders = {TEXT_SERVE_GROUP, TEXT_HEALTH_GROUP, TEXT_SICK_GROUP};

    /**
     * Shared by reference with mDwellerAdapter. Click and swipe positions index straight into it,
     * so it is only ever cleared, appended to or removed from, never reassigned.
     */
    private List<Dweller> mDwellers = new ArrayList<>();
    /**
     * One inflated panel per tab, filled by initDropDownMenuContent in the same order as mHeaders.
     */
    private List<View> mViews = new ArrayList<>();

    /**
     * Option lists shared with the three multi adapters. They are refilled in place when group
     * types arrive, so the adapters see the new items after notifyDataSetChanged.
     */
    private ArrayList<ServeGroupType> mServeGroupTypes = new ArrayList<>();
    private ArrayList<HealthGroupType> mHealthGroupTypes = new ArrayList<>();
    private ArrayList<SickType> mSickTypes = new ArrayList<>();

    private ServeGroupTypeMultiAdapter mServeGroupTypeAdapter;
    private HealthGroupMultiAdapter mHealthGroupAdapter;
    private SickTypeMultiAdapter mSickTypeAdapter;

    /**
     * Current filter codes. confirm sets each from its adapter's getCheckValues, reset sets it
     * back to an empty string, and homeToDweller may put several ";"-separated codes into
     * mServeGroupCode.
     */
    private String mServeGroupCode = "";
    private String mHealthGroupCode = "";
    private String mSickTypeCode = "";
    private String mQuery = "";

    /**
     * Argument passed under "team_dweller_result". When non-empty, the first getData call applies
     * it through homeToDweller instead of loading an unfiltered list.
     */
    private String result;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_dweller;
    }

    @Override
    public void initData() {
        // Arguments can be absent, in which case result stays null and counts as empty in getData.
        Bundle bundle = getArguments();
        if (bundle != null) {
            result = bundle.getString("team_dweller_result");
        }
    }

    @Override
    public void initView() {
        initStatusBar();
        // Builds the three menu panels and their adapters before anything can deliver group types
        // into them.
        initDropDownMenu();

        mTitleBar.setLeftDrawableResource(R.drawable.icon_back);

        mDwellerAdapter = new DwellerAdapter(mActivity, mDwellers);
        mDwellerAdapter.setOnItemClickListener(this);

        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.line_solid));
        // The swipe delete menu, and therefore the delete flow, is attached only when
        // AppUtil.isGlyApp() returns true.
        if (AppUtil.isGlyApp()) {
            mRvSuper.setSwipeMenuCreator(mSwipeMenuCreator);
            mRvSuper.setSwipeMenuItemClickListener(this);
        }
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mDwellerAdapter);

        mCbPackage.setOnCheckedChangeListener(this);

        // Clearing the box drops the name filter and reloads from page 1. mIsFromHome suppresses
        // that reload when homeToDweller itself clears the box, because homeToDweller then loads
        // the list on its own right after.
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only reveals the search button; the text becomes mQuery only when
                // btn_search is pressed.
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
     * Only turns off a switch that is on, so check-change listeners fire only on a real change; a
     * null switch is ignored.
     */
    private void switchOff(SwitchButton switchButton) {
        if (switchButton != null && switchButton.isChecked()) {
            switchButton.setChecked(false);
        }
    }

    private void setCheckBoxOff(AppCompatCheckBox checkBox) {
        if (checkBox != null && checkBox.isChecked()) {
            checkBox.setChecked(false);
        }
    }

    /**
     * Each panel gets its own adapter and a listener tagged with its menu type. The menu's own
     * content area is a zero-height TextView, so it takes no space below the tabs.
     */
    private void initDropDownMenu() {
        //初始化服务人群适配器
        mServeGroupTypeAdapter = new ServeGroupTypeMultiAdapter(mServeGroupTypes);
        initDropDownMenuContent(mServeGroupTypeAdapter, new OnItemClickListener(SERVE_GROUP_TYPE));

        //初始化健康情况适配器
        mHealthGroupAdapter = new HealthGroupMultiAdapter(mHealthGroupTypes);
        initDropDownMenuContent(mHealthGroupAdapter, new OnItemClickListener(HEALTH_GROUP_TYPE));

        //初始化疾病类型适配器
        mSickTypeAdapter = new SickTypeMultiAdapter(mSickTypes);
        initDropDownMenuContent(mSickTypeAdapter, new OnItemClickListener(SICK_TYPE));

        TextView contentView = new TextView(getActivity());
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mDropDownMenu.setDropDownMenu(Arrays.asList(mHeaders), mViews, contentView);
    }

    /**
     * The panel is inflated without a parent and shows options in a three-column grid. Its confirm
     * and reset buttons share one listener, which tells them apart by view id.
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

    @Override
    public void getData() {
        // Group types are requested only while mPageNo is still the first page.
        if (mPageNo == DEFAULT_PAGE) {
            MainController.getInstance().getDwllerGroupType();//获取下拉类型
        }
        if (TextUtils.isEmpty(result))
            getData(true);//获取居民列表
        else
            homeToDweller(result);
    }

    //获取居民列表
    private void getData(boolean isRefresh) {
        // A refresh restarts at page 1. Otherwise mPageNo is sent as onLoadMore already advanced
        // it.
        if (isRefresh) {
            mPageNo = DEFAULT_PAGE;
        }
        // The team id is read from the current user on every call, so a team switch takes effect
        // on the next request.
        String team = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        DwellerFilter filter = new DwellerFilter();
        filter.setSignPersGroup(mServeGroupCode);//服务人群
        filter.setSignHealthGroup(mHealthGroupCode);//健康情况
        filter.setLabelGruops(mSickTypeCode);//疾病类型
        // Sent as a string, for example "3" when mPageNo is 3.
        filter.setPageStartNo(String.valueOf(mPageNo));
        filter.setTeamId(team);//当前团队id
        filter.setPatientName(mQuery);//搜索内容
        MainController.getInstance().getDwellerList(filter, false, true);
    }

    /**
     * Handles the title bar, search, drawer confirm, empty-view retry and change-record buttons
     * bound by Butter Knife.
     */
    @OnClick({R.id.ctv_titlebar_left, R.id.btn_search, R.id.ctv_titlebar_right,
            R.id.btn_sure, R.id.empty, R.id.iv_change_dr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                mActivity.finish();
                break;

            case R.id.ctv_titlebar_right:
                mDrawerLayout.openDrawer(Gravity.END);
                break;

            case R.id.btn_search:
                // A manual search ends the home-preset state, so clearing the box afterwards
                // reloads again.
                mIsFromHome = false;
                search();
                break;

            case R.id.empty:
                // The empty view retries only when there is nothing in the list.
                if (mDwellers == null || mDwellers.size() <= 0) {
                    showLoading();
                    getData(true);
                }
                break;

            case R.id.btn_sure:
                // The drawer filter adds package, deleted and referral flags but leaves out the
                // page and name. It is shown in DwellerFilterActivity with "team" set to true, and
                // this fragment's list is not reloaded.
                DwellerFilter dwellerFilter = getDwellerFilter();
                Intent intent = new Intent(mActivity, DwellerFilterActivity.class);
                intent.putExtra("intent_dweller_filter", dwellerFilter);
                intent.putExtra("team", true);
                startActivity(intent);
                break;
            case R.id.iv_change_dr:
                //更换医生记录
                Intent intent2 = new Intent(mActivity, ChangeDrRecordActivity.class);
                startActivity(intent2);
                break;
        }
    }

    private void search() {
        // mQuery is overwritten even when the trimmed text is empty, for example "   " becomes "".
        // In that case only a toast is shown and no request is made.
        mQuery = mEdtSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(mQuery)) {
            showLoading();
            getData(true);
        } else {
            toast("请输入搜索内容");
        }
    }

    /**
     * Builds a filter with the same team and group codes as getData(boolean), without page number
     * or patient name, plus one "1" or empty flag per drawer switch and checkbox.
     */
    private DwellerFilter getDwellerFilter() {
        String team = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        DwellerFilter filter = new DwellerFilter();
        filter.setSignPersGroup(mServeGroupCode);
        filter.setSignHealthGroup(mHealthGroupCode);
        filter.setLabelGruops(mSickTypeCode);
        filter.setTeamId(team);

        filter.setServiceA(mSwbSanshi.isChecked() ? "1" : "");
        filter.setServiceAred(mCbSanshiRed.isChecked() ? "1" : "");
        filter.setServiceAyellow(mCbSanshiYellow.isChecked() ? "1" : "");
        filter.setServiceAgreen(mCbSanshiGreen.isChecked() ? "1" : "");
        filter.setServiceB(mSwbHomeCare.isChecked() ? "1" : ""); //服务包B
        filter.setServiceBred(mCbHomeCareRed.isChecked() ? "1" : ""); //服务包B红
        filter.setServiceByellow(mCbHomeCareYellow.isChecked() ? "1" : ""); //服务包B黄
        filter.setServiceBgreen(mCbHomeCareGreen.isChecked() ? "1" : ""); //服务包B绿
        filter.setVip(mSwbVip.isChecked() ? "1" : ""); //vip服务
        filter.setExpire(mSwbOutDate.isChecked() ? "1" : "");

        filter.setSignDelType(mSwbDwellerDeleted.isChecked() ? "1" : "");
        filter.setIsReferral(mSwbDwellerReferral.isChecked() ? "1" : "");
        return filter;
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_dweller_group_type":
                if (event.isSuccess()) {
                    // This local result shadows the field of the same name and only carries the
                    // menu options.
                    DwellerGroupType result = (DwellerGroupType) event.getResult();
                    notifyDataSetChanged(result);
                }
                break;
            case "get_dweller_list":
                if (event.isSuccess()) {
                    notifyDataSetChanged((Page<List<Dweller>>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    // A failed first page shows the error view. A failed later page undoes the
                    // increment from onLoadMore, so if page 3 fails, mPageNo drops back to 2 and
                    // the next load-more asks for page 3 again.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mPageNo--;
                    }
                }
                // Runs on success and on failure, so the load-more spinner and loading dialog
                // always end after a list reply.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
            case "home_to_dweller":
                if (event.isSuccess())
                    homeToDweller((String) event.getResult());
                break;
            case "delete_dweller":
                if (event.isSuccess()) {
                    toast("删除成功");
                    // Removes the row recorded by the swipe menu click. The list changes only
                    // after the server reports success.
                    mDwellers.remove(mDeletePosition);
                    mDwellerAdapter.notifyDataSetChanged();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void homeToDweller(String result) {
        // 按首页传入的服务人群筛选
        mServeGroupCode = result;
        mHealthGroupCode = "";
        mSickTypeCode = "";
        mQuery = "";
        // Set before setText("") so the text watcher does not start its own reload in between.
        mIsFromHome = true;
        mEdtSearch.setText("");
        // The open panel is closed first so the tab texts and adapter checks are rewritten while
        // no panel is shown.
        if (mDropDownMenu.isShowing()) mDropDownMenu.closeMenu();
        setDropDownMenuTextPosition(getNeedSelectCount(result), SERVE_GROUP_TYPE, 0);
        setDropDownMenuTextPosition(0, HEALTH_GROUP_TYPE, 1);
        setDropDownMenuTextPosition(0, SICK_TYPE, 2);
        mServeGroupTypeAdapter.setCheckPosition(result);
        mHealthGroupAdapter.reset();
        mSickTypeAdapter.reset();
        getData(true);
    }

    //更新居民列表
    private void notifyDataSetChanged(Page<List<Dweller>> result) {
        // A first-page result replaces the list and a later page is appended. The title count is
        // whatever getItemCount returns on the first row. A null page or null list leaves the rows
        // untouched and only resets the title.
        if (result != null) {
            mPage = result;
            List<Dweller> dwellers = result.getList();
            if (dwellers != null) {
                if (mPageNo == DEFAULT_PAGE) {
                    mDwellers.clear();
                }
                mDwellers.addAll(dwellers);
                mDwellerAdapter.notifyDataSetChanged();
                if(mDwellers !=null && mDwellers.size()>0){
                    updateTitle(mDwellers.get(0).getItemCount());
                }else{
                    mTitleBar.getTitleCtv().setText(getResources().getString(R.string.dweller));
                }

            }else {
                mTitleBar.getTitleCtv().setText(getResources().getString(R.string.dweller));
            }
        }else {
            mTitleBar.getTitleCtv().setText(getResources().getString(R.string.dweller));
        }

    }

    /**
     * For count 25 the title becomes the dweller string followed by "(25人)"; zero or a negative
     * count shows the plain string.
     */
    public void updateTitle(int count) {
        if(count>0){
            mTitleBar.getTitleCtv().setText(getResources().getString(R.string.dweller)+"("+count+"人)");
        }else{
            mTitleBar.getTitleCtv().setText(getResources().getString(R.string.dweller));
        }
    }

    //更新居民群体条件
    private void notifyDataSetChanged(DwellerGroupType result) {
        // A null result is ignored, which leaves the previous options in place.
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

    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps all current filters and only restarts from page 1.
        getData(true);
    }

    @Override
    public void onLoadMore() {
        // Before the first successful page mPage is null and nothing happens. With pageStartNo 3
        // and pageCount 3 it reports no more pages; with pageStartNo 2 it requests page 3.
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

    @Override
    public void onItemClick(View view, int position) {
        // A row whose referral state is "1" cannot be opened by a user for whom isRoleGrassroots
        // is true. Other rows open their detail screen with the dweller id and sign form id.
        if ("1".equals(mDwellers.get(position).getReferralState()) && MainController.getInstance().getCurrentUser().isRoleGrassroots()) {
            toast("当前用户处于转诊中，不可操作！");
        } else {
            Intent intent = new Intent(mActivity, DwellerInfoItemActivity.class);
            intent.putExtra("intent_dweller_id", mDwellers.get(position).getId());
            intent.putExtra("intent_sign_from_id", mDwellers.get(position).getSignFormId());
            startActivity(intent);
        }
    }

    /**
     * Position captured when the delete menu item is tapped, used when the delete reply arrives.
     */
    private int mDeletePosition;
    /**
     * Adds a single red, full-height delete item, 80 dp wide, to the right swipe menu of every
     * row.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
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
        DialogUtil.showDeleteDwellerReasonDialog(mActivity, new OnDeleteDwellerListener() {
            @Override
            public void onDeleteDweller(String reasonType, String reasonDate, String reason) {
                showLoading();
                // The listener gives type, date and reason, but deleteDweller takes them as
                // reason, date and type.
                MainController.getInstance().deleteDweller(mDwellers.get(adapterPosition).getId(),
                        reason, reasonDate, reasonType);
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
     * One instance per drop-down panel, and mWho holds that panel's type constant.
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
            }
        }

        /**
         * Applies the panel's checked values as its filter code and shows the check count on the
         * tab. It then reloads from page 1 and closes the panel.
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
            }

            showLoading();
            getData(true);
            mDropDownMenu.closeMenu();
        }

        /**
         * Clears only this panel's checks and code, restores its plain tab title, reloads from
         * page 1 and closes the panel.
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
            }

            showLoading();
            getData(true);
            mDropDownMenu.closeMenu();
        }
    }

    /**
     * Uses the single-argument setTabText and is called from confirm and reset before the panel
     * closes. The variant below passes an explicit tab index instead.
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
        }
    }

    /**
     * Used by homeToDweller, which sets all three tabs at once by index. checkCount 0 gives the
     * plain title, and 2 gives the title plus "(2)".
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
        }
    }

    /**
     * Counts ";"-separated codes: "a;b;c" gives 3, "a;" gives 1 because split drops trailing empty
     * parts, and null or empty gives 0.
     */
    private int getNeedSelectCount(String value) {
        int count;
        if (!TextUtils.isEmpty(value)) {
            String[] codes = value.split(";");
            count = codes.length;
        } else {
            count = 0;
        }
        return count;
    }
}
