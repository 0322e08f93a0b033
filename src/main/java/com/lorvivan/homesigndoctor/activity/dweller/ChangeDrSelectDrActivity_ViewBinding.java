package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

/**
 * Looks up recycler_view and layout_search into mRvSuper and mEdtSearch, and wires the tv_cancel
 * view to the activity's onClick through a debouncing listener. unbind clears both fields,
 * detaches that listener and drops the target.
 */
public class ChangeDrSelectDrActivity_ViewBinding<T extends ChangeDrSelectDrActivity> implements Unbinder {
    protected T target;
    private View tvCancelView;

    @UiThread
    public ChangeDrSelectDrActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mEdtSearch'", ClearEditText.class);

        View view;
        // findRequiredView throws if the layout has no tv_cancel; the description string is used
        // in that error message.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRvSuper = null;
        target.mEdtSearch = null;

        // Detaching the listener stops the view from holding the anonymous listener and, through
        // it, the target activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;

        this.target = null;
    }
}
