/*
 * Two-tab screen, switched by a SwitchMultiButton, that lists ChangeDrMsg items for review
 * (checkOrRecord "1") or from the record history ("2"), and lets the user agree to or refuse an
 * item. Each tab's last fetched result is kept in its own cache, and changeMsgList, which the
 * adapter shows, is refilled from the cache or reply of the selected tab. getRecordList picks the
 * MainController request by the current tab, and onEvent stores each reply in the matching cache
 * but shows it only if that tab is still selected. Agree or refuse goes through a confirm dialog
 * to changeDrSureChange, with isSureChange blocking a second request until its reply event
 * arrives.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ChangeDrRecordAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.ChangeDrMsg;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.ResponseData;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 变更签约医生页面
 */

public class ChangeDrRecordActivity extends BaseActivity implements OnRefreshListener,
        BaseQuickAdapter.OnRecyclerViewItemClickListener, SwitchMultiButton.OnSwitchListener,
        ChangeDrRecordAdapter.OnAgreeOrRefuseListener {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.smb_button)
    SwitchMultiButton mSmbButton;
    private ChangeDrRecordAdapter mAdapter;
    private ArrayList<ChangeDrMsg> changeMsgList = new ArrayList<>();  // 显示的数据
    private ArrayList<ChangeDrMsg> cacheCheckList = new ArrayList<>();  // 审核的缓存
    private ArrayList<ChangeDrMsg> cacheRecordList = new ArrayList<>(); //历史记录的缓存
    /**
     * Tab labels; onSwitch maps index 0 to checkOrRecord "1" and index 1 to "2".
     */
    private String[] mIndicators = new String[]{"变更审核", "变更记录"};
    /**
     * Selected tab: "1" for review, "2" for records; it starts on review, so getData first loads
     * the review list.
     */
    private String checkOrRecord = "1";
    /**
     * Set true just before changeDrSureChange is sent and reset when the CHANGE_DR_SURE_CHANGE
     * event arrives, success or failure; while true, OnAgreeOrRefuse only shows a toast.
     */
    private boolean isSureChange = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_dr_record;
    }

    @Override
    public void initView() {
        mAdapter = new ChangeDrRecordAdapter(this, changeMsgList);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
        mRvSuper.setRefreshListener(this);

        // The adapter reports agree or refuse taps back through OnAgreeOrRefuse.
        mAdapter.setOnAgreeOrRefuseListener(this);

        mSmbButton.setText(Arrays.asList(mIndicators));
        mSmbButton.setOnSwitchListener(this);
    }

    @Override
    public void getData() {
        getRecordList(false);
    }

    /**
     * onRefresh passes true and skips showLoading; getData and onSwitch pass false and show the
     * loading view.
     */
    public void getRecordList(boolean isRefresh) {
        if (!isRefresh)
            showLoading();
        if ("1".equals(checkOrRecord))
            MainController.getInstance().changeDrFindMsg();
        else
            MainController.getInstance().changeDrFindRecord();
    }

    @Override
    public void onRefresh() {
        getRecordList(true);
    }

    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                // Opens ChangeDrChooseDwellerActivity with no extras.
                Intent intent = new Intent(this, ChangeDrChooseDwellerActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "CHANGE_DR_FIND_MSG":
                if (event.isSuccess()) {
                    // The tag "1" is passed explicitly rather than read from the field, so a
                    // review reply lands in the review cache even if the user has switched tabs
                    // meanwhile.
                    notifyDataSetChangedList((List<ChangeDrMsg>) event.getResult(), "1");
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                hideLoading();
                break;
            case "CHANGE_DR_FIND_RECORD":
                if (event.isSuccess()) {
                    notifyDataSetChangedList((List<ChangeDrMsg>) event.getResult(), "2");
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                hideLoading();
                break;
            case "CHANGE_DR_SURE_CHANGE":
                if (event.isSuccess()) {
                    // The reply is read as ResponseData, and its message "1" or "2" picks the
                    // toast; any other value shows none.
                    if ("1".equals(((ResponseData) event.getResult()).getMsg()))
                        toastLong("同意成功，可至变更记录查看");
                    else if ("2".equals(((ResponseData) event.getResult()).getMsg()))
                        toastLong("拒绝成功，可至变更记录查看");
                    // Only the selected tab is reloaded; the record cache is cleared so the record
                    // tab is fetched again on the next switch to it.
                    cacheRecordList.clear();
                    // getData reloads only the selected tab, with the loading view, whose reply
                    // handler later hides it.
                    getData();
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                    // Loading is hidden here only on failure, because no reload follows that would
                    // hide it.
                    hideLoading();
                }
                // Reset on both outcomes so another agree or refuse can be started.
                isSureChange = false;
                break;
        }
    }

    /**
     * The parameter checkOrRecord shadows the field, and this.checkOrRecord is the selected tab.
     * For example, a record reply ("2") arriving while the review tab ("1") is shown fills
     * cacheRecordList only and leaves the visible rows alone.
     */
    private void notifyDataSetChangedList(List<ChangeDrMsg> result, String checkOrRecord) {
        // A null result leaves both caches and the visible rows untouched.
        if (result != null) {
            if ("1".equals(checkOrRecord)) {
                cacheCheckList.clear();
                cacheCheckList.addAll(result);
            } else {
                cacheRecordList.clear();
                cacheRecordList.addAll(result);
            }
            if (checkOrRecord.equals(this.checkOrRecord)) {
                changeMsgList.clear();
                changeMsgList.addAll(result);
                // The adapter is told which tab the rows belong to before it redraws them.
                mAdapter.setCheckOrRecord(checkOrRecord);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // A row tap only redraws that row; it starts no navigation.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onSwitch(int position, String tabText) {
        switch (position) {
            case 0:
                checkOrRecord = "1";
                // The cache fields are never reassigned, so they are never null; the size check
                // treats an empty cached result as not cached, so an empty tab is fetched again on
                // every switch to it.
                if (cacheCheckList != null && cacheCheckList.size() > 0) {
                    changeMsgList.clear();
                    changeMsgList.addAll(cacheCheckList);
                    mAdapter.setCheckOrRecord(checkOrRecord);
                    mAdapter.notifyDataSetChanged();
                } else
                    getRecordList(false);
                break;
            case 1:
                checkOrRecord = "2";
                if (cacheRecordList != null && cacheRecordList.size() > 0) {
                    changeMsgList.clear();
                    changeMsgList.addAll(cacheRecordList);
                    mAdapter.setCheckOrRecord(checkOrRecord);
                    mAdapter.notifyDataSetChanged();
                } else
                    getRecordList(false);
                break;
        }
    }

    /**
     * changeType "2" means refuse and requires a non-empty reason; any other value is handled as
     * agree and sends an empty reason.
     */
    @Override
    public void OnAgreeOrRefuse(final String num, final String changeType) {
        if (!isSureChange) {
            if ("2".equals(changeType)) {
                final EditText et = new EditText(this);
                et.setPadding(30, 10, 10, 10);
                et.setHint("请输入拒绝理由");
                et.setTextColor(getResources().getColor(R.color.text_black));
                et.setHintTextColor(getResources().getColor(R.color.text_black_light));
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setView(et)
                        .setMessage("确定拒绝申请?")
                        .setPositiveButton(R.string.ok, null)
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // getButton returns the button only once the dialog is shown, which is why this
                // comes after show().
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is trimmed, so a reason of only spaces counts as empty.
                        String reason = et.getText().toString().trim();
                        if (reason.length() == 0) {
                            toast("拒绝理由不能为空");
                        } else {
                            // The flag is set before the request goes out, so taps made while it
                            // is in flight get the toast instead.
                            isSureChange = true;
                            showLoading();
                            MainController.getInstance().changeDrSureChange(num, changeType, reason);
                            alertDialog.dismiss();
                        }
                    }
                });
            } else {
                new AlertDialog.Builder(this)
                        .setMessage("确定同意申请?")
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                isSureChange = true;
                                showLoading();
                                // On agree the reason is sent as an empty string.
                                MainController.getInstance().changeDrSureChange(num, changeType, "");
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        } else toast("正在确定中...");
    }
}
