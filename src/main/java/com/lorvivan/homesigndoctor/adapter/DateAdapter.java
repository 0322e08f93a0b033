/*
 * Shows "yyyy-MM-dd" strings as cells with a weekday label and the month-day part, and keeps one
 * selected index. The selected cell is drawn blue with white text. A tap on another cell moves the
 * index through setSelectIndex, which redraws every cell, then passes that cell's date string to
 * the listener if one is set. A caller can preselect a cell with setSelectIndex, which does not
 * call the listener.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Day strip for the appointment screen: one cell per "yyyy-MM-dd" date with its weekday. Tapping
 * a cell selects it and reports its date to the OnItemSelectLisenter.
 */
public class DateAdapter extends BaseAdapter {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: Sunday is 1 and maps to 周日, and Saturday is 7 and
     * maps to 周六.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private Context context;
    private List<String> list;
    /**
     * -1 matches no position, so no cell is highlighted until setSelectIndex is called or a cell
     * is tapped.
     */
    private int selectIndex = -1;
    private OnItemSelectLisenter onItemSelectLisenter;

    public DateAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled row carries its ViewHolder in the tag, so the findViewById lookups run once
        // per inflated row.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.date_listview_item, parent, false);
            vh.week = (TextView) convertView.findViewById(R.id.tv_week);
            vh.date = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        String date = list.get(position);
        vh.week.setText(getWeek(date));
        // "2024-03-01" shows as "03-01".
        vh.date.setText(date.length() >= 10 ? date.substring(5, 10) : date);
        boolean selected = position == selectIndex;
        // Both the selected and unselected colours are always set, because a recycled row may
        // still carry the colours of an earlier selection.
        convertView.setBackgroundColor(selected ? Color.parseColor("#1EA5FF") : Color.WHITE);
        vh.week.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        vh.date.setTextColor(selected ? Color.WHITE : Color.parseColor("#999999"));
        // The listener is set again on every bind, so a recycled row reports its current position
        // and not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the selected day does not query again.
                if (position != selectIndex) {
                    setSelectIndex(position);
                    if (onItemSelectLisenter != null) {
                        onItemSelectLisenter.onItemSelect(list.get(position));
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Marks the cell at index as selected without reporting it.
     */
    public void setSelectIndex(int index) {
        selectIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Gives the weekday label for a date string, or "" when the string does not parse, in which
     * case the cell's weekday line is blank.
     */
    private String getWeek(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    public void setOnItemSelectLisenter(OnItemSelectLisenter onItemSelectLisenter) {
        this.onItemSelectLisenter = onItemSelectLisenter;
    }

    public interface OnItemSelectLisenter {
        void onItemSelect(String date);
    }

    class ViewHolder {
        TextView week;
        TextView date;
    }
}
