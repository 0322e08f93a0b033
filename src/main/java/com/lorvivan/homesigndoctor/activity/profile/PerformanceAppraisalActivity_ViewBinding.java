/*
 * Connects PerformanceAppraisalActivity to its layout. The constructor sets eleven fields on the
 * activity and attaches listeners to eight views, all forwarding to the single target.onClick.
 * Three of those views (tv_follow_doctor, tv_dweller_dynamic and tv_sign_performance) are also
 * fields, found untyped and then cast. The other five have no field on the activity, so this
 * binding's own references are the only way unbind can detach their listeners. unbind nulls the
 * fields first, then clears the eight listeners.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of PerformanceAppraisalActivity's layout into its fields and routes their clicks
 * to target.onClick. A missing or wrongly typed view throws when the binding is built; unbind
 * clears everything and may run only once.
 */
public class PerformanceAppraisalActivity_ViewBinding<T extends PerformanceAppraisalActivity> implements Unbinder {
  /**
   * Null marks a cleared binding; unbind checks it on entry and resets it on exit.
   */
  protected T target;

  /**
   * This and the following seven fields each keep one listener view, used only by unbind.
   */
  private View view2131298861;

  private View view2131298862;

  private View view2131298866;

  private View view2131298467;

  private View view2131298869;

  private View view2131298870;

  private View view2131298871;

  private View view2131298872;

  @UiThread
  public PerformanceAppraisalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped and then cast, because the same reference also takes the
    // listener. The description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_follow_doctor, "field 'mTvFollowDoctor' and method 'onClick'");
    target.mTvFollowDoctor = Utils.castView(view, R.id.tv_follow_doctor, "field 'mTvFollowDoctor'", TextView.class);
    view2131298861 = view;
    // All eight listeners call one onClick, so the activity must branch on the view passed in.
    // Debouncing drops extra clicks on any debounced view until its posted re-enable runs, so a
    // fast double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dweller_dynamic, "field 'mTvDwellerDynamic' and method 'onClick'");
    target.mTvDwellerDynamic = Utils.castView(view, R.id.tv_dweller_dynamic, "field 'mTvDwellerDynamic'", TextView.class);
    view2131298862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHelpCount = Utils.findRequiredViewAsType(source, R.id.tv_help_count, "field 'mTvHelpCount'", TextView.class);
    target.mTvConsultCount = Utils.findRequiredViewAsType(source, R.id.tv_consult_count, "field 'mTvConsultCount'", TextView.class);
    target.mTvNoPayCount = Utils.findRequiredViewAsType(source, R.id.tv_no_pay_count, "field 'mTvNoPayCount'", TextView.class);
    target.mTvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'mTvSignCount'", TextView.class);
    // The field here is mTvPer, bound to tv_sign_performance.
    view = Utils.findRequiredView(source, R.id.tv_sign_performance, "field 'mTvPer' and method 'onClick'");
    target.mTvPer = Utils.castView(view, R.id.tv_sign_performance, "field 'mTvPer'", TextView.class);
    view2131298866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mRvSuper is checked only against RecyclerView, so any RecyclerView subclass at
    // super_recycler_view passes. mSrvMultiStatistics on the next lines must be a
    // SuperRecyclerView.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", RecyclerView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    target.mSrvMultiStatistics = Utils.findRequiredViewAsType(source, R.id.srv_multi_statistics, "field 'mSrvMultiStatistics'", SuperRecyclerView.class);
    target.llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item_3, "field 'llItem3'", LinearLayout.class);
    // From here on, the five views get listeners but no fields on the activity.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_progress, "method 'onClick'");
    view2131298869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_followup_count, "method 'onClick'");
    view2131298870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_intervene_count, "method 'onClick'");
    view2131298871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dweller_health_status_distribution, "method 'onClick'");
    view2131298872 = view;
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

    target.mTvFollowDoctor = null;
    target.mTvDwellerDynamic = null;
    target.mTvHelpCount = null;
    target.mTvConsultCount = null;
    target.mTvNoPayCount = null;
    target.mTvSignCount = null;
    target.mTvPer = null;
    target.mRvSuper = null;
    target.mTitlebar = null;
    target.mSrvMultiStatistics = null;
    target.llItem3 = null;

    // Each listener captures target. Clearing all eight keeps the views from holding the activity
    // or calling onClick after unbind.
    view2131298861.setOnClickListener(null);
    view2131298861 = null;
    view2131298862.setOnClickListener(null);
    view2131298862 = null;
    view2131298866.setOnClickListener(null);
    view2131298866 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298869.setOnClickListener(null);
    view2131298869 = null;
    view2131298870.setOnClickListener(null);
    view2131298870 = null;
    view2131298871.setOnClickListener(null);
    view2131298871 = null;
    view2131298872.setOnClickListener(null);
    view2131298872 = null;

    this.target = null;
  }
}
