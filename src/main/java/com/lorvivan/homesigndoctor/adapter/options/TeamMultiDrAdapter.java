/*
 * Shows team doctors as a checkbox list where several can be picked. Each doctor object carries
 * its own checked flag: binding copies that flag into the checkbox, and a toggle writes it back
 * into the data list. After each toggle the optional listener gets the full list of checked
 * doctors, rebuilt by scanning the data.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.TeamDoctor;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择签约类型--团队成员
 */
public class TeamMultiDrAdapter extends BaseQuickAdapter<TeamDoctor> {

    /**
     * Optional; when null, toggles still update the data but notify no one.
     */
    private OnCheckListener mListener;

    public TeamMultiDrAdapter(List<TeamDoctor> data) {
        super(R.layout.lv_item_team_choose_leader, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final TeamDoctor item) {
        final AppCompatCheckBox checkBox = (AppCompatCheckBox) baseViewHolder.getView(R.id.cb_item);
        checkBox.setText(item.getDrName());
        // The old listener is removed first because a recycled checkbox still holds the listener
        // of its previous item, and setChecked would otherwise fire it and write this state into
        // that other doctor.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCheck());

        // Captured at bind time and used to write the item back; the listener call below reads the
        // live adapter position instead.
        final int position=baseViewHolder.getAdapterPosition();

        baseViewHolder.setOnCheckedChangeListener(R.id.cb_item, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheck(isChecked);
                getData().set(position,item);
                if(mListener!=null){
                    mListener.onCheck(baseViewHolder.getAdapterPosition(),getCheckList(),checkBox);
                }
            }
        });
    }

    /**
     * 获取选中的医生列表
     */
    public ArrayList<TeamDoctor> getCheckList() {
        // Builds a new list on each call by scanning every item in order, so the result keeps list
        // order and is empty, not null, when nothing is checked.
        ArrayList<TeamDoctor> checks = new ArrayList<>();
        List<TeamDoctor> list = getData();
        for (TeamDoctor team : list) {
            if (team.isCheck()) {
                checks.add(team);
            }
        }
        return checks;
    }

    /**
     * Called after each user toggle with the adapter position, all currently checked doctors and
     * the checkbox that changed, so the caller can act on the checkbox itself.
     */
    public interface OnCheckListener{
        void onCheck(int position, ArrayList<TeamDoctor> selectedList, AppCompatCheckBox cb);
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.mListener=listener;
    }
}
