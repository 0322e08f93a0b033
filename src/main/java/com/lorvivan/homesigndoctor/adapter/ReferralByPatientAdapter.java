/*
 * Binds a Referral to the same row layout as the doctor-side list, but its messages name both the
 * sending organization and doctor and the receiving side. convert resets the state label to hidden
 * and returns early on a null state. Otherwise it switches on the state string to pick the date
 * field, the caption, the color and one of three "_base" templates, then writes all values to the
 * views.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Referral;

import java.util.List;

public class ReferralByPatientAdapter extends BaseQuickAdapter<Referral> {

    public ReferralByPatientAdapter(List<Referral> data) {
        super(R.layout.item_referral, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Referral item) {
        // Hiding first means a reused holder shows the state label only if a case below sets it
        // visible again.
        baseViewHolder.setVisible(R.id.tv_referral_state, false);
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        // This guard prevents the NullPointerException that a switch on a null String would throw.
        // The message, caption and date are cleared, and the state text is left as it was.
        if (item.getState() == null) {
            baseViewHolder.setText(R.id.tv_referral_message, "");
            baseViewHolder.setText(R.id.tv_referral_date_type, "");
            baseViewHolder.setText(R.id.tv_referral_date, "");
            return;
        }

        String dateType = "";
        String date = "";
        String state = "";
        String messageHtml = "";
        int stateColor = R.color.black;

        // Built once before the switch because every template uses it: dept "D" with doctor "N"
        // gives "DN医生". A null part shows as "null".
        String inDr = item.getInDeptName() + item.getIndrName() + "医生";
        // A state outside "0" to "5" matches no case and leaves empty strings, black and a hidden
        // state label.
        switch (item.getState()) {
            case "0": {
                dateType = "申请/通过拒绝转诊日期";
                stateColor = R.color.referral_green;
                date = item.getSqzzsj();
                state = "转诊待通过";
                // The five arguments go in order: sending org, sending doctor, patient name,
                // receiving org, receiving doctor.
                messageHtml = String.format(mContext.getString(R.string.referral_msg_send_base),
                        item.getOutOrgName(),
                        item.getOutDrName() + "医生",
                        item.getName(),
                        item.getInOrgName(),
                        inDr);
                baseViewHolder.setVisible(R.id.tv_referral_state, true);
                break;
            }
            case "1": {
                dateType = "申请/通过拒绝转诊日期";
                stateColor = R.color.black;
                date = item.getJzsj();
                state = "转诊已通过";
                messageHtml = String.format(mContext.getString(R.string.referral_msg_send_base),
                        item.getOutOrgName(),
                        item.getOutDrName() + "医生",
                        item.getName(),
                        item.getInOrgName(),
                        inDr);
                baseViewHolder.setVisible(R.id.tv_referral_state, true);
                break;
            }
            case "2": {
                dateType = "申请/通过拒绝转诊日期";
                stateColor = R.color.referral_gray;
                date = item.getSqzzsj();
                state = "转诊已过期";
                messageHtml = String.format(mContext.getString(R.string.referral_msg_send_base),
                        item.getOutOrgName(),
                        item.getOutDrName() + "医生",
                        item.getName(),
                        item.getInOrgName(),
                        inDr);
                baseViewHolder.setVisible(R.id.tv_referral_state, true);
                break;
            }
            case "3": {
                dateType = "申请/通过拒绝转诊日期";
                stateColor = R.color.referral_red;
                date = item.getJjzsj();
                // The refusal reason follows the dash, so a null reason reads "null".
                state = "转诊已拒绝-" + item.getJjzyy();
                messageHtml = String.format(mContext.getString(R.string.referral_msg_send_base),
                        item.getOutOrgName(),
                        item.getOutDrName() + "医生",
                        item.getName(),
                        item.getInOrgName(),
                        inDr);
                baseViewHolder.setVisible(R.id.tv_referral_state, true);
                break;
            }
            case "4": {
                dateType = "转回日期";
                date = item.getZzsj();
                // For a return the order flips: receiving org and doctor come first, then the
                // sending side, the patient and the return reason.
                messageHtml = String.format(mContext.getString(R.string.referral_msg_send_back_other_base),
                        item.getInOrgName(),
                        inDr,
                        item.getOutOrgName(),
                        item.getOutDrName() + "医生",
                        item.getName(),
                        item.getZzyy());
                baseViewHolder.setVisible(R.id.tv_referral_state, false);
                break;
            }
            case "5": {
                dateType = "康复转回日期";
                date = item.getKfzhsj();
                // Same order as case "4" without the reason, so this template takes five
                // arguments.
                messageHtml = String.format(mContext.getString(R.string.referral_msg_send_back_restored_base),
                        item.getInOrgName(),
                        inDr,
                        item.getOutOrgName(),
                        item.getOutDrName() + "医生",
                        item.getName());
                baseViewHolder.setVisible(R.id.tv_referral_state, false);
                break;

            }
        }
        TextView tvMessage = baseViewHolder.getView(R.id.tv_referral_message);
        // Html.fromHtml parses markup in the formatted text before it is shown.
        tvMessage.setText(Html.fromHtml(messageHtml));
        baseViewHolder.setText(R.id.tv_referral_date_type, dateType);
        baseViewHolder.setText(R.id.tv_referral_date, date);
        baseViewHolder.setText(R.id.tv_referral_state, state);
        // The stateColor resource id is resolved only here, after the switch has picked it.
        baseViewHolder.setTextColor(R.id.tv_referral_state, mContext.getResources().getColor(stateColor));
        
    }
}
