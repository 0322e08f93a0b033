/*
 * Binds device search results into rows of user name, date, SIM text and a device kind label,
 * reapplying the ripple background on every bind.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.DeviceSearchResult;

import java.util.List;

/**
 * Title：DeviceManageSearchAdapter
 */

public class DeviceManageSearchAdapter extends BaseQuickAdapter<DeviceSearchResult> {
    public DeviceManageSearchAdapter(List<DeviceSearchResult> data) {
        super(R.layout.item_device_manage_search, data);
    }

    /**
     * A type of exactly "1" labels the row as a blood pressure monitor; any other type, null
     * included, labels it a blood glucose meter.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceSearchResult item) {
        //兼容点击效果，设置ripple background
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        //姓名
        baseViewHolder.setText(R.id.tv_name, item.getUser());
        //时间
        baseViewHolder.setText(R.id.tv_time, item.getDate());
        //sim
        baseViewHolder.setText(R.id.tv_no, item.getSim());
        //血压计、血糖仪
        baseViewHolder.setText(R.id.tv_type, "1".equals(item.getType()) ? "血压计": "血糖仪");
    }
}
