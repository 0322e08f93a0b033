/*
 * Binds the ServicesCustomActivity layout's views onto the activity's fields and sends clicks on
 * two of them to the activity's onClick, then undoes all of it in unbind. The constructor finds
 * each required view by id in source and casts it to the field's type. The tv_edit view becomes
 * both a field and a click target, while ctv_titlebar_right is only a click target. Both clickable
 * views are also kept in this object so that unbind can detach their listeners. unbind works once
 * per binding; the target is cleared at its end.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class ServicesCustomActivity_ViewBinding<T extends ServicesCustomActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_edit view so unbind can remove its click listener.
   */
  private View view2131298408;

  /**
   * Holds the ctv_titlebar_right view, which has no field on the target, so unbind can still reach
   * it.
   */
  private View view2131296703;

  @UiThread
  public ServicesCustomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mLlAddedSmall = Utils.findRequiredViewAsType(source, R.id.ll_small_contain, "field 'mLlAddedSmall'", LinearLayout.class);
    target.mRlAllService = Utils.findRequiredViewAsType(source, R.id.rl_all_service, "field 'mRlAllService'", RelativeLayout.class);
    target.mRvAdded = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvAdded'", RecyclerView.class);
    target.mRvAll = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvAll'", RecyclerView.class);
    target.mTvDragTip = Utils.findRequiredViewAsType(source, R.id.tv_drag_tip, "field 'mTvDragTip'", TextView.class);
    // The view is found untyped and cast separately because the same view object is also needed
    // below as the click target.
    View view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view2131298408 = view;
    // Both listeners call the same target.onClick, so that method must tell the two views apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131296703 = view;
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
    // A second unbind throws here instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mLlAddedSmall = null;
    target.mRlAllService = null;
    target.mRvAdded = null;
    target.mRvAll = null;
    target.mTvDragTip = null;
    target.mTvEdit = null;

    // Listeners are removed before the references are dropped, so these views stop holding the
    // anonymous listeners that capture target.
    view2131298408.setOnClickListener(null);
    view2131298408 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;

    this.target = null;
  }
}
