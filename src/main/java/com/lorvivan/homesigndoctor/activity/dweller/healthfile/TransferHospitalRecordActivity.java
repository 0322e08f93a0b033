/*
 * Shows one referral record of a resident as a list of label/value rows. getData reads the
 * resident and a record id from the launching intent, asks MainController for the record and shows
 * the loading view. The reply arrives in onEvent under "transfer_hospital_record", and
 * notifyDataSetChanged turns it into rows for the adapter built in initView. Tapping one of the
 * three free-text rows opens a dialog with its full text.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.LeftRightItemAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.Item;
import com.lorvivan.homesigndoctor.entity.TransferHospitalRecord;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 转诊(院)记录页
 */
public class TransferHospitalRecordActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * 通用数据列表适配器
     */
    private LeftRightItemAdapter mAdapter;

    /**
     * The adapter is built on this same list, so rows added here appear once
     * mAdapter.notifyDataSetChanged is called.
     */
    private List<Item> mItems = new ArrayList<>();

    /**
     * Row last tapped, set in onItemClick before its label is checked.
     */
    private Item item;

    /**
     * Last record received from the controller.
     */
    private TransferHospitalRecord mData;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("转诊(院)记录");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        // The intent must carry a Dweller under "intent_dweller"; its id number and city code,
        // plus the "intent_id" string, select the record.
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        // The request is asynchronous; its result comes back through onEvent, not as a return
        // value.
        MainController.getInstance().transferHospitalRecord(dweller.getIdno(), getIntent().getStringExtra("intent_id"), dweller.getCityCode());
        // Hidden again in onEvent on both success and failure.
        showLoading();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "transfer_hospital_record":
                if (event.isSuccess()) {
                    notifyDataSetChanged((TransferHospitalRecord) event.getResult());
                } else {
                    // A failed request shows the empty view instead of an error message.
                    mRvSuper.showEmpty();
                }
                hideLoading();
                break;
        }
    }

    /**
     * Appends twelve rows in fixed order. Only the first three pass a third argument, true only
     * when their text is non-empty; onItemClick opens dialogs for exactly these three labels.
     */
    private void notifyDataSetChanged(TransferHospitalRecord result) {
        if (result != null) {
            mData = result;
            mItems.add(new Item("转诊前诊断", result.getDiagnose(), !TextUtils.isEmpty(result.getDiagnose())));
            mItems.add(new Item("病情摘要", result.getSummary(), !TextUtils.isEmpty(result.getSummary())));
            mItems.add(new Item("转诊原因", result.getReferralreason(), !TextUtils.isEmpty(result.getReferralreason())));
            mItems.add(new Item("申请机构名称", result.getOrgname()));
            mItems.add(new Item("转诊医生姓名", result.getReferraldoctorname()));
            mItems.add(new Item("转诊医生联系电话", result.getReferraldoctorphone()));
            mItems.add(new Item("转入医院名称", result.getCommname()));
            mItems.add(new Item("接诊科室名称", result.getReceivedeptname()));
            mItems.add(new Item("接诊医师姓名", result.getReceivedoctorname()));
            mItems.add(new Item("接诊医师联系电话", result.getReceivedoctoraphone()));
            mItems.add(new Item("转诊时间", result.getRegisterdate()));
            mItems.add(new Item("接诊时间", result.getJzrq00()));

            mAdapter.notifyDataSetChanged();
        } else {
            // A successful reply with no record shows the empty view, the same as a failure.
            mRvSuper.showEmpty();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        item = mItems.get(position);
        // Matches on the label text, so these strings must stay identical to the labels set in
        // notifyDataSetChanged; taps on any other row do nothing.
        switch (item.getLabel()) {
            case "转诊前诊断":
            case "病情摘要":
            case "转诊原因":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
        }
    }
}
