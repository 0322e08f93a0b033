/*
 * Binds the send button, the right title-bar button and the center pager into the activity's
 * fields, with both buttons also sending clicks to one onClick. Each button is looked up once,
 * cast for its field, then given its listener; the pager is bound after both. unbind nulls the
 * three fields, detaches both listeners and finally drops target.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.cardviewpager.CenterViewPager;

/**
 * Binds the views of TcmGuideActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class TcmGuideActivity_ViewBinding<T extends TcmGuideActivity> implements Unbinder {
  protected T target;

  private View view2131298604;

  private View view2131298467;

  @UiThread
  public TcmGuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onClick'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", Button.class);
    view2131298604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "field 'mCtvRight' and method 'onClick'");
    // A view under this id that is not an AppCompatCheckedTextView throws here, before the
    // listener is attached.
    target.mCtvRight = Utils.castView(view, R.id.ctv_titlebar_right, "field 'mCtvRight'", AppCompatCheckedTextView.class);
    view2131298467 = view;
    // Shares onClick with the send button; the handler tells them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound after the listeners, so if this lookup throws, the two buttons already have their
    // listeners attached and their fields set.
    target.mVpCenter = Utils.findRequiredViewAsType(source, R.id.center_view_pager, "field 'mVpCenter'", CenterViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnSend = null;
    target.mCtvRight = null;
    target.mVpCenter = null;

    view2131298604.setOnClickListener(null);
    view2131298604 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;

    this.target = null;
  }
}
