package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.DecoratorViewPager;

/**
 * Binds the views of AppointmentDoctorListActivity's layout into its fields. A missing or wrongly
 * typed view throws when the binding is built; unbind clears everything and may run only once.
 */
public class AppointmentDoctorListActivity_ViewBinding<T extends AppointmentDoctorListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AppointmentDoctorListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", DecoratorViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Titlebar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.table_layout = null;
    target.view_pager = null;
    target.titleBar = null;

    this.target = null;
  }
}
