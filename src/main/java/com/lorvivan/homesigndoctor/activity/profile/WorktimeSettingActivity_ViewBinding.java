/*
 * Binds WorktimeSettingActivity's tip container, recycler view and six time labels, and gives
 * eight views click listeners that all call the activity's onClick. The six labels are both fields
 * and click sources, each found once and then cast. The close icon and the title bar's right-hand
 * view only receive clicks. Because one onClick handles every view, it must dispatch on the View
 * passed in. unbind clears all eight fields and all eight listeners.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of WorktimeSettingActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class WorktimeSettingActivity_ViewBinding<T extends WorktimeSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Six of these eight fields hold the same views as the activity's time-label fields. Keeping
   * separate references lets unbind remove listeners after those activity fields are nulled.
   */
  private View view2131299070;

  private View view2131299071;

  private View view2131299072;

  private View view2131299073;

  private View view2131299074;

  private View view2131299075;

  private View view2131299076;

  private View view2131298467;

  @UiThread
  public WorktimeSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain fields are bound first. A lookup that fails later leaves these fields set on the
    // activity with no listener yet attached.
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Each time label is found, cast to TextView and given the listener in one step, so the
    // activity's field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.tv_time_11, "field 'mTvTime11' and method 'onClick'");
    target.mTvTime11 = Utils.castView(view, R.id.tv_time_11, "field 'mTvTime11'", TextView.class);
    view2131299070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_12, "field 'mTvTime12' and method 'onClick'");
    target.mTvTime12 = Utils.castView(view, R.id.tv_time_12, "field 'mTvTime12'", TextView.class);
    view2131299071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_21, "field 'mTvTime21' and method 'onClick'");
    target.mTvTime21 = Utils.castView(view, R.id.tv_time_21, "field 'mTvTime21'", TextView.class);
    view2131299072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_22, "field 'mTvTime22' and method 'onClick'");
    target.mTvTime22 = Utils.castView(view, R.id.tv_time_22, "field 'mTvTime22'", TextView.class);
    view2131299073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_31, "field 'mTvTime31' and method 'onClick'");
    target.mTvTime31 = Utils.castView(view, R.id.tv_time_31, "field 'mTvTime31'", TextView.class);
    view2131299074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_32, "field 'mTvTime32' and method 'onClick'");
    target.mTvTime32 = Utils.castView(view, R.id.tv_time_32, "field 'mTvTime32'", TextView.class);
    view2131299075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon has no activity field; only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.iv_iv_close, "method 'onClick'");
    view2131299076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right-hand title bar view is bound last. If it is absent, the constructor throws after
    // all seven other listeners are already in place.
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

    // The eight activity fields are nulled first, matching the eight assignments in the
    // constructor.
    target.mLlTip = null;
    target.mRecyclerView = null;
    target.mTvTime11 = null;
    target.mTvTime12 = null;
    target.mTvTime21 = null;
    target.mTvTime22 = null;
    target.mTvTime31 = null;
    target.mTvTime32 = null;

    // Next, each of the eight stored views loses its listener, including the two that never had an
    // activity field.
    view2131299070.setOnClickListener(null);
    view2131299070 = null;
    view2131299071.setOnClickListener(null);
    view2131299071 = null;
    view2131299072.setOnClickListener(null);
    view2131299072 = null;
    view2131299073.setOnClickListener(null);
    view2131299073 = null;
    view2131299074.setOnClickListener(null);
    view2131299074 = null;
    view2131299075.setOnClickListener(null);
    view2131299075 = null;
    view2131299076.setOnClickListener(null);
    view2131299076 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
