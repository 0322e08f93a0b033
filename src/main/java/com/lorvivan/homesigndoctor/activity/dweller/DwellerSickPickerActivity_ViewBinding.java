/*
 * Looks up the flow layout and six checkable pressure and sugar views in the source view and
 * stores them on the activity. It also wires those six views and the submit view to the activity's
 * click methods through debounced listeners. unbind undoes both steps: it first nulls the
 * activity's fields, then uses its own private view fields to detach each listener.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of DwellerSickPickerActivity's layout into its fields and routes their clicks to
 * target.onClick, target.onSubmit. A missing or wrongly typed view throws when the binding is
 * built; unbind clears everything and may run only once.
 */
public class DwellerSickPickerActivity_ViewBinding<T extends DwellerSickPickerActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as its already-cleared
   * marker.
   */
  protected T target;

  /**
   * Each of these seven fields holds one view that received a listener, so unbind can remove it;
   * nothing else reads them.
   */
  private View view2131298721;

  private View view2131298722;

  private View view2131298723;

  private View view2131298724;

  private View view2131298725;

  private View view2131298726;

  private View view2131298674;

  @UiThread
  public DwellerSickPickerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The flow layout only gets a field and no listener, so unbind nulls it but has nothing to
    // detach.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    // Finding and casting are separate steps so the same view can fill the field and also receive
    // the listener; the description string only feeds the exception message.
    view = Utils.findRequiredView(source, R.id.tv_pressure_red, "field 'mTvPressureRed' and method 'onClick'");
    target.mTvPressureRed = Utils.castView(view, R.id.tv_pressure_red, "field 'mTvPressureRed'", CheckedTextView.class);
    view2131298721 = view;
    // The listener captures the constructor's final target parameter, not this.target, so clearing
    // this.target alone would not stop clicks; unbind must also remove the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The other checkable views repeat this pattern and all land in the one target.onClick, where
    // the passed view p0 is the only hint of which was tapped.
    view = Utils.findRequiredView(source, R.id.tv_pressure_yellow, "field 'mTvPressureYellow' and method 'onClick'");
    target.mTvPressureYellow = Utils.castView(view, R.id.tv_pressure_yellow, "field 'mTvPressureYellow'", CheckedTextView.class);
    view2131298722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pressure_green, "field 'mTvPressureGreen' and method 'onClick'");
    target.mTvPressureGreen = Utils.castView(view, R.id.tv_pressure_green, "field 'mTvPressureGreen'", CheckedTextView.class);
    view2131298723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sugar_red, "field 'mTvSugarRed' and method 'onClick'");
    target.mTvSugarRed = Utils.castView(view, R.id.tv_sugar_red, "field 'mTvSugarRed'", CheckedTextView.class);
    view2131298724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sugar_yellow, "field 'mTvSugarYellow' and method 'onClick'");
    target.mTvSugarYellow = Utils.castView(view, R.id.tv_sugar_yellow, "field 'mTvSugarYellow'", CheckedTextView.class);
    view2131298725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sugar_green, "field 'mTvSugarGreen' and method 'onClick'");
    target.mTvSugarGreen = Utils.castView(view, R.id.tv_sugar_green, "field 'mTvSugarGreen'", CheckedTextView.class);
    view2131298726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit has no field on the activity, so this private field is unbind's only handle on it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmit'");
    view2131298674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check must come first, because a second call would otherwise throw a
    // NullPointerException on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlowLayout = null;
    target.mTvPressureRed = null;
    target.mTvPressureYellow = null;
    target.mTvPressureGreen = null;
    target.mTvSugarRed = null;
    target.mTvSugarYellow = null;
    target.mTvSugarGreen = null;

    view2131298721.setOnClickListener(null);
    view2131298721 = null;
    view2131298722.setOnClickListener(null);
    view2131298722 = null;
    view2131298723.setOnClickListener(null);
    view2131298723 = null;
    view2131298724.setOnClickListener(null);
    view2131298724 = null;
    view2131298725.setOnClickListener(null);
    view2131298725 = null;
    view2131298726.setOnClickListener(null);
    view2131298726 = null;
    view2131298674.setOnClickListener(null);
    view2131298674 = null;

    this.target = null;
  }
}
