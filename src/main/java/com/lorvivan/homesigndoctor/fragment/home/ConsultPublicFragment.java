/*
 * Shows the public consultation list with the same adapter and row layout as the home-doctor tab.
 * getData shows loading and calls getConsultList with an empty user id and "1". The reply arrives
 * in onEvent as "get_consult_public_list" and refills the adapter's list in place. An
 * "add_consult_public_success" event triggers a reload.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.ConsultHomeDoctorAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.ConsultMessage;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConsultPublicFragment extends BaseFragment {
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * The adapter gets this instance, so updates clear and refill it rather than replace it.
     */
    private List<ConsultMessage> mConsultMessages = new ArrayList<>();
    private ConsultHomeDoctorAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_consult_public;
    }

    @Override
    public void initView() {
        mAdapter = new ConsultHomeDoctorAdapter(mConsultMessages);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        // Unlike the home-doctor tab, no user id is sent, so the request does not depend on a
        // logged-in user.
        MainController.getInstance().getConsultList("","1");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_consult_public_list":
                if (event.isSuccess()) {
                    // Assumes the event result is a List<ConsultMessage>; a different type fails
                    // here with ClassCastException.
                    notifyDataSetChanged((List<ConsultMessage>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                // Hidden whether the request succeeded or failed.
                hideLoading();
                break;
            case "add_consult_public_success":
                getData();
                break;
        }
    }

    private void notifyDataSetChanged(List<ConsultMessage> result) {
        // Null leaves the displayed rows unchanged; an empty list empties the view.
        if (result != null) {
            mConsultMessages.clear();
            mConsultMessages.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }
}
