/*
 * Connects MessageListActivity's title bar and recycler fields to views found by id, and routes
 * clicks on the left title button to the activity's onClick. The click goes through
 * DebouncingOnClickListener, which swallows rapid repeat taps. The clicked view is kept in a field
 * so unbind can remove its listener. unbind nulls the fields and throws if it is called a second
 * time.
 */
package com.lorvivan.homesigndoctor.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class MessageListActivity_ViewBinding<T extends MessageListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the left title button so unbind can detach its listener later.
   */
  private View view2131296701;

  @UiThread
  public MessageListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    view2131296701 = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296701.setOnClickListener(new DebouncingOnClickListener() {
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
    this.target = null;

    target.mTitlebar = null;
    target.mRvSuper = null;

    // Removing the listener means a click after unbinding can no longer call back into the
    // activity through a cleared target.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
