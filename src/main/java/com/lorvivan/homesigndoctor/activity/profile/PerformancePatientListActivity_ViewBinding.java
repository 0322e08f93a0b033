/*
 * Finds the three views of PerformancePatientListActivity in the given root view and assigns them
 * to its fields; unbind sets them back to null.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

import de.halfbit.pinnedsection.PinnedSectionListView;

public class PerformancePatientListActivity_ViewBinding<T extends PerformancePatientListActivity>
        implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public PerformancePatientListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.mPinnedLv = Utils.findRequiredViewAsType(source, R.id.pinned_list, "field 'mPinnedLv'", PinnedSectionListView.class);
        target.emptyIv = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'emptyIv'", ImageView.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'emptyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPinnedLv = null;
        target.emptyIv = null;
        target.emptyTv = null;

        this.target = null;
    }
}
