/*
 * Connects BodyEquipmentActivity to its layout: blood pressure and glucose device inputs with
 * their labels, two user buttons, confirm and unbind buttons, and two scan areas. Every clickable
 * view sends its clicks to the single target.onClick, which must tell them apart by view id. The
 * constructor runs on the UI thread once the layout exists, and unbind reverses it.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.edittext.ClearEditText;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of BodyEquipmentActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class BodyEquipmentActivity_ViewBinding<T extends BodyEquipmentActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null value is what marks the binding as
   * spent.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; there is one such field per
   * clickable view.
   */
  private View view2131298581;

  private View view2131298582;

  private View view2131298583;

  private View view2131298584;

  private View view2131298585;

  private View view2131298579;

  private View view2131298580;

  @UiThread
  public BodyEquipmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and checks its class in one step, throwing with the
    // quoted field name in the message when either fails.
    target.bpEt = Utils.findRequiredViewAsType(source, R.id.et_bpdev, "field 'bpEt'", ClearEditText.class);
    target.bpTv = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'bpTv'", TextView.class);
    // Views that are both a field and a click source are found first and cast separately, so one
    // reference serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_user1, "field 'user1Btn' and method 'onClick'");
    target.user1Btn = Utils.castView(view, R.id.btn_user1, "field 'user1Btn'", Button.class);
    view2131298581 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the current one has
    // been handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user2, "field 'user2Btn' and method 'onClick'");
    target.user2Btn = Utils.castView(view, R.id.btn_user2, "field 'user2Btn'", Button.class);
    view2131298582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_unbind, "field 'unbindBpBtn' and method 'onClick'");
    target.unbindBpBtn = Utils.castView(view, R.id.btn_sure_unbind, "field 'unbindBpBtn'", Button.class);
    view2131298583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gluEt = Utils.findRequiredViewAsType(source, R.id.et_gludev, "field 'gluEt'", ClearEditText.class);
    target.gluTv = Utils.findRequiredViewAsType(source, R.id.tv_gludev, "field 'gluTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'sureBtn' and method 'onClick'");
    target.sureBtn = Utils.castView(view, R.id.btn_sure, "field 'sureBtn'", Button.class);
    view2131298584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_unbind_glu, "field 'unbindGluBtn' and method 'onClick'");
    target.unbindGluBtn = Utils.castView(view, R.id.btn_sure_unbind_glu, "field 'unbindGluBtn'", Button.class);
    view2131298585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two scan areas have no field in the activity; they are bound here only as click sources.
    view = Utils.findRequiredView(source, R.id.fl_scan, "method 'onClick'");
    view2131298579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_scan_bg, "method 'onClick'");
    view2131298580 = view;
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
    // A second call fails here instead of dereferencing the views already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field so the activity no longer references the layout.
    target.bpEt = null;
    target.bpTv = null;
    target.user1Btn = null;
    target.user2Btn = null;
    target.unbindBpBtn = null;
    target.gluEt = null;
    target.gluTv = null;
    target.sureBtn = null;
    target.unbindGluBtn = null;

    // Each listener is removed before its view reference is dropped, breaking the chain from the
    // view through the listener back to the target.
    view2131298581.setOnClickListener(null);
    view2131298581 = null;
    view2131298582.setOnClickListener(null);
    view2131298582 = null;
    view2131298583.setOnClickListener(null);
    view2131298583 = null;
    view2131298584.setOnClickListener(null);
    view2131298584 = null;
    view2131298585.setOnClickListener(null);
    view2131298585 = null;
    view2131298579.setOnClickListener(null);
    view2131298579 = null;
    view2131298580.setOnClickListener(null);
    view2131298580 = null;

    // Cleared last, so a later unbind hits the check above.
    this.target = null;
  }
}
