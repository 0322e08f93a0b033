/*
 * Shows WorkPlanPeopleList entries as checkbox rows labelled with type name and count, and passes
 * checkbox clicks, by row position, to an optional listener.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.WorkPlanPeopleList;

import java.util.List;

public class WorkPlanPeopleListAdapter extends BaseQuickAdapter<WorkPlanPeopleList> {


    public WorkPlanPeopleListAdapter(List<WorkPlanPeopleList> data) {
        super(R.layout.item_work_plan_people_list, data);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, WorkPlanPeopleList item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        // The checked state is redrawn from the item on each bind, and the adapter never writes it
        // back, so only the listener can change it in the data.
        baseViewHolder.setChecked(R.id.cb_selected, item.isChecked());
        // For example, type name X with count 3 shows as X(3).
        baseViewHolder.setText(R.id.tv_content, item.getTypeName() + "(" + item.getCount() + ")");
        baseViewHolder.setOnClickListener(R.id.cb_selected, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time, so it is still correct if rows moved
                    // after binding.
                    mListener.onMyCheckedChanged(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    private OnMyCheckedChangeListener mListener;

    public interface OnMyCheckedChangeListener {
        void onMyCheckedChanged(int position);
    }

    public void setMyCheckedChangeListener(OnMyCheckedChangeListener listener) {
        mListener = listener;
    }
}
