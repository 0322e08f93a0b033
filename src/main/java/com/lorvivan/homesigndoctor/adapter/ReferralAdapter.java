/*
 * Binds each Referral to a row with an HTML message, a date caption, a date and a colored state
 * label. convert first resets the state label to hidden, then switches on the state string. Each
 * case picks the date field, the caption, the color and the message template. Only states "0" to
 * "3" show the state label. The chosen strings are written to the views after the switch.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Referral;

import java.util.List;

/**
 * @description: 转诊Adapter
 */

public class ReferralAdapter extends BaseQuickAdapter<Referral> {

    public ReferralAdapter(List<Referral> data) {
        super(R.layout.item_referral, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Referral item) {
        // Hiding first means a reused holder shows the state label only if the case below sets it
        // visible again.
        baseViewHolder.setVisible(R.id.tv_referral_state, false);
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        // The early return is needed because switching on a null String throws a
        // NullPointerException. The state label stays hidden and its text untouched.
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

        // A state outside "0" to "5" matches no case, so the views get empty strings and black,
        // and the state label stays hidden.
        switch (item.getState()) {
            case "0": {
                dateType = "申请/通过拒绝转诊日期";
                stateColor = R.color.referral_green;
                date = item.getSqzzsj();
                state = "转诊待通过";
                // The second argument joins the receiving organization, the department and "医生":
                // org "A" with dept "B" gives "AB医生".
                messageHtml = String.format(mContext.getString(R.string.referral_msg_send),
                        item.getName(),
                        item.getInOrgName() + item.getInDeptName() + "医生");
                baseViewHolder.setVisible(R.id.tv_referral_state, true);
                break;
            }
            case "1": {
                dateType = "申请/通过拒绝转诊日期";
                stateColor = R.color.black;
                date = item.getJzsj();
                state = "转诊已通过";
                messageHtml = String.format(mContext.getString(R.string.referral_msg_send),
                        item.getName(),
                        item.getInOrgName() + item.getInDeptName() + "医生");
                baseViewHolder.setVisible(R.id.tv_referral_state, true);
                break;
            }
            case "2": {
                dateType = "申请/通过拒绝转诊日期";
                stateColor = R.color.referral_gray;
                date = item.getSqzzsj();
                state = "转诊已过期";
                messageHtml = String.format(mContext.getString(R.string.referral_msg_send),
                        item.getName(),
                        item.getInOrgName() + item.getInDeptName() + "医生");
                baseViewHolder.setVisible(R.id.tv_referral_state, true);
                break;
            }
            case "3": {
                dateType = "申请/通过拒绝转诊日期";
                stateColor = R.color.referral_red;
                date = item.getJjzsj();
                // The refusal reason is appended after the dash. A null reason shows as the text
                // "null".
                state = "转诊已拒绝-" + item.getJjzyy();
                messageHtml = String.format(mContext.getString(R.string.referral_msg_send),
                        item.getName(),
                        item.getInOrgName() + item.getInDeptName() + "医生");
                baseViewHolder.setVisible(R.id.tv_referral_state, true);
                break;
            }
            case "4": {
                dateType = "转回日期";
                date = item.getZzsj();
                // Return cases use other templates and put the organization and the department
                // doctor first, and this one adds the return reason as the fourth argument.
                messageHtml = String.format(mContext.getString(R.string.referral_msg_send_back_other),
                        item.getInOrgName(),
                        item.getInDeptName() + "医生",
                        item.getName(),
                        item.getZzyy());
                baseViewHolder.setVisible(R.id.tv_referral_state, false);
                break;
            }
            case "5": {
                dateType = "康复转回日期";
                date = item.getKfzhsj();
                messageHtml = String.format(mContext.getString(R.string.referral_msg_send_back_restored),
                        item.getInOrgName(),
                        item.getInDeptName() + "医生",
                        item.getName());
                baseViewHolder.setVisible(R.id.tv_referral_state, false);
                break;
            }
        }
        TextView tvMessage = baseViewHolder.getView(R.id.tv_referral_message);
        // Html.fromHtml turns markup in the formatted template into styled text, which is why this
        // view is set directly and not through setText on the holder.
        tvMessage.setText(Html.fromHtml(messageHtml));
        baseViewHolder.setText(R.id.tv_referral_date_type, dateType);
        baseViewHolder.setText(R.id.tv_referral_date, date);
        baseViewHolder.setText(R.id.tv_referral_state, state);
        // stateColor holds a color resource id and is resolved here, so cases "4" and "5" keep
        // black but their label is hidden anyway.
        baseViewHolder.setTextColor(R.id.tv_referral_state, mContext.getResources().getColor(stateColor));
    }
}
