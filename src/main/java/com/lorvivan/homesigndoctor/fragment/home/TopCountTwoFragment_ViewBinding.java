/*
 * Binds tv_special_group and tv_poor_group into TopCountTwoFragment's two TextView fields, failing
 * at bind time if either view is missing or is not a TextView. unbind clears both fields and the
 * target, so it may be called only once; a second call throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class TopCountTwoFragment_ViewBinding<T extends TopCountTwoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TopCountTwoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvSpecialGroup = Utils.findRequiredViewAsType(source, R.id.tv_special_group, "field 'mTvSpecialGroup'", TextView.class);
    target.mTvPoorGroup = Utils.findRequiredViewAsType(source, R.id.tv_poor_group, "field 'mTvPoorGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSpecialGroup = null;
    target.mTvPoorGroup = null;

    this.target = null;
  }
}
