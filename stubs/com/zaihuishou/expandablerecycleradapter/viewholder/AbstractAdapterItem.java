/*
 * Stand-in for the ExpandableRecyclerAdapter library's AbstractAdapterItem (not served by any
 * registry): the view logic of one row kind. The adapter inflates getLayoutResId(), then calls
 * onBindViews with the row view and onSetViews once, and onUpdateViews for each item shown.
 */
package com.zaihuishou.expandablerecycleradapter.viewholder;

import android.view.View;

public abstract class AbstractAdapterItem<T> {

    public abstract int getLayoutResId();

    /**
     * Finds the row's views.
     */
    public abstract void onBindViews(View root);

    /**
     * Sets up the row's views once, after onBindViews.
     */
    public abstract void onSetViews();

    /**
     * Shows the item at the given adapter position.
     */
    public abstract void onUpdateViews(T model, int position);
}
