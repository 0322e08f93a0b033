/*
 * Lists health indicator templates, either the current user's own or the hospital's, filtered by a
 * guide (intervention) type and a sickness type picked from two drop-down panels. Each tab or
 * filter change stores mIsMyMould, mInterveneCode or mSickTypeCode and calls
 * getHealthIndicatorList, which asks MainController for the list; the outcomes are handled in
 * onEvent by event code and copied into mHealthIndicators in place. When opened with
 * flag_dweller_info_item, rows offer a send action instead of the swipe edit/delete menu, and the
 * title-bar right button is hidden. mPosition remembers which row an edit or delete targets, so
 * the later result can update that row.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.dweller.HealthIndicatorEditActivity;
import com.lorvivan.homesigndoctor.adapter.HealthIndicatorAdapter;
import com.lorvivan.homesigndoctor.adapter.options.GuideTypeAdapter;
import com.lorvivan.homesigndoctor.adapter.options.SickTypeAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.GuideType;
import com.lorvivan.homesigndoctor.entity.HealthIndicator;
import com.lorvivan.homesigndoctor.entity.HealthIndicatorType;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ScreenUtil;
import com.fenbetor.library.widget.dropdown.DropDownMenu;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 健康指标模版
 */
public class HealthIndicatorMouldActivity extends BaseActivity
        implements BaseQuickAdapter.OnRecyclerViewItemClickListener,
        HealthIndicatorAdapter.OnSendHealthIndicatorListener,
        SwitchMultiButton.OnSwitchListener,
        BaseSwipeMenuAdapter.OnItemClickListener,
        OnSwipeMenuItemClickListener,
        OnRefreshListener {

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.smb_button)
    SwitchMultiButton mSmbButton;
    @BindView(R.id.drop_down_menu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Tab labels for mSmbButton; index 0 is the user's own templates and index 1 the hospital's,
     * matching the cases in onSwitch.
     */
    private String[] mIndicators = {"我的模版", "医院模版"};
    /**
     * Drop-down headers; their order must match the order the panels are added to mViews in
     * initDropDownMenu.
     */
    private String[] mHeaders = {"全部指导类型", "全部疾病类型"};
    private List<View> mViews = new ArrayList<>();
    /**
     * Tags given to OnItemClickListener so the shared handler knows which panel was tapped.
     */
    private static final int SICK_TYPE = 1;
    private static final int GUIDE_TYPE = 2;
    private ArrayList<GuideType> mGuideTypes = new ArrayList<>();
    private ArrayList<SickType> mSickTypes = new ArrayList<>();
    private SickTypeAdapter mSickTypeAdapter;
    private GuideTypeAdapter mGuideTypeAdapter;
    /**
     * Filter codes sent with every list request; both are empty until the user picks a type.
     */
    private String mInterveneCode = "";
    private String mSickTypeCode = "";
    /**
     * Backing list shared with mAdapter; it is cleared, refilled or edited in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private ArrayList<HealthIndicator> mHealthIndicators = new ArrayList<>();
    private HealthIndicatorAdapter mAdapter;
    /**
     * Set only in send mode; onSendHealthIndicator reads its id.
     */
    private Dweller mDweller;
    /**
     * True when opened from a dweller's info item; rows then show a send action and the swipe menu
     * is turned off.
     */
    private boolean mIsShowSend;
    private boolean mIsMyMould = true;
    /**
     * Row targeted by the last edit or delete, read back when that action's result is handled in
     * onActivityResult or onEvent.
     */
    private int mPosition;

    /**
     * Disease and intervention type lists from the server; null until they load, and while null
     * the add button does nothing and the edit action only closes the menu.
     */
    private HealthIndicatorType mHealthIndicatorType;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_indicator_mould;
    }

    @Override
    public void initData() {
        // Any other or missing flag leaves the screen in template-management mode with the
        // title-bar right button visible.
        String flag = getIntent().getStringExtra("intent_health_indicator_flag");
        if ("flag_dweller_info_item".equals(flag)) {
            mIsShowSend = true;
            mTitlebar.getRightCtv().setVisibility(View.GONE);
            mDweller = getIntent().getParcelableExtra("intent_dweller");
        }
    }

    @Override
    public void initView() {
        // mIsShowSend is passed at construction, so its value when initView runs fixes whether
        // rows show a send action.
        mAdapter = new HealthIndicatorAdapter(mHealthIndicators, mIsShowSend);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        // Also attaches mAdapter to the recycler, through setAdapterWithProgress inside
        // initSwipeMenu.
        initSwipeMenu();
        mAdapter.setOnSendHealthIndicatorListener(this);

        mSmbButton.setText(Arrays.asList(mIndicators));
        mSmbButton.setOnSwitchListener(this);

        initDropDownMenu();
    }

    /**
     * 侧滑菜单设置
     */
    private void initSwipeMenu() {
        // The swipe edit/delete menu exists only for the user's own templates outside send mode;
        // hospital templates and send mode get no menu.
        if (!mIsShowSend && mIsMyMould) {
            mRvSuper.setSwipeMenuCreator(mSwipeMenuCreator);
            mRvSuper.setSwipeMenuItemClickListener(this);
        } else {
            mRvSuper.setSwipeMenuCreator(null);
        }
        // Runs on every call, after the creator is set or cleared, so a tab switch reattaches the
        // adapter under the new menu setting.
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    /**
     * Requests the disease and intervention types and the first template list with empty filter
     * codes; false makes this first load show the loading indicator.
     */
    @Override
    public void getData() {
        //疾病干预类型
        MainController.getInstance().getHealthIndicatorType();
        //健康指标列表
        getHealthIndicatorList(false);
    }

    /**
     * Builds the two drop-down panels, each a RecyclerView over a type list that
     * notifyDataSetChanged(HealthIndicatorType) fills later; each adapter gets its own
     * OnItemClickListener tagged with the panel it serves.
     */
    private void initDropDownMenu() {
        //干预类型
        mGuideTypeAdapter = new GuideTypeAdapter(mGuideTypes);
        mGuideTypeAdapter.setOnRecyclerViewItemClickListener(new OnItemClickListener(GUIDE_TYPE));
        RecyclerView rvHealthGroup = new RecyclerView(this);
        rvHealthGroup.setLayoutManager(new LinearLayoutManager(this));
        rvHealthGroup.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        rvHealthGroup.setAdapter(mGuideTypeAdapter);

        //疾病类型
        mSickTypeAdapter = new SickTypeAdapter(mSickTypes);
        mSickTypeAdapter.setOnRecyclerViewItemClickListener(new OnItemClickListener(SICK_TYPE));
        RecyclerView rvSickGroup = new RecyclerView(this);
        rvSickGroup.setLayoutManager(new LinearLayoutManager(this));
        rvSickGroup.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        rvSickGroup.setAdapter(mSickTypeAdapter);

        // Guide panel first and sickness panel second, in the same order as mHeaders.
        mViews.add(rvHealthGroup);
        mViews.add(rvSickGroup);

        // Zero-height placeholder content, because the template list itself is mRvSuper from the
        // layout and the menu only needs its headers and panels.
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0));
        mDropDownMenu.setDropDownMenu(Arrays.asList(mHeaders), mViews, contentView);
    }

    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_right:
                // Ignored until the type lists have loaded, because the edit screen receives both
                // of them as extras.
                if (mHealthIndicatorType != null) {
                    Intent intent = new Intent(this, HealthIndicatorEditActivity.class);
                    intent.putParcelableArrayListExtra("intent_health_indicator_sick_type", mHealthIndicatorType.getIllType());
                    intent.putParcelableArrayListExtra("intent_health_indicator_intervene_type", mHealthIndicatorType.getMeddle());
                    // The intervene result with data reloads the list in onActivityResult.
                    startActivityForResult(intent, Constant.REQUEST_CODE_HEALTH_INTERVENE);
                }

                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        // Dispatch by event code; each case hides the loading indicator whether the call succeeded
        // or failed.
        switch (event.getEventCode()) {
            case "get_sick_intervene_type":
                if (event.isSuccess()) {
                    HealthIndicatorType result = (HealthIndicatorType) event.getResult();
                    // On failure the drop-down panels keep their current entries and no message is
                    // shown.
                    notifyDataSetChanged(result);
                }
                hideLoading();
                break;
            case "get_health_indicator_list":
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<HealthIndicator>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    // A failed list load shows the recycler's error view along with the toast.
                    mRvSuper.showError();
                }
                hideLoading();
                break;
            case "send_health_indicator":
                if (event.isSuccess()) {
                    toast("发送成功");
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "delete_health_indicator_mould":
                if (event.isSuccess()) {
                    toast("删除成功");
                    // Removes the row recorded by deleteMould; deleting row 2 of 5 leaves 4 rows,
                    // and the old row 3 moves to index 2.
                    mHealthIndicators.remove(mPosition);
                    mAdapter.notifyDataSetChanged();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }

    }

    /**
     * Rebuilds both panels with a catch-all entry at index 0 followed by the server types, so with
     * 3 sickness types the list holds 4 and tapping position 2 picks the second server type.
     */
    private void notifyDataSetChanged(HealthIndicatorType result) {
        if (result != null) {
            this.mHealthIndicatorType = result;
            mGuideTypes.clear();
            mSickTypes.clear();
            mGuideTypes.add(new GuideType("全部指导类型"));
            mSickTypes.add(new SickType("全部疾病类型", ""));
            mGuideTypes.addAll(result.getMeddle());
            mSickTypes.addAll(result.getIllType());
            mGuideTypeAdapter.notifyDataSetChanged();
            mSickTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents of the shared list rather than the list itself, because mAdapter holds
     * this same instance; a null result leaves the current rows untouched.
     */
    private void notifyDataSetChanged(List<HealthIndicator> result) {
        if (result != null) {
            mHealthIndicators.clear();
            mHealthIndicators.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A created template from the intervene request reloads the whole list without the loading
        // indicator.
        if (Constant.REQUEST_CODE_HEALTH_INTERVENE == requestCode && Constant.RESULT_CODE_HEALTH_INTERVENE == resultCode && data != null) {
            getHealthIndicatorList(true);

        } else if (Constant.REQUEST_CODE_HEALTH_INDICATOR_MODIFY == requestCode && Constant.RESULT_CODE_HEALTH_INDICATOR_MODIFY == resultCode && data != null) {
            // A modify result swaps the edited template in at mPosition and redraws only that row
            // instead of reloading the list.
            HealthIndicator healthIndicator = (HealthIndicator) data.getSerializableExtra("intent_data_health_indicator");
            mHealthIndicators.set(mPosition, healthIndicator);
            mAdapter.notifyItemChanged(mPosition);
        }
    }

    /**
     * 健康指标列表
     *
     * @param isRefresh
     */
    private void getHealthIndicatorList(boolean isRefresh) {
        // Refreshes (pull-to-refresh, tab switch, filter pick, return from edit) skip the
        // indicator; the filter path shows it itself before calling.
        if (!isRefresh) {
            showLoading();
        }

        // The hospital tab sends an empty user id and the own-template tab sends the current
        // user's id; the current filter codes go with both.
        String userId = "";
        if (mIsMyMould) {
            userId = MainController.getInstance().getCurrentUser().getId();
        }
        MainController.getInstance().getHealthIndicatorList(userId, mSickTypeCode, mInterveneCode);

    }

    @Override
    public void onItemClick(View v, int position) {
        // Opens the read-only details screen for the tapped row.
        Intent intent = new Intent(this, HealthIndicatorDetailsActivity.class);
        intent.putExtra("intent_health_indicator_item", mHealthIndicators.get(position));
        startActivity(intent);
    }

    /**
     * 发送健康指标
     *
     * @param position
     * @param healthIndicator
     */
    @Override
    public void onSendHealthIndicator(int position, HealthIndicator healthIndicator) {
        // Sends the template to the dweller from the intent; onEvent toasts success or the error
        // message.
        showLoading();
        MainController.getInstance().sendHealthIndicator(mDweller.getId(), healthIndicator.getId());
    }

    /**
     * onSwitch
     *
     * @param position
     * @param tabText
     */
    @Override
    public void onSwitch(int position, String tabText) {
        // Either tab sets mIsMyMould, rebuilds the swipe menu for that tab and reloads the list
        // with the current filters.
        switch (position) {
            case 0:
                mIsMyMould = true;
                initSwipeMenu();
                getHealthIndicatorList(true);
                break;
            case 1:
                mIsMyMould = false;
                initSwipeMenu();
                getHealthIndicatorList(true);
                break;
        }
    }

    /**
     * onItemClick
     *
     * @param closeable       closeable.
     * @param adapterPosition 选中的Item的position.
     * @param menuPosition    选中的Menu的position.
     * @param direction       左边还是右边的菜单
     */
    @Override
    public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
        // Menu positions follow the order items are added in mSwipeMenuCreator: 0 is edit and 1 is
        // delete.
        switch (menuPosition) {
            case 0:
                editMould(closeable, adapterPosition);
                break;
            case 1:
                deleteMould(closeable, adapterPosition);
                break;
        }
    }

    /**
     * 编辑指标模版
     *
     * @param closeable
     * @param adapterPosition
     */
    private void editMould(Closeable closeable, int adapterPosition) {
        // Without the type lists the edit screen cannot be filled, so the menu is only closed.
        if (mHealthIndicatorType == null) {
            closeable.smoothCloseRightMenu();
            return;
        }
        Intent intent = new Intent(this, HealthIndicatorEditActivity.class);
        intent.putParcelableArrayListExtra("intent_health_indicator_sick_type", mHealthIndicatorType.getIllType());
        intent.putParcelableArrayListExtra("intent_health_indicator_intervene_type", mHealthIndicatorType.getMeddle());
        intent.putExtra("intent_health_indicator_item", mHealthIndicators.get(adapterPosition));
        // The modify result with data replaces this row in onActivityResult.
        startActivityForResult(intent, Constant.REQUEST_CODE_HEALTH_INDICATOR_MODIFY);
        // Remembered for onActivityResult, which replaces this row when the edit returns.
        mPosition = adapterPosition;
        closeable.smoothCloseRightMenu();// 关闭被点击的菜单。
    }

    /**
     * 删除指标模版
     *
     * @param closeable
     * @param adapterPosition
     */
    private void deleteMould(Closeable closeable, int adapterPosition) {
        showLoading();
        // Recorded before the request so the success event removes this row; the request carries
        // the template's id.
        mPosition = adapterPosition;
        String mouldId = mHealthIndicators.get(adapterPosition).getId();
        MainController.getInstance().deleteHealthIndicatorMould(mouldId);
        closeable.smoothCloseRightMenu();// 关闭被点击的菜单。
    }

    /**
     * Adds two right-side items, each 80dp wide, edit first and then delete; this order defines
     * menuPosition in onItemClick.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            SwipeMenuItem editMenu = new SwipeMenuItem(swipeRightMenu.getContext());
            editMenu.setTextSize(16);
            editMenu.setTextColor(getResources().getColor(R.color.white));
            editMenu.setText("编辑");
            editMenu.setWidth(ScreenUtil.dpToPxInt(swipeRightMenu.getContext(), 80f));
            editMenu.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            editMenu.setBackgroundColor(getResources().getColor(R.color.bg_app));


            SwipeMenuItem deleteMenu = new SwipeMenuItem(swipeRightMenu.getContext());
            deleteMenu.setTextSize(16);
            deleteMenu.setTextColor(getResources().getColor(R.color.white));
            deleteMenu.setText("删除");
            deleteMenu.setWidth(ScreenUtil.dpToPxInt(swipeRightMenu.getContext(), 80f));
            deleteMenu.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteMenu.setBackgroundColor(getResources().getColor(R.color.red));

            swipeRightMenu.addMenuItem(editMenu); // 添加一个按钮到右侧菜单。
            swipeRightMenu.addMenuItem(deleteMenu); // 添加一个按钮到右侧菜单。
        }
    };

    /**
     * Shared click handler for both drop-down panels; mWho (SICK_TYPE or GUIDE_TYPE) picks which
     * list, adapter and filter code the tapped position refers to.
     */
    private class OnItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
        private int mWho;

        private OnItemClickListener(int who) {
            this.mWho = who;
        }

        @Override
        public void onItemClick(View v, int position) {
            switch (mWho) {
                case GUIDE_TYPE:
                    GuideType guideType = mGuideTypes.get(position);
                    // Marks the chosen row, stores its code as the filter and shows its title on
                    // the header tab.
                    mGuideTypeAdapter.setSelectedPosition(position);
                    mInterveneCode = guideType.getValue();
                    mDropDownMenu.setTabText(guideType.getTitle());
                    break;
                case SICK_TYPE:
                    SickType sickType = mSickTypes.get(position);
                    mSickTypeAdapter.setSelectedPosition(position);
                    mSickTypeCode = sickType.getLabelValue();
                    mDropDownMenu.setTabText(sickType.getLabelTitle());
                    break;
            }

            // Shows the loading indicator here because the refresh call below does not, then
            // requests the filtered list and closes the panel.
            showLoading();
            getHealthIndicatorList(true);
            mDropDownMenu.closeMenu();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with the current tab and filters.
        getHealthIndicatorList(true);
    }

}
