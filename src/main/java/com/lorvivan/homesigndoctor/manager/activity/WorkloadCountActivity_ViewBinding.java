/*
 * Binds WorkloadCountActivity's recycler view on top of the parent binding for the title and date
 * views, and clears that view again on unbind.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class WorkloadCountActivity_ViewBinding<T extends WorkloadCountActivity> extends WorkloadBaseActivity_ViewBinding<T> {


    @UiThread
    public WorkloadCountActivity_ViewBinding(T target, View source) {
        // The parent binding runs first so the inherited fields are bound before this class's own.
        super(target, source);

        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        // Drops the recycler view reference after the parent has released its views.
        target.mRvSuper = null;
    }
}
