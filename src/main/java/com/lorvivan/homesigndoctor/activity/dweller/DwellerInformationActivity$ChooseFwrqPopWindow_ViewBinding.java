package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of ChooseFwrqPopWindow's layout into its fields. A missing or wrongly typed view
 * throws when the binding is built; unbind clears everything and may run only once.
 */
public class DwellerInformationActivity$ChooseFwrqPopWindow_ViewBinding<T extends DwellerInformationActivity.ChooseFwrqPopWindow> implements Unbinder {
  protected T target;

  @UiThread
  public DwellerInformationActivity$ChooseFwrqPopWindow_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
