/*
 * Binds the consultation-entry form. The doctor picker frame, the type and doctor labels, the
 * content editor and the recycler view become fields on the target. The doctor frame and the
 * title-bar right button send their clicks to target.onClick. Only those two clickable views are
 * kept in private fields, because unbind needs them to remove the listeners it set.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of HealthConsultAddActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class HealthConsultAddActivity_ViewBinding<T extends HealthConsultAddActivity> implements Unbinder {
  protected T target;

  private View view2131298778;

  private View view2131298467;

  @UiThread
  public HealthConsultAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // same untyped view also needs a listener attached.
    view = Utils.findRequiredView(source, R.id.fl_consult_doctor, "field 'mFlConsultDoctor' and method 'onClick'");
    target.mFlConsultDoctor = Utils.castView(view, R.id.fl_consult_doctor, "field 'mFlConsultDoctor'", FrameLayout.class);
    view2131298778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four are display or input views only; no listener is attached, so unbind just nulls
    // them.
    target.mTvConsultType = Utils.findRequiredViewAsType(source, R.id.tv_consult_type, "field 'mTvConsultType'", TextView.class);
    target.mTvConsultDoctor = Utils.findRequiredViewAsType(source, R.id.tv_consult_doctor, "field 'mTvConsultDoctor'", TextView.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Only a listener is bound here. The target has no field for the title-bar right button, so
    // view2131298467 is its sole reference.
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
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlConsultDoctor = null;
    target.mTvConsultType = null;
    target.mTvConsultDoctor = null;
    target.mEdtContent = null;
    target.mRecyclerView = null;

    view2131298778.setOnClickListener(null);
    view2131298778 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;

    this.target = null;
  }
}
