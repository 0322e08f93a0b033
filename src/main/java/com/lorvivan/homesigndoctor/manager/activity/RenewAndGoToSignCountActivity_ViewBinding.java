/*
 * Binds the renew and go-to-sign statistics screen. Sixteen view fields of the activity are filled
 * from source. Clicks on the start-date view, the renew and goto layouts and the left title-bar
 * button go to the activity's onClick(View). Unlike the two other date-range screens here, only a
 * start-date view is bound. The four clickable views are kept in private fields so unbind can
 * remove their listeners after nulling the bound fields and the target.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.AreaIndicatorView2;
import com.lorvivan.homesigndoctor.widget.RenewGotoCombineChartView;
import com.lorvivan.homesigndoctor.widget.RoundProgressBar;
import com.fenbetor.library.widget.viewpager.ViewPagerForScrollView;

public class RenewAndGoToSignCountActivity_ViewBinding<T extends RenewAndGoToSignCountActivity> implements Unbinder {
  /**
   * The activity being bound. unbind clears it and rejects a call made after that.
   */
  protected T target;

  /**
   * Start-date view kept for listener removal. The next three fields hold the renew layout, the
   * goto layout and the left title-bar view.
   */
  private View view2131298360;

  private View view2131297631;

  private View view2131297627;

  private View view2131296701;

  @UiThread
  public RenewAndGoToSignCountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because it is both the mTvDateStart field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart' and method 'onClick'");
    target.mTvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'mTvDateStart'", TextView.class);
    view2131298360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitleEnd = Utils.findRequiredViewAsType(source, R.id.tv_title_end, "field 'mTvTitleEnd'", TextView.class);
    // The pager is bound from the id vp and must be a ViewPagerForScrollView, or binding throws.
    target.mVpSign = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVpSign'", ViewPagerForScrollView.class);
    target.mRpbSignPercent = Utils.findRequiredViewAsType(source, R.id.rpb_sign_percent, "field 'mRpbSignPercent'", RoundProgressBar.class);
    target.mTvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'mTvSignCount'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mRpbSignPercentGoto = Utils.findRequiredViewAsType(source, R.id.rpb_sign_percent_goto, "field 'mRpbSignPercentGoto'", RoundProgressBar.class);
    target.mTvSignCountGoto = Utils.findRequiredViewAsType(source, R.id.tv_sign_count_goto, "field 'mTvSignCountGoto'", TextView.class);
    target.mTvTotalCountGoto = Utils.findRequiredViewAsType(source, R.id.tv_total_count_goto, "field 'mTvTotalCountGoto'", TextView.class);
    // The renew and goto layouts are both fields and click sources. They share the one onClick,
    // which must tell renewLlyt from gotoLlyt by the view it receives.
    view = Utils.findRequiredView(source, R.id.llyt_renew, "field 'renewLlyt' and method 'onClick'");
    target.renewLlyt = Utils.castView(view, R.id.llyt_renew, "field 'renewLlyt'", LinearLayout.class);
    view2131297631 = view;
    // Debounced, so a second tap while the first is being dispatched is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_goto, "field 'gotoLlyt' and method 'onClick'");
    target.gotoLlyt = Utils.castView(view, R.id.llyt_goto, "field 'gotoLlyt'", LinearLayout.class);
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two image views are fields only. Clicks on them reach onClick only if they pass through
    // to a view with a listener.
    target.renewIv = Utils.findRequiredViewAsType(source, R.id.iv_renew, "field 'renewIv'", ImageView.class);
    target.gotoIv = Utils.findRequiredViewAsType(source, R.id.iv_goto, "field 'gotoIv'", ImageView.class);
    target.mCombineChartView = Utils.findRequiredViewAsType(source, R.id.combine_chart_view, "field 'mCombineChartView'", RenewGotoCombineChartView.class);
    target.mAreaIndicator = Utils.findRequiredViewAsType(source, R.id.area_indicator_view, "field 'mAreaIndicator'", AreaIndicatorView2.class);
    // The left title-bar view has no field. It is only stored here so unbind can detach its
    // listener.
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
    // Throws on a second unbind because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDateStart = null;
    target.mTvTitle = null;
    target.mTvTitleEnd = null;
    target.mVpSign = null;
    target.mRpbSignPercent = null;
    target.mTvSignCount = null;
    target.mTvTotalCount = null;
    target.mRpbSignPercentGoto = null;
    target.mTvSignCountGoto = null;
    target.mTvTotalCountGoto = null;
    target.renewLlyt = null;
    target.gotoLlyt = null;
    target.renewIv = null;
    target.gotoIv = null;
    target.mCombineChartView = null;
    target.mAreaIndicator = null;

    // Removing the four listeners drops the handlers' captured reference to the activity.
    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;

    // Clearing the target arms the guard above against a repeated unbind.
    this.target = null;
  }
}
