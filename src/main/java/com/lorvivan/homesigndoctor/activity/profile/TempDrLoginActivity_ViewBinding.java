/*
 * Binds TempDrLoginActivity's title bar and recycler view fields to views found in the given
 * source view. It also routes taps on the left title-bar button to the activity's onClick through
 * a debouncing listener. unbind clears these bindings and throws if called a second time.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class TempDrLoginActivity_ViewBinding<T extends TempDrLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the bound button so unbind can detach its click listener.
   */
  private View view2131296701;

  @UiThread
  public TempDrLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296701 = view;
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
    // A null target means unbind already ran, so a second call fails instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlebar = null;
    target.mRecyclerView = null;

    view2131296701.setOnClickListener(null);
    view2131296701 = null;

    this.target = null;
  }
}
