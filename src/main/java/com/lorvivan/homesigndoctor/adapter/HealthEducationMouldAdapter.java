/*
 * Binds health education templates into swipe-menu rows, showing the title, a date trimmed by
 * DateUtils.cutDateNoSec, the type name and the creator name. The creator line is visible only
 * after setType has been given "hospital". setType just stores the data source that later binds
 * compare against, so rows that are already bound keep their old visibility until the list is
 * refreshed.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.HealthEducation;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 健康教育指导模板
 * </pre>
 */
public class HealthEducationMouldAdapter extends BaseSwipeMenuAdapter<HealthEducation> {

    public HealthEducationMouldAdapter(List<HealthEducation> data) {
        super(R.layout.item_health_education_mould, data);
    }

    @Override
    public void convert(ViewHolderHelper holder, HealthEducation item) {
        holder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_date, DateUtils.cutDateNoSec(item.getTime()));
        holder.setText(R.id.tv_type, item.getTypeName());
        holder.setText(R.id.tv_creator, item.getDrName());
        // "hospital".equals copes with a null mType; null and any other value both hide the
        // creator.
        holder.setVisible(R.id.tv_creator, "hospital".equals(mType));
    }


    private String mType;
    public void setType(String dataSrc) {
        mType = dataSrc;
    }
}
