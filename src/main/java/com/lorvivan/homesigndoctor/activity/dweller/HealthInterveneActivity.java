/*
 * Shows a list of health guidance entries that initData fills with three fixed sample items. The
 * add button opens HealthIndicatorEditActivity for a result. When the matching result arrives, the
 * returned entry is appended to the backing list and the adapter is told to refresh. The class is
 * marked deprecated.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.HealthIndicatorAdapter;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.entity.HealthIntervene;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;

/**
 * 健康指导
 */

@Deprecated
public class HealthInterveneActivity extends BaseActivity{
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private HealthIndicatorAdapter mAdapter;
    /**
     * Backing list for the adapter, changed in place by initData and onActivityResult.
     */
    private ArrayList<HealthIntervene> mHealthIntervenes = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_intervene;
    }

    @Override
    public void initData() {
        // Each sample entry sets the same five fields: content, date, title, sick type and
        // intervene type.
        HealthIntervene healthIntervene = new HealthIntervene();
        healthIntervene.setContent("位为二位微微为\n二位巍峨");
        healthIntervene.setDate("2017-06-26");
        healthIntervene.setTitle("标题君");
        healthIntervene.setSickType("糖尿病");
        healthIntervene.setInterveneType("健康指导");

        HealthIntervene healthIntervene1 = new HealthIntervene();
        healthIntervene1.setContent("位为二位微微为\n二位巍峨");
        healthIntervene1.setDate("2017-06-26");
        healthIntervene1.setTitle("标题君2");
        healthIntervene1.setSickType("糖尿病2");
        healthIntervene1.setInterveneType("健康指导2");

        HealthIntervene healthIntervene2 = new HealthIntervene();
        healthIntervene2.setContent("位为二位微微为\n二位巍峨");
        healthIntervene2.setDate("2017-06-26");
        healthIntervene2.setTitle("标题君3");
        healthIntervene2.setSickType("糖尿病3");
        healthIntervene2.setInterveneType("健康指导3");

        mHealthIntervenes.add(healthIntervene);
        mHealthIntervenes.add(healthIntervene1);
        mHealthIntervenes.add(healthIntervene2);
    }

    @Override
    public void initView() {
        // The list uses a vertical linear layout with a solid-line divider between rows.
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this,R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @OnClick({R.id.iv_add})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_add:
                // No extras are passed, so the edit screen opens in add mode, with no existing
                // entry and empty type lists.
                Intent intent = new Intent(this,HealthIndicatorEditActivity.class);
                // This request code is matched in onActivityResult together with its result code.
                startActivityForResult(intent,Constant.REQUEST_CODE_HEALTH_INTERVENE);
                break;
        }
    }

    /**
     * 收到返回结果，刷新数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the intervene result for the intervene request is handled. A null intent adds nothing.
        if (Constant.REQUEST_CODE_HEALTH_INTERVENE == requestCode && Constant.RESULT_CODE_HEALTH_INTERVENE == resultCode){
            if (data!=null){
                // The entry is read from "intent_data_health_intervene" and appended at the end.
                HealthIntervene healthIntervene = (HealthIntervene) data.getSerializableExtra("intent_data_health_intervene");
                mHealthIntervenes.add(healthIntervene);
                mAdapter.notifyDataSetChanged();
                LogUtil.d(healthIntervene.getContent());
            }
        }
    }
}
