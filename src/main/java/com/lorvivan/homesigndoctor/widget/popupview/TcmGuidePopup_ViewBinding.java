/*
 * Binds TcmGuidePopup's layout in two ways. Six display views (TextView and ImageView pairs for
 * my, hospital and system) are only looked up and stored in the popup. The three containers ll_my,
 * ll_hospital and ll_system are only given click listeners and are not stored in the popup. Every
 * click reaches the one target.onClick, and unbind nulls the six fields before detaching the three
 * listeners through the binding's own references.
 */
package com.lorvivan.homesigndoctor.widget.popupview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of TcmGuidePopup's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class TcmGuidePopup_ViewBinding<T extends TcmGuidePopup> implements Unbinder {
  protected T target;

  private View view2131299859;

  private View view2131299862;

  private View view2131299863;

  @UiThread
  public TcmGuidePopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the type check; these views get no listener,
    // so the binding keeps nothing of its own for them.
    target.mTvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'mTvMy'", TextView.class);
    target.mIvMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'mIvMy'", ImageView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mIvHospital = Utils.findRequiredViewAsType(source, R.id.iv_hospital, "field 'mIvHospital'", ImageView.class);
    target.mTvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'mTvSystem'", TextView.class);
    target.mIvSystem = Utils.findRequiredViewAsType(source, R.id.iv_system, "field 'mIvSystem'", ImageView.class);
    // The containers have no target field, so the description names only the method, and the view
    // is kept here because nothing else holds it for unbind.
    view = Utils.findRequiredView(source, R.id.ll_my, "method 'onClick'");
    view2131299859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hospital, "method 'onClick'");
    view2131299862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system, "method 'onClick'");
    view2131299863 = view;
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
    // This also guards the listener fields, which are set only in the constructor and cleared in
    // the same unbind that nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMy = null;
    target.mIvMy = null;
    target.mTvHospital = null;
    target.mIvHospital = null;
    target.mTvSystem = null;
    target.mIvSystem = null;

    view2131299859.setOnClickListener(null);
    view2131299859 = null;
    view2131299862.setOnClickListener(null);
    view2131299862 = null;
    view2131299863.setOnClickListener(null);
    view2131299863 = null;

    this.target = null;
  }
}
