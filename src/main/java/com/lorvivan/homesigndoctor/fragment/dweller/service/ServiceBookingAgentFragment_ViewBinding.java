/*
 * Connects ServiceBookingAgentFragment to its layout. The constructor finds the required
 * recycler_view view in source and assigns it to the fragment's mRvSuper. unbind nulls that field
 * and the stored target, and a second unbind throws IllegalStateException because the target is
 * already gone.
 */
package com.lorvivan.homesigndoctor.fragment.dweller.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class ServiceBookingAgentFragment_ViewBinding<T extends ServiceBookingAgentFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ServiceBookingAgentFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvSuper = null;

        this.target = null;
    }
}
