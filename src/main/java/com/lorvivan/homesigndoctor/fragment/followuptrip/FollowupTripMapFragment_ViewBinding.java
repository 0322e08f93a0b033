package com.lorvivan.homesigndoctor.fragment.followuptrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of FollowupTripMapFragment's layout into its fields. A missing or wrongly typed
 * view throws when the binding is built; unbind clears everything and may run only once.
 */
public class FollowupTripMapFragment_ViewBinding<T extends FollowupTripMapFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FollowupTripMapFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.tvDistance = null;
    target.tvEmpty = null;

    this.target = null;
  }
}
