package com.lorvivan.homesigndoctor.jmessage.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import jiguang.chat.view.SwitchButton;

/**
 * Binds the views of UserDetailsActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class UserDetailsActivity_ViewBinding<T extends UserDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131298774;

  @UiThread
  public UserDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_switch_block_offline_message, "field 'rl_switch_block_offline_message' and method 'onClick'");
    target.rl_switch_block_offline_message = Utils.castView(view, R.id.rl_switch_block_offline_message, "field 'rl_switch_block_offline_message'", RelativeLayout.class);
    view2131298774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switchButtonOff = Utils.findRequiredViewAsType(source, R.id.switch_block_offline_message, "field 'switchButtonOff'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_switch_block_offline_message = null;
    target.switchButtonOff = null;

    view2131298774.setOnClickListener(null);
    view2131298774 = null;

    this.target = null;
  }
}
