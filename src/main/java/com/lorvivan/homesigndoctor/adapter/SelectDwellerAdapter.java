/*
 * Binds residents to a selectable row for group management and reports which residents are
 * checked. The check state is stored on each Dweller. Binding only reads that flag to pick the
 * selected or default radio icon, and clicks are handled outside this adapter. getCheckList and
 * getCheckCount scan the full data list on every call, so each takes time proportional to the list
 * size.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:  分组管理选择居民列表
 */

public class SelectDwellerAdapter extends BaseQuickAdapter<Dweller> {
    public SelectDwellerAdapter(List<Dweller> data) {
        super(R.layout.item_dweller_select, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final Dweller item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_sex, "2".equals(item.getSex()) ? mContext.getString(R.string.women) : mContext.getString(R.string.man));
        baseViewHolder.setText(R.id.tv_old, item.getAge() + "岁");
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        // Unlike the other pickers, the whole Dweller is passed to the image helper instead of a
        // URL and sex code.
        ImageUtil.setRoundPatientAvatar(mContext, ivAvatar, item);

        // Both branches set the image, because a recycled row could otherwise keep the previous
        // resident's selected icon.
        if (item.isCheck()) {
            baseViewHolder.setImageResource(R.id.iv_check, R.drawable.icon_radio_button_selected);
        } else {
            baseViewHolder.setImageResource(R.id.iv_check, R.drawable.icon_radio_button_default);
        }
    }

    /**
     * Returns a new list in data order; changing that list does not change the adapter's data.
     */
    public List<Dweller> getCheckList() {
        List<Dweller> list = new ArrayList<>();
        for (Dweller dweller : getData()) {
            if (dweller.isCheck()) {
                list.add(dweller);
            }
        }
        return list;
    }

    /**
     * Counts the same residents getCheckList would return, without building a list.
     */
    public int getCheckCount() {
        int count = 0;
        for (Dweller dweller : getData()) {
            if (dweller.isCheck()) {
                count++;
            }
        }
        return count;
    }
}
