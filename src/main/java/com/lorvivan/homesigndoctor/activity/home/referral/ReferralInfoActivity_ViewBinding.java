/*
 * Connects ReferralInfoActivity to its inflated layout. The constructor looks up each required
 * view by id, writes it into the activity's fields, and installs debounced click listeners that
 * forward to the activity's onSubmitClick, onClick and onChooseClick handlers. The ten clickable
 * views are also kept in private fields so that unbind can detach their listeners later. unbind
 * reverses all of this, clearing the activity fields, the listeners and the target, and may run
 * only once per binding.
 */
package com.lorvivan.homesigndoctor.activity.home.referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class ReferralInfoActivity_ViewBinding<T extends ReferralInfoActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each of these fields holds a view that got a click listener, kept so unbind can remove that
   * listener. The submit button is also reachable through target.mBtnSubmit, which is cleared
   * separately.
   */
  private View btnSubmitView;

  private View llCbyxView;

  private View llZcyyView;

  private View llJwsView;

  private View llZljgView;

  private View llReferralInfoTitleView;

  private View llReferralOrgInfoTitleView;

  private View llInHospView;

  private View llInDeptView;

  private View llYyzzrqView;

  @UiThread
  public ReferralInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and it puts the quoted field name in the message. A layout missing any of these ids
    // therefore fails at bind time rather than later with a null field.
    target.mLlReferralInfo = Utils.findRequiredViewAsType(source, R.id.ll_referral_info, "field 'mLlReferralInfo'", LinearLayout.class);
    target.mLlReferralOrgInfo = Utils.findRequiredViewAsType(source, R.id.ll_referral_org_info, "field 'mLlReferralOrgInfo'", LinearLayout.class);
    target.mIvArrowTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_title1, "field 'mIvArrowTitle1'", ImageView.class);
    target.mIvArrowTitle2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_title2, "field 'mIvArrowTitle2'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'mTvOld'", TextView.class);
    target.mIvHypertension = Utils.findRequiredViewAsType(source, R.id.iv_hypertension, "field 'mIvHypertension'", ImageView.class);
    target.mIvDiabetes = Utils.findRequiredViewAsType(source, R.id.iv_diabetes, "field 'mIvDiabetes'", ImageView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    target.mTvSbkNum = Utils.findRequiredViewAsType(source, R.id.tv_sbk_num, "field 'mTvSbkNum'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvCbyx = Utils.findRequiredViewAsType(source, R.id.tv_cbyx, "field 'mTvCbyx'", TextView.class);
    target.mTvZcyy = Utils.findRequiredViewAsType(source, R.id.tv_zcyy, "field 'mTvZcyy'", TextView.class);
    target.mTvJws = Utils.findRequiredViewAsType(source, R.id.tv_jws, "field 'mTvJws'", TextView.class);
    target.mTvZljg = Utils.findRequiredViewAsType(source, R.id.tv_zljg, "field 'mTvZljg'", TextView.class);
    target.mTvOutHosp = Utils.findRequiredViewAsType(source, R.id.tv_out_hosp, "field 'mTvOutHosp'", TextView.class);
    target.mTvOutDr = Utils.findRequiredViewAsType(source, R.id.tv_out_dr, "field 'mTvOutDr'", TextView.class);
    target.mTvInHosp = Utils.findRequiredViewAsType(source, R.id.tv_in_hosp, "field 'mTvInHosp'", TextView.class);
    target.mTvInDept = Utils.findRequiredViewAsType(source, R.id.tv_in_dept, "field 'mTvInDept'", TextView.class);
    target.mTvYyzzrq = Utils.findRequiredViewAsType(source, R.id.tv_yyzzrq, "field 'mTvYyzzrq'", TextView.class);
    target.mTvSqzzrq = Utils.findRequiredViewAsType(source, R.id.tv_sqzzrq, "field 'mTvSqzzrq'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mIvArrowInHosp = Utils.findRequiredViewAsType(source, R.id.iv_arrow_in_hosp, "field 'mIvArrowInHosp'", ImageView.class);
    target.mIvArrowInDept = Utils.findRequiredViewAsType(source, R.id.iv_arrow_in_dept, "field 'mIvArrowInDept'", ImageView.class);
    target.mIvArrowYyzzrq = Utils.findRequiredViewAsType(source, R.id.iv_arrow_yyzzrq, "field 'mIvArrowYyzzrq'", ImageView.class);
    // The submit button is both a field and a click target, so it is looked up once as a plain
    // View and cast for the field, and that same instance gets the listener.
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmitClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap runs onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the activity receives it and can branch on its id.
        target.onSubmitClick(p0);
      }
    });
    target.mLlReferralAgree = Utils.findRequiredViewAsType(source, R.id.ll_referral_agree, "field 'mLlReferralAgree'", LinearLayout.class);
    target.mLlReferralReject = Utils.findRequiredViewAsType(source, R.id.ll_referral_reject, "field 'mLlReferralReject'", LinearLayout.class);
    target.mLlReferralRestore = Utils.findRequiredViewAsType(source, R.id.ll_referral_restore, "field 'mLlReferralRestore'", LinearLayout.class);
    target.mLlReferralEnd = Utils.findRequiredViewAsType(source, R.id.ll_referral_end, "field 'mLlReferralEnd'", LinearLayout.class);
    target.mTvJzrq = Utils.findRequiredViewAsType(source, R.id.tv_jzrq, "field 'mTvJzrq'", TextView.class);
    target.mTvJjzrq = Utils.findRequiredViewAsType(source, R.id.tv_jjzrq, "field 'mTvJjzrq'", TextView.class);
    target.mTvJjzyy = Utils.findRequiredViewAsType(source, R.id.tv_jjzyy, "field 'mTvJjzyy'", TextView.class);
    target.mTvKfzhrq = Utils.findRequiredViewAsType(source, R.id.tv_kfzhrq, "field 'mTvKfzhrq'", TextView.class);
    target.mTvZzrq = Utils.findRequiredViewAsType(source, R.id.tv_zzrq, "field 'mTvZzrq'", TextView.class);
    target.mTvZzyy = Utils.findRequiredViewAsType(source, R.id.tv_zzyy, "field 'mTvZzyy'", TextView.class);
    // The four rows below share onClick, so the activity must tell them apart by the id of the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.ll_cbyx, "method 'onClick'");
    llCbyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zcyy, "method 'onClick'");
    llZcyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jws, "method 'onClick'");
    llJwsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zljg, "method 'onClick'");
    llZljgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both section title rows go to onSubmitClick, the same handler as btn_submit, so that method
    // has to separate the submit button from these two titles by view id.
    view = Utils.findRequiredView(source, R.id.ll_referral_info_title, "method 'onSubmitClick'");
    llReferralInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_referral_org_info_title, "method 'onSubmitClick'");
    llReferralOrgInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    // The three rows below share onChooseClick and, like the other groups, are told apart by id
    // inside the activity.
    view = Utils.findRequiredView(source, R.id.ll_in_hosp, "method 'onChooseClick'");
    llInHospView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_in_dept, "method 'onChooseClick'");
    llInDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yyzzrq, "method 'onChooseClick'");
    llYyzzrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's references to the view tree, so the views can be
    // collected even if the activity object outlives its layout.
    target.mLlReferralInfo = null;
    target.mLlReferralOrgInfo = null;
    target.mIvArrowTitle1 = null;
    target.mIvArrowTitle2 = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvOld = null;
    target.mIvHypertension = null;
    target.mIvDiabetes = null;
    target.mTvIdCard = null;
    target.mTvSbkNum = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvCbyx = null;
    target.mTvZcyy = null;
    target.mTvJws = null;
    target.mTvZljg = null;
    target.mTvOutHosp = null;
    target.mTvOutDr = null;
    target.mTvInHosp = null;
    target.mTvInDept = null;
    target.mTvYyzzrq = null;
    target.mTvSqzzrq = null;
    target.mEtPhone = null;
    target.mIvArrowInHosp = null;
    target.mIvArrowInDept = null;
    target.mIvArrowYyzzrq = null;
    target.mBtnSubmit = null;
    target.mLlReferralAgree = null;
    target.mLlReferralReject = null;
    target.mLlReferralRestore = null;
    target.mLlReferralEnd = null;
    target.mTvJzrq = null;
    target.mTvJjzrq = null;
    target.mTvJjzyy = null;
    target.mTvKfzhrq = null;
    target.mTvZzrq = null;
    target.mTvZzyy = null;

    // Removing each listener cuts the path from the view back to target through the anonymous
    // listener. The holder field is then nulled as well.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llCbyxView.setOnClickListener(null);
    llCbyxView = null;
    llZcyyView.setOnClickListener(null);
    llZcyyView = null;
    llJwsView.setOnClickListener(null);
    llJwsView = null;
    llZljgView.setOnClickListener(null);
    llZljgView = null;
    llReferralInfoTitleView.setOnClickListener(null);
    llReferralInfoTitleView = null;
    llReferralOrgInfoTitleView.setOnClickListener(null);
    llReferralOrgInfoTitleView = null;
    llInHospView.setOnClickListener(null);
    llInHospView = null;
    llInDeptView.setOnClickListener(null);
    llInDeptView = null;
    llYyzzrqView.setOnClickListener(null);
    llYyzzrqView = null;

    // target is cleared last, after every use of it above, which marks the binding as spent.
    this.target = null;
  }
}
