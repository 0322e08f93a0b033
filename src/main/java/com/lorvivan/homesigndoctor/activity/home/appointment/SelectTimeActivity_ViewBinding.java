/*
 * Butter Knife view binding for SelectTimeActivity. It looks up the header image, the four header
 * texts, the slot list and the half-day bar by id, and stores them in the activity's matching
 * fields. unbind reverses this.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.NewListView;
import com.lorvivan.homesigndoctor.widget.SelectTimeBar;

public class SelectTimeActivity_ViewBinding<T extends SelectTimeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectTimeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks that id or holds a
    // view of a different type.
    target.head = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.depart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'depart'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'duty'", TextView.class);
    target.hosp = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'hosp'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NewListView.class);
    target.timeBar = Utils.findRequiredViewAsType(source, R.id.time_bar, "field 'timeBar'", SelectTimeBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target becomes null only at the end of a successful unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the view fields stops the activity from holding views once it is unbound.
    target.head = null;
    target.name = null;
    target.depart = null;
    target.duty = null;
    target.hosp = null;
    target.lv = null;
    target.timeBar = null;

    this.target = null;
  }
}
