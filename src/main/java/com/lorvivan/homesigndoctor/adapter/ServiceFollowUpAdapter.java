/*
 * Binds each FollowupRecordPatient to a row showing its follow date, its doctor name and a
 * multi-line summary of its FollowupInfo entries. convert sets the two plain fields, then
 * setSickOption builds the summary with one line per entry produced by joint.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.FollowupInfo;
import com.lorvivan.homesigndoctor.entity.FollowupRecordPatient;

import java.util.List;

/**
 * 服务详情适配器
 */

public class ServiceFollowUpAdapter extends BaseQuickAdapter<FollowupRecordPatient> {

    public ServiceFollowUpAdapter(List<FollowupRecordPatient> datas) {
        super(R.layout.item_service_follow_up, datas);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FollowupRecordPatient data) {
        baseViewHolder.setText(R.id.tv_time, data.getFollowDate());
        baseViewHolder.setText(R.id.tv_doctor, data.getDrName());
        setSickOption(baseViewHolder, data);
    }
    /**
     * 按行拼接随访信息
     *
     * @param holder
     * @param record
     */
    private void setSickOption(BaseViewHolder holder, FollowupRecordPatient record) {
        // A null or empty list clears tv_result, so a recycled row does not keep the previous
        // record's summary.
        List<FollowupInfo> followInfo = record.getFollowInfo();
        if (followInfo != null && followInfo.size() > 0) {
            StringBuilder sickOption = new StringBuilder();
            // A newline goes before every entry but the first, so three entries a, b, c give
            // "a\nb\nc" with no trailing break.
            for (int i = 0; i < followInfo.size(); i++) {
                FollowupInfo bean = followInfo.get(i);
                if (i == 0) {
                    sickOption.append(joint(bean));
                } else {
                    sickOption.append("\n").append(joint(bean));
                }
            }
            holder.setText(R.id.tv_result, sickOption.toString());
        } else {
            holder.setText(R.id.tv_result, "");
        }
    }

    /**
     * Picks one of three formats. With an empty follow number the line is the type name alone;
     * with a number of 3 it is "name(3次)"; with a visit type x as well it is "name(3次)：x". A null
     * bean returns null, which StringBuilder.append writes as "null".
     */
    private String joint(FollowupInfo bean) {
        String result = null;
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getFollowNum())) {
                result = bean.getFollowTypeName();
            } else {
                if (TextUtils.isEmpty(bean.getVisitThisType())) {
                    result = String.format("%1$s(%2$s次)", bean.getFollowTypeName(), bean.getFollowNum());
                } else {
                    result = String.format("%1$s(%2$s次)：%3$s", bean.getFollowTypeName(), bean.getFollowNum(), bean.getVisitThisType());
                }
            }
        }
        return result;
    }

}
