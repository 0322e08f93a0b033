/*
 * Lets the user walk down an area hierarchy one level at a time, starting from the current user's
 * area code, and log in temporarily as a doctor picked from the last level. lastUpIds is the path
 * of ids up to the level last requested. shownIds is the path of the level actually on screen, so
 * a failed TEMP_CHOOSE_DR can roll the path back. The back button pops one level, or closes the
 * screen at the top level. A successful TEMP_DR_LOGIN opens MainActivity in a cleared task and
 * finishes all activities.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.adapter.TempDrLoginAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.manager.AddressDrResult;
import com.fenbetor.library.application.BaseApplication;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 按地区逐级选择并以医生身份临时登录
 */

public class TempDrLoginActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRecyclerView;

    private TempDrLoginAdapter mAdapter;
    private ArrayList<AddressDrResult> mAddressDrResults = new ArrayList<>();
    /**
     * Row state values: DR_LIST marks a doctor that can be logged in as, and HAS_NEXT marks an
     * area with sub-levels.
     */
    public static final String DR_LIST="0";
    public static final String HAS_NEXT="1";
    /**
     * Path of area ids from the starting area down to the level last requested; the last entry is
     * the current level.
     */
    private ArrayList<String> lastUpIds=new ArrayList<>();
    /**
     * Copy of lastUpIds matching the level that is actually displayed.
     */
    private ArrayList<String> shownIds=new ArrayList<>();


    @Override
    public int getContentViewId() {
        return R.layout.activity_temp_dr_login;
    }

    @Override
    public void initData() {
        // With no current user, the first request is made with an empty area code.
        String areaCode="";
        if(MainController.getInstance().getCurrentUser()!=null){
            areaCode=MainController.getInstance().getCurrentUser().getAreaCode();
        }
        lastUpIds.add(areaCode);
        shownIds.addAll(lastUpIds);
        ManagerController.getInstance().tempChooseDr(areaCode);
    }

    @Override
    public void initView() {
        mAdapter = new TempDrLoginAdapter(mAddressDrResults);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this,R.drawable.line_solid));
        mRecyclerView.setAdapter(mAdapter);
    }
    @Override
    public void getData() {
        // The loading shown here is hidden by the first TEMP_CHOOSE_DR event.
        showLoading();
    }

    @OnClick({R.id.ctv_titlebar_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ctv_titlebar_left:

                //判断是否有上一级

                if(lastUpIds!=null&&lastUpIds.size()>1){
                    showLoading();
                    ManagerController.getInstance().tempChooseDr(lastUpIds.get(lastUpIds.size()-2));
                    lastUpIds.remove(lastUpIds.size()-1);
                }else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "TEMP_CHOOSE_DR":
                if (event.isSuccess()) {
                    // The requested level loaded, so it becomes the shown path.
                    shownIds=new ArrayList<>(lastUpIds);
                    notifyDataSetChanged((List<AddressDrResult>)event.getResult());
                } else {
                    // Rollback example: at [A, B], tapping row C makes the path [A, B, C]; if that
                    // request fails, the path is restored to [A, B].
                    lastUpIds=new ArrayList<>(shownIds);
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "TEMP_DR_LOGIN":
                if (event.isSuccess()) {
                    Intent intent=new Intent(TempDrLoginActivity.this,MainActivity.class);
                    intent.putExtra("INTENT_TEMP_DR",true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // MainActivity starts first, and then every activity tracked by the
                    // application is finished in one call.
                    BaseApplication.getInstance().finishActivitys();//一次性全部关掉
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<AddressDrResult> result) {
        if (result != null) {
            mAddressDrResults.clear();
            mAddressDrResults.addAll(result);
            mAdapter.notifyDataSetChanged();
        } else {
            // A null result shows the empty view but leaves the previous rows in the list.
            mRecyclerView.showEmpty();
        }
    }

    @Override
    public void onItemClick(View view, final int position) {

        if(mAddressDrResults!=null&&mAddressDrResults.get(position)!=null) {
            if(HAS_NEXT.equals(mAddressDrResults.get(position).getState())) {//有下级
                // The id is pushed before the request, and the TEMP_CHOOSE_DR event either keeps
                // or undoes that push.
                lastUpIds.add(mAddressDrResults.get(position).getId());
                ManagerController.getInstance().tempChooseDr(mAddressDrResults.get(position).getId());
            }else if(DR_LIST.equals(mAddressDrResults.get(position).getState())){//有医生列表
                new AlertDialog.Builder(this).setMessage("是否确认以" +
                        mAddressDrResults.get(position).getName()+ "的身份登录并查看医生工作？")
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showLoading();
                                // The name shown in the dialog belongs to the same row whose id is
                                // sent for the login.
                                ManagerController.getInstance().tempDrLogin(mAddressDrResults.get(position).getId(),TempDrLoginActivity.this);
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false).show();
            }
        }
    }

}
