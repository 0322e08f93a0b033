/*
 * Lists Jktj_fmygh records as numbered rows of item_vaccine, each showing a reformatted date plus
 * the getYmmc and getJzyy values.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_fmygh;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

public class VaccineAdapter extends BaseQuickAdapter<Jktj_fmygh> {
    public VaccineAdapter(List<Jktj_fmygh> data) {
        super(R.layout.item_vaccine, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Jktj_fmygh jktj_fmygh) {
        // PATTERN is static, so this assignment repeats on every bind and affects any other code
        // that reads that field.
        DateUtils.PATTERN ="yyyyMMdd";
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        // The title number is the adapter position plus one, so the first row ends in 1.
        baseViewHolder.setText(R.id.tv_title,"非免疫预防接种"+(baseViewHolder.getAdapterPosition()+1));
        baseViewHolder.setText(R.id.tv_vaccine_date, DateUtils.format(jktj_fmygh.getJzrq(),"yyyy-MM-dd"));
        baseViewHolder.setText(R.id.tv_vaccine_name,jktj_fmygh.getYmmc());
        baseViewHolder.setText(R.id.tv_organize_name,jktj_fmygh.getJzyy());
    }
}
