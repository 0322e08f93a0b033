/*
 * Binds the map screen and its filter drawer. Twelve views are stored on the target: the map view,
 * the loading, empty and retry panels, the tips label, the drawer, the flow layout and five
 * checkboxes. The title-bar right button and btn_sure forward clicks to target.onClick. Only those
 * two buttons get listeners, and neither has a target field, so the two private view fields are
 * what unbind uses to detach them. unbind clears all twelve target fields first and throws if the
 * binding was already cleared.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lorvivan.homesigndoctor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of MapGDActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class MapGDActivity_ViewBinding<T extends MapGDActivity> implements Unbinder {
  protected T target;

  private View view2131298467;

  private View view2131298584;

  @UiThread
  public MapGDActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The three RelativeLayouts come from rl_progress, rl_empty and rl_retry. A missing id or a
    // view of another class throws IllegalStateException naming the field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'mRlLoading'", RelativeLayout.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
    target.mRlRetry = Utils.findRequiredViewAsType(source, R.id.rl_retry, "field 'mRlRetry'", RelativeLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    // The five checkboxes get no listener from this binding; only their references are stored.
    target.mCbSickPressure = Utils.findRequiredViewAsType(source, R.id.cb_sick_pressure, "field 'mCbSickPressure'", AppCompatCheckBox.class);
    target.mCbSickSugar = Utils.findRequiredViewAsType(source, R.id.cb_sick_sugar, "field 'mCbSickSugar'", AppCompatCheckBox.class);
    target.mCbHomeCareRed = Utils.findRequiredViewAsType(source, R.id.cb_home_care_red, "field 'mCbHomeCareRed'", AppCompatCheckBox.class);
    target.mCbHomeCareYellow = Utils.findRequiredViewAsType(source, R.id.cb_home_care_yellow, "field 'mCbHomeCareYellow'", AppCompatCheckBox.class);
    target.mCbHomeCareGreen = Utils.findRequiredViewAsType(source, R.id.cb_home_care_green, "field 'mCbHomeCareGreen'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_sure shares onClick with the title-bar button, and the handler receives the clicked view
    // to tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view2131298584 = view;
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

    // Nulling the map and drawer fields lets the target drop these views after unbind, so the
    // target must not read them afterwards.
    target.mMapView = null;
    target.mRlLoading = null;
    target.mRlEmpty = null;
    target.mRlRetry = null;
    target.mTvTips = null;
    target.mDrawerLayout = null;
    target.mFlowLayout = null;
    target.mCbSickPressure = null;
    target.mCbSickSugar = null;
    target.mCbHomeCareRed = null;
    target.mCbHomeCareYellow = null;
    target.mCbHomeCareGreen = null;

    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298584.setOnClickListener(null);
    view2131298584 = null;

    // With target null, a repeated unbind hits the check above and throws.
    this.target = null;
  }
}
