/*
 * Connects TcmResultGuideShowFragment to its layout. The constructor looks up fourteen views in
 * the given root by id and stores each in its matching field, and unbind sets all of them back to
 * null. Because unbind also clears target, a second call throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.fragment.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class TcmResultGuideShowFragment_ViewBinding<T extends TcmResultGuideShowFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads its null state to detect a repeated
     * call.
     */
    protected T target;

    @UiThread
    public TcmResultGuideShowFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup checks that the view exists and has the expected type, so a layout missing
        // one of these ids, or declaring it as another view class, fails at binding time with the
        // quoted field name in the message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The fragment reads only whether mLlParent is null, as its check in fillData that the
        // views are still bound.
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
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
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Once these fields are null, fillData's mLlParent check skips all work on views that no
        // longer exist.
        target.mTvTitle = null;
        target.mLlParent = null;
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

        this.target = null;
    }
}
