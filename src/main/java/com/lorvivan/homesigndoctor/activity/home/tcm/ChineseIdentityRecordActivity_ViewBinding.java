/*
 * Binds the mSmbButton field of ChineseIdentityRecordActivity to the view with id smb_button,
 * which must exist in the source view. unbind clears that field and the target; calling it a
 * second time throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;

public class ChineseIdentityRecordActivity_ViewBinding<T extends ChineseIdentityRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChineseIdentityRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mSmbButton = Utils.findRequiredViewAsType(source, R.id.smb_button, "field 'mSmbButton'", SwitchMultiButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSmbButton = null;

    this.target = null;
  }
}
