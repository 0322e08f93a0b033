/*
 * Looks up SignAgentActivity's annotated views in the given root, stores them in its fields and
 * routes clicks on four views to its onClick. The click views are also kept here so that unbind
 * can detach their listeners and null every field in one pass.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SignAgentActivity_ViewBinding<T extends SignAgentActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131297212;

  private View view2131298841;

  private View view2131296411;

  private View view2131297915;

  @UiThread
  public SignAgentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming the field if the view is missing from the layout or
    // has a different type.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvCardPrefix = Utils.findRequiredViewAsType(source, R.id.tv_card_prefix, "field 'mTvCardPrefix'", TextView.class);
    target.mEtIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'mEtIdcard'", EditText.class);
    target.mEtYbcard = Utils.findRequiredViewAsType(source, R.id.et_ybcard, "field 'mEtYbcard'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onClick'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    view2131297212 = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, then
    // hands the view to the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_scan, "field 'mTvStartScan' and method 'onClick'");
    target.mTvStartScan = Utils.castView(view, R.id.tv_start_scan, "field 'mTvStartScan'", TextView.class);
    view2131298841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSignAgentTip = Utils.findRequiredViewAsType(source, R.id.tv_sign_agent_tip, "field 'mTvSignAgentTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlowMedicalInsuranceType = Utils.findRequiredViewAsType(source, R.id.tfl_medical_insurance_type, "field 'mFlowMedicalInsuranceType'", TagFlowLayout.class);
    // rl_next has no field on the activity, only the click route to onClick.
    view = Utils.findRequiredView(source, R.id.rl_next, "method 'onClick'");
    view2131297915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to the views.
    target.mEtName = null;
    target.mTvCardPrefix = null;
    target.mEtIdcard = null;
    target.mEtYbcard = null;
    target.mEtPhone = null;
    target.mIvImage = null;
    target.mTvStartScan = null;
    target.mTvSignAgentTip = null;
    target.mBtnSubmit = null;
    target.mFlowMedicalInsuranceType = null;

    // Each listener is removed before its reference is cleared, so the views no longer call back
    // into the activity.
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131298841.setOnClickListener(null);
    view2131298841 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131297915.setOnClickListener(null);
    view2131297915 = null;

    this.target = null;
  }
}
