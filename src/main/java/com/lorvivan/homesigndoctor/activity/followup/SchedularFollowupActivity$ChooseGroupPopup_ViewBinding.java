/*
 * Connects the group chooser popup to its layout. Four checkable group options are each found,
 * cast to CheckedTextView and stored on the popup. Each is also given a listener that calls
 * target.onClick with the clicked view, while the flow layout is only stored. Because one onClick
 * serves all four options, it gets p0 to tell which one fired. Each option's view is also kept in
 * a private field so unbind can remove its listener after clearing the popup's fields; unbind
 * throws if it is called a second time.
 */
package com.lorvivan.homesigndoctor.activity.followup;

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
 * Binds the views of ChooseGroupPopup's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class SchedularFollowupActivity$ChooseGroupPopup_ViewBinding<T extends SchedularFollowupActivity.ChooseGroupPopup> implements Unbinder {
  protected T target;

  private View view2131299122;

  private View view2131299123;

  private View view2131299124;

  private View view2131299125;

  /**
   * Runs on the UI thread. A missing id, or a view that is not a CheckedTextView or TagFlowLayout,
   * throws IllegalStateException with the field named in the message.
   */
  @UiThread
  public SchedularFollowupActivity$ChooseGroupPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ctv_group_all, "field 'mCtvGroupAll' and method 'onClick'");
    target.mCtvGroupAll = Utils.castView(view, R.id.ctv_group_all, "field 'mCtvGroupAll'", CheckedTextView.class);
    view2131299122 = view;
    // Butter Knife's debouncing listener drops a click that arrives before the re-enable step
    // posted by an earlier debounced click has run. As a result, a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_group_pregnant, "field 'mCtvGroupPregnant' and method 'onClick'");
    target.mCtvGroupPregnant = Utils.castView(view, R.id.ctv_group_pregnant, "field 'mCtvGroupPregnant'", CheckedTextView.class);
    view2131299123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_group_older, "field 'mCtvGroupOlder' and method 'onClick'");
    target.mCtvGroupOlder = Utils.castView(view, R.id.ctv_group_older, "field 'mCtvGroupOlder'", CheckedTextView.class);
    view2131299124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_group_child, "field 'mCtvGroupChild' and method 'onClick'");
    target.mCtvGroupChild = Utils.castView(view, R.id.ctv_group_child, "field 'mCtvGroupChild'", CheckedTextView.class);
    view2131299125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The flow layout gets no listener, so unlike the four options it has no private view field to
    // clean up.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCtvGroupAll = null;
    target.mCtvGroupPregnant = null;
    target.mCtvGroupOlder = null;
    target.mCtvGroupChild = null;
    target.mFlowLayout = null;

    // Detaching matters because each anonymous listener captured target directly. Clearing the
    // fields above alone would leave the popup reachable from these views.
    view2131299122.setOnClickListener(null);
    view2131299122 = null;
    view2131299123.setOnClickListener(null);
    view2131299123 = null;
    view2131299124.setOnClickListener(null);
    view2131299124 = null;
    view2131299125.setOnClickListener(null);
    view2131299125 = null;

    this.target = null;
  }
}
