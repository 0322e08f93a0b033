package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of TeamDrTypeListActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class TeamDrTypeListActivity_ViewBinding<T extends TeamDrTypeListActivity> implements Unbinder {
  protected T target;

  private View view2131298467;

  @UiThread
  public TeamDrTypeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mDrRv = Utils.findRequiredViewAsType(source, R.id.recycler_view_dr, "field 'mDrRv'", SuperRecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131298467 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDrRv = null;
    target.mRadioGroup = null;

    view2131298467.setOnClickListener(null);
    view2131298467 = null;

    this.target = null;
  }
}
