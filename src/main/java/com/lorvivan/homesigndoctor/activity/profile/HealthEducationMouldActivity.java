/*
 * Shows the signed-in doctor's health education templates in a swipeable list. A three-tab button
 * switches the source between my, hospital and system templates, and a drop-down filters the list
 * by education type. Every load goes through getHealthEducationMould, which asks MainController
 * for the list; answers arrive later in onEvent, matched by event code, and are copied into
 * mHealthEducations, which the adapter and the swipe handlers both index by position. Edit and
 * delete store the row in mPosition so that the modify result and the delete answer can update
 * that row. The type list loaded at start fills the drop-down and is passed to the edit screen.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.graphics.Color;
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
import com.lorvivan.homesigndoctor.activity.home.HealthEducationEditActivity;
import com.lorvivan.homesigndoctor.adapter.HealthEducationMouldAdapter;
import com.lorvivan.homesigndoctor.adapter.options.EducationTypeAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.HealthEducation;
import com.lorvivan.homesigndoctor.entity.HealthEducationType;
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
 * 健康教育模板
 */
public class HealthEducationMouldActivity extends BaseActivity implements BaseSwipeMenuAdapter.OnItemClickListener,
        OnSwipeMenuItemClickListener, OnRefreshListener, SwitchMultiButton.OnSwitchListener {
    /**
     * Source keys. getHealthEducationMould switches on them to build the request, and onSwitch
     * passes them to the adapter through setType.
     */
    private static final String TYPE_MY = "my";
    private static final String TYPE_HOSPITAL = "hospital";
    private static final String TYPE_SYSTEM = "system";

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.drop_down_menu)
    DropDownMenu mDropDownMenu;

    private HealthEducationMouldAdapter mAdapter;
    private EducationTypeAdapter mEducationTypeAdapter;
    @BindView(R.id.smb_button)
    SwitchMultiButton mSmbButton;
    /**
     * Tab labels, in the order onSwitch reads them: position 0 is my, 1 is hospital and 2 is
     * system.
     */
    private String[] mIndicators = {"我的", "医院", "系统"};
    /**
     * The drop-down has one header, so mViews must hold exactly one page, which initDropDownMenu
     * adds.
     */
    private String[] mHeaders = {"全部教育类型"};
    /**
     * Chooses which swipe menu initSwipeMenu installs. It is true only while the my tab is
     * selected, which is the only tab that offers edit and delete.
     */
    private boolean mIsMyMould = true;
    private List<View> mViews = new ArrayList<>();
    /**
     * The currently selected source. getData sets it to my, and onSwitch sets it for each tab.
     * Refresh, filter picks and the add result reuse it, so a reload stays on the same tab.
     */
    private String mType;

    /**
     * 健康教育类型列表(供选择使用)
     */
    private ArrayList<HealthEducationType> mHealthEducationTypes = new ArrayList<>();
    /**
     * Education type filter sent with every list request. It starts empty and is set from the
     * picked type's getValue, and it is kept when the tab changes.
     */
    private String mEducationCode = "";
    /**
     * 健康教育数据
     */
    private ArrayList<HealthEducation> mHealthEducations = new ArrayList<>();


    /**
     * Row index of the template last sent to edit or delete. The delete success handler and the
     * modify result both read it back, so it must be set before those requests start.
     */
    private int mPosition;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_education_mould;
    }

    @Override
    public void initView() {
        mTitlebar.setTitle("");
        mSmbButton.setVisibility(View.VISIBLE);
        // 实例化
        mAdapter = new HealthEducationMouldAdapter(mHealthEducations);
        // The adapter wraps mHealthEducations itself. Changes to that list only reach the screen
        // through the notify calls that follow them.
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        // Pull-to-refresh calls onRefresh on this activity.
        mRvSuper.setRefreshListener(this);
        // 初始化菜单
        initSwipeMenu();
        mSmbButton.setText(Arrays.asList(mIndicators));
        mSmbButton.setOnSwitchListener(this);
        // 筛选条件
        initDropDownMenu();
    }

    /**
     * Installs the swipe menu that matches mIsMyMould and attaches the adapter again. It runs from
     * initView and from every tab switch, so the row menu follows the selected tab. Both branches
     * register this activity, and onItemClick tells the actions apart by menuPosition.
     */
    private void initSwipeMenu() {
        if (mIsMyMould) {
            mRvSuper.setSwipeMenuCreator(mSwipeMenuCreator);
            mRvSuper.setSwipeMenuItemClickListener(this);
        } else {
            mRvSuper.setSwipeMenuCreator(mSwipeMenuCreatorSend);
            mRvSuper.setSwipeMenuItemClickListener(this);
        }
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    /**
     * Starts both requests without waiting for either one. Each answer is handled on its own in
     * onEvent, so the type list and the template list can arrive in either order.
     */
    @Override
    public void getData() {
        // 健康教育类型列表(供选择使用)
        MainController.getInstance().getHealthEducationType();
        // 健康教育模板列表
        mType = TYPE_MY;
        // Passing false makes this first load show the loading dialog.
        getHealthEducationMould(false, mType);
    }


    /**
     * 查询健康教育模板
     *
     * @param isRefresh 是否刷新
     * @param type      模板类型： 我的=my 医院=hospital 系统=system
     */
    public void getHealthEducationMould(boolean isRefresh, String type) {
        // Refreshes, tab switches and filter picks pass true and show no dialog, but onEvent calls
        // hideLoading in every case.
        if (!isRefresh) {
            showLoading();
        }
        getHealthEducationMould(type);
    }

    /**
     * Turns a source key into request parameters. For my, the current user's id is sent with an
     * empty mould type. For system, an empty id is sent with mould type "1". For hospital, and for
     * any unknown key, both are empty. All three cases add the current mEducationCode.
     */
    private void getHealthEducationMould(String type) {
        String userId = "";
        String mouldType = "";
        switch (type) {
            case TYPE_MY:
                userId = MainController.getInstance().getCurrentUser().getId();
                mouldType = "";
                break;
            case TYPE_HOSPITAL:
                userId = "";
                mouldType = "";
                break;
            case TYPE_SYSTEM:
                userId = "";
                mouldType = "1";
                break;
            default:
                break;
        }
        MainController.getInstance().getHealthEducationMouldList(userId, mouldType, mEducationCode);
    }

    /**
     * Builds the single drop-down page as a list over mHealthEducationTypes, tagged
     * EDUCATION_TYPE. The list is still empty at this point; it fills once the type event arrives
     * and notifyDataSetChanged runs.
     */
    private void initDropDownMenu() {
        mEducationTypeAdapter = new EducationTypeAdapter(mHealthEducationTypes);
        mEducationTypeAdapter.setOnRecyclerViewItemClickListener(new OnItemClickListener(EDUCATION_TYPE));
        RecyclerView rvEducationGroup = new RecyclerView(this);
        rvEducationGroup.setLayoutManager(new LinearLayoutManager(this));
        rvEducationGroup.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        rvEducationGroup.setAdapter(mEducationTypeAdapter);
        mViews.add(rvEducationGroup);
        // 初始化位置
        TextView contentView = new TextView(this);
        // Content view with zero height, given to the drop-down menu together with the header and
        // page lists.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        contentView.setBackgroundColor(Color.parseColor("#40000000"));
        mDropDownMenu.setDropDownMenu(Arrays.asList(mHeaders), mViews, contentView);
    }

    /**
     * The right title button opens the editor to create a template, passing the full type list.
     * Until the types have loaded, the tap does nothing.
     */
    @OnClick(R.id.ctv_titlebar_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                if (mHealthEducationTypes != null && mHealthEducationTypes.size() > 0) {
                    Intent intent = new Intent(this, HealthEducationEditActivity.class);
                    intent.putExtra("intent_health_education_type", mHealthEducationTypes);
                    startActivityForResult(intent, Constant.REQUEST_CODE_HEALTH_EDUCATION_ADD);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tag that tells the inner OnItemClickListener which list it serves. It is the only tag used.
     */
    private static final int EDUCATION_TYPE = 1;

    /**
     * Sends each async answer to its handler by event code, and casts the result to the list type
     * that code carries. A failed type load is ignored with no message. For the list, delete and
     * push answers, hideLoading runs whether the call succeeded or failed, so any dialog opened by
     * showLoading closes.
     */
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_health_education_type":
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<HealthEducationType>) event.getResult());
                }
                break;
            case "get_health_education_mould_list":
                if (event.isSuccess()) {
                    notifyDataSetChangedList((List<HealthEducation>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                hideLoading();
                break;
            case "delete_health_education_mould":
                if (event.isSuccess()) {
                    toast("删除成功");
                    // Removes the row stored by deleteMould, because the answer does not say which
                    // template was deleted.
                    mHealthEducations.remove(mPosition);
                    mAdapter.notifyDataSetChanged();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "send_health_education_by_role":
                if (event.isSuccess()) {
                    toast("推送成功");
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
     * Rebuilds the type list with an "all types" entry first, so drop-down position 0 is that
     * entry and the real types start at 1. A null result leaves the old list as it was.
     */
    private void notifyDataSetChanged(List<HealthEducationType> result) {
        if (result != null) {
            mHealthEducationTypes.clear();
            mHealthEducationTypes.add(new HealthEducationType("全部教育类型"));
            mHealthEducationTypes.addAll(result);
            mEducationTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents in place so the adapter keeps the same list object. An empty result
     * clears the rows. A null result changes nothing and shows no error.
     */
    private void notifyDataSetChangedList(List<HealthEducation> result) {
        if (result != null) {
            mHealthEducations.clear();
            mHealthEducations.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }

    private class OnItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
        private int mWho;

        private OnItemClickListener(int who) {
            mWho = who;
        }

        @Override
        public void onItemClick(View view, int position) {
            // Only the EDUCATION_TYPE case sets anything. Every click then reloads the current tab
            // with the new filter and closes the drop-down.
            switch (mWho) {
                case EDUCATION_TYPE:
                    // Position 0 is the "all types" entry added in notifyDataSetChanged, so
                    // picking it sends that entry's value as the filter.
                    HealthEducationType healthEducationType = mHealthEducationTypes.get(position);
                    mEducationTypeAdapter.setSelectedPosition(position);
                    mEducationCode = healthEducationType.getValue();
                    mDropDownMenu.setTabText(healthEducationType.getTitle());
                    break;
            }
            getHealthEducationMould(true, mType);
            mDropDownMenu.closeMenu();
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Opens the detail screen for the tapped template, taken from mHealthEducations at the
        // same position.
        Intent intent = new Intent(this, HealthEducationDetailsActivity.class);
        intent.putExtra("intent_health_education_item", mHealthEducations.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
        // Indexes follow the add order in mSwipeMenuCreator. The push-only menu can only yield 0.
        switch (menuPosition) {
            case 0:
                sendMould(closeable, adapterPosition);
                break;
            case 1:
                // 编辑模板
                editMould(closeable, adapterPosition);
                break;
            case 2:
                // 删除模板
                deleteMould(closeable, adapterPosition);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading dialog, pushes the template by its id and closes the row menu. The success
     * or failure toast comes from onEvent.
     */
    private void sendMould(Closeable closeable, int adapterPosition) {
        showLoading();
        // 下发
        MainController.getInstance().sendHealthEducationByRole(mHealthEducations.get(adapterPosition).getId());
        closeable.smoothCloseRightMenu();
    }

    /**
     * Opens the editor with the selected template and the type list, and stores the row so
     * onActivityResult can replace it. The result is only handled if the editor returns the modify
     * result code with data.
     */
    private void editMould(Closeable closeable, int adapterPosition) {
        Intent intent = new Intent(this, HealthEducationEditActivity.class);
        intent.putExtra("intent_health_education_item", mHealthEducations.get(adapterPosition));
        intent.putExtra("intent_health_education_type", mHealthEducationTypes);
        startActivityForResult(intent, Constant.REQUEST_CODE_HEALTH_EDUCATION_MODIFY);
        mPosition = adapterPosition;
        closeable.smoothCloseRightMenu();
    }

    /**
     * Stores the row before sending the delete request, so the success branch in onEvent removes
     * that same row.
     */
    private void deleteMould(Closeable closeable, int adapterPosition) {
        showLoading();
        mPosition = adapterPosition;
        String mouldId = mHealthEducations.get(adapterPosition).getId();
        MainController.getInstance().deleteHealthEducationMould(mouldId);
        closeable.smoothCloseRightMenu();
    }

    /**
     * Reloads with the current tab and filter, without a dialog.
     */
    @Override
    public void onRefresh() {
        // 获取模板列表
        getHealthEducationMould(true, mType);
    }

    /**
     * Each tab sets the menu flag and the type, updates the adapter, rebuilds the swipe menu and
     * reloads. The setup order matters: initSwipeMenu reads mIsMyMould, and the reload reads
     * mType. Positions other than 0 to 2 are ignored.
     */
    @Override
    public void onSwitch(int position, String tabText) {
        switch (position) {
            case 0:
                mIsMyMould = true;
                mType = TYPE_MY;
                mAdapter.setType(mType);
                initSwipeMenu();
                getHealthEducationMould(true, mType);
                break;
            case 1:
                mIsMyMould = false;
                mType = TYPE_HOSPITAL;
                mAdapter.setType(mType);
                initSwipeMenu();
                getHealthEducationMould(true, mType);
                break;
            case 2:
                mIsMyMould = false;
                mType = TYPE_SYSTEM;
                mAdapter.setType(mType);
                initSwipeMenu();
                getHealthEducationMould(true, mType);
                break;
            default:
                break;
        }
    }

    /**
     * Menu for the my tab: push, edit and delete, each 80 dp wide converted to pixels. The order
     * in which they are added decides the menuPosition values handled in onItemClick.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            SwipeMenuItem sendMenu = new SwipeMenuItem(swipeRightMenu.getContext());
            sendMenu.setTextSize(16);
            sendMenu.setTextColor(getResources().getColor(R.color.white));
            sendMenu.setText("推送");
            sendMenu.setWidth(ScreenUtil.dpToPxInt(swipeRightMenu.getContext(), 80));
            sendMenu.setHeight(-1);
            sendMenu.setBackgroundColor(getResources().getColor(R.color.google_yellow));

            SwipeMenuItem editMenu = new SwipeMenuItem(swipeRightMenu.getContext());
            editMenu.setTextSize(16);
            editMenu.setTextColor(getResources().getColor(R.color.white));
            editMenu.setText("编辑");
            editMenu.setWidth(ScreenUtil.dpToPxInt(swipeRightMenu.getContext(), 80));
            editMenu.setHeight(-1);
            editMenu.setBackgroundColor(getResources().getColor(R.color.bg_app));

            SwipeMenuItem deleteMenu = new SwipeMenuItem(swipeRightMenu.getContext());
            deleteMenu.setTextSize(16);
            deleteMenu.setTextColor(getResources().getColor(R.color.white));
            deleteMenu.setText("删除");
            deleteMenu.setWidth(ScreenUtil.dpToPxInt(swipeRightMenu.getContext(), 80));
            deleteMenu.setHeight(-1);
            deleteMenu.setBackgroundColor(getResources().getColor(R.color.red));

            // 从右边一次添加菜单项
            swipeRightMenu.addMenuItem(sendMenu);
            swipeRightMenu.addMenuItem(editMenu);
            swipeRightMenu.addMenuItem(deleteMenu);
        }
    };

    /**
     * Push-only menu for the hospital and system tabs. It yields menuPosition 0, which onItemClick
     * routes to sendMould.
     */
    private SwipeMenuCreator mSwipeMenuCreatorSend = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            SwipeMenuItem sendMenu = new SwipeMenuItem(swipeRightMenu.getContext());
            sendMenu.setTextSize(16);
            sendMenu.setTextColor(getResources().getColor(R.color.white));
            sendMenu.setText("推送");
            sendMenu.setWidth(ScreenUtil.dpToPxInt(swipeRightMenu.getContext(), 80));
            sendMenu.setHeight(-1);
            sendMenu.setBackgroundColor(getResources().getColor(R.color.google_yellow));

            // 从右边一次添加菜单项
            swipeRightMenu.addMenuItem(sendMenu);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add request and result come back after creating a template and reload the whole list.
        // The modify pair comes back after editing and replaces one row.
        if (Constant.REQUEST_CODE_HEALTH_EDUCATION_ADD == requestCode
                && Constant.RESULT_CODE_HEALTH_EDUCATION_ADD == resultCode && data != null) {
            // 获取模板列表
            getHealthEducationMould(true, mType);
        } else if (Constant.REQUEST_CODE_HEALTH_EDUCATION_MODIFY == requestCode
                && Constant.RESULT_CODE_HEALTH_EDUCATION_MODIFY == resultCode && data != null) {
            // Puts the edited template back into the row stored by editMould and redraws only that
            // row.
            HealthEducation healthEducation = (HealthEducation) data.getSerializableExtra("intent_data_health_education");
            mHealthEducations.set(mPosition, healthEducation);
            mAdapter.notifyItemChanged(mPosition);
        }
    }

}
