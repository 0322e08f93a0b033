package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of AppointmentRecordActivity's layout into its fields. A missing or wrongly
 * typed view throws when the binding is built; unbind clears everything and may run only once.
 */
public class AppointmentRecordActivity_ViewBinding<T extends AppointmentRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AppointmentRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.kongbaiye = Utils.findRequiredViewAsType(source, R.id.kongbaiye, "field 'kongbaiye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.kongbaiye = null;

    this.target = null;
  }
}
