/*
 * Shows rows of three toggles each, labelled Monday to Sunday by position and built from strings
 * of three comma-separated flags, where "1" means checked. A tap flips a toggle and writes the
 * row's new flag string into the list from the WorkTime's getWsWeek, at the position the row had
 * when it was bound.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.WorkTime;

import java.util.List;

public class WorktimeAdapter extends BaseQuickAdapter<String> {
    private WorkTime mWorkTime;

    public WorktimeAdapter(List<String> data, WorkTime workTime) {
        super(R.layout.item_worktime_setting, data);
        mWorkTime = workTime;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final String s) {
        // This index is captured at bind time and used by all three click handlers as the index
        // into getWsWeek.
        final int index = baseViewHolder.getAdapterPosition();
        final CheckedTextView ctv1 = baseViewHolder.getView(R.id.ctv_time_1);
        final CheckedTextView ctv2 = baseViewHolder.getView(R.id.ctv_time_2);
        final CheckedTextView ctv3 = baseViewHolder.getView(R.id.ctv_time_3);

        // Each string must split into at least three parts, or the indexing below throws; for
        // example, 1,0,1 gives flags 1, 0 and 1. All three handlers share this array, so each
        // write keeps the other two flags as they were last set.
        final String[] ws = s.split(",");
        if (ws[0].equals("1")) {
            ctv1.setChecked(true);

        } else {
            ctv1.setChecked(false);
        }
        if (ws[1].equals("1")) {
            ctv2.setChecked(true);

        } else {
            ctv2.setChecked(false);
        }
        if (ws[2].equals("1")) {
            ctv3.setChecked(true);

        } else {
            ctv3.setChecked(false);
        }
        baseViewHolder.setOnClickListener(R.id.rl_time_1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctv1.toggle();

                if (ctv1.isChecked()) {
                    ws[0] = "1";

                } else {
                    ws[0] = "0";
                }
                // Only the getWsWeek list is updated, and the adapter's own string list stays as
                // it was unless it is that same list.
                mWorkTime.getWsWeek().set(index, ws[0] + "," + ws[1] + "," + ws[2]);
            }
        });
        baseViewHolder.setOnClickListener(R.id.rl_time_2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is flipped first and the flag is then copied from it, so with 1,0,1 a
                // tap on the second slot stores 1,1,1.
                ctv2.toggle();

                if (ctv2.isChecked()) {
                    ws[1] = "1";

                } else {
                    ws[1] = "0";
                }
                mWorkTime.getWsWeek().set(index, ws[0] + "," + ws[1] + "," + ws[2]);
            }
        });
        baseViewHolder.setOnClickListener(R.id.rl_time_3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctv3.toggle();

                if (ctv3.isChecked()) {
                    ws[2] = "1";

                } else {
                    ws[2] = "0";
                }
                mWorkTime.getWsWeek().set(index, ws[0] + "," + ws[1] + "," + ws[2]);
            }
        });
        // Positions 0 to 6 map to Monday through Sunday, and any other position leaves tv_weekday
        // unchanged.
        switch (baseViewHolder.getAdapterPosition()) {
            case 0:
                baseViewHolder.setText(R.id.tv_weekday, "周一");
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_weekday, "周二");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_weekday, "周三");
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_weekday, "周四");
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_weekday, "周五");
                break;
            case 5:
                baseViewHolder.setText(R.id.tv_weekday, "周六");
                break;
            case 6:
                baseViewHolder.setText(R.id.tv_weekday, "周日");
                break;
        }
    }
}
