package com.lorvivan.homesigndoctor.activity.home.referral;

import android.app.Activity;

import com.lorvivan.homesigndoctor.R;

/**
 * Popup that collects the reason for ending a referral and submits it with auditReferral
 * (state "4"). It waits for the "FIND_REFERRAL_FEEDBACK" event before closing, as the rejection
 * popup does.
 */
public class ReferralShEndPpw extends ReferralShRejectPpw {

    public ReferralShEndPpw(Activity activity, String id) {
        super(activity, id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ppw_referral_end;
    }

    @Override
    protected String getAuditState() {
        return "4";
    }

    @Override
    protected String getEmptyReasonHint() {
        return "请输入终止理由";
    }
}
