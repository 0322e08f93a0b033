/*
 * Lists the ChangeDrDweller entries fetched for the "num" intent extra and opens
 * DwellerInfoItemActivity for a tapped row. getData sends the request to MainController. onEvent
 * handles the CHANGE_DR_FIND_APPLY_DWELLER_LIST event: it either copies the result into
 * applyDwellerList, the list the adapter holds, or shows a toast and the error state.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ChangeDrDwellerListAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.ChangeDrDweller;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请变更的居民列表页面
 */

public class ChangeDrDwellerListActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    private ChangeDrDwellerListAdapter mAdapter;
    /**
     * initView hands this same instance to the adapter, so it is cleared and refilled in place
     * rather than replaced; a new list would not reach the adapter.
     */
    private ArrayList<ChangeDrDweller> applyDwellerList = new ArrayList<>();

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_dr_dweller_list;
    }

    @Override
    public void initView() {
        mAdapter = new ChangeDrDwellerListAdapter(this, applyDwellerList);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        final String num = getIntent().getStringExtra("num");
        // With a null or empty "num" no request is sent and the list stays empty.
        if (!TextUtils.isEmpty(num)) {
            MainController.getInstance().changeDrFindApplyDwellerList(num);
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "CHANGE_DR_FIND_APPLY_DWELLER_LIST":
                if (event.isSuccess()) {
                    // The result is cast unchecked to List<ChangeDrDweller>.
                    notifyDataSetChangedList((List<ChangeDrDweller>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                // hideLoading runs after both the success and the failure branch.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChangedList(List<ChangeDrDweller> result) {
        // A null result leaves the previous rows unchanged, while an empty list clears them.
        if (result != null) {
            applyDwellerList.clear();
            applyDwellerList.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, DwellerInfoItemActivity.class);
        // position indexes applyDwellerList directly, which lines up with the adapter rows because
        // both use the one list; the sign-from id is sent as an empty string.
        intent.putExtra("intent_dweller_id", applyDwellerList.get(position).getId());
        intent.putExtra("intent_sign_from_id", "");
        startActivity(intent);
    }
}
