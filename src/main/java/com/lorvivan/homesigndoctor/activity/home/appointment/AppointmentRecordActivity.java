/*
 * Lists a patient's appointment orders. They are fetched through OrderListPresenter using the
 * name, ID number, phone and card number from the launching extras. A placeholder text view is
 * shown whenever the list is empty, after both successful and failed loads. The list is fetched
 * again when a result with request code 1001 arrives, which the details screen sends after a
 * cancellation.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.AppointmentRecordsAdapter;
import com.lorvivan.homesigndoctor.contract.IOrderListContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.OrderListRsp;
import com.lorvivan.homesigndoctor.presenter.OrderListPresenter;

import java.util.ArrayList;
import java.util.List;

public class AppointmentRecordActivity extends BaseActivity implements IOrderListContract.View {


    /**
     * The adapter holds this same instance, so it must be changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<OrderListRsp.Entity> list = new ArrayList<>();


    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.kongbaiye)
    TextView kongbaiye;
    private AppointmentRecordsAdapter adapter;
    private OrderListPresenter presenter;
    private String pName;
    private String pIdno;
    private String pMobilePhone;
    private String cityCode;
    private String pCardno;


    @Override
    public int getContentViewId() {
        return R.layout.activity_appointment_record;
    }

    @Override
    public void onEvent(BaseRsp event) {
        presenter.onEvent(event);
    }

    @Override
    public void initView() {

        adapter = new AppointmentRecordsAdapter(this, list);
        lv.setAdapter(adapter);
        presenter = new OrderListPresenter(this);
        Bundle bundle = getIntent().getExtras();
        pName = bundle.getString("pName");
        pIdno = bundle.getString("pIdno");
        pMobilePhone = bundle.getString("pMobilePhone");
        cityCode = "0598";
        pCardno = bundle.getString("pCardno");
        // This is the first load; the card type is always Constant.P_CARD_TYPE.
        presenter.getOrderList(pName, pIdno, pMobilePhone, Constant.P_CARD_TYPE, pCardno);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    @Override
    public void getOrderListSucc(OrderListRsp orderListRsp) {
        // Clearing and refilling, instead of assigning a new list, keeps the adapter pointed at
        // the data it displays.
        list.clear();
        list.addAll(orderListRsp.getEntity());
        adapter.notifyDataSetChanged();
        if (list.size() <= 0) {
            kongbaiye.setVisibility(View.VISIBLE);
        } else {
            kongbaiye.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOrderListFail(String msg) {
        // A failed load keeps whatever rows are already shown and only decides whether the
        // placeholder is needed.
        if (list.size() <= 0) {
            kongbaiye.setVisibility(View.VISIBLE);
        } else {
            kongbaiye.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancelBookSucc(String msg) {

    }

    @Override
    public void cancelBookFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The same identity fields as the first load are reused, so the list reflects any
        // cancellation made on the details screen.
        if (requestCode == 1001 && data != null) {
            presenter.getOrderList(pName, pIdno, pMobilePhone, Constant.P_CARD_TYPE, pCardno);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
