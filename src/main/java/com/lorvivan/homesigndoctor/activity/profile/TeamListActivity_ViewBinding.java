/*
 * Binds TeamListActivity's views: it looks up the recycler, the add row and the title by id in the
 * source view, failing if any is missing or of the wrong type. Clicks on the add row go through a
 * debouncing listener to target.onClick. unbind clears the three fields and the click listener,
 * and a second unbind throws.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class TeamListActivity_ViewBinding<T extends TeamListActivity> implements Unbinder {
  protected T target;

  private View addRlytView;

  @UiThread
  public TeamListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    View view;
    // The description string names both the field and the method, and is used in the error raised
    // when the view is absent.
    view = Utils.findRequiredView(source, R.id.rlyt_add, "field 'addRlyt' and method 'onClick'");
    target.addRlyt = Utils.castView(view, R.id.rlyt_add, "field 'addRlyt'", RelativeLayout.class);
    addRlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.ctv_titlebar_title, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.addRlyt = null;
    target.titleTv = null;

    // Removing the listener drops its reference to the activity.
    addRlytView.setOnClickListener(null);
    addRlytView = null;

    this.target = null;
  }
}
