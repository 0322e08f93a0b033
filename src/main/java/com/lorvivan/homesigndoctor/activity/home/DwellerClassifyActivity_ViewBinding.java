/*
 * Binds DwellerClassifyActivity's annotated fields to views in source and routes clicks on five
 * views to its onClick. The constructor looks up each view by id and casts it to the field's type.
 * It keeps the clickable views so unbind can detach their listeners. unbind nulls every bound
 * field and listener and then drops the target, so a second call throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class DwellerClassifyActivity_ViewBinding<T extends DwellerClassifyActivity> implements Unbinder {
  /**
   * Activity that receives the views; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewCtvTitlebarRight;

  private View viewBtnSend;

  private View viewLlServeGroup;

  private View viewLlSickGroup;

  private View viewLlHealthGroup;

  @UiThread
  public DwellerClassifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.mSuperRv = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mSuperRv'", SuperRecyclerView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    // btn_send is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onClick'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", Button.class);
    viewBtnSend = view;
    // Debouncing listeners drop rapid repeat clicks. Each one forwards to the same onClick, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvServeGroup = Utils.findRequiredViewAsType(source, R.id.tv_serve_group, "field 'mTvServeGroup'", TextView.class);
    target.mTvSickGroup = Utils.findRequiredViewAsType(source, R.id.tv_sick_group, "field 'mTvSickGroup'", TextView.class);
    target.mTvHealthGroup = Utils.findRequiredViewAsType(source, R.id.tv_health_group, "field 'mTvHealthGroup'", TextView.class);
    target.mTvServeGroupLabel = Utils.findRequiredViewAsType(source, R.id.tv_serve_group_label, "field 'mTvServeGroupLabel'", TextView.class);
    target.mTvSickGroupLabel = Utils.findRequiredViewAsType(source, R.id.tv_sick_group_label, "field 'mTvSickGroupLabel'", TextView.class);
    target.mTvHealthGroupLabel = Utils.findRequiredViewAsType(source, R.id.tv_health_group_label, "field 'mTvHealthGroupLabel'", TextView.class);
    // The title-bar action has no field, so only its view is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    viewCtvTitlebarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serve_group, "method 'onClick'");
    viewLlServeGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sick_group, "method 'onClick'");
    viewLlSickGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_group, "method 'onClick'");
    viewLlHealthGroup = view;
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

    // Clears the fields so the activity holds no references to the old layout.
    target.mSuperRv = null;
    target.mTitlebar = null;
    target.mBtnSend = null;
    target.mTvServeGroup = null;
    target.mTvSickGroup = null;
    target.mTvHealthGroup = null;
    target.mTvServeGroupLabel = null;
    target.mTvSickGroupLabel = null;
    target.mTvHealthGroupLabel = null;

    // Removes the listeners from the kept views so they stop calling into the target.
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewCtvTitlebarRight.setOnClickListener(null);
    viewCtvTitlebarRight = null;
    viewLlServeGroup.setOnClickListener(null);
    viewLlServeGroup = null;
    viewLlSickGroup.setOnClickListener(null);
    viewLlSickGroup = null;
    viewLlHealthGroup.setOnClickListener(null);
    viewLlHealthGroup = null;

    this.target = null;
  }
}
