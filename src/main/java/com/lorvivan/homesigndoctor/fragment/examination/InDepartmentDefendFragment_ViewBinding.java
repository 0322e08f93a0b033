/*
 * Looks up five views in InDepartmentDefendFragment's layout, assigns them directly into its
 * package-visible fields, and nulls them on unbind.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of InDepartmentDefendFragment's layout into its fields. A missing or wrongly
 * typed view throws when the binding is built; unbind clears everything and may run only once.
 */
public class InDepartmentDefendFragment_ViewBinding<T extends InDepartmentDefendFragment> implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind uses it as its once-only marker.
   */
  protected T target;

  @UiThread
  public InDepartmentDefendFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view's class does not match, and
    // the message quotes the field name. A layout change therefore shows up when the view is bound
    // rather than later as a null.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLlInDepartment = Utils.findRequiredViewAsType(source, R.id.ll_in_department, "field 'mLlInDepartment'", LinearLayout.class);
    target.mRvInDepartment = Utils.findRequiredViewAsType(source, R.id.recycle_view_in_department, "field 'mRvInDepartment'", RecyclerView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty_text, "field 'mIvEmpty'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container_in_department, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the fragment's hold on the old view tree. Fragment code that
    // reads them after unbind gets null until the next bind.
    target.mRecycleView = null;
    target.mLlInDepartment = null;
    target.mRvInDepartment = null;
    target.mIvEmpty = null;
    target.mContainer = null;

    this.target = null;
  }
}
