/*
 * Looks up the recycler, send button and search box of SelectDwellerActivity and sends clicks on
 * btn_send and tv_cancel to the activity's onClick. unbind reverses both steps.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of SelectDwellerActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class SelectDwellerActivity_ViewBinding<T extends SelectDwellerActivity> implements Unbinder {
  protected T target;

  /**
   * Holds btn_send, the same view as mBtnSend, so unbind can detach its listener.
   */
  private View view2131298604;

  /**
   * tv_cancel has no activity field, so this is the only reference for removing its listener.
   */
  private View view2131298603;

  @UiThread
  public SelectDwellerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onClick'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", Button.class);
    view2131298604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout_search view must be the library ClearEditText. If it is not, construction throws
    // here after btn_send's listener is already attached.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mEdtSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131298603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call, since this.target is null after the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.mBtnSend = null;
    target.mEdtSearch = null;

    // Removing both listeners is what stops clicks, because they call the activity captured at
    // construction.
    view2131298604.setOnClickListener(null);
    view2131298604 = null;
    view2131298603.setOnClickListener(null);
    view2131298603 = null;

    this.target = null;
  }
}
