/*
 * Fills the five check box fields of a BillboardIndicatorView from a source view and clears them
 * again. The constructor looks each one up by id, and unbind nulls the fields and drops the
 * target.
 */
package com.lorvivan.homesigndoctor.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class BillboardIndicatorView_ViewBinding<T extends BillboardIndicatorView> implements Unbinder {
    protected T target;

    @UiThread
    public BillboardIndicatorView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup requires the id to be present in source and the view to be an
        // AppCompatCheckBox.
        target.mCbTotal = Utils.findRequiredViewAsType(source, R.id.cb_total, "field 'mCbTotal'", AppCompatCheckBox.class);
        target.mCbWorkPlan = Utils.findRequiredViewAsType(source, R.id.cb_work_plan, "field 'mCbWorkPlan'", AppCompatCheckBox.class);
        target.mCbFollowup = Utils.findRequiredViewAsType(source, R.id.cb_followup, "field 'mCbFollowup'", AppCompatCheckBox.class);
        target.mCbIndicator = Utils.findRequiredViewAsType(source, R.id.cb_indicator, "field 'mCbIndicator'", AppCompatCheckBox.class);
        target.mCbRefusal = Utils.findRequiredViewAsType(source, R.id.cb_refusal, "field 'mCbRefusal'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCbTotal = null;
        target.mCbWorkPlan = null;
        target.mCbFollowup = null;
        target.mCbIndicator = null;
        target.mCbRefusal = null;

        this.target = null;
    }
}
