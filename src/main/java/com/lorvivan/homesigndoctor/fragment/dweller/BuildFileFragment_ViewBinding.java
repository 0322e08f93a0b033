/*
 * Looks up the recycler view by id in the inflated layout and assigns it to the fragment's
 * mRvSuper; unbind nulls that field and the target.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class BuildFileFragment_ViewBinding<T extends BuildFileFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BuildFileFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a SuperRecyclerView, and names the quoted
        // field in the message.
        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view_build_info, "field 'mRvSuper'", SuperRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears the target reference at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRvSuper = null;

        this.target = null;
    }
}
