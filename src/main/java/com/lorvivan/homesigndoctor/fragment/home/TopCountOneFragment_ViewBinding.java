/*
 * Binds three group-count labels of TopCountOneFragment and makes the three rows around them
 * clickable, each row forwarding itself to the fragment's onClick. The labels and rows are
 * separate views, so the fragment holds only the labels, while the rows are held here only to
 * detach their listeners in unbind.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of TopCountOneFragment's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class TopCountOneFragment_ViewBinding<T extends TopCountOneFragment> implements Unbinder {
  protected T target;

  /**
   * These row views are kept only so unbind can remove their listeners.
   */
  private View view2131299690;

  private View view2131299691;

  private View view2131299693;

  @UiThread
  public TopCountOneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If any of these ids is missing or is not a TextView, the constructor throws before any
    // listener is attached.
    target.mTvSickGroup = Utils.findRequiredViewAsType(source, R.id.tv_sick_group, "field 'mTvSickGroup'", TextView.class);
    target.mTvCommonGroup = Utils.findRequiredViewAsType(source, R.id.tv_common_group, "field 'mTvCommonGroup'", TextView.class);
    target.mTvElderlyGroup = Utils.findRequiredViewAsType(source, R.id.tv_elderly_group, "field 'mTvElderlyGroup'", TextView.class);
    // Click-only lookup; the row's view reaches the fragment only as the onClick argument.
    view = Utils.findRequiredView(source, R.id.rl_sick_group, "method 'onClick'");
    view2131299690 = view;
    // Debounced: clicks arriving before the main thread runs again after a handled click are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_common_group, "method 'onClick'");
    view2131299691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_elderly_group, "method 'onClick'");
    view2131299693 = view;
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
    // A second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSickGroup = null;
    target.mTvCommonGroup = null;
    target.mTvElderlyGroup = null;

    // Removing the listeners drops their captured reference to target.
    view2131299690.setOnClickListener(null);
    view2131299690 = null;
    view2131299691.setOnClickListener(null);
    view2131299691 = null;
    view2131299693.setOnClickListener(null);
    view2131299693 = null;

    this.target = null;
  }
}
