/*
 * Shows the current user's home-doctor consultation messages in a recycler list. getData shows a
 * loading indicator and calls getConsultList with the user's id and "0". The reply comes back
 * later through onEvent under "get_consult_home_doctor_list". There the list passed to the adapter
 * is refilled in place and the adapter is notified. An "add_consult_home_doctor_success" event
 * runs getData again, so the list reloads after a new consultation is added.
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

public class ConsultHomeDoctorFragment extends BaseFragment {
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * The same instance is handed to the adapter in initView, so replies must refill it in place
     * and never reassign the field.
     */
    private List<ConsultMessage> mConsultMessages = new ArrayList<>();
    private ConsultHomeDoctorAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_consult_home_doctor;
    }

    @Override
    public void initData() {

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
        // Needs a logged-in user, because getCurrentUser() is dereferenced without a null check.
        String userId = MainController.getInstance().getCurrentUser().getId();
        // The list is not returned here; it arrives asynchronously as a DataEvent handled in
        // onEvent.
        MainController.getInstance().getConsultList(userId,"0");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_consult_home_doctor_list":
                if (event.isSuccess()) {
                    // The cast assumes the controller puts a List<ConsultMessage> in the result
                    // for this event code.
                    notifyDataSetChanged((List<ConsultMessage>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                // Runs on both branches, so a failed request still clears the loading indicator
                // after the toast.
                hideLoading();
                break;
            case "add_consult_home_doctor_success":
                getData();
                break;
        }
    }

    private void notifyDataSetChanged(List<ConsultMessage> result) {
        // A null result keeps the current rows. An empty list clears them and notifies, so the
        // view shows no rows.
        if (result != null) {
            mConsultMessages.clear();
            mConsultMessages.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }
}
