/*
 * Binds super_recycler_view from the inflated source view into ConsultPublicFragment.mRvSuper and
 * throws if that view is absent. unbind nulls the field and the target reference, and calling
 * unbind a second time throws IllegalStateException.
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
 * Consult public Fragment_ ViewBinding
 */

public class ConsultPublicFragment_ViewBinding<T extends ConsultPublicFragment> implements
        Unbinder {
    protected T target;

    @UiThread
    public ConsultPublicFragment_ViewBinding(T target, View source) {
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
