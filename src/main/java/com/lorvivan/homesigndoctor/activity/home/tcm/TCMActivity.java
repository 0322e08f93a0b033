/*
 * Lists constitution types for the resident sent in the launching intent under "intent_dweller".
 * getData passes that resident to MainController. The reply arrives in onEvent as
 * "GET_TCM_CONSTITUTION" and replaces the list contents, then the adapter redraws. Pull-to-refresh
 * simply runs getData again. A failed reply shows its message and switches the recycler view to
 * its error state. The class is marked deprecated.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.PhysicalTypeAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.PhysicalType;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 中医体质辩识【已废弃】
 */
@Deprecated
public class TCMActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.recycle_view_super)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.ctv_titlebar_right)
    AppCompatCheckedTextView mRight;
    /**
     * Shared by reference with mAdapter and only changed in place, so the adapter always sees the
     * current rows.
     */
    private List<PhysicalType> mPhysicalTypes;
    private PhysicalTypeAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_tcm;
    }

    @Override
    public void initView() {
        mPhysicalTypes = new ArrayList<>();
        mAdapter = new PhysicalTypeAdapter(this, mPhysicalTypes);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
        mRvSuper.setRefreshListener(this);
    }

    @Override
    public void getData() {
        Intent intent = getIntent();
        // The launching intent has to carry a Parcelable Dweller under this key. It is passed on
        // exactly as received.
        Dweller dweller = intent.getParcelableExtra("intent_dweller");
        MainController.getInstance().getTCMConstitution(dweller);
    }

    @Override
    public void onEvent(DataEvent dataEvent) {
        switch (dataEvent.getEventCode()) {
            case "GET_TCM_CONSTITUTION":
                if (dataEvent.isSuccess()) {
                    // The refresh spinner is cleared here only when the reply succeeds.
                    mRvSuper.setRefreshing(false);
                    List<PhysicalType> result = (List<PhysicalType>) dataEvent.getResult();
                    // Each successful reply replaces the whole list; results from earlier
                    // refreshes are not kept.
                    mPhysicalTypes.clear();
                    mPhysicalTypes.addAll(result);
                    mAdapter.notifyDataSetChanged();
                } else {
                    toast(dataEvent.getErrMessage());
                    mRvSuper.showError();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
