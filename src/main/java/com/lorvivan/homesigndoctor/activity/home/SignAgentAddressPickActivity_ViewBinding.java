/*
 * Connects SignAgentAddressPickActivity to its layout. Five TextViews (province, city, area,
 * street, hospital name) and the address-detail EditText become fields, and seven click-only rows
 * and title-bar items report to one onClick. None of the clickable views is also a field, so each
 * is held in a private field just so unbind can strip its listener.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of SignAgentAddressPickActivity's layout into its fields and routes their clicks
 * to target.onClick. A missing or wrongly typed view throws when the binding is built; unbind
 * clears everything and may run only once.
 */
public class SignAgentAddressPickActivity_ViewBinding<T extends SignAgentAddressPickActivity> implements Unbinder {
  protected T target;

  /**
   * Title-bar left item. This and the six view fields below are the only references to the
   * clickable views.
   */
  private View view2131296701;

  private View view2131298467;

  private View view2131298657;

  private View view2131298659;

  private View view2131298661;

  private View view2131298663;

  private View view2131298665;

  /**
   * All six field lookups run before any listener is set, so a missing text view aborts with
   * nothing wired. A missing row aborts after the earlier ones already have listeners.
   */
  @UiThread
  public SignAgentAddressPickActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'provinceTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'cityTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'areaTv'", TextView.class);
    target.streetTv = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'streetTv'", TextView.class);
    target.hospNameTv = Utils.findRequiredViewAsType(source, R.id.tv_hospName, "field 'hospNameTv'", TextView.class);
    // et_adddetail must be an EditText. It is only bound, so its clicks are not routed to onClick.
    target.addDetailEt = Utils.findRequiredViewAsType(source, R.id.et_adddetail, "field 'addDetailEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The province, city, area, street and hospital rows carry the listeners, not their tv_ text
    // views. The View passed to onClick from these is the row itself, with an rlyt_ id.
    view = Utils.findRequiredView(source, R.id.rlyt_province, "method 'onClick'");
    view2131298657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_city, "method 'onClick'");
    view2131298659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_area, "method 'onClick'");
    view2131298661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_street, "method 'onClick'");
    view2131298663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_hospName, "method 'onClick'");
    view2131298665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The null check on target turns a second call into IllegalStateException rather than a
   * NullPointerException on the already-nulled view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.provinceTv = null;
    target.cityTv = null;
    target.areaTv = null;
    target.streetTv = null;
    target.hospNameTv = null;
    target.addDetailEt = null;

    // All seven listeners are removed before target is dropped, so the captured activity receives
    // no clicks after unbind.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298657.setOnClickListener(null);
    view2131298657 = null;
    view2131298659.setOnClickListener(null);
    view2131298659 = null;
    view2131298661.setOnClickListener(null);
    view2131298661 = null;
    view2131298663.setOnClickListener(null);
    view2131298663 = null;
    view2131298665.setOnClickListener(null);
    view2131298665 = null;

    this.target = null;
  }
}
