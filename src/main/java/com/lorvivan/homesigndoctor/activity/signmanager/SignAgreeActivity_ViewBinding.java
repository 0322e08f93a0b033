/*
 * Connects SignAgreeActivity's view fields and click handlers to the views inside a given source
 * view, and undoes this in unbind. The constructor looks up each required view by id, casts it
 * into the matching target field, and for clickable views registers a DebouncingOnClickListener
 * that forwards to onSickTypeClick or onclick. It keeps each clickable view in its own field so
 * unbind can later remove that listener. unbind nulls every target field, detaches the listeners
 * and clears target, so a second call fails.
 */
package com.lorvivan.homesigndoctor.activity.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Unbinder for a SignAgreeActivity or a subclass, with T as the concrete target type.
 */
public class SignAgreeActivity_ViewBinding<T extends SignAgreeActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * The view2131… fields keep the clickable views only so unbind can remove their listeners and
   * drop the references.
   */
  private View view2131298723;

  private View view2131298724;

  private View view2131298722;

  private View view2131298850;

  private View view2131298851;

  private View view2131298849;

  private View view2131296701;

  private View view2131298265;

  private View view2131297387;

  private View view2131297546;

  /**
   * Every lookup here is "required", so a missing id or wrong view type throws while binding and
   * leaves the activity without its fields. The description strings name the field or method that
   * needed the view, for use in that error.
   */
  @UiThread
  public SignAgreeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain fields: find by id and cast in one step, with no click handling.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    target.mTvSbk = Utils.findRequiredViewAsType(source, R.id.tv_sbk_num, "field 'mTvSbk'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvJtdah = Utils.findRequiredViewAsType(source, R.id.tv_jtdah, "field 'mTvJtdah'", TextView.class);
    target.mTvJmdah = Utils.findRequiredViewAsType(source, R.id.tv_jmdah, "field 'mTvJmdah'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mTvDr = Utils.findRequiredViewAsType(source, R.id.tv_dr, "field 'mTvDr'", TextView.class);
    target.mTvDrAssistant = Utils.findRequiredViewAsType(source, R.id.tv_dr_assistant_common, "field 'mTvDrAssistant'", TextView.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
    target.mLlColorfulSick = Utils.findRequiredViewAsType(source, R.id.ll_colorful_sick, "field 'mLlColorfulSick'", LinearLayout.class);
    target.mFlowLayoutEconomic = Utils.findRequiredViewAsType(source, R.id.tfl_economic, "field 'mFlowLayoutEconomic'", TagFlowLayout.class);
    target.mFlowLayoutService = Utils.findRequiredViewAsType(source, R.id.tfl_service, "field 'mFlowLayoutService'", TagFlowLayout.class);
    target.mFlowLayoutHealth = Utils.findRequiredViewAsType(source, R.id.tfl_health, "field 'mFlowLayoutHealth'", TagFlowLayout.class);
    target.mFlowLayoutSick = Utils.findRequiredViewAsType(source, R.id.tfl_sick_type, "field 'mFlowLayoutSick'", TagFlowLayout.class);
    // Views that are both a field and a click target are found first as a plain View, then cast
    // into the field, so the same instance also gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_pressure_red, "field 'mTvPressureRed' and method 'onSickTypeClick'");
    target.mTvPressureRed = Utils.castView(view, R.id.tv_pressure_red, "field 'mTvPressureRed'", CheckedTextView.class);
    view2131298723 = view;
    // DebouncingOnClickListener forwards to doClick but drops clicks that arrive while an earlier
    // click on any debounced view is still being handled. This keeps double taps from running the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    // All six pressure and sugar check views share onSickTypeClick, which tells them apart by the
    // View it is given.
    view = Utils.findRequiredView(source, R.id.tv_pressure_yellow, "field 'mTvPressureYellow' and method 'onSickTypeClick'");
    target.mTvPressureYellow = Utils.castView(view, R.id.tv_pressure_yellow, "field 'mTvPressureYellow'", CheckedTextView.class);
    view2131298724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pressure_green, "field 'mTvPressureGreen' and method 'onSickTypeClick'");
    target.mTvPressureGreen = Utils.castView(view, R.id.tv_pressure_green, "field 'mTvPressureGreen'", CheckedTextView.class);
    view2131298722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sugar_red, "field 'mTvSugarRed' and method 'onSickTypeClick'");
    target.mTvSugarRed = Utils.castView(view, R.id.tv_sugar_red, "field 'mTvSugarRed'", CheckedTextView.class);
    view2131298850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sugar_yellow, "field 'mTvSugarYellow' and method 'onSickTypeClick'");
    target.mTvSugarYellow = Utils.castView(view, R.id.tv_sugar_yellow, "field 'mTvSugarYellow'", CheckedTextView.class);
    view2131298851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sugar_green, "field 'mTvSugarGreen' and method 'onSickTypeClick'");
    target.mTvSugarGreen = Utils.castView(view, R.id.tv_sugar_green, "field 'mTvSugarGreen'", CheckedTextView.class);
    view2131298849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    // The medical insurance flow layout is bound without a click listener, and it is the last
    // field assignment before the method-only bindings.
    target.mFlowMedicalInsuranceType = Utils.findRequiredViewAsType(source, R.id.tfl_medical_insurance_type, "field 'mFlowMedicalInsuranceType'", TagFlowLayout.class);
    // The title-bar left button, agree button, doctor row and patient-info row have no field on
    // the target. They are looked up only to attach onclick, and are kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onclick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onclick'");
    view2131298265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dr, "method 'onclick'");
    view2131297387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient_info, "method 'onclick'");
    view2131297546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Callers must invoke this once. It must run after the constructor has bound every view, since
   * it dereferences each stored view without a null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields releases its references to the view hierarchy, and any later
    // access to them in the activity would hit null.
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvTime = null;
    target.mTvIdCard = null;
    target.mTvSbk = null;
    target.mTvPhone = null;
    target.mTvJtdah = null;
    target.mTvJmdah = null;
    target.mEtAddress = null;
    target.mTvDr = null;
    target.mTvDrAssistant = null;
    target.mTvTeamName = null;
    target.mLlColorfulSick = null;
    target.mFlowLayoutEconomic = null;
    target.mFlowLayoutService = null;
    target.mFlowLayoutHealth = null;
    target.mFlowLayoutSick = null;
    target.mTvPressureRed = null;
    target.mTvPressureYellow = null;
    target.mTvPressureGreen = null;
    target.mTvSugarRed = null;
    target.mTvSugarYellow = null;
    target.mTvSugarGreen = null;
    target.mFlowMedicalInsuranceType = null;

    // Each listener is removed before its view reference is dropped, so a held view can no longer
    // call back into the released target.
    view2131298723.setOnClickListener(null);
    view2131298723 = null;
    view2131298724.setOnClickListener(null);
    view2131298724 = null;
    view2131298722.setOnClickListener(null);
    view2131298722 = null;
    view2131298850.setOnClickListener(null);
    view2131298850 = null;
    view2131298851.setOnClickListener(null);
    view2131298851 = null;
    view2131298849.setOnClickListener(null);
    view2131298849 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131298265.setOnClickListener(null);
    view2131298265 = null;
    view2131297387.setOnClickListener(null);
    view2131297387 = null;
    view2131297546.setOnClickListener(null);
    view2131297546 = null;

    // Cleared last, so the guard above rejects any further call to unbind.
    this.target = null;
  }
}
