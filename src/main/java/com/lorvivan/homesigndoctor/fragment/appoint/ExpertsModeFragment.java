/*
 * Lists doctors for the hospId, merchId and specialtyId found in the host activity's intent
 * extras, with no date filter. The list is requested once, straight from onCreateView, through a
 * ReDoctorPresenter, with empty strings for both date bounds. BaseRsp events from EventBus are
 * handed to that presenter on the main thread. The getDoctorListSucc and getDoctorListFail
 * callbacks refill the shared doctors list. Tapping a doctor opens SelecteDateActivity with the
 * doctor and the original extras.
 */
package com.lorvivan.homesigndoctor.fragment.appoint;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.appointment.SelecteDateActivity;
import com.lorvivan.homesigndoctor.adapter.DoctorListViewAdapter;
import com.lorvivan.homesigndoctor.contract.IReDoctorListContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.ReDoctorRsp;
import com.lorvivan.homesigndoctor.presenter.ReDoctorPresenter;
import com.lorvivan.homesigndoctor.util.DateManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertsModeFragment extends Fragment implements IReDoctorListContract.View{
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    private List<String> dates=new ArrayList<>();

    private DoctorListViewAdapter doctorAdapter;
    private String hospId="";
    private String specialtyId="";
    private String merchId="";

    /**
     * Shared with doctorAdapter, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<ReDoctorRsp.Entity> doctors=new ArrayList<>();
    private MaterialDialog progressDialog;
    private ReDoctorPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime. onEventOnMainThread needs presenter, which
        // onCreateView assigns.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOnMainThread(BaseRsp event){
        presenter.onEvent(event);
    }
    private DoctorListViewAdapter.OnItemClickListener onItemClickListener=new DoctorListViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            Intent intent = new Intent(getActivity(), SelecteDateActivity.class);
            Bundle bundle = new Bundle();
            // Copies every host extra first, so keys set after it, such as hospId and doctor,
            // override any with the same name.
            Bundle extra=getActivity().getIntent().getExtras();
            bundle.putAll(extra);
            // Needs ReDoctorRsp.Entity to be Serializable. position refers to the list the adapter
            // currently shows.
            bundle.putSerializable("doctor",(Serializable) doctors.get(position));
            bundle.putString("hospId",hospId);
            bundle.putString("merchId",merchId);
            bundle.putString("hospName",doctors.get(position).getHospName());
            bundle.putString("specialtyId",specialtyId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_experts_mode,null);
        ButterKnife.bind(this,v);
        // A missing key makes getString return null, which replaces the "" default.
        Bundle bundle=getActivity().getIntent().getExtras();
        hospId= bundle.getString("hospId");
        merchId= bundle.getString("merchId");
        specialtyId= bundle.getString("specialtyId");
        dates= DateManager.getDate3();
        doctorAdapter=new DoctorListViewAdapter(getActivity(),doctors);
        lv.setAdapter(doctorAdapter);
        doctorAdapter.setOnItemClickListener(onItemClickListener);
        presenter=new ReDoctorPresenter(this,"ExpertsModeFragment");
        // Sends empty start and end dates instead of a date. This runs on every view creation, so
        // recreating the view repeats the request.
        presenter.getDoctorList(hospId,merchId,specialtyId,"","");
        return v;
    }

    public void showLoading(final String content) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Builds a dialog only when none is showing, so overlapping loads share one
                // dialog.
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = new MaterialDialog.Builder(getActivity())
                            .content(content)
                            .contentGravity(GravityEnum.CENTER)
                            .canceledOnTouchOutside(false)
                            .progressIndeterminateStyle(false)
                            .progress(true, 0).show();
                }
            }
        });
    }

    /**
     * Runs on the calling thread, and does nothing before the first dialog exists.
     */
    public void setProgressContent(String contetn) {
        if (progressDialog != null) {
            progressDialog.setContent(contetn);
        }
    }

    public void hideLoading() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void showLoadingDialog() {
        // Passes a fixed loading message.
        showLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    @Override
    public void getDoctorListSucc(ReDoctorRsp doctorRsp) {
        // A null entity and an empty one both clear the list and show the hint. Otherwise the
        // contents are swapped in place and the hint is hidden.
        if (doctorRsp.getEntity()==null||doctorRsp.getEntity().size()<=0){
            doctors.clear();
            doctorAdapter.notifyDataSetChanged();
            tv_hint.setVisibility(View.VISIBLE);
        }else {
            doctors.clear();
            doctors.addAll(doctorRsp.getEntity());
            doctorAdapter.notifyDataSetChanged();
            tv_hint.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDoctorListFail(String msg) {
        // Shows the same empty state as a result with no doctors; msg goes unused.
        doctors.clear();
        doctorAdapter.notifyDataSetChanged();
        tv_hint.setVisibility(View.VISIBLE);
    }
}
