/*
 * Binds PerformanceAppraisalPTActivity's drop-down menu, recycler, search box and search button,
 * and sends clicks on btn_search, the right title-bar item and the empty view to onClick. Only
 * btn_search is both a field and a click target; the other two clickable views are kept in private
 * fields for unbind.
 */
package com.lorvivan.homesigndoctor.activity.home.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.dropdown.DropDownMenu;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of PerformanceAppraisalPTActivity's layout into its fields and routes their
 * clicks to target.onClick. A missing or wrongly typed view throws when the binding is built;
 * unbind clears everything and may run only once.
 */
public class PerformanceAppraisalPTActivity_ViewBinding<T extends PerformanceAppraisalPTActivity> implements Unbinder {
  protected T target;

  /**
   * Same view as mBtnSearch, kept separately so unbind can still reach it after nulling the
   * activity field.
   */
  private View view2131298643;

  private View view2131298467;

  /**
   * Holds the view with id empty, which is bound for clicks only and has no activity field.
   */
  private View view2131298873;

  @UiThread
  public PerformanceAppraisalPTActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", ClearEditText.class);
    // btn_search is found once, cast to Button for mBtnSearch, then given the listener. A
    // non-Button view therefore throws before any listener in this constructor is set.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    view2131298643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A tap on the empty view reaches the same onClick as the search button and title-bar item.
    view = Utils.findRequiredView(source, R.id.empty, "method 'onClick'");
    view2131298873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call once. The second call fails the null check on target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDropDownMenu = null;
    target.mRvSuper = null;
    target.mEdtSearch = null;
    target.mBtnSearch = null;

    // Listeners come off only after the activity fields are nulled. The view fields still hold the
    // views, so detaching works.
    view2131298643.setOnClickListener(null);
    view2131298643 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298873.setOnClickListener(null);
    view2131298873 = null;

    this.target = null;
  }
}
