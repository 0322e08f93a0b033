/*
 * Looks up four required views from source into TcmGuideEditActivity's fields, and sends clicks on
 * two other views to the activity's single onClick method. That method has to tell the two views
 * apart by the View it receives. The constructor needs the layout already in place under source.
 * unbind reverses every step: it nulls the activity's fields and detaches both listeners.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of TcmGuideEditActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class TcmGuideEditActivity_ViewBinding<T extends TcmGuideEditActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener, because the activity has no field for this
   * view.
   */
  private View view2131298467;

  private View view2131299039;

  @UiThread
  public TcmGuideEditActivity_ViewBinding(final T target, View source) {
    // target is final because each anonymous listener captures it. The listeners reach the
    // activity through this capture, not through the field.
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvTypeMould = Utils.findRequiredViewAsType(source, R.id.tv_type_mould, "field 'mTvTypeMould'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131298467 = view;
    // ButterKnife's DebouncingOnClickListener drops any further click that arrives before the
    // re-enable it posts to the view has run. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_type_mould, "method 'onClick'");
    view2131299039 = view;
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
    // Reading the field once and throwing on null makes a second unbind fail here, before it would
    // reach the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlebar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTvTypeMould = null;

    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131299039.setOnClickListener(null);
    view2131299039 = null;

    // This field is cleared last, so the guard above is what marks the binding as spent.
    this.target = null;
  }
}
