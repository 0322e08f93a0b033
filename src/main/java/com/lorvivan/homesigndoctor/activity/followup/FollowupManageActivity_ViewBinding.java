/*
 * Fills ten view fields of the target and attaches listeners to seven views that forward taps to
 * target.onClick. Four fields get no listener: mRvSuper, mEtSearch, mTvOptionSum and
 * mTvPatientCount. The tv_record view gets a listener but no field. Each clickable view is stored
 * in a private field by the constructor and read back by unbind. Unbind nulls the target fields
 * first, then removes the listeners, then forgets the target.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of FollowupManageActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class FollowupManageActivity_ViewBinding<T extends FollowupManageActivity> implements Unbinder {
  protected T target;

  /**
   * One saved view per click listener, which unbind uses to detach it. For tv_record, which has no
   * target field, this is the only reference kept.
   */
  private View view2131298319;

  private View view2131298728;

  private View view2131298730;

  private View view2131298731;

  private View view2131298732;

  private View view2131298733;

  private View view2131298736;

  @UiThread
  public FollowupManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so the exception from a missing
    // ctv_titlebar_title says which binding broke.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_title, "field 'mTitleTv' and method 'onClick'");
    target.mTitleTv = Utils.castView(view, R.id.ctv_titlebar_title, "field 'mTitleTv'", TextView.class);
    view2131298319 = view;
    // The debouncing listener lets a quick double tap reach onClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view2131298728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are field-only bindings with no listener, so unbind nulls them but has nothing to
    // detach.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'mTvToday' and method 'onClick'");
    target.mTvToday = Utils.castView(view, R.id.tv_today, "field 'mTvToday'", TextView.class);
    view2131298730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_done, "field 'mTvNoDone' and method 'onClick'");
    target.mTvNoDone = Utils.castView(view, R.id.tv_no_done, "field 'mTvNoDone'", TextView.class);
    view2131298731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_days_selected, "field 'mTvDaysSelected' and method 'onClick'");
    target.mTvDaysSelected = Utils.castView(view, R.id.tv_days_selected, "field 'mTvDaysSelected'", TextView.class);
    view2131298732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_days_next, "field 'mTvDaysNext' and method 'onClick'");
    target.mTvDaysNext = Utils.castView(view, R.id.tv_days_next, "field 'mTvDaysNext'", TextView.class);
    view2131298733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both count labels are field-only, like mRvSuper and mEtSearch.
    target.mTvOptionSum = Utils.findRequiredViewAsType(source, R.id.tv_option_sum, "field 'mTvOptionSum'", TextView.class);
    target.mTvPatientCount = Utils.findRequiredViewAsType(source, R.id.tv_patient_count, "field 'mTvPatientCount'", TextView.class);
    // A click-only binding: the description names just the method, no target field is set, and the
    // view survives only in view2131298736.
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    view2131298736 = view;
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
    // A second call finds this.target already null and throws, so each binding can be unbound
    // once; a caller that might unbind twice must track that itself.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mIvAdd = null;
    target.mRvSuper = null;
    target.mEtSearch = null;
    target.mTvToday = null;
    target.mTvNoDone = null;
    target.mTvDaysSelected = null;
    target.mTvDaysNext = null;
    target.mTvOptionSum = null;
    target.mTvPatientCount = null;

    // Detaching through the saved views still works after the target fields are nulled, and it is
    // the only way to reach tv_record's listener.
    view2131298319.setOnClickListener(null);
    view2131298319 = null;
    view2131298728.setOnClickListener(null);
    view2131298728 = null;
    view2131298730.setOnClickListener(null);
    view2131298730 = null;
    view2131298731.setOnClickListener(null);
    view2131298731 = null;
    view2131298732.setOnClickListener(null);
    view2131298732 = null;
    view2131298733.setOnClickListener(null);
    view2131298733 = null;
    view2131298736.setOnClickListener(null);
    view2131298736 = null;

    // Cleared only after every listener is detached.
    this.target = null;
  }
}
