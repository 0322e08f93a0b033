/*
 * Wires a health-record detail form into CitizenHealthFilesDetailsTwoFragment. The constructor
 * looks up each required view in source and stores the typed ones in the fragment's fields. It
 * then gives each of the twelve clickable views a debouncing listener, and all twelve forward to
 * the fragment's single onClick, so that method learns which row was tapped only from the view it
 * is passed. The clickable views are also kept in this object's private fields so unbind can
 * detach their listeners. After unbind, the fragment's view fields are null.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of CitizenHealthFilesDetailsTwoFragment's layout into its fields and routes
 * their clicks to target.onClick. A missing or wrongly typed view throws when the binding is
 * built; unbind clears everything and may run only once.
 */
public class CitizenHealthFilesDetailsTwoFragment_ViewBinding<T extends CitizenHealthFilesDetailsTwoFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these private fields holds one view that got a click listener in the constructor, kept
   * so unbind can remove it; for views bound for clicks only, this is the only reference the
   * binding keeps.
   */
  private View view2131299354;

  private View view2131299334;

  private View view2131299336;

  private View view2131299338;

  private View view2131299340;

  private View view2131299341;

  private View view2131299342;

  private View view2131299344;

  private View view2131299346;

  private View view2131299348;

  private View view2131299350;

  private View view2131299352;

  @UiThread
  public CitizenHealthFilesDetailsTwoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable: each click target is first looked up as a plain View, so a single lookup
    // serves both the optional typed field and the listener.
    View view;
    // The quoted text names the field and goes into the exception message if the id is absent from
    // source or the view is not a TextView.
    target.mTvIsmove = Utils.findRequiredViewAsType(source, R.id.tv_record_ismove, "field 'mTvIsmove'", TextView.class);
    target.mTvMovedate = Utils.findRequiredViewAsType(source, R.id.tv_record_movedate, "field 'mTvMovedate'", TextView.class);
    target.mTvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_record_doctor, "field 'mTvDoctor'", TextView.class);
    target.mTvCreator = Utils.findRequiredViewAsType(source, R.id.tv_record_creator, "field 'mTvCreator'", TextView.class);
    target.mTvIdate = Utils.findRequiredViewAsType(source, R.id.tv_record_idate, "field 'mTvIdate'", TextView.class);
    target.mTvJdrq00 = Utils.findRequiredViewAsType(source, R.id.tv_record_jdrq00, "field 'mTvJdrq00'", TextView.class);
    // Typed as EditText, so a plain TextView under this id fails the cast.
    target.mEtBeizhu = Utils.findRequiredViewAsType(source, R.id.et_record_beizhu, "field 'mEtBeizhu'", EditText.class);
    target.mTvInvestigators = Utils.findRequiredViewAsType(source, R.id.tv_record_investigators, "field 'mTvInvestigators'", TextView.class);
    target.mTvDdate = Utils.findRequiredViewAsType(source, R.id.tv_record_ddate, "field 'mTvDdate'", TextView.class);
    target.mTvRId = Utils.findRequiredViewAsType(source, R.id.tv_record_relationship, "field 'mTvRId'", TextView.class);
    // Looked up once and used twice: castView checks that it is a Button for mBtnSave, and the
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_save_and_upload, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save_and_upload, "field 'mBtnSave'", Button.class);
    view2131299354 = view;
    // After passing one click to doClick, a DebouncingOnClickListener ignores clicks on any such
    // listener until the main thread has run again; every listener here hands the clicked view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_move, "field 'mLlMoveDate' and method 'onClick'");
    target.mLlMoveDate = Utils.castView(view, R.id.ll_date_move, "field 'mLlMoveDate'", LinearLayout.class);
    view2131299334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No cast is made, so a view of any class under this id passes.
    target.mLineMoveDate = Utils.findRequiredView(source, R.id.line_move_date, "field 'mLineMoveDate'");
    view = Utils.findRequiredView(source, R.id.ll_date_dead, "field 'mLlDateDead' and method 'onClick'");
    target.mLlDateDead = Utils.castView(view, R.id.ll_date_dead, "field 'mLlDateDead'", LinearLayout.class);
    view2131299336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineDateDead = Utils.findRequiredView(source, R.id.line_date_dead, "field 'mLineDateDead'");
    target.mTvIsdead = Utils.findRequiredViewAsType(source, R.id.tv_record_isdead, "field 'mTvIsdead'", TextView.class);
    target.mTvIshcpact = Utils.findRequiredViewAsType(source, R.id.tv_record_ishcpact, "field 'mTvIshcpact'", TextView.class);
    // Bound for clicks only: the fragment gets no field for this row and sees it only as the
    // argument to onClick.
    view = Utils.findRequiredView(source, R.id.rl_record_ishcpact, "method 'onClick'");
    view2131299338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_inquire, "method 'onClick'");
    view2131299340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_jd, "method 'onClick'");
    view2131299341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record_ismove, "method 'onClick'");
    view2131299342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record_creator, "method 'onClick'");
    view2131299344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record_isdead, "method 'onClick'");
    view2131299346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record_doctor, "method 'onClick'");
    view2131299348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record_investigators, "method 'onClick'");
    view2131299350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record_relationship, "method 'onClick'");
    view2131299352 = view;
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
    // Read into a local so the fragment's fields can be cleared through it while this.target
    // itself is nulled last.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the view fields stops the fragment from holding the discarded view hierarchy; any
    // later read of them yields null.
    target.mTvIsmove = null;
    target.mTvMovedate = null;
    target.mTvDoctor = null;
    target.mTvCreator = null;
    target.mTvIdate = null;
    target.mTvJdrq00 = null;
    target.mEtBeizhu = null;
    target.mTvInvestigators = null;
    target.mTvDdate = null;
    target.mTvRId = null;
    target.mBtnSave = null;
    target.mLlMoveDate = null;
    target.mLineMoveDate = null;
    target.mLlDateDead = null;
    target.mLineDateDead = null;
    target.mTvIsdead = null;
    target.mTvIshcpact = null;

    // Removing each listener drops the anonymous listener's captured reference to target, so the
    // views no longer keep the fragment reachable. Each field is dereferenced without a null
    // check, so this relies on the constructor having completed.
    view2131299354.setOnClickListener(null);
    view2131299354 = null;
    view2131299334.setOnClickListener(null);
    view2131299334 = null;
    view2131299336.setOnClickListener(null);
    view2131299336 = null;
    view2131299338.setOnClickListener(null);
    view2131299338 = null;
    view2131299340.setOnClickListener(null);
    view2131299340 = null;
    view2131299341.setOnClickListener(null);
    view2131299341 = null;
    view2131299342.setOnClickListener(null);
    view2131299342 = null;
    view2131299344.setOnClickListener(null);
    view2131299344 = null;
    view2131299346.setOnClickListener(null);
    view2131299346 = null;
    view2131299348.setOnClickListener(null);
    view2131299348 = null;
    view2131299350.setOnClickListener(null);
    view2131299350 = null;
    view2131299352.setOnClickListener(null);
    view2131299352 = null;

    // Done after all clearing; from here on the binding holds no references.
    this.target = null;
  }
}
