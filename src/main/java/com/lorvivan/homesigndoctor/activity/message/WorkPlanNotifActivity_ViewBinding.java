/*
 * Connects WorkPlanNotifActivity to its layout. The constructor fills seven fields on the activity
 * by resource id and attaches a click listener to five views, each of which calls the single
 * target.onClick. unbind then nulls those fields and detaches the listeners. Views that carry
 * listeners are also kept in this binding's own fields, because unbind needs them to detach the
 * listeners. That includes btn_send_msg, which has no field on the activity.
 */
package com.lorvivan.homesigndoctor.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of WorkPlanNotifActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class WorkPlanNotifActivity_ViewBinding<T extends WorkPlanNotifActivity> implements Unbinder {
  /**
   * Null marks a cleared binding; unbind tests it first and resets it last.
   */
  protected T target;

  /**
   * This and the next four fields each hold one view that received a listener, kept only so unbind
   * can remove it.
   */
  private View view2131299065;

  private View view2131299066;

  private View view2131299067;

  private View view2131298653;

  private View view2131299068;

  @UiThread
  public WorkPlanNotifActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    target.mLlTypeHead = Utils.findRequiredViewAsType(source, R.id.ll_type_head, "field 'mLlTypeHead'", LinearLayout.class);
    // Clickable views are fetched untyped, then cast, because the same reference must also get the
    // listener. The description names both the field and the method, so a failed lookup reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'mTvType1' and method 'onClick'");
    target.mTvType1 = Utils.castView(view, R.id.tv_type1, "field 'mTvType1'", TextView.class);
    view2131299065 = view;
    // All five listeners forward to the same target.onClick, so the activity must tell the sources
    // apart by the view passed in. The debouncing base ignores clicks on any debounced view until
    // its posted re-enable runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'mTvType2' and method 'onClick'");
    target.mTvType2 = Utils.castView(view, R.id.tv_type2, "field 'mTvType2'", TextView.class);
    view2131299066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type3, "field 'mTvType3' and method 'onClick'");
    target.mTvType3 = Utils.castView(view, R.id.tv_type3, "field 'mTvType3'", TextView.class);
    view2131299067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131298653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_send_msg gets a listener but no field on the activity, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "method 'onClick'");
    view2131299068 = view;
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

    target.mTitlebar = null;
    target.mLlTypeHead = null;
    target.mTvType1 = null;
    target.mTvType2 = null;
    target.mTvType3 = null;
    target.mRvSuper = null;
    target.mBtnSubmit = null;

    // Each anonymous listener captures target. If left attached, the views would keep the activity
    // reachable and could still call onClick after unbinding.
    view2131299065.setOnClickListener(null);
    view2131299065 = null;
    view2131299066.setOnClickListener(null);
    view2131299066 = null;
    view2131299067.setOnClickListener(null);
    view2131299067 = null;
    view2131298653.setOnClickListener(null);
    view2131298653 = null;
    view2131299068.setOnClickListener(null);
    view2131299068 = null;

    this.target = null;
  }
}
