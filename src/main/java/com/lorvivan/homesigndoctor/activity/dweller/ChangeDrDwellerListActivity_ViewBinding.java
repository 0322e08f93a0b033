package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

/**
 * Looks up the view with id super_recycler_view as a SuperRecyclerView, stores it in the
 * activity's mRvSuper field, and sets that field back to null on unbind.
 */
public class ChangeDrDwellerListActivity_ViewBinding<T extends ChangeDrDwellerListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ChangeDrDwellerListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRvSuper = null;

        this.target = null;
    }
}
