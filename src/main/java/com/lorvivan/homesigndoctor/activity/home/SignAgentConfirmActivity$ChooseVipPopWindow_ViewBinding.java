/*
 * Binds the VIP pop-up's three text views to its fields by resource id, and clears them again on
 * unbind. The constructor keeps the target so that unbind can null those fields later.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class SignAgentConfirmActivity$ChooseVipPopWindow_ViewBinding<T extends SignAgentConfirmActivity.ChooseVipPopWindow> implements Unbinder {
    protected T target;

    @UiThread
    public SignAgentConfirmActivity$ChooseVipPopWindow_ViewBinding(T target, View source) {
        this.target = target;

        target.systemTv = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'systemTv'", TextView.class);
        target.albumTv = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'albumTv'", TextView.class);
        target.cancleTv = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'cancleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Clearing works only once: target is set to null at the end, so a second unbind call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.systemTv = null;
        target.albumTv = null;
        target.cancleTv = null;

        this.target = null;
    }
}
