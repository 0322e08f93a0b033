package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of HospitalBedHistoryFragment's layout into its fields. A missing or wrongly
 * typed view throws when the binding is built; unbind clears everything and may run only once.
 */
public class HospitalBedHistoryFragment_ViewBinding<T extends HospitalBedHistoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HospitalBedHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_in_hospital_bed, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty_text, "field 'mIvEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mIvEmpty = null;

    this.target = null;
  }
}
