/*
 * Wires SignAgentConfirmJDActivity's view fields and click handlers to the views under a given
 * root. The constructor looks up each id, casts it to the declared widget type and stores it on
 * the target. For clickable ids it also attaches a debounced listener that forwards to
 * target.onClick or target.onSickTypeClick. Clickable views are also kept in private fields so
 * unbind can reach them later. unbind reverses all of this once: it nulls every target field,
 * detaches every listener and drops the target, and a second call throws.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Holds the target until unbind; a null target marks the binding as already released.
 */
public class SignAgentConfirmJDActivity_ViewBinding<T extends SignAgentConfirmJDActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these private View fields keeps a clicked view so unbind can remove its listener. Some
   * duplicate a target field; others, such as the title-bar button and the address and doctor
   * rows, have no target field at all.
   */
  private View ivAvatarView;

  private View llIsVipView;

  private View tvPressureRedView;

  private View tvPressureYellowView;

  private View tvPressureGreenView;

  private View tvSugarRedView;

  private View tvSugarYellowView;

  private View tvSugarGreenView;

  private View ctvTitlebarRightView;

  private View llAddressView;

  private View llDrAssistantView;

  private View llDrHealthView;

  private View llDrSpecialistView;

  private View llDrView;

  private View llDrAssistantCommonView;

  @UiThread
  public SignAgentConfirmJDActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar view both fills mIvAvatar and receives a click handler, so it is looked up once
    // and reused for the cast, the saved field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled and clicks are re-enabled, so a quick double tap calls onClick once. The tapped view
    // is passed through so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no handler are plain lookups that find and cast in one call.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    target.mTvSbkNum = Utils.findRequiredViewAsType(source, R.id.tv_sbk_num, "field 'mTvSbkNum'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvJtdah = Utils.findRequiredViewAsType(source, R.id.tv_jtdah, "field 'mTvJtdah'", TextView.class);
    target.mTvJmdah = Utils.findRequiredViewAsType(source, R.id.tv_jmdah, "field 'mTvJmdah'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvArrowAddress = Utils.findRequiredViewAsType(source, R.id.iv_arrow_address, "field 'mIvArrowAddress'", ImageView.class);
    target.mTvIsVip = Utils.findRequiredViewAsType(source, R.id.tv_is_vip, "field 'mTvIsVip'", TextView.class);
    target.mLlColorfulSick = Utils.findRequiredViewAsType(source, R.id.ll_colorful_sick, "field 'mLlColorfulSick'", LinearLayout.class);
    target.mLlEconomicType = Utils.findRequiredViewAsType(source, R.id.ll_economic_type, "field 'mLlEconomicType'", LinearLayout.class);
    // Same pattern as the avatar: mLlIsVip is both a field and an onClick source, so onClick
    // receives this row among several others and must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_is_vip, "field 'mLlIsVip' and method 'onClick'");
    target.mLlIsVip = Utils.castView(view, R.id.ll_is_vip, "field 'mLlIsVip'", LinearLayout.class);
    llIsVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlDrWorkType = Utils.findRequiredViewAsType(source, R.id.ll_dr_work_type, "field 'mLlDrWorkType'", LinearLayout.class);
    target.mTvDrAssistant = Utils.findRequiredViewAsType(source, R.id.tv_dr_assistant, "field 'mTvDrAssistant'", TextView.class);
    target.mTvDrSpecialist = Utils.findRequiredViewAsType(source, R.id.tv_dr_specialist, "field 'mTvDrSpecialist'", TextView.class);
    target.mLlDrWorkTypeCommon = Utils.findRequiredViewAsType(source, R.id.ll_dr_work_type_common, "field 'mLlDrWorkTypeCommon'", LinearLayout.class);
    target.mTvDr = Utils.findRequiredViewAsType(source, R.id.tv_dr, "field 'mTvDr'", TextView.class);
    target.mTvDrAssistantCommon = Utils.findRequiredViewAsType(source, R.id.tv_dr_assistant_common, "field 'mTvDrAssistantCommon'", TextView.class);
    target.mTvDrHealth = Utils.findRequiredViewAsType(source, R.id.tv_dr_health, "field 'mTvDrHealth'", TextView.class);
    target.mFlowLayoutEconomic = Utils.findRequiredViewAsType(source, R.id.tfl_economic, "field 'mFlowLayoutEconomic'", TagFlowLayout.class);
    target.mFlowLayoutService = Utils.findRequiredViewAsType(source, R.id.tfl_service, "field 'mFlowLayoutService'", TagFlowLayout.class);
    target.mFlowLayoutHealth = Utils.findRequiredViewAsType(source, R.id.tfl_health, "field 'mFlowLayoutHealth'", TagFlowLayout.class);
    target.mFlowLayoutSick = Utils.findRequiredViewAsType(source, R.id.tfl_sick_type, "field 'mFlowLayoutSick'", TagFlowLayout.class);
    // All six pressure and sugar CheckedTextViews share onSickTypeClick, which receives only the
    // tapped view and so must tell the red, yellow and green levels apart by id or field.
    view = Utils.findRequiredView(source, R.id.tv_pressure_red, "field 'mTvPressureRed' and method 'onSickTypeClick'");
    target.mTvPressureRed = Utils.castView(view, R.id.tv_pressure_red, "field 'mTvPressureRed'", CheckedTextView.class);
    tvPressureRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pressure_yellow, "field 'mTvPressureYellow' and method 'onSickTypeClick'");
    target.mTvPressureYellow = Utils.castView(view, R.id.tv_pressure_yellow, "field 'mTvPressureYellow'", CheckedTextView.class);
    tvPressureYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pressure_green, "field 'mTvPressureGreen' and method 'onSickTypeClick'");
    target.mTvPressureGreen = Utils.castView(view, R.id.tv_pressure_green, "field 'mTvPressureGreen'", CheckedTextView.class);
    tvPressureGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sugar_red, "field 'mTvSugarRed' and method 'onSickTypeClick'");
    target.mTvSugarRed = Utils.castView(view, R.id.tv_sugar_red, "field 'mTvSugarRed'", CheckedTextView.class);
    tvSugarRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sugar_yellow, "field 'mTvSugarYellow' and method 'onSickTypeClick'");
    target.mTvSugarYellow = Utils.castView(view, R.id.tv_sugar_yellow, "field 'mTvSugarYellow'", CheckedTextView.class);
    tvSugarYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sugar_green, "field 'mTvSugarGreen' and method 'onSickTypeClick'");
    target.mTvSugarGreen = Utils.castView(view, R.id.tv_sugar_green, "field 'mTvSugarGreen'", CheckedTextView.class);
    tvSugarGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    // mRvServerMeal is found under the generic recycler_view id, not a name of its own, so
    // renaming that id in the layout breaks this lookup.
    target.mRvServerMeal = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvServerMeal'", RecyclerView.class);
    // From here on the views only get a click handler; each looked-up View is kept in a private
    // field and never written to the target.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    ctvTitlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address row and the four doctor rows all route to the same onClick as the avatar and the
    // title-bar button.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dr_assistant, "method 'onClick'");
    llDrAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dr_health, "method 'onClick'");
    llDrHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dr_specialist, "method 'onClick'");
    llDrSpecialistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dr, "method 'onClick'");
    llDrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dr_assistant_common, "method 'onClick'");
    llDrAssistantCommonView = view;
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
    // Guards against a repeat call: after the first unbind, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields drops the activity's references to the view tree, so the views
    // are not kept alive through it after unbind.
    target.mIvAvatar = null;
    target.mEtName = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mTvIdCard = null;
    target.mTvSbkNum = null;
    target.mEtPhone = null;
    target.mTvJtdah = null;
    target.mTvJmdah = null;
    target.mTvAddress = null;
    target.mIvArrowAddress = null;
    target.mTvIsVip = null;
    target.mLlColorfulSick = null;
    target.mLlEconomicType = null;
    target.mLlIsVip = null;
    target.mLlDrWorkType = null;
    target.mTvDrAssistant = null;
    target.mTvDrSpecialist = null;
    target.mLlDrWorkTypeCommon = null;
    target.mTvDr = null;
    target.mTvDrAssistantCommon = null;
    target.mTvDrHealth = null;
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
    target.mRvServerMeal = null;

    // Each listener is removed because the anonymous listeners capture target; while a view still
    // held one, that view would keep the activity reachable.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    llIsVipView.setOnClickListener(null);
    llIsVipView = null;
    tvPressureRedView.setOnClickListener(null);
    tvPressureRedView = null;
    tvPressureYellowView.setOnClickListener(null);
    tvPressureYellowView = null;
    tvPressureGreenView.setOnClickListener(null);
    tvPressureGreenView = null;
    tvSugarRedView.setOnClickListener(null);
    tvSugarRedView = null;
    tvSugarYellowView.setOnClickListener(null);
    tvSugarYellowView = null;
    tvSugarGreenView.setOnClickListener(null);
    tvSugarGreenView = null;
    ctvTitlebarRightView.setOnClickListener(null);
    ctvTitlebarRightView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llDrAssistantView.setOnClickListener(null);
    llDrAssistantView = null;
    llDrHealthView.setOnClickListener(null);
    llDrHealthView = null;
    llDrSpecialistView.setOnClickListener(null);
    llDrSpecialistView = null;
    llDrView.setOnClickListener(null);
    llDrView = null;
    llDrAssistantCommonView.setOnClickListener(null);
    llDrAssistantCommonView = null;

    // Cleared last, so a later call hits the guard above.
    this.target = null;
  }
}
