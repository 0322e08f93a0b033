/*
 * Lists team doctors as options in the signing type picker, reusing the base options adapter's row
 * setup and showing only each doctor's name in the item text view.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.TeamDoctor;

import java.util.List;

/**
 * 选择签约类型--团队成员
 */
public class TeamDoctorAdapter extends BaseOptionsAdapter<TeamDoctor> {

    public TeamDoctorAdapter(List<TeamDoctor> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeamDoctor item) {
        super.convert(baseViewHolder, item);
        baseViewHolder.setText(R.id.tv_item, item.getDrName());
    }
}
