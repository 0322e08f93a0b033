/*
 * Shows one row per FollowupDateLocation, with its date rewritten from yyyy-MM-dd to yyyy年MM月dd日
 * and a count of patients followed up that day.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.FollowupDateLocation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class FollowupTripListAdapter extends BaseQuickAdapter<FollowupDateLocation> {

    /**
     * Both formatters use the default locale and are held by the adapter, reused on every bind.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdfTarget = new SimpleDateFormat("yyyy年MM月dd日");

    public FollowupTripListAdapter(List<FollowupDateLocation> data) {
        super(R.layout.followup_trip_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FollowupDateLocation followupDateLocation) {
        String date;
        // A date that fails to parse is shown as received, and a missing one shows 暂无日期. parse
        // reads only a leading date, so trailing text after a yyyy-MM-dd prefix is dropped rather
        // than rejected.
        if(!TextUtils.isEmpty(followupDateLocation.getFollowDate())){
            try {
                date = sdfTarget.format(sdf.parse(followupDateLocation.getFollowDate()));
            } catch (ParseException e) {
                date = followupDateLocation.getFollowDate();
            }
        }else {
            date = "暂无日期";
        }
        baseViewHolder.setText(R.id.tv_date, date);
        baseViewHolder.setText(R.id.tv_desc, "今日累计随访"+followupDateLocation.getFollowCount()+"人");
    }

}
