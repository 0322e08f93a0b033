/*
 * Binds SignCountOneFragment's seven annotated view fields to views in source and forwards clicks
 * on ll_parent to the fragment's onClick. unbind clears those fields, detaches the listener and
 * drops the fragment, after which a second unbind throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.manager.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.RoundProgressBar;

public class SignCountOneFragment_ViewBinding<T extends SignCountOneFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View view2131297544;

  /**
   * Must run on the main thread. A missing or wrongly typed view fails here with
   * IllegalStateException, and the message names the field from the description string.
   */
  @UiThread
  public SignCountOneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRpbSignPercent = Utils.findRequiredViewAsType(source, R.id.rpb_sign_percent, "field 'mRpbSignPercent'", RoundProgressBar.class);
    target.mTvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'mTvSignCount'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mRpbSignPercentTarget = Utils.findRequiredViewAsType(source, R.id.rpb_sign_percent_target, "field 'mRpbSignPercentTarget'", RoundProgressBar.class);
    target.mTvSignCountTarget = Utils.findRequiredViewAsType(source, R.id.tv_sign_count_target, "field 'mTvSignCountTarget'", TextView.class);
    target.mTvTotalCountTarget = Utils.findRequiredViewAsType(source, R.id.tv_total_count_target, "field 'mTvTotalCountTarget'", TextView.class);
    target.mTvSignLabel = Utils.findRequiredViewAsType(source, R.id.tv_sign_label, "field 'mTvSignLabel'", TextView.class);
    view2131297544 = Utils.findRequiredView(source, R.id.ll_parent, "method 'onClick'");
    // The anonymous listener captures the final target, so it holds on to the fragment until
    // unbind removes the listener.
    view2131297544.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used because this.target is cleared only at the end of the method.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null stops the fragment from keeping views from a layout it no longer
    // shows.
    target.mRpbSignPercent = null;
    target.mTvSignCount = null;
    target.mTvTotalCount = null;
    target.mRpbSignPercentTarget = null;
    target.mTvSignCountTarget = null;
    target.mTvTotalCountTarget = null;
    target.mTvSignLabel = null;

    // Detaching the listener drops the listener's reference back to the fragment.
    view2131297544.setOnClickListener(null);
    view2131297544 = null;

    this.target = null;
  }
}
