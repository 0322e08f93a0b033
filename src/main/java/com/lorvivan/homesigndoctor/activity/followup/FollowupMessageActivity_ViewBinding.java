/*
 * Binds super_recycler_view to FollowupMessageActivity.mRvSuper when constructed and clears that
 * field on unbind. findRequiredViewAsType fails if the view is missing or has another type.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class FollowupMessageActivity_ViewBinding<T extends FollowupMessageActivity> implements Unbinder {
    protected T target;

    @UiThread
    public FollowupMessageActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvSuper = null;

        this.target = null;
    }
}
