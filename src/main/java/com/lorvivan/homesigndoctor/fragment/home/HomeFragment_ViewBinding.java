/*
 * Binds HomeFragment's title bar, profile labels, two pagers and count labels, and hooks four
 * click targets to the fragment's single onClick: the title text, the title bar's right control
 * and the two count rows. The title text is both a field and a click target, so one lookup serves
 * both; the other three targets are click-only and live solely in this object's private fields.
 * unbind dereferences every stored click view without a null check, so it relies on the
 * constructor having completed.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.titlebar.Titlebar;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.ViewPagerWithIndicatorHome;

/**
 * Binds the views of HomeFragment's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View view2131298319;

  private View view2131298467;

  private View view2131299601;

  private View view2131299603;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    // Looked up untyped first, then cast to TextView for the field; a view of another class under
    // this id throws at the cast.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_title, "field 'mTitleTv' and method 'onClick'");
    target.mTitleTv = Utils.castView(view, R.id.ctv_titlebar_title, "field 'mTitleTv'", TextView.class);
    view2131298319 = view;
    // Once it passes a click on, the debouncing listener ignores clicks on any such listener until
    // the main thread runs again; all four forward the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'mTvJobType'", TextView.class);
    // The two pager fields use different classes, and each id must hold a view of its declared
    // class or a subclass.
    target.mVPIndicator = Utils.findRequiredViewAsType(source, R.id.view_page_indicator, "field 'mVPIndicator'", ViewPagerWithIndicator.class);
    target.mVPIndicatorTop = Utils.findRequiredViewAsType(source, R.id.view_pager_top, "field 'mVPIndicatorTop'", ViewPagerWithIndicatorHome.class);
    target.mTvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'mTvSignCount'", TextView.class);
    target.mTvCheckingCount = Utils.findRequiredViewAsType(source, R.id.tv_checking_count, "field 'mTvCheckingCount'", TextView.class);
    // Click-only: the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checking_count, "method 'onClick'");
    view2131299601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_count, "method 'onClick'");
    view2131299603 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding views after the layout is gone.
    target.mTitleBar = null;
    target.mTitleTv = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvJobType = null;
    target.mVPIndicator = null;
    target.mVPIndicatorTop = null;
    target.mTvSignCount = null;
    target.mTvCheckingCount = null;

    // Detaching the listener releases the anonymous class's hold on target before the view
    // reference is dropped.
    view2131298319.setOnClickListener(null);
    view2131298319 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131299601.setOnClickListener(null);
    view2131299601 = null;
    view2131299603.setOnClickListener(null);
    view2131299603 = null;

    this.target = null;
  }
}
