/*
 * ButterKnife binder that finds the search field and the recycler view in the given layout and
 * stores them in the activity's fields. findRequiredViewAsType throws if either id is missing or
 * has another type. unbind clears both fields and the target reference.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.ortlistview.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class ChineseIdentitySearchActivity_ViewBinding<T extends ChineseIdentitySearchActivity>
        implements Unbinder {
    protected T target;

    @UiThread
    public ChineseIdentitySearchActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding is allowed once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.filterEdit = null;
        target.mRvSuper = null;

        this.target = null;
    }
}
