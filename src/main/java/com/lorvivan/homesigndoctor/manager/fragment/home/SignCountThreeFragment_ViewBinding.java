/*
 * Binds SignCountThreeFragment's six economic view fields to views found in source, and sends
 * clicks on ll_parent to the fragment's onClick. unbind clears the fields and the listener, then
 * forgets the fragment, so a second unbind throws IllegalStateException.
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

public class SignCountThreeFragment_ViewBinding<T extends SignCountThreeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View view2131297544;

  /**
   * Must run on the main thread. Any view id missing from source, or bound to a view of another
   * type, throws IllegalStateException here, and the message names the field.
   */
  @UiThread
  public SignCountThreeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRpbPESign = Utils.findRequiredViewAsType(source, R.id.rpb_popular_economic_sign, "field 'mRpbPESign'", RoundProgressBar.class);
    target.mTvPESignCount = Utils.findRequiredViewAsType(source, R.id.tv_popular_economic_sign_count, "field 'mTvPESignCount'", TextView.class);
    target.mTvPESignTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_popular_economic_sign_total_count, "field 'mTvPESignTotalCount'", TextView.class);
    target.mRpbPEComplete = Utils.findRequiredViewAsType(source, R.id.rpb_popular_economic_complete, "field 'mRpbPEComplete'", RoundProgressBar.class);
    target.mTvPECompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_popular_economic_complete_count, "field 'mTvPECompleteCount'", TextView.class);
    target.mTvPECompleteTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_popular_economic_complete_total_count, "field 'mTvPECompleteTotalCount'", TextView.class);
    view2131297544 = Utils.findRequiredView(source, R.id.ll_parent, "method 'onClick'");
    // The listener captures the final target and keeps the fragment reachable until unbind removes
    // the listener.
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
    // This local copy lets the method null this.target last while it still clears the fragment's
    // fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRpbPESign = null;
    target.mTvPESignCount = null;
    target.mTvPESignTotalCount = null;
    target.mRpbPEComplete = null;
    target.mTvPECompleteCount = null;
    target.mTvPECompleteTotalCount = null;

    // Removing the listener ends the view's reference through the listener to the fragment.
    view2131297544.setOnClickListener(null);
    view2131297544 = null;

    this.target = null;
  }
}
