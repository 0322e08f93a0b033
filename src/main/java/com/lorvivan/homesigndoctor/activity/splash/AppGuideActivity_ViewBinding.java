/*
 * Binds AppGuideActivity's start and skip buttons, its guide view pager and the CircleIndicator,
 * and forwards clicks on both buttons to onClick. Each button is looked up once, cast to Button
 * for its field, and then given the listener, so the field and the click source are one object.
 * unbind nulls all four fields before removing the two listeners.
 */
package com.lorvivan.homesigndoctor.activity.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds the views of AppGuideActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class AppGuideActivity_ViewBinding<T extends AppGuideActivity> implements Unbinder {
  protected T target;

  private View view2131299078;

  private View view2131299079;

  @UiThread
  public AppGuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The buttons are bound before the pager and indicator, so a failed button lookup throws
    // before either of those fields is set.
    view = Utils.findRequiredView(source, R.id.start_button, "field 'mBtnStart' and method 'onClick'");
    target.mBtnStart = Utils.castView(view, R.id.start_button, "field 'mBtnStart'", Button.class);
    view2131299078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_button, "field 'mBtnSkip' and method 'onClick'");
    target.mBtnSkip = Utils.castView(view, R.id.skip_button, "field 'mBtnSkip'", Button.class);
    view2131299079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Nothing here connects the indicator to the pager; both are only stored in the activity's
    // fields.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnStart = null;
    target.mBtnSkip = null;
    target.mViewPager = null;
    target.mIndicator = null;

    // Listener removal uses this class's own references, which still point at the buttons after
    // the activity's button fields were nulled just above.
    view2131299078.setOnClickListener(null);
    view2131299078 = null;
    view2131299079.setOnClickListener(null);
    view2131299079 = null;

    this.target = null;
  }
}
