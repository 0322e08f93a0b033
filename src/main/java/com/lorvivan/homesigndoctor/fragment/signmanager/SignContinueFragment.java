/*
 * Lists sign forms due for renewal and sends one reminder covering all of them. getData asks
 * MainController for the list, and the reply comes back through onEvent, which replaces the
 * adapter's rows. The batch view joins every listed form id into one request, and when that
 * reminder succeeds the list is fetched again. The adapter is built over mData itself, so rows are
 * changed in place on that list.
 */
package com.lorvivan.homesigndoctor.fragment.signmanager;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.SignRenewAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.SignForm;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 续约提醒
 */

public class SignContinueFragment extends BaseFragment {
    @BindView(R.id.srv_main)
    SuperRecyclerView mSrvMain;
    @BindView(R.id.tv_batch)
    TextView mTvBatch;

    SignRenewAdapter mAdapter;
    List<SignForm> mData;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign_continue;
    }

    @Override
    public void initData() {
        mData = new ArrayList<>();
        mAdapter = new SignRenewAdapter(getActivity(), mData);

        // initData uses mSrvMain, so the views must already be bound when it runs.
        mSrvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSrvMain.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.bg_divide));
        mSrvMain.setAdapter(mAdapter);
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        MainController.getInstance().findRenewWalList();
    }

    private void batchRenew() {
        // Joins ids with ";" and no trailing separator. Forms with ids 11, 12 and 13 give
        // "11;12;13", and a single form gives its id alone.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mData.size(); i++) {
            SignForm signForm = mData.get(i);
            builder.append(signForm.getSignFormId());
            if (i != mData.size() - 1) {
                builder.append(";");
            }
        }
        String signFormId = builder.toString();
        MainController.getInstance().remindRenewWal(signFormId);
    }

    @OnClick({R.id.tv_batch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_batch:
                batchRenew();
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "REMIND_RENEW_WAL":
                if (event.isSuccess()) {
                    // Reloading after success refreshes the list from the server, and the toast
                    // reports the reminder result independently of that reload.
                    getData();
                    toast("通知成功");
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "FIND_RENEW_WALlIST":
                if (event.isSuccess()) {
                    List<SignForm> list = (List<SignForm>) event.getResult();
                    notifyDataSetChange(list);
                }
                break;
        }
    }

    /**
     * Clears and refills mData instead of assigning a new list, because the adapter holds a
     * reference to mData and would otherwise keep showing the old rows. A null list is ignored and
     * keeps the old rows; an empty one hides the batch view and shows the empty state.
     */
    private void notifyDataSetChange(List<SignForm> list) {
        if (list != null) {
            mData.clear();

            mData.addAll(list);
            mAdapter.notifyDataSetChanged();

            if (list.size() == 0) {
                mTvBatch.setVisibility(View.GONE);
                mSrvMain.showEmpty();
            }
        }
    }
}
