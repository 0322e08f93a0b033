/*
 * Shows a list of SourceListRsp.Entity slots in an AdapterView, reusing rows through a ViewHolder
 * stored in each view's tag. Each row shows the slot time, its sequence number and a button whose
 * clicks go to an optional OnItemClickListener along with the row's position and entity.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.contract.entity.SourceListRsp;
import com.lorvivan.homesigndoctor.util.DateManager;

import java.util.ArrayList;
import java.util.List;

public class TimeTableAdapter extends BaseAdapter {
    private Context context;
    private List<SourceListRsp.Entity> list = new ArrayList<>();

    public TimeTableAdapter(Context context, List<SourceListRsp.Entity> list) {
        this.context = context;
        // The caller's list is kept by reference, not copied, and it must not be null because
        // getCount reads its size.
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
        // Views are looked up once per inflated row, and recycled rows reuse the holder from the
        // tag.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.time_table_item, null);
            vh.time = (TextView) convertView.findViewById(R.id.time);
            vh.number = (TextView) convertView.findViewById(R.id.number);
            vh.yuyue = (TextView) convertView.findViewById(R.id.yuyue);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        String time = list.get(position).getTime();
        if (!TextUtils.isEmpty(time)) {
            vh.time.setText(DateManager.StrToStr(time, "HHmmss", "HH:mm"));
        } else {
            vh.time.setText("");
        }
        // The sequence goes on the first line and the label on a second line.
        vh.number.setText(list.get(position).getSequence() + "\n候诊号");
        // A new listener is set on every bind, so a recycled button reports this row's position
        // rather than the one it was first built for.
        vh.yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position, list.get(position));
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView time;
        TextView number;
        TextView yuyue;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position, SourceListRsp.Entity entity);
    }
}
