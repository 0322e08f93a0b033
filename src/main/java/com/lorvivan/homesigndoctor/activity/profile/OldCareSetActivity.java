/*
 * Shows the current team's home elderly-care settings in a refreshable list and opens
 * OldCareAddActivity to add or edit one. Lists load through MainController.findOldCare, and list
 * results, the option catalogue and delete outcomes all arrive through onEvent. After each load,
 * notifyDataSetChangedList decides whether adding is allowed and records which settings exist, so
 * the add screen can hide their colours. Returning from the add screen with result 290 reloads the
 * list.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.options.OldCareSetAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.HomeCare;
import com.lorvivan.homesigndoctor.entity.HomeManage;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 居家养老
 */

public class OldCareSetActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener, BaseQuickAdapter.OnRecyclerViewItemLongClickListener, OnRefreshListener {
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    private OldCareSetAdapter mAdapter;
    /**
     * Backing list of the adapter; it is cleared and refilled in place so the adapter keeps the
     * same instance.
     */
    private ArrayList<HomeManage> homeManageList = new ArrayList<>();
    /**
     * Copy of the loaded settings passed to the add screen; it is rebuilt only when fewer than
     * three settings exist.
     */
    private ArrayList<HomeManage> colorListAdded=new ArrayList<>();

    /**
     * Option catalogue from a successful get_home_care_set reply; it stays null until then and is
     * passed as is to the add screen.
     */
    private HomeCare homeCare;

    /**
     * Title bar add button; request code 289 pairs with the check in onActivityResult.
     */
    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                Intent intent=new Intent(this,OldCareAddActivity.class);
                intent.putExtra("intent_old_care_add",homeCare);
                intent.putExtra("intent_old_care_added",colorListAdded);
                startActivityForResult(intent,289);
                break;
            default:
                break;
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_old_care_set;
    }


    @Override
    public void initView() {
        mAdapter = new OldCareSetAdapter(homeManageList);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mAdapter.setOnRecyclerViewItemLongClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "find_old_care": {
                if (event.isSuccess()) {
                    notifyDataSetChangedList((List<HomeManage>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    // On failure the list switches to its error view.
                    mRvSuper.showError();
                }
                hideLoading();
            }
            break;
            case "get_home_care_set": {
                if (event.isSuccess()){
                    homeCare=(HomeCare) event.getResult();
                }
                hideLoading();
            }break;
            case "delete_manage_care":{
                if (event.isSuccess()){
                    toast("删除成功");
                    // A successful delete reloads the list with the loading indicator shown.
                    getManageCare(false);
                }else {
                    toast(event.getErrMessage());
                }
                hideLoading();
            }break;
        }
    }



    @Override
    public void getData() {
        getManageCare(false);
    }

    /**
     * isRefresh true skips showLoading for pull-to-refresh and reloads after returning from the
     * add screen; the reply still calls hideLoading in onEvent.
     */
    public void getManageCare(boolean isRefresh) {
        if (!isRefresh) {
            showLoading();
        }
        // The team id is read at call time, so a newly selected team applies to the next load.
        String teamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        MainController.getInstance().findOldCare(teamId);
    }

    /**
     * 刷新RecycleView数据
     */
    private void notifyDataSetChangedList(List<HomeManage> result) {
        // A null result keeps the previous list but still re-checks the add button below.
        if (result != null) {
            homeManageList.clear();
            homeManageList.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
        // Three or more settings hide the add button; fewer show it. Example: two settings loaded
        // means colorListAdded becomes those two and the button shows.
        if (homeManageList!=null&&homeManageList.size()>=3){
            mTitlebar.getRightCtv().setVisibility(View.INVISIBLE);
        }else {
            colorListAdded.clear();
            if (homeManageList!=null&&homeManageList.size()>0){
                for (int i=0;i<homeManageList.size();i++){
                    colorListAdded.add(homeManageList.get(i));
                }
            }
            mTitlebar.getRightCtv().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent=new Intent(this,OldCareAddActivity.class);
        // Edit mode: the tapped item plus the same catalogue and added list that the add button
        // sends.
        intent.putExtra("intent_old_care_item",homeManageList.get(position));
        intent.putExtra("intent_old_care_add",homeCare);
        intent.putExtra("intent_old_care_added",colorListAdded);
        startActivityForResult(intent,289);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case 289:
                switch(resultCode) {
                    case 290:
                        // Reloads only when the child returned data; the success paths of
                        // OldCareAddActivity send an empty Intent with 290.
                        if (data!=null){
                            getManageCare(true);
                        }break;
                }
        }
    }

    @Override
    public boolean onItemLongClick(View view, final int position) {
        // Asks before deleting; the position is captured when the dialog opens, and the outcome
        // arrives as delete_manage_care.
        new AlertDialog.Builder(this)
                .setMessage("是否删除？")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showLoading();
                        MainController.getInstance().deleteManageCare(homeManageList.get(position).getId());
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
        // Returning true consumes the long press so no plain click follows.
        return true;
    }

    @Override
    public void onRefresh() {
        getManageCare(true);
    }

}
