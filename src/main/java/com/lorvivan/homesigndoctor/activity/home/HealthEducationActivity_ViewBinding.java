/*
 * Binds the health-education list screen. The title bar, switch button, type label and recycler
 * view are stored on the target. The title-bar right button and the rl_info row both forward
 * clicks to target.onClick with the clicked view. Neither clickable view has a target field, so
 * the two private view fields are what unbind uses to detach their listeners.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.multibutton.SwitchMultiButton;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of HealthEducationActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class HealthEducationActivity_ViewBinding<T extends HealthEducationActivity> implements Unbinder {
  protected T target;

  private View view2131298467;

  private View view2131298782;

  @UiThread
  public HealthEducationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws IllegalStateException if the id is absent from source or the view
    // is not of the requested class.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    target.mSmbButton = Utils.findRequiredViewAsType(source, R.id.smb_button, "field 'mSmbButton'", SwitchMultiButton.class);
    target.mTvHealthEducationType = Utils.findRequiredViewAsType(source, R.id.tv_sjdx, "field 'mTvHealthEducationType'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row shares onClick with the title-bar button; the handler receives p0 to tell the two
    // apart.
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onClick'");
    view2131298782 = view;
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

    target.mTitlebar = null;
    target.mSmbButton = null;
    target.mTvHealthEducationType = null;
    target.mRecyclerView = null;

    // Listeners are removed after the target fields are nulled. The order is harmless because the
    // closures hold target directly, not through this.target.
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298782.setOnClickListener(null);
    view2131298782 = null;

    this.target = null;
  }
}
