/*
 * Binds TeamMemberListActivity's recycler view plus two views that serve both as activity fields
 * and as click sources, with clicks going to onClick. For those two views, one lookup does both
 * jobs: the view is found once, cast to the field's type, and that same View gets the listener.
 * unbind nulls the three fields and detaches both listeners.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of TeamMemberListActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class TeamMemberListActivity_ViewBinding<T extends TeamMemberListActivity> implements Unbinder {
  protected T target;

  private View view2131298467;

  private View view2131299063;

  @UiThread
  public TeamMemberListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first so the same object can take the listener. castView
    // then throws, with a message naming the field, if the view is not an
    // AppCompatCheckedTextView.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "field 'titlebarRight' and method 'onClick'");
    target.titlebarRight = Utils.castView(view, R.id.ctv_titlebar_right, "field 'titlebarRight'", AppCompatCheckedTextView.class);
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    // Same one-lookup pattern. The listener sits on the RelativeLayout itself, so a tap anywhere
    // inside it that no child consumes reaches onClick.
    view = Utils.findRequiredView(source, R.id.rlyt_add_new_mem, "field 'addNewMemRlyt' and method 'onClick'");
    target.addNewMemRlyt = Utils.castView(view, R.id.rlyt_add_new_mem, "field 'addNewMemRlyt'", RelativeLayout.class);
    view2131299063 = view;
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

    // Fields are cleared before the listeners are removed. The separate copies kept by this class
    // still reach the two clickable views after that.
    target.titlebarRight = null;
    target.mRvSuper = null;
    target.addNewMemRlyt = null;

    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131299063.setOnClickListener(null);
    view2131299063 = null;

    this.target = null;
  }
}
