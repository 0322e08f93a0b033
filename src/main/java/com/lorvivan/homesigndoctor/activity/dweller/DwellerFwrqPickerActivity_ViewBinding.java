package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of DwellerFwrqPickerActivity's layout into its fields and routes their clicks to
 * target.onSubmit. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class DwellerFwrqPickerActivity_ViewBinding<T extends DwellerFwrqPickerActivity> implements Unbinder {
  protected T target;

  private View view2131298674;

  @UiThread
  public DwellerFwrqPickerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmit'");
    view2131298674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlowLayout = null;

    view2131298674.setOnClickListener(null);
    view2131298674 = null;

    this.target = null;
  }
}
