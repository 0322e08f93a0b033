/*
 * Finds the list and the search box by id in the inflated layout and assigns them to the
 * fragment's mRvSuper and mEtSearch. No click listeners are bound, so unbind only nulls the two
 * fields and the target.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class DwellerHigherFragment_ViewBinding<T extends DwellerHigherFragment> implements Unbinder {
    protected T target;

    @UiThread
    public DwellerHigherFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has a different type, and names the
        // field in the message.
        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRvSuper = null;
        target.mEtSearch = null;

        this.target = null;
    }
}
