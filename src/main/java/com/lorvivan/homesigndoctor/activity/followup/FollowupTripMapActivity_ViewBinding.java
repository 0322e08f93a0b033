package com.lorvivan.homesigndoctor.activity.followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of FollowupTripMapActivity's layout into its fields. A missing or wrongly typed
 * view throws when the binding is built; unbind clears everything and may run only once.
 */
public class FollowupTripMapActivity_ViewBinding<T extends FollowupTripMapActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FollowupTripMapActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDistance = null;
    target.mMapView = null;
    target.tvEmpty = null;

    this.target = null;
  }
}
