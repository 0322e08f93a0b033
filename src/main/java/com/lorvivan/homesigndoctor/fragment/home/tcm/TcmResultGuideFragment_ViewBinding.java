package com.lorvivan.homesigndoctor.fragment.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.cardviewpager.CenterViewPager;

/**
 * Binds the views of TcmResultGuideFragment's layout into its fields. A missing or wrongly typed
 * view throws when the binding is built; unbind clears everything and may run only once.
 */
public class TcmResultGuideFragment_ViewBinding<T extends TcmResultGuideFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TcmResultGuideFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mVpCenter = Utils.findRequiredViewAsType(source, R.id.center_view_pager, "field 'mVpCenter'", CenterViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlEmpty = null;
    target.mVpCenter = null;

    this.target = null;
  }
}
