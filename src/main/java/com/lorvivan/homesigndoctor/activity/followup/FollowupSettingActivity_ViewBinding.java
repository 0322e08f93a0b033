/*
 * Binds the views of a follow-up settings layout into fields on a FollowupSettingActivity and
 * sends clicks on ten of those views to the activity's onClick. unbind undoes all of this. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it on
 * target. Each clickable view is also kept in a private field here, so that unbind can detach its
 * listener. Binding must happen before the activity reads its bound fields, and unbind may run
 * only once. After unbind, target and every kept view are null.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class FollowupSettingActivity_ViewBinding<T extends FollowupSettingActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view. Each view field below plays
   * the same role for one clickable view.
   */
  private View view2131298365;

  private View view2131298509;

  private View view2131298511;

  private View view2131298512;

  private View view2131298510;

  private View view2131298497;

  private View view2131298499;

  private View view2131298500;

  private View view2131298498;

  private View view2131297960;

  /**
   * Must run on the main thread after the layout containing source is inflated. Each findRequired
   * call throws if its id is not found under source.
   */
  @UiThread
  public FollowupSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused local that holds each clickable view between its lookup, its cast into the field and
    // its listener registration.
    View view;
    target.defaultSwitch = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'defaultSwitch'", SwitchCompat.class);
    target.amSwitch = Utils.findRequiredViewAsType(source, R.id.switch_am, "field 'amSwitch'", SwitchCompat.class);
    target.pmSwitch = Utils.findRequiredViewAsType(source, R.id.switch_pm, "field 'pmSwitch'", SwitchCompat.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'defaultTv' and method 'onClick'");
    target.defaultTv = Utils.castView(view, R.id.tv_default, "field 'defaultTv'", TextView.class);
    view2131298365 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares the activity's single onClick, which must tell the views
        // apart by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hbp_all, "field 'hbpAllTv' and method 'onClick'");
    target.hbpAllTv = Utils.castView(view, R.id.tv_hbp_all, "field 'hbpAllTv'", TextView.class);
    view2131298509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hbp_red, "field 'hbpRedTv' and method 'onClick'");
    target.hbpRedTv = Utils.castView(view, R.id.tv_hbp_red, "field 'hbpRedTv'", TextView.class);
    view2131298511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hbp_yellow, "field 'hbpYellowTv' and method 'onClick'");
    target.hbpYellowTv = Utils.castView(view, R.id.tv_hbp_yellow, "field 'hbpYellowTv'", TextView.class);
    view2131298512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hbp_green, "field 'hbpGreenTv' and method 'onClick'");
    target.hbpGreenTv = Utils.castView(view, R.id.tv_hbp_green, "field 'hbpGreenTv'", TextView.class);
    view2131298510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Switches are bound as fields only. No listener is attached here, so any change handling has
    // to be set up by the activity.
    target.hbpRedSwitch = Utils.findRequiredViewAsType(source, R.id.switch_hbp_red, "field 'hbpRedSwitch'", SwitchCompat.class);
    target.hbpYellowSwitch = Utils.findRequiredViewAsType(source, R.id.switch_hbp_yellow, "field 'hbpYellowSwitch'", SwitchCompat.class);
    target.hbpGreenSwitch = Utils.findRequiredViewAsType(source, R.id.switch_hbp_green, "field 'hbpGreenSwitch'", SwitchCompat.class);
    target.hbpAllSwitch = Utils.findRequiredViewAsType(source, R.id.switch_hbp_all, "field 'hbpAllSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_glu_all, "field 'gluAllTv' and method 'onClick'");
    target.gluAllTv = Utils.castView(view, R.id.tv_glu_all, "field 'gluAllTv'", TextView.class);
    view2131298497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_glu_red, "field 'gluRedTv' and method 'onClick'");
    target.gluRedTv = Utils.castView(view, R.id.tv_glu_red, "field 'gluRedTv'", TextView.class);
    view2131298499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_glu_yellow, "field 'gluYellowTv' and method 'onClick'");
    target.gluYellowTv = Utils.castView(view, R.id.tv_glu_yellow, "field 'gluYellowTv'", TextView.class);
    view2131298500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_glu_green, "field 'gluGreenTv' and method 'onClick'");
    target.gluGreenTv = Utils.castView(view, R.id.tv_glu_green, "field 'gluGreenTv'", TextView.class);
    view2131298498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gluRedSwitch = Utils.findRequiredViewAsType(source, R.id.switch_glu_red, "field 'gluRedSwitch'", SwitchCompat.class);
    target.gluYellowSwitch = Utils.findRequiredViewAsType(source, R.id.switch_glu_yellow, "field 'gluYellowSwitch'", SwitchCompat.class);
    target.gluGreenSwitch = Utils.findRequiredViewAsType(source, R.id.switch_glu_green, "field 'gluGreenSwitch'", SwitchCompat.class);
    target.gluAllSwitch = Utils.findRequiredViewAsType(source, R.id.switch_glu_all, "field 'gluAllSwitch'", SwitchCompat.class);
    target.mSuperRv = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mSuperRv'", RecyclerView.class);
    // The people row is the only clickable RelativeLayout, and it goes through the same onClick as
    // the text views.
    view = Utils.findRequiredView(source, R.id.rlyt_people, "field 'peopleRlyt' and method 'onClick'");
    target.peopleRlyt = Utils.castView(view, R.id.rlyt_people, "field 'peopleRlyt'", RelativeLayout.class);
    view2131297960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super. A second call throws IllegalStateException
   * instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so that the null check and all the clearing below use the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views, so any later use of a bound
    // field fails fast with a NullPointerException.
    target.defaultSwitch = null;
    target.amSwitch = null;
    target.pmSwitch = null;
    target.defaultTv = null;
    target.hbpAllTv = null;
    target.hbpRedTv = null;
    target.hbpYellowTv = null;
    target.hbpGreenTv = null;
    target.hbpRedSwitch = null;
    target.hbpYellowSwitch = null;
    target.hbpGreenSwitch = null;
    target.hbpAllSwitch = null;
    target.gluAllTv = null;
    target.gluRedTv = null;
    target.gluYellowTv = null;
    target.gluGreenTv = null;
    target.gluRedSwitch = null;
    target.gluYellowSwitch = null;
    target.gluGreenSwitch = null;
    target.gluAllSwitch = null;
    target.mSuperRv = null;
    target.peopleRlyt = null;

    // Each listener is detached before the view reference is dropped, so the views no longer hold
    // listeners that point back at the activity.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131298509.setOnClickListener(null);
    view2131298509 = null;
    view2131298511.setOnClickListener(null);
    view2131298511 = null;
    view2131298512.setOnClickListener(null);
    view2131298512 = null;
    view2131298510.setOnClickListener(null);
    view2131298510 = null;
    view2131298497.setOnClickListener(null);
    view2131298497 = null;
    view2131298499.setOnClickListener(null);
    view2131298499 = null;
    view2131298500.setOnClickListener(null);
    view2131298500 = null;
    view2131298498.setOnClickListener(null);
    view2131298498 = null;
    view2131297960.setOnClickListener(null);
    view2131297960 = null;

    // Cleared last. Any later unbind then hits the null check above.
    this.target = null;
  }
}
