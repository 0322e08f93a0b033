/*
 * Binds TcmGuideEditFragment's five ClearEditText fields and the ll_parent LinearLayout by view id
 * inside the given root, and unbind sets all six fields and the target back to null.
 * TcmGuideEditFragment treats a null mLlParent as having no view, so after unbinding, fillData and
 * distillData skip the widgets.
 */
package com.lorvivan.homesigndoctor.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.edittext.ClearEditText;

public class TcmGuideEditFragment_ViewBinding<T extends TcmGuideEditFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TcmGuideEditFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view found has another type.
    target.mEditEmotionContent = Utils.findRequiredViewAsType(source, R.id.edit_emotion_content, "field 'mEditEmotionContent'", ClearEditText.class);
    target.mEditEatContent = Utils.findRequiredViewAsType(source, R.id.edit_eat_content, "field 'mEditEatContent'", ClearEditText.class);
    target.mEditLiveContent = Utils.findRequiredViewAsType(source, R.id.edit_live_content, "field 'mEditLiveContent'", ClearEditText.class);
    target.mEditExerciseContent = Utils.findRequiredViewAsType(source, R.id.edit_exercise_content, "field 'mEditExerciseContent'", ClearEditText.class);
    target.mEditAcupointContent = Utils.findRequiredViewAsType(source, R.id.edit_acupoint_content, "field 'mEditAcupointContent'", ClearEditText.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEditEmotionContent = null;
    target.mEditEatContent = null;
    target.mEditLiveContent = null;
    target.mEditExerciseContent = null;
    target.mEditAcupointContent = null;
    target.mLlParent = null;

    this.target = null;
  }
}
