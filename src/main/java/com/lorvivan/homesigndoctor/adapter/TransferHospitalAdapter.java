/*
 * Fills item_transfer_hospital rows from TransferHospitalItem records, setting tv_date and
 * tv_content straight from getRegisterdate and getOrgname with no reformatting.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.TransferHospitalItem;

import java.util.List;

public class TransferHospitalAdapter extends BaseQuickAdapter<TransferHospitalItem> {
    public TransferHospitalAdapter(List<TransferHospitalItem> data) {
        super(R.layout.item_transfer_hospital, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TransferHospitalItem item) {
        // The ripple_bg background is set again on every bind, so recycled rows have it too.
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_date,item.getRegisterdate());
        baseViewHolder.setText(R.id.tv_content,item.getOrgname());
    }
}
