/*
 * Binds the pager, the count and find labels and the start button into the activity's fields, and
 * sends clicks on the start button and the left title-bar button to one onClick. The start button
 * is both a field and a click source, so it is looked up once, cast for the field, and kept for
 * unbind. unbind nulls the four fields before detaching the two listeners and clearing target.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of ChineseIdentityActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class ChineseIdentityActivity_ViewBinding<T extends ChineseIdentityActivity> implements Unbinder {
  protected T target;

  private View view2131298631;

  private View view2131296701;

  @UiThread
  public ChineseIdentityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    // The cast is checked here: a view with this id that is not a Button throws before any
    // listener is set on it.
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    view2131298631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296701 = view;
    // The left title-bar button shares onClick with the start button; the handler must branch on
    // the view's id.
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
    // Runs before any clearing, so a repeated unbind throws without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tvCount = null;
    target.tvFind = null;
    target.btnStart = null;

    view2131298631.setOnClickListener(null);
    view2131298631 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;

    this.target = null;
  }
}
