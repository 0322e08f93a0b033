/*
 * Assigns ChangeTelActivity's view fields from the given source layout and routes clicks on both
 * buttons to the activity's onClick. The constructor looks up each view by id and throws if one is
 * missing or has another type. It keeps both button views so that unbind can detach their
 * listeners. unbind clears every reference it set and may run only once.
 */
package com.lorvivan.homesigndoctor.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.edittext.ClearEditText;

public class ChangeTelActivity_ViewBinding<T extends ChangeTelActivity> implements Unbinder {
  protected T target;

  private View mBtnValidateView;

  private View mBtnResetPwdView;

  @UiThread
  public ChangeTelActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEdtTel = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'mEdtTel'", ClearEditText.class);
    target.mEdtValidate = Utils.findRequiredViewAsType(source, R.id.edt_validate, "field 'mEdtValidate'", ClearEditText.class);
    // One lookup serves both the field and the click listener, and the view is kept in
    // mBtnValidateView for unbind.
    View view = Utils.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'onClick'");
    target.mBtnValidate = Utils.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
    mBtnValidateView = view;
    // DebouncingOnClickListener drops a click that follows too closely on a previous one, so a
    // rapid double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_tel, "field 'mBtnResetPwd' and method 'onClick'");
    target.mBtnResetPwd = Utils.castView(view, R.id.btn_change_tel, "field 'mBtnResetPwd'", Button.class);
    mBtnResetPwdView = view;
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
    // A second call fails here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtTel = null;
    target.mEdtValidate = null;
    target.mBtnValidate = null;
    target.mBtnResetPwd = null;

    // Detaching the listeners stops the anonymous classes, which hold target, from keeping the
    // activity reachable through its views.
    mBtnValidateView.setOnClickListener(null);
    mBtnValidateView = null;
    mBtnResetPwdView.setOnClickListener(null);
    mBtnResetPwdView = null;

    this.target = null;
  }
}
