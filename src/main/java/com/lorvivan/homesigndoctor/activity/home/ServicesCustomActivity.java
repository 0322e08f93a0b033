/*
 * Edits which home-screen services the user has added and in what order. Two CustomServiceAdapter
 * grids show MenuRole lists from ServiceHelper: the added grid (built with 2) has an
 * ItemTouchHelper for dragging, and the all-services grid (built with 1) has a full-width header.
 * Checking an item moves it into or out of the added list through onCheckService. Tapping edit
 * switches both adapters to mode 1 and reveals the added grid, and save sends the ordered menu ids
 * through MainController. Only the "get_my_service_update" success event stores the list on the
 * current user, rebuilds the small icon row, switches back to mode 2 and broadcasts "custom_data".
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.module.Module;
import com.lorvivan.homesigndoctor.util.ServiceClickUtil;
import com.lorvivan.homesigndoctor.util.drag.ServiceHelper;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.drag.CustomServiceAdapter;
import com.fenbetor.library.util.drag.SimpleItemTouchHelperCallback;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

public class ServicesCustomActivity extends BaseActivity
        implements CustomServiceAdapter.OnStartDragListener,
        CustomServiceAdapter.OnCheckServiceListener, CustomServiceAdapter.OnServiceClickListener {
    /**
     * Grid over mServicesAdd. Its footer is the blank cell, and it is the grid the drag helper is
     * attached to.
     */
    private CustomServiceAdapter adapterAdded;
    private CustomServiceAdapter adapterAll;
    /**
     * Ordered list of added services; the ids sent on save follow this order.
     */
    private List<MenuRole> mServicesAdd;
    private List<MenuRole> mServicesAll;

    /**
     * Attached to the added grid in initData and started from onStartDrag.
     */
    private ItemTouchHelper mItemTouchHelper;

    @BindView(R.id.rv_recommend)
    RecyclerView mRvAll;

    @BindView(R.id.recycler_view)
    RecyclerView mRvAdded;

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;

    @BindView(R.id.tv_drag_tip)
    TextView mTvDragTip;

    @BindView(R.id.tv_edit)
    TextView mTvEdit;

    @BindView(R.id.ll_small_contain)
    LinearLayout mLlAddedSmall;

    @BindView(R.id.rl_all_service)
    RelativeLayout mRlAllService;

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_custom;
    }

    @Override
    public void initData() {
        mServicesAdd = new ArrayList<>();
        mServicesAll = new ArrayList<>();

        // The adapters are given these lists directly, so adds and removals made in onCheckService
        // show up once the adapters are notified.
        mServicesAdd = ServiceHelper.getInstance().getAddedServices();
        mServicesAll = ServiceHelper.getInstance().getAllServices();

        View header = getLayoutInflater().inflate(R.layout.view_header_service, null);
        View blank = getLayoutInflater().inflate(R.layout.item_grid_custom_service_last, null);

        adapterAdded = new CustomServiceAdapter(this, mServicesAdd, 2);
        adapterAdded.setDragListener(this);
        adapterAdded.setOnCheckListener(this);
        adapterAdded.setFooter(blank);

        adapterAll = new CustomServiceAdapter(this, mServicesAll, 1);
        adapterAll.setDragListener(this);
        adapterAll.setOnCheckListener(this);
        adapterAll.setHeader(header);
        adapterAll.setOnClickListener(this);

        mRvAdded.setAdapter(adapterAdded);
        mRvAdded.setLayoutManager(new GridLayoutManager(this, 4));

        mRvAll.setAdapter(adapterAll);
        // 属性header 占4格，否则占1格
        final GridLayoutManager lm = new GridLayoutManager(this, 4);
        // The header position spans all 4 columns and every other cell spans 1, so the services
        // line up in 4 columns under the header.
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapterAll.isHeader(position) ? lm.getSpanCount() : 1;
            }
        });
        mRvAll.setLayoutManager(lm);

        // The callback is built over adapterAdded and attached to mRvAdded, so drag gestures are
        // handled only on the added grid.
        final ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapterAdded);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRvAdded);
    }

    @Override
    public void initView() {
        // The save button stays hidden until edit mode is entered.
        mTitleBar.getRightCtv().setVisibility(View.GONE);
        initTabSmall();

    }

    private void initTabSmall(){
        // The row is cleared first because it is rebuilt after each successful save.
        mLlAddedSmall.removeAllViews();
        List<MenuRole> menuSmall = Module.createHomeTabSmall();
        // 填充图标
        for(MenuRole item:menuSmall){
            View view = getLayoutInflater().inflate(R.layout.item_small_custom_service, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_indicator);
            iv.setImageResource(item.getMenuImgRes());
            // Each icon is 28dp square with a 7dp left gap; on a density-3 screen that is 84 px
            // and 21 px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    (int)dip2px(this,28),(int)dip2px(this,28));
            lp.leftMargin = (int)dip2px(this,7);
            iv.setLayoutParams(lp);
            mLlAddedSmall.addView(view);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Both grids always switch together; edit uses mode 1 and a successful save uses mode 2.
     */
    private void switchMode(int mode) {
        adapterAdded.switchMode(mode);
        adapterAll.switchMode(mode);
    }


    @Override
    public void onCheckService(MenuRole service, int type) {
        // Case 1 handles a service from the all list: it is marked added and appended to the end
        // of the added list, then both grids redraw so the all grid shows the new flag.
        switch (type) {
            case 1:
                int indexAll = mServicesAll.indexOf(service);
                if (indexAll >= 0) {
                    service.setAdded(true);
                    // Appends at index size; for example, with 5 added services the new one goes
                    // to index 5.
                    int newPosition = mServicesAdd.size();
                    mServicesAdd.add(newPosition, service);
                    adapterAdded.notifyDataSetChanged();
                    adapterAll.notifyDataSetChanged();
                }
                // Scrolls the added grid to index size, one past the last service; this runs even
                // when the service was not found in the all list.
                mRvAdded.scrollToPosition(mServicesAdd.size());
                break;
            case 2:
                int indexAdd = mServicesAdd.indexOf(service);
                if (indexAdd >= 0) {
                    // At least one added service is kept: removing the only one shows a dialog and
                    // leaves both lists unchanged.
                    if(mServicesAdd.size()>1) {
                        mServicesAdd.remove(indexAdd);
                        adapterAdded.notifyItemRemoved(indexAdd);
                        // Finds the matching all-list entry by menu name rather than by identity
                        // and clears its added flag, so the all grid shows it as addable again.
                        ServiceHelper.getInstance().getServiceByName(
                                mServicesAll, service.getMenuName()).setAdded(false);
                        adapterAll.notifyDataSetChanged();
                    }else{
                        new MaterialDialog.Builder(this).title("温馨提示").content("最少保留一个服务")
                                .positiveText("确认")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog,
                                                        @NonNull DialogAction which) {
                                    }
                                }).show();

                    }
                }
                break;
        }
    }

    @Override
    public void onServiceClick(MenuRole service) {
        ServiceClickUtil.onServiceClick(this,service);
    }

    @OnClick({R.id.ctv_titlebar_right,R.id.tv_edit })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                showLoading();
                // Ids are joined with a trailing ";", so ids 4 and 9 give "4;9;". The loading
                // shown here is hidden when the update event arrives.
                String sMenuIds="";
                for (MenuRole item:mServicesAdd){
                    sMenuIds=sMenuIds+item.getMenuId()+";";
                }
                MainController.getInstance().updateMyService(sMenuIds);
                break;
            case R.id.tv_edit:
                switchMode(1);
                mTvDragTip.setVisibility(View.VISIBLE);
                mLlAddedSmall.setVisibility(View.GONE);
                mTvEdit.setVisibility(View.GONE);
                mTitleBar.getRightCtv().setVisibility(View.VISIBLE);
                //平移动画
                TranslateAnimation showAction = new TranslateAnimation(0.0f, 0.0f, -dip2px(this, 38 * 4), 0.0f);
                showAction.setDuration(300);
                mRlAllService.startAnimation(showAction);
                mRvAdded.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Adds 0.5 so that casting the result to int rounds to the nearest pixel instead of
     * truncating; for example, 7dp at density 1.5 gives 11.0, which casts to 11.
     */
    public static float dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_my_service_update":
                if(event.isSuccess()){
                    toast("编辑成功");
                    // Puts the edited list on the current user and stores that user through
                    // setCurrentUser before the small icon row is rebuilt from Module.
                    LoginUser user=MainController.getInstance().getCurrentUser();
                    user.setMyServiceMenu(mServicesAdd);
                    MainController.getInstance().setCurrentUser(user,null,true);
                    initTabSmall();
                    switchMode(2);
                    mTvDragTip.setVisibility(View.GONE);
                    mLlAddedSmall.setVisibility(View.VISIBLE);
                    mTvEdit.setVisibility(View.VISIBLE);
                    mTitleBar.getRightCtv().setVisibility(View.GONE);
                    //平移动画
                    TranslateAnimation hiddenAction = new TranslateAnimation(0.0f, 0.0f, dip2px(this, 38 * 4), 0.0f);
                    hiddenAction.setDuration(300);
                    mRlAllService.startAnimation(hiddenAction);
                    mRvAdded.setVisibility(View.GONE);
                    // Tells other listeners that the custom services changed; this is sent only
                    // after a successful save.
                    EventBusUtil.sendEvent("custom_data");
                }else{
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }
}
