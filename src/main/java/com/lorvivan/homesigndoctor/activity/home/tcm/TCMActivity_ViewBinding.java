/*
 * ButterKnife binder that finds the recycler view and the title-bar checked text view in the given
 * layout and stores them in TCMActivity's fields. A missing id or wrong view type throws.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class TCMActivity_ViewBinding<T extends TCMActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TCMActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycle_view_super, "field 'mRvSuper'", SuperRecyclerView.class);
        target.mRight = Utils.findRequiredViewAsType(source, R.id.ctv_titlebar_right, "field 'mRight'", AppCompatCheckedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvSuper = null;
        target.mRight = null;

        this.target = null;
    }
}
