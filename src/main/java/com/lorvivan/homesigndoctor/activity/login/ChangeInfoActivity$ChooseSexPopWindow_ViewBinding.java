/*
 * Connects the sex-choice popup's three text rows to its fields, and later releases them. The rows
 * use the same ids as the head popup: tv_system, tv_album and tv_cancle. Each is found by id in
 * the source view and cast to TextView. unbind clears target before the fields, so a second call
 * throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class ChangeInfoActivity$ChooseSexPopWindow_ViewBinding<T extends ChangeInfoActivity.ChooseSexPopWindow>
    implements Unbinder {
  protected T target;

  @UiThread
  public ChangeInfoActivity$ChooseSexPopWindow_ViewBinding(T target, View source) {
    this.target = target;

    target.systemTv = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'systemTv'", TextView.class);
    target.albumTv = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'albumTv'", TextView.class);
    target.cancleTv = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'cancleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.systemTv = null;
    target.albumTv = null;
    target.cancleTv = null;
  }
}
