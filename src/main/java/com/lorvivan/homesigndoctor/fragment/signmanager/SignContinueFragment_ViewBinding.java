/*
 * Binds the list and the batch view of a SignContinueFragment and forwards batch-view clicks to
 * its onClick. unbind nulls both fields and removes the listener, and throws if run twice.
 */
package com.lorvivan.homesigndoctor.fragment.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class SignContinueFragment_ViewBinding<T extends SignContinueFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.mTvBatch so unbind can detach the listener after that field is nulled.
   */
  private View view2131298283;

  @UiThread
  public SignContinueFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSrvMain = Utils.findRequiredViewAsType(source, R.id.srv_main, "field 'mSrvMain'", SuperRecyclerView.class);
    // Throws an exception naming the field and the method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mTvBatch' and method 'onClick'");
    target.mTvBatch = Utils.castView(view, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
    view2131298283 = view;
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

    target.mSrvMain = null;
    target.mTvBatch = null;

    view2131298283.setOnClickListener(null);
    view2131298283 = null;

    this.target = null;
  }
}
