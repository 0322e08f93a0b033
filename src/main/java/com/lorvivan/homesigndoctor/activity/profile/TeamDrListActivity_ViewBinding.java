/*
 * Assigns TeamDrListActivity's recycler view field from its layout by id, and clears it again on
 * unbind.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class TeamDrListActivity_ViewBinding<T extends TeamDrListActivity> implements Unbinder {

    protected T target;

    @UiThread
    public TeamDrListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or is not a SuperRecyclerView.
        target.mDrRv = Utils.findRequiredViewAsType(source, R.id.recycler_view_dr, "field 'mDrRv'", SuperRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, since target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mDrRv = null;

        this.target = null;
    }
}
