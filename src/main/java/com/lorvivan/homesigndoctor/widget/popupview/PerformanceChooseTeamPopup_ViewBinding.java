/*
 * Assigns PerformanceChooseTeamPopup's mFlowLayout from the R.id.id_flowlayout view inside the
 * source view, and sets it to null on unbind. The lookup throws when the view is absent or is not
 * a TagFlowLayout, with the field name in the message. unbind clears target afterwards, so calling
 * it a second time throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.widget.popupview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PerformanceChooseTeamPopup_ViewBinding<T extends PerformanceChooseTeamPopup> implements Unbinder {
  protected T target;

  @UiThread
  public PerformanceChooseTeamPopup_ViewBinding(T target, View source) {
    this.target = target;

    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlowLayout = null;

    this.target = null;
  }
}
