/*
 * Binds the referral analysis screen. Thirty-two view fields of the activity are filled from
 * source, and clicks on the two date fields and the left title-bar button go to the activity's
 * onClick(View). The lookups run in the constructor in order, so a missing or mistyped view throws
 * IllegalStateException before any later field is set. The three clickable views are also kept in
 * private fields so unbind can strip their listeners. unbind then nulls every bound field and the
 * target, and throws if called again.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.AreaIndicatorView2;
import com.lorvivan.homesigndoctor.widget.ReferralCombineChartView;
import com.lorvivan.homesigndoctor.widget.RoundProgressBar;

public class ReferralAnalyseActivity_ViewBinding<T extends ReferralAnalyseActivity> implements Unbinder {
  /**
   * The activity being bound. unbind nulls it and uses that null to reject a repeated call.
   */
  protected T target;

  /**
   * Start-date view, kept so unbind can remove its listener. The next two fields hold the end-date
   * view and the left title-bar view for the same purpose.
   */
  private View view2131298360;

  private View view2131298358;

  private View view2131296701;

  @UiThread
  public ReferralAnalyseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because it serves both as the mTvDateStart field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart' and method 'onClick'");
    target.mTvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'mTvDateStart'", TextView.class);
    view2131298360 = view;
    // Debounced, so a second tap during dispatch of the first is dropped. The handler forwards the
    // tapped view to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'mTvDateEnd' and method 'onClick'");
    target.mTvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'mTvDateEnd'", TextView.class);
    view2131298358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, each view is a field only, with no listener. Each lookup throws if its id is
    // missing or the view has another class.
    target.mTvCountIn = Utils.findRequiredViewAsType(source, R.id.tv_count_in, "field 'mTvCountIn'", TextView.class);
    target.mTvCountOut = Utils.findRequiredViewAsType(source, R.id.tv_count_out, "field 'mTvCountOut'", TextView.class);
    target.mTvRateOutRestore = Utils.findRequiredViewAsType(source, R.id.tv_rate_out_restore, "field 'mTvRateOutRestore'", TextView.class);
    // The combine chart and area indicator are checked against the project's own widget classes. A
    // layout using any other view type under these ids fails at bind time.
    target.mCombineChartView = Utils.findRequiredViewAsType(source, R.id.combine_chart_view, "field 'mCombineChartView'", ReferralCombineChartView.class);
    target.mAreaIndicator = Utils.findRequiredViewAsType(source, R.id.area_indicator_view, "field 'mAreaIndicator'", AreaIndicatorView2.class);
    target.mTvAnalyseJcLabel = Utils.findRequiredViewAsType(source, R.id.tv_analyse_jc_label, "field 'mTvAnalyseJcLabel'", TextView.class);
    target.mTvCountOrgJc = Utils.findRequiredViewAsType(source, R.id.tv_count_org_jc, "field 'mTvCountOrgJc'", TextView.class);
    target.mTvCountOrgSj = Utils.findRequiredViewAsType(source, R.id.tv_count_org_sj, "field 'mTvCountOrgSj'", TextView.class);
    target.mRpbSignPercent = Utils.findRequiredViewAsType(source, R.id.rpb_sign_percent, "field 'mRpbSignPercent'", RoundProgressBar.class);
    target.mTvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'mTvSignCount'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mRpbSignPercentTarget = Utils.findRequiredViewAsType(source, R.id.rpb_sign_percent_target, "field 'mRpbSignPercentTarget'", RoundProgressBar.class);
    target.mTvSignCountTarget = Utils.findRequiredViewAsType(source, R.id.tv_sign_count_target, "field 'mTvSignCountTarget'", TextView.class);
    target.mTvTotalCountTarget = Utils.findRequiredViewAsType(source, R.id.tv_total_count_target, "field 'mTvTotalCountTarget'", TextView.class);
    target.mLlReferralOut = Utils.findRequiredViewAsType(source, R.id.ll_referral_out, "field 'mLlReferralOut'", LinearLayout.class);
    // mChartRestore is looked up under the pie_chart_focus_group id, the same id name the pie
    // statistics binding uses for its focus-group chart. This screen's layout must therefore hold
    // a PieChart with that id.
    target.mChartRestore = Utils.findRequiredViewAsType(source, R.id.pie_chart_focus_group, "field 'mChartRestore'", PieChart.class);
    target.mTvSjkfzczl = Utils.findRequiredViewAsType(source, R.id.tv_sjkfzczl, "field 'mTvSjkfzczl'", TextView.class);
    target.mTvSjzrl = Utils.findRequiredViewAsType(source, R.id.tv_sjzrl, "field 'mTvSjzrl'", TextView.class);
    target.mTvSjkfzcrs = Utils.findRequiredViewAsType(source, R.id.tv_sjkfzcrs, "field 'mTvSjkfzcrs'", TextView.class);
    target.mTvSjzrrs = Utils.findRequiredViewAsType(source, R.id.tv_sjzrrs, "field 'mTvSjzrrs'", TextView.class);
    target.mTvSjqtzcl = Utils.findRequiredViewAsType(source, R.id.tv_sjqtzcl, "field 'mTvSjqtzcl'", TextView.class);
    target.mTvSjqtzcrs = Utils.findRequiredViewAsType(source, R.id.tv_sjqtzcrs, "field 'mTvSjqtzcrs'", TextView.class);
    target.mLlCountAll = Utils.findRequiredViewAsType(source, R.id.ll_count_all, "field 'mLlCountAll'", LinearLayout.class);
    target.mLlReferralAnalyseOrgCount = Utils.findRequiredViewAsType(source, R.id.ll_referral_analyse_org_count, "field 'mLlReferralAnalyseOrgCount'", LinearLayout.class);
    target.mLlReferralAnalyseOrgJc = Utils.findRequiredViewAsType(source, R.id.ll_referral_analyse_org_jc, "field 'mLlReferralAnalyseOrgJc'", LinearLayout.class);
    target.mLlReferralAnalyseOrgSj = Utils.findRequiredViewAsType(source, R.id.ll_referral_analyse_org_sj, "field 'mLlReferralAnalyseOrgSj'", LinearLayout.class);
    // The empty-state views and the content container are required like every other field. The
    // layout must contain them even when there is data to show.
    target.mTvPieEmptyhint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint_pie, "field 'mTvPieEmptyhint'", TextView.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    // The left title-bar view has no activity field. It is only kept here so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296701 = view;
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
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor sets is nulled here. A field added to the constructor needs a
    // matching line in this block, or the activity keeps that view after unbinding.
    target.mTvDateStart = null;
    target.mTvDateEnd = null;
    target.mTvCountIn = null;
    target.mTvCountOut = null;
    target.mTvRateOutRestore = null;
    target.mCombineChartView = null;
    target.mAreaIndicator = null;
    target.mTvAnalyseJcLabel = null;
    target.mTvCountOrgJc = null;
    target.mTvCountOrgSj = null;
    target.mRpbSignPercent = null;
    target.mTvSignCount = null;
    target.mTvTotalCount = null;
    target.mRpbSignPercentTarget = null;
    target.mTvSignCountTarget = null;
    target.mTvTotalCountTarget = null;
    target.mLlReferralOut = null;
    target.mChartRestore = null;
    target.mTvSjkfzczl = null;
    target.mTvSjzrl = null;
    target.mTvSjkfzcrs = null;
    target.mTvSjzrrs = null;
    target.mTvSjqtzcl = null;
    target.mTvSjqtzcrs = null;
    target.mLlCountAll = null;
    target.mLlReferralAnalyseOrgCount = null;
    target.mLlReferralAnalyseOrgJc = null;
    target.mLlReferralAnalyseOrgSj = null;
    target.mTvPieEmptyhint = null;
    target.mRlEmpty = null;
    target.mTvEmptyHint = null;
    target.mLlContent = null;

    // Detaching the three listeners drops the handlers' captured target reference.
    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    view2131298358.setOnClickListener(null);
    view2131298358 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;

    // Clearing the target makes any further unbind call throw at the guard above.
    this.target = null;
  }
}
