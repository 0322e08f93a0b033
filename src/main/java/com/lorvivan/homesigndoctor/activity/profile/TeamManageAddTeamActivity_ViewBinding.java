/*
 * Fills six fields of TeamManageAddTeamActivity (one edit box, three text views and two arrow
 * images) and attaches five click listeners. Every listener forwards to the activity's onClick,
 * which must tell the clicked views apart by the View it receives. None of the five clickable
 * views is stored in an activity field; this class keeps them itself so that unbind can clear
 * them. Every lookup is required, so the layout must contain all eleven views or construction
 * throws at the first one that is missing.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of TeamManageAddTeamActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class TeamManageAddTeamActivity_ViewBinding<T extends TeamManageAddTeamActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields match the clickable views one for one. They exist only for unbind, which
   * detaches each listener and then forgets the view.
   */
  private View view2131296701;

  private View view2131299047;

  private View view2131299049;

  private View view2131299051;

  private View view2131299052;

  @UiThread
  public TeamManageAddTeamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn, and it is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // Lookups run in order and each throws on its own. A missing later view therefore leaves
    // earlier fields already set on the activity, with no listener attached yet.
    target.teamNameEt = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'teamNameEt'", EditText.class);
    target.comNameTv = Utils.findRequiredViewAsType(source, R.id.com_name, "field 'comNameTv'", TextView.class);
    target.drNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'drNameTv'", TextView.class);
    target.drTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_dr_type, "field 'drTypeTv'", TextView.class);
    target.arrowNameIv = Utils.findRequiredViewAsType(source, R.id.iv_arrown, "field 'arrowNameIv'", ImageView.class);
    target.arrowTypeIv = Utils.findRequiredViewAsType(source, R.id.iv_arrowtype, "field 'arrowTypeIv'", ImageView.class);
    // The description string only feeds the exception message. Here it tells a reader that the
    // view was wanted solely for its click handler.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    view2131299047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dr_type, "method 'onClick'");
    view2131299049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tolist, "method 'onClick'");
    view2131299051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_modify, "method 'onClick'");
    view2131299052 = view;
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
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teamNameEt = null;
    target.comNameTv = null;
    target.drNameTv = null;
    target.drTypeTv = null;
    target.arrowNameIv = null;
    target.arrowTypeIv = null;

    // Each listener is set to null so that the view stops holding the anonymous listener and,
    // through it, the activity.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131299047.setOnClickListener(null);
    view2131299047 = null;
    view2131299049.setOnClickListener(null);
    view2131299049 = null;
    view2131299051.setOnClickListener(null);
    view2131299051 = null;
    view2131299052.setOnClickListener(null);
    view2131299052 = null;

    this.target = null;
  }
}
