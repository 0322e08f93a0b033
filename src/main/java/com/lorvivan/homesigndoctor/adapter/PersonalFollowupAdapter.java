/*
 * Binds each FollowupRecordPatient to a follow-up row showing the date, the doctor and a status
 * text. convert chooses that text from the record's follow state. States "5" and "6" show a
 * prefixed reason. Any other state goes to setSickOption, which joins one line per FollowupInfo,
 * each formatted by joint.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.FollowupInfo;
import com.lorvivan.homesigndoctor.entity.FollowupRecordPatient;

import java.util.List;

public class PersonalFollowupAdapter extends BaseQuickAdapter<FollowupRecordPatient> {

    /**
     * These state codes are compared with equals against getFollowState(), so a null state simply
     * matches none of them.
     */
    private final String STATE_DONE = "1";
    private final String STATE_DIE = "5";
    private final String STATE_OUT = "6";

    public PersonalFollowupAdapter(List<FollowupRecordPatient> data) {
        super(R.layout.item_personal_followup_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FollowupRecordPatient item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_date, item.getFollowDate());
        baseViewHolder.setText(R.id.tv_doctor, item.getDrName());
        // The constant is the receiver of equals, so a null follow state falls through to
        // setSickOption instead of throwing.
        if (STATE_DIE.equals(item.getFollowState())) {
            baseViewHolder.setText(R.id.tv_symptom_status, "死亡原因: " + item.getReason());
        } else if (STATE_OUT.equals(item.getFollowState())) {
            baseViewHolder.setText(R.id.tv_symptom_status, "失访原因: " + item.getReason());
        } else {
            setSickOption(baseViewHolder, item);
        }
    }

    private void setSickOption(BaseViewHolder baseViewHolder, FollowupRecordPatient item) {
        List<FollowupInfo> followInfo = item.getFollowInfo();
        // An empty or null list clears the status text, so a reused holder does not keep an
        // earlier item's lines.
        if (followInfo == null || followInfo.size() <= 0) {
            baseViewHolder.setText(R.id.tv_symptom_status, "");
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < followInfo.size(); i++) {
                FollowupInfo bean = followInfo.get(i);
                // The newline goes only before entries after the first, so the text has no leading
                // or trailing blank line.
                if (i == 0) {
                    sb.append(joint(bean));
                } else {
                    sb.append("\n").append(joint(bean));
                }
            }
            baseViewHolder.setText(R.id.tv_symptom_status, sb.toString());
        }

    }

    /**
     * joint picks one of three formats. With no count it returns just the type name. With a count
     * but no visit type, name "A" and count "2" give "A(2次)". With both, it adds "：" and the visit
     * type. A null bean returns null, which StringBuilder.append writes as "null".
     */
    private String joint(FollowupInfo bean) {
        String result = null;
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getFollowNum())) {
                result = bean.getFollowTypeName();
            } else if (TextUtils.isEmpty(bean.getVisitThisType())) {
                result = String.format("%1$s(%2$s次)", bean.getFollowTypeName(), bean.getFollowNum());
            } else {
                result = String.format("%1$s(%2$s次)：%3$s",
                        bean.getFollowTypeName(),
                        bean.getFollowNum(),
                        bean.getVisitThisType());
            }
        }
        return result;
    }
}
