/*
 * Connects ChangeDrSelectDwellerActivity to its search field and list, and sends clicks on the
 * send button and the cancel text to target.onClick, which tells them apart by view id; unbind
 * undoes this once.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of ChangeDrSelectDwellerActivity's layout into its fields and routes their
 * clicks to target.onClick. A missing or wrongly typed view throws when the binding is built;
 * unbind clears everything and may run only once.
 */
public class ChangeDrSelectDwellerActivity_ViewBinding<T extends ChangeDrSelectDwellerActivity> implements Unbinder {
  protected T target;

  private View view2131298604;

  private View view2131298603;

  @UiThread
  public ChangeDrSelectDwellerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The search field is bound from the id layout_search and must be a ClearEditText, or the
    // constructor throws.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mEdtSearch'", ClearEditText.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    // Send and cancel are click sources only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    view2131298604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131298603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call throws here instead of failing on the cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtSearch = null;
    target.mRvSuper = null;

    // Removing the listeners drops the last references from these views back to the target.
    view2131298604.setOnClickListener(null);
    view2131298604 = null;
    view2131298603.setOnClickListener(null);
    view2131298603 = null;

    this.target = null;
  }
}
