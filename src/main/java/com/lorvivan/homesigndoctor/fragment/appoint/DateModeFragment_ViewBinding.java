package com.lorvivan.homesigndoctor.fragment.appoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.HorizontalListView;

/**
 * Binds the views of DateModeFragment's layout into its fields. A missing or wrongly typed view
 * throws when the binding is built; unbind clears everything and may run only once.
 */
public class DateModeFragment_ViewBinding<T extends DateModeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DateModeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.head_lv = Utils.findRequiredViewAsType(source, R.id.head_lv, "field 'head_lv'", HorizontalListView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_lv = null;
    target.lv = null;
    target.tv_hint = null;

    this.target = null;
  }
}
