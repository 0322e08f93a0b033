package com.lorvivan.homesigndoctor.activity.home.referral;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.popupwindow.base.BasePopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Popup that collects the reason for rejecting a referral and submits it with auditReferral
 * (state "3"). It waits for the "FIND_REFERRAL_FEEDBACK" event before closing.
 */
public class ReferralShRejectPpw extends BasePopupWindow implements View.OnClickListener {
    private View rootView;
    private Activity mActivity;
    private MaterialDialog progressDialog;
    private EditText mEtReason;
    private String mId;

    public ReferralShRejectPpw(Activity activity, String id) {
        super(activity);
        mActivity = activity;
        mId = id;
        setViewClickListener(this, R.id.btn_cancel);
        setViewClickListener(this, R.id.btn_confirm);
        mEtReason = (EditText) rootView.findViewById(R.id.et_reason);
    }

    @Override
    protected Animation getShowAnimation() {
        return null;
    }

    @Override
    protected View getClickToDismissView() {
        return rootView;
    }

    /**
     * Registers this popup with EventBus, so it receives the audit reply; dismiss unregisters it.
     */
    @Override
    public View getPopupView() {
        EventBus.getDefault().register(this);
        rootView = getPopupViewById(getLayoutId());
        return rootView;
    }

    /**
     * The popup's layout, the audit state it submits and the hint for an empty reason: the
     * rejection's here; ReferralShEndPpw gives the ending's. getLayoutId runs from the super
     * constructor, before any field of a subclass is set.
     */
    protected int getLayoutId() {
        return R.layout.ppw_referral_reject;
    }

    protected String getAuditState() {
        return "3";
    }

    protected String getEmptyReasonHint() {
        return "请输入拒绝理由";
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                String reason = mEtReason.getText().toString();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showShort(getEmptyReasonHint());
                } else {
                    // The loading dialog stays up until a DataEvent arrives.
                    showLoading("请稍候...");
                    MainController.getInstance().auditReferral(mId, getAuditState(), reason, "", "");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOnMainThread(DataEvent event) {
        onEvent(event);
    }

    /**
     * The popup stays open on failure so the entered reason can be resent.
     */
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_REFERRAL_FEEDBACK":
                hideLoading();
                if (event.isSuccess()) {
                    dismiss();
                    ToastUtil.showShort("提交成功");
                    // Tells other subscribers that the referral has changed.
                    EventBusUtil.sendEvent("FIND_REFERRAL_REFRESH");
                } else {
                    ToastUtil.showShort(event.getErrMessage());
                }
                break;
        }
    }

    public void showLoading(String content) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new MaterialDialog.Builder(mActivity)
                    .content(content)
                    .contentGravity(GravityEnum.CENTER)
                    .canceledOnTouchOutside(false)
                    .progressIndeterminateStyle(false)
                    .progress(true, 0)
                    .show();
        }
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
