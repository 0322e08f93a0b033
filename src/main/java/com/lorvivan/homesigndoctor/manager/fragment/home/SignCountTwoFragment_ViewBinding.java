/*
 * Binds SignCountTwoFragment's six view fields to views in source and routes clicks on ll_parent
 * to the fragment's onClick. unbind clears the fields, detaches the listener and drops the
 * fragment, which makes a second unbind throw IllegalStateException.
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

public class SignCountTwoFragment_ViewBinding<T extends SignCountTwoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View view2131297544;

  /**
   * Must run on the main thread. A view id missing from source, or a view of the wrong type,
   * throws IllegalStateException here with the field named in the message.
   */
  @UiThread
  public SignCountTwoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRpbImportantPercent = Utils.findRequiredViewAsType(source, R.id.rpb_important_percent, "field 'mRpbImportantPercent'", RoundProgressBar.class);
    target.mTvImportantCount = Utils.findRequiredViewAsType(source, R.id.tv_important_count, "field 'mTvImportantCount'", TextView.class);
    target.mTvImportantTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_important_total_count, "field 'mTvImportantTotalCount'", TextView.class);
    target.mRpbImportantPercentTarget = Utils.findRequiredViewAsType(source, R.id.rpb_important_percent_target, "field 'mRpbImportantPercentTarget'", RoundProgressBar.class);
    target.mTvImportantCountTarget = Utils.findRequiredViewAsType(source, R.id.tv_important_count_target, "field 'mTvImportantCountTarget'", TextView.class);
    target.mTvImportantTotalCountTarget = Utils.findRequiredViewAsType(source, R.id.tv_important_total_count_target, "field 'mTvImportantTotalCountTarget'", TextView.class);
    view2131297544 = Utils.findRequiredView(source, R.id.ll_parent, "method 'onClick'");
    // The anonymous listener captures the final target, so the fragment stays referenced until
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
    // The fragment is copied into a local because this.target is cleared only as the final step.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRpbImportantPercent = null;
    target.mTvImportantCount = null;
    target.mTvImportantTotalCount = null;
    target.mRpbImportantPercentTarget = null;
    target.mTvImportantCountTarget = null;
    target.mTvImportantTotalCountTarget = null;

    // Detaching the listener removes the listener's path back to the fragment.
    view2131297544.setOnClickListener(null);
    view2131297544 = null;

    this.target = null;
  }
}
