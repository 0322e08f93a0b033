/*
 * Looks up the progress bar, the bridge web view and the error layout in the source view and
 * writes them into the fragment's fields. The error layout also gets a debouncing listener that
 * forwards clicks to target.onClick. That view is kept in a field so unbind can detach its
 * listener before dropping the target.
 */
package com.lorvivan.homesigndoctor.fragment.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of CommonH5Fragment's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class CommonH5Fragment_ViewBinding<T extends CommonH5Fragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the error layout so unbind can remove its listener; without it the listener would stay
   * on the view and keep a reference to the fragment.
   */
  private View view2131299357;

  @UiThread
  public CommonH5Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPbLoadProgress = Utils.findRequiredViewAsType(source, R.id.pb_load_progress, "field 'mPbLoadProgress'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", BridgeWebView.class);
    // findRequiredView and castView are used instead of findRequiredViewAsType because the untyped
    // View is needed twice: cast to LinearLayout for mLlErrorNet, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_error_net, "field 'mLlErrorNet' and method 'onClick'");
    target.mLlErrorNet = Utils.castView(view, R.id.ll_error_net, "field 'mLlErrorNet'", LinearLayout.class);
    view2131299357 = view;
    // The Butterknife debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap reaches onClick once.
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

    target.mPbLoadProgress = null;
    target.mWebView = null;
    target.mLlErrorNet = null;

    // The listener is cleared before the field is nulled; in the other order there would be no
    // handle left to the view.
    view2131299357.setOnClickListener(null);
    view2131299357 = null;

    this.target = null;
  }
}
