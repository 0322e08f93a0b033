/*
 * Binds each referral awaiting review to a row whose message, date label, date and action buttons
 * depend on its state code. convert first hides every optional view and attaches the click
 * handlers, then the state switch re-shows only the views that state needs. Reject, end and
 * restored-return each open a popup built with the referral id. Agree shows the activity's loading
 * state and calls the audit request through the controller singleton. The row context is cast to
 * Activity and to ReferralShActivity, so the adapter only works inside that activity.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralShActivity;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralShEndPpw;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralShRejectPpw;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralShRestorePpw;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Referral;
import com.fenbetor.library.widget.popupwindow.base.BasePopupWindow;

import java.util.List;

/**
 * 功能：转诊审核 adapter
 */

public class ReferralShAdapter extends BaseQuickAdapter<Referral> {
    public ReferralShAdapter(List<Referral> data) {
        super(R.layout.item_referral, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final Referral item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        // Hidden at the start of every bind because rows are recycled; no state below shows
        // tv_referral_state again.
        baseViewHolder.setVisible(R.id.tv_referral_state, false);
        baseViewHolder.setVisible(R.id.ll_agree_reject, false);
        baseViewHolder.setVisible(R.id.ll_restore_end, false);
        baseViewHolder.setVisible(R.id.tv_reason, false);
        // Handlers are attached for every state, but their buttons sit inside layouts that only
        // states "0" and "1" make visible.
        baseViewHolder.setOnClickListener(R.id.tv_action_reject, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拒绝
                ReferralShRejectPpw rejectPpw = new ReferralShRejectPpw((Activity) mContext, item.getId());
                rejectPpw.showPopupWindow();
                // Registered after the popup is shown, and its body does nothing on dismiss.
                rejectPpw.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }
        });
        baseViewHolder.setOnClickListener(R.id.tv_action_agree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意接诊
                ((ReferralShActivity) mContext).showLoading();
                // The audit call gets the id, the decision code "1" and three empty strings.
                // Nothing here hides the loading state, so that must happen where the audit result
                // is handled.
                MainController.getInstance().auditReferral(item.getId(),"1", "", "", "");

            }
        });
        baseViewHolder.setOnClickListener(R.id.tv_action_end, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //终止
                ReferralShEndPpw endPpw = new ReferralShEndPpw((Activity) mContext, item.getId());
                endPpw.showPopupWindow();
            }
        });
        baseViewHolder.setOnClickListener(R.id.tv_action_restored, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //康复转回
                ReferralShRestorePpw restorePpw = new ReferralShRestorePpw((Activity) mContext, item.getId());
                restorePpw.showPopupWindow();
            }
        });
        if (item.getState() != null) {
            String mDateType = "";
            String mDate = "";
            String mMessage = "";

            // Each case picks the date label, the matching date field and a message template. "0"
            // shows agree/reject, "1" shows restore/end, "3" and "4" show a reason line, and "5"
            // shows no actions. Any other code, such as "2", leaves all three strings empty.
            switch (item.getState()) {
                case "0":
                    //0：申请中
                    mDateType = "申请转诊日期";
                    mDate = item.getSqzzsj();
                    // The templates take their arguments in different orders. This one puts the
                    // sending organisation and doctor before the person's name, while states "4"
                    // and "5" put the name first.
                    mMessage = String.format(mContext.getString(R.string.referral_msg_receive), item.getOutOrgName(), item.getOutDrName(), item.getName(), item.getYyzzsj(), item.getInDeptName());
                    baseViewHolder.setVisible(R.id.ll_agree_reject, true);
                    break;
                case "1":
                    mDateType = "转诊日期";
                    mDate = item.getJzsj();
                    mMessage = String.format(mContext.getString(R.string.referral_msg_agree), item.getOutOrgName(), item.getOutDrName(), item.getName());
                    baseViewHolder.setVisible(R.id.ll_restore_end, true);
                    break;
                case "3":
                    mDateType = "拒绝转诊日期";
                    mDate = item.getJjzsj();
                    mMessage = String.format(mContext.getString(R.string.referral_msg_reject), item.getOutOrgName(), item.getOutDrName(), item.getName());
                    baseViewHolder.setVisible(R.id.tv_reason, true);
                    baseViewHolder.setText(R.id.tv_reason, "拒绝理由: " + item.getJjzyy());
                    break;
                case "4":
                    mDateType = "终止日期";
                    mDate = item.getZzsj();
                    mMessage = String.format(mContext.getString(R.string.referral_msg_receive_back_other), item.getName(), item.getOutOrgName(), item.getOutDrName());
                    baseViewHolder.setVisible(R.id.tv_reason, true);
                    baseViewHolder.setText(R.id.tv_reason, "备注: " + item.getZzyy());
                    break;
                case "5":
                    mDateType = "康复转回日期";
                    mDate = item.getKfzhsj();
                    mMessage = String.format(mContext.getString(R.string.referral_msg_receive_back_restored), item.getName(), item.getOutOrgName(), item.getOutDrName());
                    break;
                default:
                    break;
            }
            TextView tvMessage = (TextView) baseViewHolder.getView(R.id.tv_referral_message);
            // Parsed as HTML, so markup inside the message templates becomes styling. An unmatched
            // state gives an empty message.
            tvMessage.setText(Html.fromHtml(mMessage));
            baseViewHolder.setText(R.id.tv_referral_date_type, mDateType);
            baseViewHolder.setText(R.id.tv_referral_date, mDate);
        } else {
            baseViewHolder.setText(R.id.tv_referral_message, "");
            baseViewHolder.setText(R.id.tv_referral_date_type, "");
            baseViewHolder.setText(R.id.tv_referral_date, "");
        }
    }
}
