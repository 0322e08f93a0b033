/*
 * Binds the fragment's recycler view. The constructor finds super_recycler_view in the inflated
 * source and stores it in the target's field, failing if the view is missing or of another type.
 * unbind clears that field and the target, so a second unbind throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

/**
 * Consult home doctor Fragment_ ViewBinding
 */

public class ConsultHomeDoctorFragment_ViewBinding<T extends ConsultHomeDoctorFragment> implements
        Unbinder {
    protected T target;

    @UiThread
    public ConsultHomeDoctorFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRvSuper = null;

        this.target = null;
    }
}
