/*
 * Connects a SignAgentConfirmActivity to the views of its inflated layout, wires their click
 * handlers, and releases both on unbind. The constructor looks up each view by resource id under
 * source and stores most of them in the activity's fields. It attaches debounced click listeners
 * that forward to target.onClick or, for six check views, to target.onSickTypeClick. Every view
 * given a listener is also kept in one of the fields view through view15 so that unbind can detach
 * it. Bound fields are usable only after the constructor returns, and unbind may run only once,
 * because it clears target and a second call throws.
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
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Butter Knife's Unbinder, so the activity holds this object and calls unbind when its
 * views must be released.
 */
public class SignAgentConfirmActivity_ViewBinding<T extends SignAgentConfirmActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null as its marker that bindings are
   * already cleared.
   */
  protected T target;

  /**
   * Each of view through view15 holds one view that received a click listener, in binding order,
   * so unbind can remove exactly those listeners. Views bound only into target fields are not kept
   * here.
   */
  private View view;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  private View view14;

  private View view15;

  /**
   * Each lookup fails immediately with an IllegalStateException naming the field or method in its
   * description string if the id is missing from source or the view has the wrong class, so a
   * layout change surfaces here, not as a later NullPointerException. The parameter target is
   * final because every anonymous listener below captures it.
   */
  @UiThread
  public SignAgentConfirmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This local variable shadows the field of the same name for the rest of the constructor.
    // Later plain assignments to view change the local, not the field.
    View view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    // The this qualifier is required here; without it the field would stay null and unbind would
    // throw a NullPointerException on its first listener removal.
    this.view = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runnable, posted to
    // the view, has run. A quick double tap therefore reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and are not kept in a view field;
    // unbind only nulls them on target.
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
    // From here the shadowing local is reused for each clickable view, and each one is copied into
    // the next numbered field before its listener is set.
    view = Utils.findRequiredView(source, R.id.ll_is_vip, "field 'mLlIsVip' and method 'onClick'");
    target.mLlIsVip = Utils.castView(view, R.id.ll_is_vip, "field 'mLlIsVip'", LinearLayout.class);
    view2 = view;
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
    // The four tag flow layouts are only bound here; their adapters and tag handling are left to
    // the activity.
    target.mFlowLayoutEconomic = Utils.findRequiredViewAsType(source, R.id.tfl_economic, "field 'mFlowLayoutEconomic'", TagFlowLayout.class);
    target.mFlowLayoutService = Utils.findRequiredViewAsType(source, R.id.tfl_service, "field 'mFlowLayoutService'", TagFlowLayout.class);
    target.mFlowLayoutHealth = Utils.findRequiredViewAsType(source, R.id.tfl_health, "field 'mFlowLayoutHealth'", TagFlowLayout.class);
    target.mFlowLayoutSick = Utils.findRequiredViewAsType(source, R.id.tfl_sick_type, "field 'mFlowLayoutSick'", TagFlowLayout.class);
    // The six pressure and sugar CheckedTextViews all share onSickTypeClick. That method receives
    // the clicked view as its argument, so it can tell them apart, for example by id.
    view = Utils.findRequiredView(source, R.id.tv_pressure_red, "field 'mTvPressureRed' and method 'onSickTypeClick'");
    target.mTvPressureRed = Utils.castView(view, R.id.tv_pressure_red, "field 'mTvPressureRed'", CheckedTextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pressure_yellow, "field 'mTvPressureYellow' and method 'onSickTypeClick'");
    target.mTvPressureYellow = Utils.castView(view, R.id.tv_pressure_yellow, "field 'mTvPressureYellow'", CheckedTextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pressure_green, "field 'mTvPressureGreen' and method 'onSickTypeClick'");
    target.mTvPressureGreen = Utils.castView(view, R.id.tv_pressure_green, "field 'mTvPressureGreen'", CheckedTextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sugar_red, "field 'mTvSugarRed' and method 'onSickTypeClick'");
    target.mTvSugarRed = Utils.castView(view, R.id.tv_sugar_red, "field 'mTvSugarRed'", CheckedTextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sugar_yellow, "field 'mTvSugarYellow' and method 'onSickTypeClick'");
    target.mTvSugarYellow = Utils.castView(view, R.id.tv_sugar_yellow, "field 'mTvSugarYellow'", CheckedTextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sugar_green, "field 'mTvSugarGreen' and method 'onSickTypeClick'");
    target.mTvSugarGreen = Utils.castView(view, R.id.tv_sugar_green, "field 'mTvSugarGreen'", CheckedTextView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSickTypeClick(p0);
      }
    });
    // The title bar and recycler view are bound without listeners; the title bar's right-hand
    // action is wired separately below by its own id.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mRvServerMeal = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvServerMeal'", RecyclerView.class);
    // This and the following views are bound for clicks only, with no field on target. The
    // numbered field is the only reference this class keeps to them.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dr_assistant, "method 'onClick'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dr_health, "method 'onClick'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dr_specialist, "method 'onClick'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dr, "method 'onClick'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dr_assistant_common, "method 'onClick'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the listeners
   * and fields below would stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here before touching any view field,
    // since those were nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field the constructor assigned lets the activity drop its view references. Any
    // later use of these fields in the activity would throw a NullPointerException.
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
    target.mTitleBar = null;
    target.mRvServerMeal = null;

    // Removing each listener breaks the link from a view to an anonymous listener that captures
    // target. The view field is nulled right after so this object no longer holds it either.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;

    // Cleared last, so a failure partway through the cleanup above leaves target set instead of
    // marking the bindings as cleared.
    this.target = null;
  }
}
