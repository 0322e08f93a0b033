/*
 * Butter Knife view binding for SelecteDateActivity2. It finds the date bar, the header image and
 * four header texts by id and assigns them to the activity's fields. unbind nulls all six and the
 * target.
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
 * 预约日期选择页面
 */

public class SelecteDateActivity2_ViewBinding<T extends SelecteDateActivity2> implements Unbinder {
  protected T target;

  @UiThread
  public SelecteDateActivity2_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws with the field name if the layout lacks the id or the view type
    // does not match TimeBar, ImageView or TextView.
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
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeBar = null;
    target.head = null;
    target.name = null;
    target.duty = null;
    target.hosp = null;
    target.depart = null;

    // Set last, so the null check above marks this binding as spent.
    this.target = null;
  }
}
