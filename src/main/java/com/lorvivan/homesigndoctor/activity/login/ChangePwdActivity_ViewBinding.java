/*
 * Connects ChangePwdActivity's three password fields and its submit button to the layout. Each is
 * looked up by id, and the lookup fails with the quoted name if a view is missing or is not a
 * ClearEditText. The button's debounced listener forwards to onClick. unbind nulls the fields,
 * detaches that listener, and throws if run twice.
 */
package com.lorvivan.homesigndoctor.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.edittext.ClearEditText;

public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the submit button's listener.
   */
  private View view2131296374;

  @UiThread
  public ChangePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'mEdtNewPwd'", ClearEditText.class);
    target.mEdtNewPwd2 = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd2, "field 'mEdtNewPwd2'", ClearEditText.class);
    target.mEdtOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'mEdtOldPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change_pwd, "method 'onClick'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtNewPwd = null;
    target.mEdtNewPwd2 = null;
    target.mEdtOldPwd = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
