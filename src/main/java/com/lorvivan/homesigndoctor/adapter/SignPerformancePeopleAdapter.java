/*
 * Feeds a PinnedSectionListView from one flat list that mixes group headers and patients. An entry
 * with a non-empty count is a header row, pinned while scrolling, and any other entry is a patient
 * row. getItemViewType chooses the type, and getViewTypeCount reports two so ListView recycles
 * each type separately. getView then inflates or reuses the matching layout. For headers the
 * adapter only reads isShow to pick the arrow icon, so the list itself decides which rows appear.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.PerformancePatient;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;

/**
 * 签约人分组绩效考核
 */
public class SignPerformancePeopleAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * The constructor replaces this empty list. A null list gives a count of zero, though getItem
     * and getView would throw on it.
     */
    private ArrayList<PerformancePatient> dataList = new ArrayList<PerformancePatient>();
    private int ITEM_VIEW_TYPE_HEADER = 0;      //分组
    private int ITEM_VIEW_TYPE_BODY = 1;        //列表
    private Context activity;

    public SignPerformancePeopleAdapter(Context activity, ArrayList<PerformancePatient> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public PerformancePatient getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids are not stable and cannot tell items apart.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A count of "12" marks a header; "" or null marks a patient row.
        return TextUtils.isEmpty(dataList.get(position).getCount()) ? ITEM_VIEW_TYPE_BODY : ITEM_VIEW_TYPE_HEADER;
    }

    @Override
    public int getViewTypeCount() {
        // This must match the number of distinct values getItemViewType returns, or ListView may
        // hand a header view to a patient row.
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == ITEM_VIEW_TYPE_HEADER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        PerformancePatient item = dataList.get(position);
        if (type == ITEM_VIEW_TYPE_HEADER) {
            // The reuse is sound only because ListView passes back a view of the same type, which
            // the two-type count above ensures.
            if (convertView == null) {                      //没有可复用的View时才创建
                convertView = View.inflate(activity, R.layout.item_dweller_group, null);
            }
            final TextView textItem = (TextView) convertView.findViewById(R.id.tv_group_label);
            final ImageView iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            // A group named X with count 12 shows as "X共有(12人)".
            textItem.setText(item.getSignTypeName() + "共有(" + item.getCount() + "人)");
            if (item.isShow())
                iv_arrow.setImageResource(R.drawable.icon_arrow);
            else
                iv_arrow.setImageResource(R.drawable.icon_arrow_down);
        } else {
            if (convertView == null) {                      //没有可复用的View时才创建
                convertView = View.inflate(activity, R.layout.item_dweller_filter, null);
            }
            TextView nameTv = (TextView) convertView.findViewById(R.id.tv_name);
            TextView sexTv = (TextView) convertView.findViewById(R.id.tv_sex);
            TextView ageTv = (TextView) convertView.findViewById(R.id.tv_old);
            ImageView headIv = (ImageView) convertView.findViewById(R.id.iv_avatar);
            ImageView arrowIv = (ImageView) convertView.findViewById(R.id.icon_arrow);
            arrowIv.setVisibility(View.GONE);
            nameTv.setText(item.getPatientName());
            // Only gender "2" maps to the women string; every other value shows the man string.
            sexTv.setText("2".equals(item.getPatientGender()) ? activity.getString(R.string.women):activity.getString(R.string.man));
            ageTv.setText(item.getPatientAge()+"岁");
            // Patient rows always get the default avatar for the gender; no image URL is used
            // here.
            ImageUtil.setRoundDefaultPatientAvatar(activity,headIv,item.getPatientGender());
        }

        return convertView;
    }
}
