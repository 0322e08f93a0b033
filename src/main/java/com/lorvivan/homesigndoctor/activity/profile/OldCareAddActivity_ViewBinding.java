/*
 * Connects OldCareAddActivity to its layout. The constructor sets nine fields on the activity and
 * attaches listeners to six views, all of which call the single target.onClick. btn_submit and
 * rlyt_color are both fields and click sources. rlyt_frequency, rlyt_manage, rlyt_cycle and
 * rlyt_time are click sources only. unbind nulls the nine fields, then detaches the six listeners
 * through this binding's own references.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of OldCareAddActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class OldCareAddActivity_ViewBinding<T extends OldCareAddActivity> implements Unbinder {
  /**
   * Null marks a cleared binding; unbind checks it first and resets it last.
   */
  protected T target;

  /**
   * This and the next five fields keep each listener view for unbind. Four of them are reachable
   * only from here.
   */
  private View view2131298653;

  private View view2131298851;

  private View view2131298854;

  private View view2131298856;

  private View view2131298858;

  private View view2131298860;

  @UiThread
  public OldCareAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped and then cast, so one reference serves the field and the
    // listener. The description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131298653 = view;
    // All six listeners call the same onClick, so the activity must branch on the clicked view.
    // Debouncing drops further clicks on any debounced view until its re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.colorTv = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'colorTv'", TextView.class);
    target.cycleTv = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'cycleTv'", TextView.class);
    // Field names are spelled as the activity declares them; tv_manage is stored in mangeTv.
    target.mangeTv = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'mangeTv'", TextView.class);
    target.frequencyTv = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'frequencyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_color, "field 'colorRlyt' and method 'onClick'");
    target.colorRlyt = Utils.castView(view, R.id.rlyt_color, "field 'colorRlyt'", RelativeLayout.class);
    view2131298851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.colorIv = Utils.findRequiredViewAsType(source, R.id.iv_arrowc, "field 'colorIv'", ImageView.class);
    // titleTv is read from ctv_titlebar_title and must be a TextView or a subclass.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.ctv_titlebar_title, "field 'titleTv'", TextView.class);
    // The remaining four rows get listeners but no fields on the activity.
    view = Utils.findRequiredView(source, R.id.rlyt_frequency, "method 'onClick'");
    view2131298854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_manage, "method 'onClick'");
    view2131298856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_cycle, "method 'onClick'");
    view2131298858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_time, "method 'onClick'");
    view2131298860 = view;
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

    target.mBtnSubmit = null;
    target.colorTv = null;
    target.cycleTv = null;
    target.mangeTv = null;
    target.frequencyTv = null;
    target.timeTv = null;
    target.colorRlyt = null;
    target.colorIv = null;
    target.titleTv = null;

    // Each listener captures target; detaching all six stops the views from keeping the activity
    // alive or calling onClick after unbind.
    view2131298653.setOnClickListener(null);
    view2131298653 = null;
    view2131298851.setOnClickListener(null);
    view2131298851 = null;
    view2131298854.setOnClickListener(null);
    view2131298854 = null;
    view2131298856.setOnClickListener(null);
    view2131298856 = null;
    view2131298858.setOnClickListener(null);
    view2131298858 = null;
    view2131298860.setOnClickListener(null);
    view2131298860 = null;

    this.target = null;
  }
}
