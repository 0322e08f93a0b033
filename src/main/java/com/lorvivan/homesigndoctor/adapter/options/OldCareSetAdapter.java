/*
 * Binds home care schedule rows: the cycle and frequency names joined by " / ", a level name shown
 * in the color field, the reminder days followed by the day character, and a style name. The
 * ripple background is reapplied on each bind.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.HomeManage;

import java.util.List;

/**
 * Title：OldCareSetAdapter
 */

public class OldCareSetAdapter extends BaseQuickAdapter<HomeManage> {
    public OldCareSetAdapter(List<HomeManage> data) {
        super(R.layout.item_old_care_set, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeManage item) {
        //兼容点击效果，设置ripple background
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        //周期/频率
        baseViewHolder.setText(R.id.tv_cycle, item.getHomeManageCycleName() + " / " +
                item.getHomeManageFrequencyName());
        //颜色
        baseViewHolder.setText(R.id.tv_color, item.getHomeMangeLevelName());
        //天数
        baseViewHolder.setText(R.id.tv_day, item.getHomeManagePeminderDays() + "天");
        //样式
        baseViewHolder.setText(R.id.tv_style, item.getHomeManageStyleName());
    }
}
