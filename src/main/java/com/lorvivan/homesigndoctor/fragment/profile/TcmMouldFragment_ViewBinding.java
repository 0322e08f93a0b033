/*
 * Connects a TcmMouldFragment to its layout. The constructor looks up fifteen views in the source
 * view, assigns them to the fragment's fields and routes clicks on the modify view to the
 * fragment's onClick. unbind reverses this by nulling every field and detaching the listener,
 * which is what makes the fragment's mLlParent and mTvModify null checks meaningful after
 * teardown. A second unbind throws.
 */
package com.lorvivan.homesigndoctor.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class TcmMouldFragment_ViewBinding<T extends TcmMouldFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the modify view separately from target.mTvModify, so unbind can still remove the
   * listener after nulling the fragment's field.
   */
  private View view2131298594;

  @UiThread
  public TcmMouldFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvEmotionTitle = Utils.findRequiredViewAsType(source, R.id.tv_emotion_title, "field 'mTvEmotionTitle'", TextView.class);
    target.mTvEmotionContent = Utils.findRequiredViewAsType(source, R.id.tv_emotion_content, "field 'mTvEmotionContent'", TextView.class);
    target.mTvEatTitle = Utils.findRequiredViewAsType(source, R.id.tv_eat_title, "field 'mTvEatTitle'", TextView.class);
    target.mTvEatContent = Utils.findRequiredViewAsType(source, R.id.tv_eat_content, "field 'mTvEatContent'", TextView.class);
    target.mTvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'mTvLiveTitle'", TextView.class);
    target.mTvLiveContent = Utils.findRequiredViewAsType(source, R.id.tv_live_content, "field 'mTvLiveContent'", TextView.class);
    target.mTvExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_exercise_title, "field 'mTvExerciseTitle'", TextView.class);
    target.mTvExerciseContent = Utils.findRequiredViewAsType(source, R.id.tv_exercise_content, "field 'mTvExerciseContent'", TextView.class);
    target.mTvAcupointTitle = Utils.findRequiredViewAsType(source, R.id.tv_acupoint_title, "field 'mTvAcupointTitle'", TextView.class);
    target.mTvAcupointContent = Utils.findRequiredViewAsType(source, R.id.tv_acupoint_content, "field 'mTvAcupointContent'", TextView.class);
    target.mTvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'mTvOtherTitle'", TextView.class);
    target.mTvOtherContent = Utils.findRequiredViewAsType(source, R.id.tv_other_content, "field 'mTvOtherContent'", TextView.class);
    // The view is found once and used both for the field and for the click listener; the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onClick'");
    target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    view2131298594 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the click to
    // target.onClick, which checks the view id and the edit flag.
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
    // A cleared target means unbind has already run, so a second call is an error rather than a
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlParent = null;
    target.mTvTitle = null;
    target.mTvEmotionTitle = null;
    target.mTvEmotionContent = null;
    target.mTvEatTitle = null;
    target.mTvEatContent = null;
    target.mTvLiveTitle = null;
    target.mTvLiveContent = null;
    target.mTvExerciseTitle = null;
    target.mTvExerciseContent = null;
    target.mTvAcupointTitle = null;
    target.mTvAcupointContent = null;
    target.mTvOtherTitle = null;
    target.mTvOtherContent = null;
    target.mTvModify = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment reachable.
    view2131298594.setOnClickListener(null);
    view2131298594 = null;

    this.target = null;
  }
}
