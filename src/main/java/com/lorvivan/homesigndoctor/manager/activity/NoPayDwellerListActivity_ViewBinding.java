/*
 * ButterKnife binding for NoPayDwellerListActivity: the constructor lets the base binding bind its
 * views first, then looks up the count label and recycler view by id, failing if either is
 * missing. unbind lets the base release its views and then nulls these two fields.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class NoPayDwellerListActivity_ViewBinding<T extends NoPayDwellerListActivity> extends WorkloadBaseActivity_ViewBinding<T> {

    @UiThread
    public NoPayDwellerListActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), so this class can still null its own fields
        // after the base has released its part.
        T target = this.target;

        super.unbind();

        target.mTvCount = null;
        target.mRvSuper = null;
    }
}
