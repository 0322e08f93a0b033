/*
 * Connects TeamDwellerFragment's drawer, search box, title bar, drop-down menu, list and a set of
 * switch and checkbox filters to its fields. It also attaches a debouncing click listener to six
 * views, each forwarding to target.onClick, which must tell them apart by the view it receives.
 * Each clicked view is stored in its own field so unbind can detach exactly those six listeners
 * before releasing the target. The constructor needs the inflated layout as source, and unbind
 * runs once.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.dropdown.DropDownMenu;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;
import com.suke.widget.SwitchButton;

/**
 * Binds the views of TeamDwellerFragment's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class TeamDwellerFragment_ViewBinding<T extends TeamDwellerFragment> implements Unbinder {
  protected T target;

  /**
   * There is one View field per clicked view. Only the search button also ends up in a target
   * field; the other five are held here solely so their listeners can be removed later.
   */
  private View view2131298643;

  private View view2131296701;

  private View view2131298467;

  private View view2131298584;

  private View view2131298873;

  private View view2131299360;

  @UiThread
  public TeamDwellerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", ClearEditText.class);
    // btn_search is both a bound field and a click source, so it is found as a plain View, cast to
    // Button for mBtnSearch, and kept in view2131298643 for the listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    view2131298643 = view;
    // Every listener passes the clicked view p0 through unchanged; since all six share one
    // onClick, that method has to branch on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups only fill fields; a layout missing any of these ids makes the constructor
    // throw before any later listener is attached.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mSwbDwellerReferral = Utils.findRequiredViewAsType(source, R.id.swb_dweller_referral, "field 'mSwbDwellerReferral'", SwitchButton.class);
    target.mSwbDwellerDeleted = Utils.findRequiredViewAsType(source, R.id.swb_dweller_deleted, "field 'mSwbDwellerDeleted'", SwitchButton.class);
    target.mCbPackage = Utils.findRequiredViewAsType(source, R.id.cb_package, "field 'mCbPackage'", AppCompatCheckBox.class);
    // The sanshi and home-care filters each consist of a SwitchButton followed by green, yellow
    // and red checkboxes. Binding fills the fields only and sets up no link between a switch and
    // its checkboxes.
    target.mSwbSanshi = Utils.findRequiredViewAsType(source, R.id.swb_sanshi, "field 'mSwbSanshi'", SwitchButton.class);
    target.mCbSanshiGreen = Utils.findRequiredViewAsType(source, R.id.cb_sanshi_green, "field 'mCbSanshiGreen'", AppCompatCheckBox.class);
    target.mCbSanshiYellow = Utils.findRequiredViewAsType(source, R.id.cb_sanshi_yellow, "field 'mCbSanshiYellow'", AppCompatCheckBox.class);
    target.mCbSanshiRed = Utils.findRequiredViewAsType(source, R.id.cb_sanshi_red, "field 'mCbSanshiRed'", AppCompatCheckBox.class);
    target.mSwbHomeCare = Utils.findRequiredViewAsType(source, R.id.swb_home_care, "field 'mSwbHomeCare'", SwitchButton.class);
    target.mCbHomeCareGreen = Utils.findRequiredViewAsType(source, R.id.cb_home_care_green, "field 'mCbHomeCareGreen'", AppCompatCheckBox.class);
    target.mCbHomeCareYellow = Utils.findRequiredViewAsType(source, R.id.cb_home_care_yellow, "field 'mCbHomeCareYellow'", AppCompatCheckBox.class);
    target.mCbHomeCareRed = Utils.findRequiredViewAsType(source, R.id.cb_home_care_red, "field 'mCbHomeCareRed'", AppCompatCheckBox.class);
    target.mSwbVip = Utils.findRequiredViewAsType(source, R.id.swb_vip, "field 'mSwbVip'", SwitchButton.class);
    target.mSwbOutDate = Utils.findRequiredViewAsType(source, R.id.swb_out_date, "field 'mSwbOutDate'", SwitchButton.class);
    // The five views from here on get no target field; their description names only the method, so
    // a missing view is reported against onClick alone.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296701 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view2131298584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id empty is routed to the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.empty, "method 'onClick'");
    view2131298873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_dr, "method 'onClick'");
    view2131299360 = view;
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

    // Nulling the fields leaves the fragment holding no view references after unbind; any use of
    // them afterwards gets a NullPointerException.
    target.mDrawerLayout = null;
    target.mEdtSearch = null;
    target.mBtnSearch = null;
    target.mTitleBar = null;
    target.mDropDownMenu = null;
    target.mRvSuper = null;
    target.mSwbDwellerReferral = null;
    target.mSwbDwellerDeleted = null;
    target.mCbPackage = null;
    target.mSwbSanshi = null;
    target.mCbSanshiGreen = null;
    target.mCbSanshiYellow = null;
    target.mCbSanshiRed = null;
    target.mSwbHomeCare = null;
    target.mCbHomeCareGreen = null;
    target.mCbHomeCareYellow = null;
    target.mCbHomeCareRed = null;
    target.mSwbVip = null;
    target.mSwbOutDate = null;

    // Each listener is removed before its field is cleared; clearing a field first would leave the
    // listener on the view, still able to reach target.onClick.
    view2131298643.setOnClickListener(null);
    view2131298643 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298584.setOnClickListener(null);
    view2131298584 = null;
    view2131298873.setOnClickListener(null);
    view2131298873 = null;
    view2131299360.setOnClickListener(null);
    view2131299360 = null;

    // Set last, after every view is released; from here the null check at the top makes any
    // further unbind throw.
    this.target = null;
  }
}
