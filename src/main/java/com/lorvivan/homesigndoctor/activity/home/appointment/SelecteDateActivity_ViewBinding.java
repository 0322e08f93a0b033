/*
 * Butter Knife view binding for SelecteDateActivity, filling the same six fields from the same
 * layout ids as the binding for SelecteDateActivity2. The constructor assigns the views and unbind
 * clears them again.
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
import com.lorvivan.homesigndoctor.widget.TimeBar;

/**
 *预约挂号
 */


public class SelecteDateActivity_ViewBinding<T extends SelecteDateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelecteDateActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or wrong view type makes this lookup throw with the quoted field name.
    target.timeBar = Utils.findRequiredViewAsType(source, R.id.time_bar, "field 'timeBar'", TimeBar.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'duty'", TextView.class);
    target.hosp = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'hosp'", TextView.class);
    target.depart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'depart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, since the previous call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The views are released field by field before the target reference itself is dropped.
    target.timeBar = null;
    target.head = null;
    target.name = null;
    target.duty = null;
    target.hosp = null;
    target.depart = null;

    this.target = null;
  }
}
