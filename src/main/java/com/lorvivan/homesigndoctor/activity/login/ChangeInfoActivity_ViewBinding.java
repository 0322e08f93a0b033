/*
 * Connects ChangeInfoActivity's view fields and click handling to its layout, and undoes both on
 * request. The constructor looks up each field by id. If a required view is missing or has the
 * wrong type, Utils throws, and the quoted field or method name appears in the error. Six
 * clickable views get a DebouncingOnClickListener that forwards to target.onClick. Each of those
 * views is also kept in a view field, so unbind can detach its listener later.
 */
package com.lorvivan.homesigndoctor.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class ChangeInfoActivity_ViewBinding<T extends ChangeInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the six view fields holds one clickable view whose listener unbind must clear.
   */
  private View view2131297953;

  private View view2131297963;

  private View view2131296703;

  private View view2131297965;

  private View view2131297962;

  private View view2131296386;

  @UiThread
  public ChangeInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'headIv'", ImageView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'sexTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'telTv'", TextView.class);
    target.orgTv = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'orgTv'", TextView.class);
    target.jobtitleTv = Utils.findRequiredViewAsType(source, R.id.tv_jobtitle, "field 'jobtitleTv'", TextView.class);
    target.goodEt = Utils.findRequiredViewAsType(source, R.id.et_good, "field 'goodEt'", EditText.class);
    target.introEt = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'introEt'", EditText.class);
    // For rlyt_head and rlyt_sex, one lookup both fills a field and receives a click listener, so
    // the same found view serves both bindings.
    view = Utils.findRequiredView(source, R.id.rlyt_head, "field 'headRlyt' and method 'onClick'");
    target.headRlyt = Utils.castView(view, R.id.rlyt_head, "field 'headRlyt'", RelativeLayout.class);
    view2131297953 = view;
    // The debouncing wrapper ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap opens one popup or page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_sex, "field 'sexRlyt' and method 'onClick'");
    target.sexRlyt = Utils.castView(view, R.id.rlyt_sex, "field 'sexRlyt'", RelativeLayout.class);
    view2131297963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title-bar save, telephone, password and exit views only need a click handler, so they
    // fill no field in the activity.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_tel, "method 'onClick'");
    view2131297965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_pwd, "method 'onClick'");
    view2131297962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_exit, "method 'onClick'");
    view2131296386 = view;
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
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // the views again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameEt = null;
    target.sexTv = null;
    target.telTv = null;
    target.orgTv = null;
    target.jobtitleTv = null;
    target.goodEt = null;
    target.introEt = null;
    target.headRlyt = null;
    target.sexRlyt = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131297963.setOnClickListener(null);
    view2131297963 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131297965.setOnClickListener(null);
    view2131297965 = null;
    view2131297962.setOnClickListener(null);
    view2131297962 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
