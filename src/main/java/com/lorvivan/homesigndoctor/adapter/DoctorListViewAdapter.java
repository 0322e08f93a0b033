/*
 * Feeds a ListView from a list of ReDoctorRsp.Entity, inflating doctor_listview_item rows and
 * caching their views in a ViewHoloder kept as the row's tag. getView fills in the name, grade and
 * hospital and sets a fixed doctor drawable. The appointment view passes taps, with the row
 * position, to the listener given to setOnItemClickListener. The listener is read only when a tap
 * happens, so it can be set before or after the list is shown.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.contract.entity.ReDoctorRsp;

import java.util.ArrayList;
import java.util.List;

public class DoctorListViewAdapter extends BaseAdapter {

    private Context context;
    //数据源
    private List<ReDoctorRsp.Entity> list = new ArrayList<ReDoctorRsp.Entity>();
    private RequestManager requestManager;
    private OnItemClickListener onItemClickListener;

    public DoctorListViewAdapter(Context context, List<ReDoctorRsp.Entity> list) {
        this.context = context;
        // The list is kept by reference, so later changes to it show up in getCount and getView
        // once the ListView refreshes.
        this.list = list;
        this.requestManager = Glide.with(context);
    }

    /**
     * 得到item的大小
     */

    @Override
    public int getCount() {
        return list.size();
    }


    /**
     * 得到item的id
     */

    @Override
    public long getItemId(int position) {

        // The position is used as the id, so ids shift when the list order changes.
        return position;
    }


    /**
     * 得到item的对象
     */

    @Override
    public Object getItem(int position) {

        return list.get(position);
    }


    /**
     * 得到item的View视图
     */

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHoloder vh;
        if (convertView == null) {
            vh = new ViewHoloder();
            convertView = LayoutInflater.from(context).inflate(R.layout.doctor_listview_item, null);
            //填布局
            vh.name = (TextView) convertView.findViewById(R.id.tv_name);
            vh.duty = (TextView) convertView.findViewById(R.id.tv_duty);
            vh.hospital = (TextView) convertView.findViewById(R.id.tv_hospital);
            vh.appointment = (TextView) convertView.findViewById(R.id.tv_appointment);
            vh.head = (ImageView) convertView.findViewById(R.id.riv_img);
            //给convertView设置标签
            convertView.setTag(vh);

        } else {
            //直接重用已使用过的convertView
            vh = (ViewHoloder) convertView.getTag();
        }
        // A new listener is attached on every call, not only at inflation, because a recycled row
        // may now show a different position and the closure must capture the current one.
        vh.appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        String name = list.get(position).getName();
        String duty = list.get(position).getGradeName();
        String hospName = list.get(position).getHospName();
        vh.name.setText(TextUtils.isEmpty(name) ? "" : name);
        // A grade of "Chief" shows as "(Chief)"; an empty or null grade shows nothing rather than
        // "()".
        vh.duty.setText(TextUtils.isEmpty(duty) ? "" : "(" + duty + ")");
        vh.hospital.setText(hospName);
        // The position is stored under glide_tag_id on the avatar view, and the doctor drawable is
        // set on every bind so a recycled row never keeps an earlier image.
        vh.head.setTag(R.id.glide_tag_id, position);
        vh.head.setImageResource(R.drawable.doctor);

        return convertView;
    }

    /**
     * 缓存类
     */
    class ViewHoloder {
        TextView name;
        TextView duty;
        TextView hospital;
        TextView appointment;
        ImageView head;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
