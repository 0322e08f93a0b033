/*
 * Binds the tab layout, the view pager and the title-bar right text view onto the record service
 * activity, and sends clicks on that right view to its onClick through a ButterKnife
 * DebouncingOnClickListener. unbind removes the listener, nulls the three fields and clears the
 * target. A second unbind call throws.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class DwellerRecordServiceActivity_ViewBinding<T extends DwellerRecordServiceActivity> implements Unbinder {
  protected T target;

  private View titleRightView;

  @UiThread
  public DwellerRecordServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    View view;
    // The right view is fetched once to serve both as the tvRight field and as the click source.
    // Its private field lets unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.ctv_titlebar_right, "field 'tvRight'", TextView.class);
    titleRightView = view;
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

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvRight = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;

    // The target is cleared last so that the null check above rejects a repeated unbind.
    this.target = null;
  }
}
