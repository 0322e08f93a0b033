/*
 * Binds a list of AddressDrResult records to rows built from item_temp_dr_login, with
 * BaseQuickAdapter creating and recycling the rows.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.AddressDrResult;

import java.util.List;

public class TempDrLoginAdapter extends BaseQuickAdapter<AddressDrResult> {

    public TempDrLoginAdapter(List<AddressDrResult> data) {
        super(R.layout.item_temp_dr_login, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressDrResult item) {
        // Only the name is shown, set exactly as getName returns it.
        baseViewHolder.setText(R.id.tv_main,item.getName());
    }
}
