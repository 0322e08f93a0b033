/*
 * Shows every service from ServiceHelper in a four-column grid and opens a service through
 * ServiceClickUtil when an item is clicked. initData builds the list and the adapter first, and
 * then sets a grid layout manager whose span lookup asks that adapter which positions are headers.
 * onItemClick turns a position back into a MenuRole from the same list. onEvent handles the
 * service update result by showing any error and ending the loading state.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.util.ServiceClickUtil;
import com.lorvivan.homesigndoctor.util.drag.ServiceHelper;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.util.drag.CustomServiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 便民服务页面
 */
public class ServicesFacilitateActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.rv_recommend)
    RecyclerView mRvAll;

    /**
     * 所有服务适配器
     */

    private CustomServiceAdapter adapterAll;


    /**
     * The same list the adapter was built from; onItemClick looks items up in it by position.
     */
    private List<MenuRole> mServicesAll;


    @Override
    public int getContentViewId() {
        return R.layout.activity_service_custom;
    }

    @Override
    public void initData() {
        mServicesAll = new ArrayList<>();
        // 处理所有服务的数据
        mServicesAll = ServiceHelper.getInstance().getAllServices();
        adapterAll = new CustomServiceAdapter(this,mServicesAll,1);

        mRvAll.setAdapter(adapterAll);

        final GridLayoutManager lm = new GridLayoutManager(this,4);
        // A header takes every span, so it fills its own row. Any other item takes one cell. For
        // example, a header at position 0 returns 4, and items 1 to 4 then share the next row.
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapterAll.isHeader(position)?lm.getSpanCount():1;
            }
        });
        mRvAll.setLayoutManager(lm);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The clicked position is used as an index into mServicesAll without any change.
        ServiceClickUtil.onServiceClick(this,mServicesAll.get(position));
    }



    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {

            case "get_my_service_update":
                // Only a failed update shows a message, but hideLoading runs in both cases so the
                // loading state always ends.
                if (!event.isSuccess()) {
                    toast(event.getErrMessage());
                }
                hideLoading();

                break;
            default:
                break;
        }
    }
}
