/*
 * Binds SelectHospitalActivity's list, text view, side bar, filter box and title bar. It sets no
 * listeners, so there are no private view fields, and unbind just nulls the five activity fields
 * and the target.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.ortlistview.ClearEditText;
import com.lorvivan.homesigndoctor.widget.ortlistview.SideBar;
import com.lorvivan.homesigndoctor.widget.xlistview.XListView;

/**
 * Binds the views of SelectHospitalActivity's layout into its fields. A missing or wrongly typed
 * view throws when the binding is built; unbind clears everything and may run only once.
 */
public class SelectHospitalActivity_ViewBinding<T extends SelectHospitalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectHospitalActivity_ViewBinding(T target, View source) {
    this.target = target;

    // lv must be this app's XListView. Each lookup throws IllegalStateException naming the field
    // if the id is missing or the class differs.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", XListView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.filter_edit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filter_edit'", ClearEditText.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", Titlebar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and calling it again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.tv = null;
    target.sidrbar = null;
    target.filter_edit = null;
    target.title_bar = null;

    this.target = null;
  }
}
