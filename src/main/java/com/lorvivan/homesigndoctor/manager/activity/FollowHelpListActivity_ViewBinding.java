/*
 * Binds the count text view and the recycler view of FollowHelpListActivity by id on top of the
 * base binding, and sets both fields back to null on unbind.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class FollowHelpListActivity_ViewBinding<T extends FollowHelpListActivity> extends WorkloadBaseActivity_ViewBinding<T> {
  @UiThread
  public FollowHelpListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // These lookups are required, so a layout missing either id fails at bind time rather than
    // later.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() so its fields can still be cleared after
    // the base unbind.
    T target = this.target;

    super.unbind();

    target.mTvCount = null;
    target.mRvSuper = null;
  }
}
