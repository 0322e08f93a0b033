package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of DwellerSignAgreementActivity's layout into its fields. A missing or wrongly
 * typed view throws when the binding is built; unbind clears everything and may run only once.
 */
public class DwellerSignAgreementActivity_ViewBinding<T extends DwellerSignAgreementActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DwellerSignAgreementActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvContent = null;

    this.target = null;
  }
}
