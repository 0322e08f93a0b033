/*
 * Binds the score text, three rating bars, four tab text views and ViewPager of MyEvaluateActivity
 * to views found in source. Each tab passes its clicks to the activity's onClick through a
 * debouncing listener. The required lookups fail, naming the quoted field, if a view is missing or
 * has the wrong type. unbind clears every bound field and tab listener and then nulls target, so
 * calling it a second time throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class MyEvaluateActivity_ViewBinding<T extends MyEvaluateActivity> implements Unbinder {
  protected T target;

  /**
   * The four tab views are kept only so that unbind can remove their click listeners.
   */
  private View tvAllView;

  private View tvGoodView;

  private View tvCommonView;

  private View tvBadView;

  @UiThread
  public MyEvaluateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvEvaluateValue = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_value, "field 'mTvEvaluateValue'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    target.mRatingBarProfessional = Utils.findRequiredViewAsType(source, R.id.rating_bar_professional, "field 'mRatingBarProfessional'", RatingBar.class);
    target.mRatingBarAttitude = Utils.findRequiredViewAsType(source, R.id.rating_bar_attitude, "field 'mRatingBarAttitude'", RatingBar.class);
    target.mRatingBarSpeed = Utils.findRequiredViewAsType(source, R.id.rating_bar_speed, "field 'mRatingBarSpeed'", RatingBar.class);
    View view;
    // Each tab view is looked up once and used both as a field, through castView, and as a click
    // source; castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onClick'");
    target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'mTvGood' and method 'onClick'");
    target.mTvGood = Utils.castView(view, R.id.tv_good, "field 'mTvGood'", TextView.class);
    tvGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common, "field 'mTvCommon' and method 'onClick'");
    target.mTvCommon = Utils.castView(view, R.id.tv_common, "field 'mTvCommon'", TextView.class);
    tvCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bad, "field 'mTvBad' and method 'onClick'");
    target.mTvBad = Utils.castView(view, R.id.tv_bad, "field 'mTvBad'", TextView.class);
    tvBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager has no click binding, so no view reference is kept for it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEvaluateValue = null;
    target.mTvOther = null;
    target.mRatingBarProfessional = null;
    target.mRatingBarAttitude = null;
    target.mRatingBarSpeed = null;
    target.mTvAll = null;
    target.mTvGood = null;
    target.mTvCommon = null;
    target.mTvBad = null;
    target.mViewPager = null;

    // Listeners are removed before the references are dropped, so the old views no longer call
    // into the activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvGoodView.setOnClickListener(null);
    tvGoodView = null;
    tvCommonView.setOnClickListener(null);
    tvCommonView = null;
    tvBadView.setOnClickListener(null);
    tvBadView = null;

    this.target = null;
  }
}
