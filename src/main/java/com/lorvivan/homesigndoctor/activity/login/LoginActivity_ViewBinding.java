/*
 * Binds the login screen's two icons, login-type label, short button, username and password
 * fields, login button and version label into the activity's fields, and sends clicks on four
 * views to one onClick. Three of the clickable views are also fields, so each is looked up once,
 * cast, stored and given a listener; the tv_forgetpwd view is only clickable. unbind nulls the
 * eight fields, then detaches the four listeners, then clears target.
 */
package com.lorvivan.homesigndoctor.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.edittext.ClearEditText;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of LoginActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the four held views exists so unbind can remove its listener; none is looked up again.
   */
  private View view2131298810;

  private View view2131298815;

  private View view2131298816;

  private View view2131298814;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.accountIv = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'accountIv'", ImageView.class);
    target.typeTelIv = Utils.findRequiredViewAsType(source, R.id.iv_type_tel, "field 'typeTelIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'typeTv' and method 'onClick'");
    // typeTv must be a TextView; the cast throws otherwise, before its listener is set.
    target.typeTv = Utils.castView(view, R.id.tv_login_type, "field 'typeTv'", TextView.class);
    view2131298810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_short, "field 'shortBtn' and method 'onClick'");
    target.shortBtn = Utils.castView(view, R.id.btn_short, "field 'shortBtn'", Button.class);
    view2131298815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUsernameEt = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUsernameEt'", ClearEditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEt'", ClearEditText.class);
    // The login button is bound like the other combined ones: one lookup, a cast to Button, then
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginBtn' and method 'onClick'");
    target.mLoginBtn = Utils.castView(view, R.id.btn_login, "field 'mLoginBtn'", Button.class);
    view2131298816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // tv_forgetpwd has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "method 'onClick'");
    view2131298814 = view;
    // All four listeners call the same onClick, so it must branch on the clicked view's id to tell
    // the four views apart.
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
    // Nothing is cleared before this check, so a repeated unbind throws without touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accountIv = null;
    target.typeTelIv = null;
    target.typeTv = null;
    target.shortBtn = null;
    target.mUsernameEt = null;
    target.mPasswordEt = null;
    target.mLoginBtn = null;
    target.mTvVersion = null;

    view2131298810.setOnClickListener(null);
    view2131298810 = null;
    view2131298815.setOnClickListener(null);
    view2131298815 = null;
    view2131298816.setOnClickListener(null);
    view2131298816 = null;
    view2131298814.setOnClickListener(null);
    view2131298814 = null;

    this.target = null;
  }
}
