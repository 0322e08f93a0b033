/*
 * Binds the three text views of the VIP choice popup to the fields of a ChooseVipPopWindow, and
 * later clears them. The constructor looks up each view by id in the given source view and fails
 * if one is missing or has another type. unbind sets the fields and the stored target to null.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class SignAgentConfirmJDActivity$ChooseVipPopWindow_ViewBinding<T extends SignAgentConfirmJDActivity.ChooseVipPopWindow> implements Unbinder {
    protected T target;

    @UiThread
    public SignAgentConfirmJDActivity$ChooseVipPopWindow_ViewBinding(T target, View source) {
        this.target = target;

        target.systemTv = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'systemTv'", TextView.class);
        target.albumTv = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'albumTv'", TextView.class);
        target.cancleTv = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'cancleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.systemTv = null;
        target.albumTv = null;
        target.cancleTv = null;

        this.target = null;
    }
}
