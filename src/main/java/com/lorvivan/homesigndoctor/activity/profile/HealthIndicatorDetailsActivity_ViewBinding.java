/*
 * Connects HealthIndicatorDetailsActivity to its layout. The constructor sets four text fields and
 * an image field on the activity, and the image also forwards clicks to target.onClick. unbind
 * nulls the five fields and detaches that one listener.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of HealthIndicatorDetailsActivity's layout into its fields and routes their
 * clicks to target.onClick. A missing or wrongly typed view throws when the binding is built;
 * unbind clears everything and may run only once.
 */
public class HealthIndicatorDetailsActivity_ViewBinding<T extends HealthIndicatorDetailsActivity> implements Unbinder {
  /**
   * Null marks a cleared binding; unbind checks it first and clears it last.
   */
  protected T target;

  /**
   * Keeps the image view so unbind can remove its listener.
   */
  private View view2131298514;

  @UiThread
  public HealthIndicatorDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // The image is fetched untyped and then cast, so the same reference also receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'mIvImg' and method 'onClick'");
    target.mIvImg = Utils.castView(view, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    view2131298514 = view;
    // Debouncing ignores repeat clicks on any debounced view until its posted re-enable runs.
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

    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mIvImg = null;

    // The listener captures target; removing it keeps the view from holding the activity after
    // unbind.
    view2131298514.setOnClickListener(null);
    view2131298514 = null;

    this.target = null;
  }
}
