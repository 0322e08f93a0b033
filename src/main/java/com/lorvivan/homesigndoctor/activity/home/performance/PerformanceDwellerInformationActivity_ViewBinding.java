/*
 * Binds fifteen views of PerformanceDwellerInformationActivity and makes the ll_dweller_head
 * container its only click target. The fields are the title bar, avatar, level and expand images,
 * name, sex, age, performance point, state, service type, id number, sign date and service meal
 * texts, the info container and the recycler. unbind nulls all fifteen and detaches that one
 * listener.
 */
package com.lorvivan.homesigndoctor.activity.home.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of PerformanceDwellerInformationActivity's layout into its fields and routes
 * their clicks to target.onClick. A missing or wrongly typed view throws when the binding is
 * built; unbind clears everything and may run only once.
 */
public class PerformanceDwellerInformationActivity_ViewBinding<T extends PerformanceDwellerInformationActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind's null check on it keeps the cleanup single-use.
   */
  protected T target;

  /**
   * The ll_dweller_head view, kept only for unbind because the activity has no field for it.
   */
  private View view2131298885;

  /**
   * All fifteen lookups run first, so any missing or mistyped view throws before the click
   * listener exists.
   */
  @UiThread
  public PerformanceDwellerInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    // mTvAge is filled from the view with id tv_old.
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'mTvAge'", TextView.class);
    target.mTvPerformancePoint = Utils.findRequiredViewAsType(source, R.id.tv_performance_point, "field 'mTvPerformancePoint'", TextView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mIvExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'mIvExpand'", ImageView.class);
    target.mTvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'mTvServiceType'", TextView.class);
    target.mTvIdno = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'mTvIdno'", TextView.class);
    target.mTvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'mTvSignDate'", TextView.class);
    target.mTvServiceMeal = Utils.findRequiredViewAsType(source, R.id.tv_service_meal, "field 'mTvServiceMeal'", TextView.class);
    target.mLlDwellerInfo = Utils.findRequiredViewAsType(source, R.id.ll_dweller_info, "field 'mLlDwellerInfo'", LinearLayout.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    // Clicks on the head container itself are what reach onClick from this binding.
    view = Utils.findRequiredView(source, R.id.ll_dweller_head, "method 'onClick'");
    view2131298885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A repeat call throws IllegalStateException. An override must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mTvPerformancePoint = null;
    target.mIvLevel = null;
    target.mTvState = null;
    target.mIvExpand = null;
    target.mTvServiceType = null;
    target.mTvIdno = null;
    target.mTvSignDate = null;
    target.mTvServiceMeal = null;
    target.mLlDwellerInfo = null;
    target.mRvSuper = null;

    // Removing the one listener stops clicks from reaching the activity captured at construction.
    view2131298885.setOnClickListener(null);
    view2131298885 = null;

    this.target = null;
  }
}
