/*
 * Shows a paged, swipeable list of devices of one type for the current user's selected team, and
 * lets the user edit a device or delete it. initView connects the adapter and listeners to the
 * SuperRecyclerView, and getData asks MainController for page mPageNo. Results come back
 * asynchronously through onEvent, keyed by event code, and notifyDataSetChanged merges them into
 * mDevices. mPage holds the metadata that drives onLoadMore, and mDeletePosition links a
 * swipe-menu tap to the later delete result. A device with bound user names is sent to
 * DeviceManageAddActivity instead of being deleted, and an OK result from that screen reloads the
 * list from page 1.
 */
package com.lorvivan.homesigndoctor.fragment.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.profile.DeviceManageAddActivity;
import com.lorvivan.homesigndoctor.adapter.DeviceManageAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DeviceBpGlu;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ScreenUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能设备管理 血压设备
 */
public class DeviceBpFragment extends BaseFragment implements OnLoadMoreListener,
        OnRefreshListener, OnSwipeMenuItemClickListener,
        BaseSwipeMenuAdapter.OnItemClickListener {

    /**
     * Type flag handed to the adapter, to deleteDevice and to every intent this fragment builds,
     * so all requests from here carry the same value.
     */
    private static final String BP = "1";
    /**
     * Pages are counted from 1. When mPageNo equals this value, a load replaces the rows instead
     * of appending to them.
     */
    private static final int DEFAULT_PAGE = 1;

    @BindView(R.id.tv_count)
    TextView countTv;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    // 页数
    private int mPageNo = DEFAULT_PAGE;
    // 存储数据列表
    private List<DeviceBpGlu> mDevices = new ArrayList<>();
    /**
     * Built over the same mDevices list object, so a change to mDevices followed by
     * notifyDataSetChanged is what the list shows.
     */
    private DeviceManageAdapter mDevicesAdapter;
    /**
     * Last page received. It stays null until the first successful list result, and until then
     * onLoadMore does nothing.
     */
    private Page<List<DeviceBpGlu>> mPage;
    /**
     * Set when a swipe menu item is tapped. It is read again on delete confirmation and when the
     * "delete_device" result arrives, which removes that row.
     */
    private int mDeletePosition; //删除数据位置
    /**
     * Row swiped most recently. The unbind branch puts it into the intent after the dialog closes.
     */
    private DeviceBpGlu device;

    /**
     * Gives every row one right-side menu item, 80 dp converted to pixels wide and as tall as the
     * row. The left menu stays empty.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            SwipeMenuItem deleteMenu = new SwipeMenuItem(swipeRightMenu.getContext()).setTextSize(16)
                    .setTextColor(getResources().getColor(R.color.white))
                    .setText("删除")
                    .setWidth(ScreenUtil.dpToPxInt(swipeRightMenu.getContext(), 80))
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                    .setBackgroundColor(getResources().getColor(R.color.red));
            swipeRightMenu.addMenuItem(deleteMenu);
        }
    };


    @Override
    public int getContentViewId() {
        return R.layout.fragment_device_bp;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDevicesAdapter = new DeviceManageAdapter(mDevices, BP);
        mDevicesAdapter.setOnItemClickListener(this);
        mRvSuper.setSwipeMenuCreator(mSwipeMenuCreator);
        mRvSuper.setSwipeMenuItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.line_solid));
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mDevicesAdapter);

    }

    /**
     * Sends the page number as a string. The list answer is handled in onEvent, not here.
     */
    @Override
    public void getData() {
        String teamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        MainController.getInstance().getDeviceBpList(teamId,  mPageNo + "", true);
    }


    @Override
    public void onEvent(DataEvent event) {
        // Only the two codes below are handled; any other event is ignored.
        switch (event.getEventCode()) {
            case "get_bp_list_fragment":
                if (event.isSuccess()) {
                    // isRefresh is always false here, so whether the rows are replaced depends
                    // only on mPageNo being 1.
                    notifyDataSetChanged((Page<List<DeviceBpGlu>>) event.getResult(), false);
                } else {
                    toast(event.getErrMessage());
                    // A failed first page shows the error view. A failed later page rolls mPageNo
                    // back so the next load-more asks for the same page again. For example, a
                    // failed page 3 leaves mPageNo at 2, and the next onLoadMore requests 3 again.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mPageNo--;
                    }
                }
                // Runs on success and on failure, so the load-more indicator and the loading
                // dialog always end.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
            case "delete_device":
                if (event.isSuccess()) {
                    toast("删除成功");
                    // Removes the position recorded at swipe time. This removes the deleted device
                    // only while mDevices still has the same order as when the menu was tapped.
                    mDevices.remove(mDeletePosition);
                    mDevicesAdapter.notifyDataSetChanged();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * A null result changes nothing. A null list stores the page metadata but keeps the rows. For
     * example, page 1 with 10 items replaces the rows, and page 2 with 10 more makes 20.
     */
    public void notifyDataSetChanged(Page<List<DeviceBpGlu>> result, boolean isRefresh) {
        if (result != null) {
            mPage = result;
            List<DeviceBpGlu> list = mPage.getList();
            if (list != null) {
                if (isRefresh || mPageNo == DEFAULT_PAGE) {
                    mDevices.clear();
                }
                mDevices.addAll(list);
                mDevicesAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the incoming result replace the rows instead of appending.
        mPageNo = DEFAULT_PAGE;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Example: if pageStartNo is 3 and pageCount is 3, no request is made, the total from
        // getItemCount is shown and the indicator stops. If pageStartNo is 1 and pageCount is 3,
        // mPageNo is incremented and that page is fetched.
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            if (pageStartNo >= mPage.getPageCount()) {
                toast("没有更多了");
                countTv.setVisibility(View.VISIBLE);
                countTv.setText("共" + mPage.getItemCount() + "条数据");
                mRvSuper.setLoadingMore(false);
            } else {
                mPageNo++;
                getData();
            }
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        Intent intent = new Intent(mActivity, DeviceManageAddActivity.class);
        intent.putExtra("intent_device_modify", true);
        intent.putExtra("intent_device_modify_flag", BP);
        intent.putExtra("intent_device", mDevices.get(position));
        startActivityForResult(intent, 336);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers both the edit request (336) and the unbind request (337). Only RESULT_OK reloads
        // page 1, which replaces the rows. Cancelled results leave the list as it is.
        if ((336 == requestCode ||
                337 == requestCode) &&
                Activity.RESULT_OK == resultCode) {
            mPageNo = DEFAULT_PAGE;
            getData();
        }
    }

    @Override
    public void onItemClick(final Closeable closeable, int adapterPosition, int menuPosition, final int direction) {
        // menuPosition and direction are not consulted, so a tap on any menu item starts the
        // delete flow for that row.
        mDeletePosition = adapterPosition;
        device = mDevices.get(mDeletePosition);
        // TextUtils.isEmpty is true for null or zero length, so the device can be deleted directly
        // only when both user name fields are null or empty. Because both dialogs are
        // non-cancelable, one of the buttons always closes the swipe menu.
        if(TextUtils.isEmpty(device.getUserOneName()) && TextUtils.isEmpty(device.getUserTwoName())){
            new AlertDialog.Builder(mActivity)
                    .setMessage("是否删除该设备？")
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showLoading();
                            // Reads the position again at confirm time. The matching row is
                            // removed only when the "delete_device" event reports success.
                            MainController.getInstance().deleteDevice(mDevices.get(mDeletePosition).getId(), BP);
                            closeable.smoothCloseRightMenu();
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            closeable.smoothCloseRightMenu();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }else {
            // A device with a bound user is not deleted here. OK opens the editor in delete mode
            // with request code 337, and a successful return reloads the list.
            new AlertDialog.Builder(mActivity)
                    .setMessage("该设备绑定了用户，先解绑才能删除!")
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            closeable.smoothCloseRightMenu();
                            Intent intent = new Intent(mActivity, DeviceManageAddActivity.class);
                            intent.putExtra("intent_device_delete", true);
                            intent.putExtra("intent_device_modify_flag", BP);
                            intent.putExtra("intent_device", device);
                            startActivityForResult(intent, 337);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            closeable.smoothCloseRightMenu();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

}
