/*
 * Popup form with three text fields, where confirm sends their contents, mId and the literal "5"
 * through MainController.auditReferral. The reply comes back asynchronously as a DataEvent over
 * EventBus, which the popup listens to from getPopupView until dismiss. A spinner dialog covers
 * the gap between sending and the reply. Success closes the popup, shows a toast and sends a
 * refresh event, while failure shows the error and keeps the form open for another try.
 */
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

public class ReferralShRestorePpw extends BasePopupWindow implements View.OnClickListener {
    private View rootView;
    private Activity mActivity;
    private MaterialDialog progressDialog;
    private EditText mEtZdResult;
    private EditText mEtZyjcResult;
    private EditText mEtNextAdvice;
    private String mId;

    public ReferralShRestorePpw(Activity activity, String id) {
        super(activity);
        mActivity = activity;
        mId = id;
        setViewClickListener(this, R.id.btn_cancel);
        setViewClickListener(this, R.id.btn_confirm);
        // initView reads rootView, which only getPopupView sets, so getPopupView must already have
        // run inside the super call before this line.
        initView();
        initData();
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
     * Registers this popup with EventBus, so it receives the audit reply below; dismiss
     * unregisters it.
     */
    @Override
    public View getPopupView() {
        EventBus.getDefault().register(this);
        rootView = getPopupViewById(R.layout.ppw_referral_restore);
        return rootView;
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Each call to dismiss, whether from cancel or from a successful reply, also unregisters,
        // so the popup stops receiving events once closed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                String zdResult = mEtZdResult.getText().toString();
                String zyjcResult = mEtZyjcResult.getText().toString();
                String nextAdvice = mEtNextAdvice.getText().toString();
                // Fields are checked in form order, and only the first empty one is reported. With
                // all three empty, the user sees only the diagnosis prompt.
                if (TextUtils.isEmpty(zdResult)) {
                    ToastUtil.showShort("请输入诊断结果");
                } else if (TextUtils.isEmpty(zyjcResult)) {
                    ToastUtil.showShort("请输入主要检查结果");
                } else if (TextUtils.isEmpty(nextAdvice)) {
                    ToastUtil.showShort("请输入治疗经过、下一步治疗方案及康复建议");
                } else {
                    // The spinner stays up until a DataEvent reaches onEvent, which hides it
                    // before looking at the event code.
                    showLoading("请稍候...");
                    MainController.getInstance().auditReferral(mId, "5", zdResult, zyjcResult, nextAdvice);
                }
                break;
        }
    }

    public void initView() {
        mEtZdResult = (EditText) rootView.findViewById(R.id.et_zdResult);
        mEtZyjcResult = (EditText) rootView.findViewById(R.id.et_zyjcResult);
        mEtNextAdvice = (EditText) rootView.findViewById(R.id.et_nextAdvice);
    }


    public void initData() {

    }

    /**
     * Events are delivered on the main thread, so the dialog, toast and dismiss calls in onEvent
     * run on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOnMainThread(DataEvent event) {
        onEvent(event);
    }


    public void onEvent(DataEvent event) {
        // The spinner is hidden for every event code, including codes this popup does not handle.
        hideLoading();
        switch (event.getEventCode()) {
            case "FIND_REFERRAL_FEEDBACK":
                if (event.isSuccess()) {
                    dismiss();
                    ToastUtil.showShort("提交成功");
                    // This is sent only on success, after the popup has already been dismissed.
                    EventBusUtil.sendEvent("FIND_REFERRAL_REFRESH");
                } else {
                    // On failure the popup stays open with the entered text, so the user can
                    // resubmit.
                    ToastUtil.showShort(event.getErrMessage());
                }
                break;
        }
    }

    public void showLoading(String content) {
        // A new dialog is built only when none is showing, so repeated confirm taps while waiting
        // do not stack spinners. A dismissed dialog is replaced rather than reused.
        if (progressDialog == null || !progressDialog.isShowing()) {
            // canceledOnTouchOutside(false) keeps an outside tap from closing the spinner while
            // the request is pending.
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
