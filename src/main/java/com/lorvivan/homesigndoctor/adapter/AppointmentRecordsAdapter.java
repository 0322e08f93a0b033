/*
 * Lists appointment records in a ListView, reusing inflated rows through a view holder stored in
 * each row's tag. Each row shows the reformatted treat time, hospital, department, doctor and a
 * status label coloured by code. Tapping a row opens AppointmentDetailsActivity for a result,
 * passing on the host activity's extras plus the chosen record.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.appointment.AppointmentDetailsActivity;
import com.lorvivan.homesigndoctor.contract.entity.OrderListRsp;
import com.lorvivan.homesigndoctor.util.DateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 预约记录适配器<br>
 */
public class AppointmentRecordsAdapter extends BaseAdapter{
    /**
     * Request code given to startActivityForResult below; the details screen's result returns to
     * the host activity under this code.
     */
    public static final int CANCEL_REGISTER=1001;
    private List<OrderListRsp.Entity> list = new ArrayList<>();
    private Activity context ;
    public AppointmentRecordsAdapter(Activity context, List<OrderListRsp.Entity> list) {
        super();
        this.context = context;
        // Keeps the caller's list itself, so changes the caller makes show up after
        // notifyDataSetChanged.
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoloder vh = null;
        // A new row is inflated only when no recycled view is offered; otherwise the holder is
        // taken from the view's tag.
        if(convertView == null){
            vh = new ViewHoloder();
            convertView = LayoutInflater.from(context).inflate(R.layout.appointment_record_listview_item, null);
            vh.time = (TextView) convertView.findViewById(R.id.tv_time);
            vh.hospital = (TextView) convertView.findViewById(R.id.tv_hospital);
            vh.depart = (TextView) convertView.findViewById(R.id.tv_depart);
            vh.doctor = (TextView) convertView.findViewById(R.id.tv_doctor);
            vh.status = (TextView) convertView.findViewById(R.id.tv_status);
            vh.ll=(LinearLayout) convertView.findViewById(R.id.ll);
            convertView.setTag(vh);
        }else{
            vh = (ViewHoloder) convertView.getTag();
        }
        String treatTime = list.get(position).getTreatTime();
        Log.e("treatTime",treatTime);
        // Converts a yyyyMMddHHmmss time to yyyy-MM-dd HH:mm, dropping the seconds.
        vh.time.setText(DateManager.StrToStr(treatTime,"yyyyMMddHHmmss","yyyy-MM-dd HH:mm"));
        vh.hospital.setText(list.get(position).getHospName());
        vh.depart.setText(list.get(position).getDepartName());
        vh.doctor.setText(list.get(position).getDoctorName());
        // Status "1" shows 未就诊 in blue, "2" shows 已就诊 in grey, and both "3" and "4" show 已取消 in
        // grey.
        if(list.get(position).getStatus().equals("1")){
            vh.status.setText("未就诊");
            vh.status.setTextColor(Color.parseColor("#54c7fc"));
        }else if(list.get(position).getStatus().equals("2")){
            vh.status.setText("已就诊");
            vh.status.setTextColor(Color.parseColor("#848a8e"));
        }else if(list.get(position).getStatus().equals("3")){
            vh.status.setText("已取消");
            vh.status.setTextColor(Color.parseColor("#848a8e"));
        }else if(list.get(position).getStatus().equals("4")){
            vh.status.setText("已取消");
            vh.status.setTextColor(Color.parseColor("#848a8e"));
        }
        vh.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Intent it = new Intent(context,AppointmentDetailsActivity.class);
                // CLEAR_TOP makes an existing details screen and the screens above it close
                // instead of stacking a second copy.
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle=new Bundle();
                Bundle parentBundle= context.getIntent().getExtras();
                // Carries the host activity's extras forward, then adds the record.
                bundle.putAll(parentBundle);
                // The record goes under "registrationRecord"; it is added after putAll, so it
                // replaces any host extra with that key.
                bundle.putSerializable("registrationRecord",list.get(position));
                it.putExtras(bundle);
                context.startActivityForResult(it,CANCEL_REGISTER);
            }
        });
        return convertView;
    }
    /**
     * Caches the row's child views so findViewById runs only once per inflated row.
     */
    class ViewHoloder{
        TextView time,hospital,depart,doctor,status;
        LinearLayout ll;
    }
}
