/*
 * Butter Knife view binding for SchedularFollowupActivity. The constructor writes eleven views
 * into the activity's fields and gives five views a debouncing click listener, each of which
 * forwards the clicked view to target.OnClick. The five listened views are also kept in this
 * object so unbind can detach their listeners after clearing the fields. A second call to unbind
 * throws.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class SchedularFollowupActivity_ViewBinding<T extends SchedularFollowupActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the first listened view; this field and the four below are the only place this binding
   * keeps the title-bar right button and the method row, which get no activity field.
   */
  private View view2131296704;

  private View view2131296955;

  private View view2131296991;

  private View view2131296703;

  private View view2131296956;

  @UiThread
  public SchedularFollowupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener.
    View view;
    // The view is found once and then cast, so the same object serves as the TextView field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_title, "field 'mTitleTv' and method 'OnClick'");
    target.mTitleTv = Utils.castView(view, R.id.ctv_titlebar_title, "field 'mTitleTv'", TextView.class);
    view2131296704 = view;
    // Butter Knife's debouncing listener drops further clicks until the next frame is posted, so a
    // quick double tap reaches OnClick once; the view is passed so OnClick can tell the five views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvOptionSum = Utils.findRequiredViewAsType(source, R.id.tv_option_sum, "field 'mTvOptionSum'", TextView.class);
    target.mTvPatientCount = Utils.findRequiredViewAsType(source, R.id.tv_patient_count, "field 'mTvPatientCount'", TextView.class);
    target.mCbCheckAll = Utils.findRequiredViewAsType(source, R.id.cg_check_all, "field 'mCbCheckAll'", AppCompatCheckBox.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mTvFollowupDate = Utils.findRequiredViewAsType(source, R.id.tv_followup_date, "field 'mTvFollowupDate'", TextView.class);
    target.mTvFollowupMethod = Utils.findRequiredViewAsType(source, R.id.tv_followup_method, "field 'mTvFollowupMethod'", TextView.class);
    target.mTvFollowupProgram = Utils.findRequiredViewAsType(source, R.id.tv_followup_program, "field 'mTvFollowupProgram'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_followup_date, "field 'mFlFollowupDate' and method 'OnClick'");
    target.mFlFollowupDate = Utils.castView(view, R.id.fl_followup_date, "field 'mFlFollowupDate'", FrameLayout.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_program, "field 'mFlProgram' and method 'OnClick'");
    target.mFlProgram = Utils.castView(view, R.id.fl_program, "field 'mFlProgram'", FrameLayout.class);
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // No field is bound for this view, only the click handler.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'OnClick'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_followup_method, "method 'OnClick'");
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mTvOptionSum = null;
    target.mTvPatientCount = null;
    target.mCbCheckAll = null;
    target.mEtSearch = null;
    target.mRvSuper = null;
    target.mTvFollowupDate = null;
    target.mTvFollowupMethod = null;
    target.mTvFollowupProgram = null;
    target.mFlFollowupDate = null;
    target.mFlProgram = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;

    // Clearing target last makes any later unbind throw.
    this.target = null;
  }
}
