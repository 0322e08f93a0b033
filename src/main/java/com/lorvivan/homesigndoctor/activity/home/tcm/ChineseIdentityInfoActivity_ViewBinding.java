/*
 * Binds the activity's header image, six text labels, recycler view and title bar into its fields,
 * then sends clicks on the start button to startFillForm. Nine field lookups run in sequence
 * before the listener is attached; the first one that fails stops the constructor, leaving earlier
 * fields set. unbind clears the nine fields, removes the start button's listener and drops target.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of ChineseIdentityInfoActivity's layout into its fields and routes their clicks
 * to target.startFillForm. A missing or wrongly typed view throws when the binding is built;
 * unbind clears everything and may run only once.
 */
public class ChineseIdentityInfoActivity_ViewBinding<T extends ChineseIdentityInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The start button is bound only for its click, not as a field, so this reference is the only
   * handle unbind has to remove the listener.
   */
  private View view2131298631;

  @UiThread
  public ChineseIdentityInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Titlebar.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'startFillForm'");
    view2131298631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so startFillForm receives the start button itself.
        target.startFillForm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws before any field is nulled if unbind already ran, since target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvIdCard = null;
    target.tvAddress = null;
    target.tvTel = null;
    target.mRvSuper = null;
    target.titleBar = null;

    view2131298631.setOnClickListener(null);
    view2131298631 = null;

    this.target = null;
  }
}
