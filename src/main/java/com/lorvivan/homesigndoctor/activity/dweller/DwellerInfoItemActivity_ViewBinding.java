/*
 * Connects DwellerInfoItemActivity to its detail layout: the title bar, avatar and flag, sex, age,
 * group and fee texts, a pager with indicator, condition icons, a drawer and a set of entry rows.
 * Ten views send their clicks to the single target.onClick, which picks the action by view id. The
 * constructor does every lookup once on the UI thread and throws at the first missing or mistyped
 * view; unbind clears fields and listeners and may run only once.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.titlebar.Titlebar;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of DwellerInfoItemActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class DwellerInfoItemActivity_ViewBinding<T extends DwellerInfoItemActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null value to reject a second call.
   */
  protected T target;

  /**
   * One field per clickable view, held only so unbind can detach that view's listener.
   */
  private View view2131298608;

  private View view2131298691;

  private View view2131298692;

  private View view2131298680;

  private View view2131298689;

  private View view2131298690;

  private View view2131298685;

  private View view2131298687;

  private View view2131298688;

  private View view2131298693;

  @UiThread
  public DwellerInfoItemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Display-only views are looked up and type-checked in one call and get no listener.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mIvFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'mIvFlag'", ImageView.class);
    // The avatar is both a field and a click source, so it is fetched once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    view2131298608 = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'mTvOld'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    target.mTvStateFee = Utils.findRequiredViewAsType(source, R.id.tv_state_fee, "field 'mTvStateFee'", TextView.class);
    target.mVPIndicator = Utils.findRequiredViewAsType(source, R.id.view_page_with_indicator, "field 'mVPIndicator'", ViewPagerWithIndicator.class);
    target.mTvRecordService = Utils.findRequiredViewAsType(source, R.id.tv_record_service, "field 'mTvRecordService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_referral, "field 'mRlReferral' and method 'onClick'");
    target.mRlReferral = Utils.castView(view, R.id.rl_referral, "field 'mRlReferral'", RelativeLayout.class);
    view2131298691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fl_appoint view is stored in mRlAppoint and must be a RelativeLayout in the layout, or
    // the cast throws.
    view = Utils.findRequiredView(source, R.id.fl_appoint, "field 'mRlAppoint' and method 'onClick'");
    target.mRlAppoint = Utils.castView(view, R.id.fl_appoint, "field 'mRlAppoint'", RelativeLayout.class);
    view2131298692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    view2131298680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title info area and the diabetes, hypertension and home care icons are bound for display
    // only.
    target.mRlTitleInfo = Utils.findRequiredViewAsType(source, R.id.rl_title_info, "field 'mRlTitleInfo'", RelativeLayout.class);
    target.mIvDiabetes = Utils.findRequiredViewAsType(source, R.id.iv_diabetes, "field 'mIvDiabetes'", ImageView.class);
    target.mIvHypertension = Utils.findRequiredViewAsType(source, R.id.iv_hypertension, "field 'mIvHypertension'", ImageView.class);
    target.mIvHomeCare = Utils.findRequiredViewAsType(source, R.id.iv_home_care, "field 'mIvHomeCare'", ImageView.class);
    // The rows from here to the end of the constructor are click sources only and have no field in
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_health_indicator, "method 'onClick'");
    view2131298689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health_education, "method 'onClick'");
    view2131298690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record_service, "method 'onClick'");
    view2131298685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_record, "method 'onClick'");
    view2131298687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_followup, "method 'onClick'");
    view2131298688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_call is the last click source; unbind releases it together with the other nine.
    view = Utils.findRequiredView(source, R.id.rl_call, "method 'onClick'");
    view2131298693 = view;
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
    // Fails on a second call instead of dereferencing the views already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All seventeen view fields are nulled so the activity stops referencing the layout.
    target.mTitleBar = null;
    target.mIvFlag = null;
    target.mIvAvatar = null;
    target.mTvSex = null;
    target.mTvOld = null;
    target.mTvGroup = null;
    target.mTvStateFee = null;
    target.mVPIndicator = null;
    target.mTvRecordService = null;
    target.mRlReferral = null;
    target.mRlAppoint = null;
    target.mDrawerLayout = null;
    target.mIvMore = null;
    target.mRlTitleInfo = null;
    target.mIvDiabetes = null;
    target.mIvHypertension = null;
    target.mIvHomeCare = null;

    // Each listener is detached before its view reference is dropped; once the field is null there
    // is nothing left to detach it from.
    view2131298608.setOnClickListener(null);
    view2131298608 = null;
    view2131298691.setOnClickListener(null);
    view2131298691 = null;
    view2131298692.setOnClickListener(null);
    view2131298692 = null;
    view2131298680.setOnClickListener(null);
    view2131298680 = null;
    view2131298689.setOnClickListener(null);
    view2131298689 = null;
    view2131298690.setOnClickListener(null);
    view2131298690 = null;
    view2131298685.setOnClickListener(null);
    view2131298685 = null;
    view2131298687.setOnClickListener(null);
    view2131298687 = null;
    view2131298688.setOnClickListener(null);
    view2131298688 = null;
    view2131298693.setOnClickListener(null);
    view2131298693 = null;

    // Cleared last, after every field and listener, so the guard above reflects a finished unbind.
    this.target = null;
  }
}
