/*
 * Butter Knife binding for FollowUpServiceHbpDiabetesActivity. The constructor finds the recycler
 * view and the title bar in source by id and assigns them to the target's fields, failing with the
 * field name if a view is missing or of the wrong type. unbind sets those fields and the target
 * reference to null.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class FollowUpServiceHbpDiabetesActivity_ViewBinding<T extends FollowUpServiceHbpDiabetesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FollowUpServiceHbpDiabetesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.mTitleBar = null;

    // Clearing target here is what makes a second call to unbind throw at the check above.
    this.target = null;
  }
}
