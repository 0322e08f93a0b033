/*
 * Shows each WorkPlanPeople record as HTML-styled text in tv_content, built from the optional
 * name, age and label and then the phone number.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.WorkPlanPeople;

import java.util.List;

public class WorkPlanPeopleAdapter extends BaseQuickAdapter<WorkPlanPeople> {


    public WorkPlanPeopleAdapter(List<WorkPlanPeople> data) {
        super(R.layout.item_work_plan_people, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WorkPlanPeople item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        // Each part that is present is added with a full-width comma, so name A, age 30 and an
        // empty label give A，30岁，联系电话：.
        String content = "";
        if (!TextUtils.isEmpty(item.getPatientName())) {
            content = content + item.getPatientName();
        }
        if (!TextUtils.isEmpty(item.getPatientAge())) {
            content = content + "，" + item.getPatientAge() + "岁";
        }
        if (!TextUtils.isEmpty(item.getLabelTitle())) {
            content = content + "，" + item.getLabelTitle() + "患者";
        }
        content = content + "，联系电话：";
        // The resource gets the built text and the phone as its two format arguments, and
        // Html.fromHtml turns any markup in the result into styled text.
        String contentHtml = String.format(mContext.getString(R.string.content_work_plan_people), content,
                item.getPatientTel());
        TextView tvMessage = ((TextView) baseViewHolder.getView(R.id.tv_content));
        tvMessage.setText(Html.fromHtml(contentHtml));

    }
}
