/*
 * Wires the resident list screen's layout into a DwellerFragment. The constructor assigns twenty
 * view fields: title bar, search box, drawer, drop-down menu, list, search button, and the filter
 * switches and check boxes. It also attaches click listeners to five views, each forwarding to the
 * fragment's single onClick(View). Those five views are held in fields so that unbind can detach
 * their listeners before it nulls every field and the target.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.dropdown.DropDownMenu;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class DwellerFragment_ViewBinding<T extends DwellerFragment> implements Unbinder {
    protected T target;

    /**
     * Each of these five fields holds one view that received a click listener in the constructor,
     * so unbind can remove that listener later.
     */
    private View view2131297152;
    private View view2131296404;
    private View view2131296412;
    private View view2131296703;
    private View view2131296861;

    @UiThread
    public DwellerFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
        View view;
        // Throws when the view is missing; the message names both the field and the method that
        // depend on it.
        view = Utils.findRequiredView(source, R.id.iv_change_dr, "field 'mIvChangeDr' and method 'onClick'");
        // castView checks that the found view is an AppCompatCheckedTextView before the field is
        // assigned.
        target.mIvChangeDr = Utils.castView(view, R.id.iv_change_dr, "field 'mIvChangeDr'", AppCompatCheckedTextView.class);
        view2131297152 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method, so onClick has to switch on the view id
                // to tell its sources apart.
                target.onClick(p0);
            }
        });
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", ClearEditText.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'mDropDownMenu'", DropDownMenu.class);
        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
        target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
        view2131296404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCbPackage = Utils.findRequiredViewAsType(source, R.id.cb_package, "field 'mCbPackage'", AppCompatCheckBox.class);
        target.mSwbSanshi = Utils.findRequiredViewAsType(source, R.id.swb_sanshi, "field 'mSwbSanshi'", SwitchButton.class);
        target.mSwbHomeCare = Utils.findRequiredViewAsType(source, R.id.swb_home_care, "field 'mSwbHomeCare'", SwitchButton.class);
        target.mSwbVip = Utils.findRequiredViewAsType(source, R.id.swb_vip, "field 'mSwbVip'", SwitchButton.class);
        target.mSwbOutDate = Utils.findRequiredViewAsType(source, R.id.swb_out_date, "field 'mSwbOutDate'", SwitchButton.class);
        target.mSwbDwellerDeleted = Utils.findRequiredViewAsType(source, R.id.swb_dweller_deleted, "field 'mSwbDwellerDeleted'", SwitchButton.class);
        target.mSwbDwellerReferral = Utils.findRequiredViewAsType(source, R.id.swb_dweller_referral, "field 'mSwbDwellerReferral'", SwitchButton.class);
        target.mCbSanshiRed = Utils.findRequiredViewAsType(source, R.id.cb_sanshi_red, "field 'mCbSanshiRed'", AppCompatCheckBox.class);
        target.mCbSanshiYellow = Utils.findRequiredViewAsType(source, R.id.cb_sanshi_yellow, "field 'mCbSanshiYellow'", AppCompatCheckBox.class);
        target.mCbSanshiGreen = Utils.findRequiredViewAsType(source, R.id.cb_sanshi_green, "field 'mCbSanshiGreen'", AppCompatCheckBox.class);
        target.mCbHomeCareRed = Utils.findRequiredViewAsType(source, R.id.cb_home_care_red, "field 'mCbHomeCareRed'", AppCompatCheckBox.class);
        target.mCbHomeCareYellow = Utils.findRequiredViewAsType(source, R.id.cb_home_care_yellow, "field 'mCbHomeCareYellow'", AppCompatCheckBox.class);
        target.mCbHomeCareGreen = Utils.findRequiredViewAsType(source, R.id.cb_home_care_green, "field 'mCbHomeCareGreen'", AppCompatCheckBox.class);
        // btn_sure, ctv_titlebar_right and empty get only a click handler and no field.
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
        view2131296412 = view;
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
        // The list's empty view is clickable as well and forwards to the same onClick.
        view = Utils.findRequiredView(source, R.id.empty, "method 'onClick'");
        view2131296861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTitleBar = null;
        target.mIvChangeDr = null;
        target.mEdtSearch = null;
        target.mDrawerLayout = null;
        target.mDropDownMenu = null;
        target.mRvSuper = null;
        target.mBtnSearch = null;
        target.mCbPackage = null;
        target.mSwbSanshi = null;
        target.mSwbHomeCare = null;
        target.mSwbVip = null;
        target.mSwbOutDate = null;
        target.mSwbDwellerDeleted = null;
        target.mSwbDwellerReferral = null;
        target.mCbSanshiRed = null;
        target.mCbSanshiYellow = null;
        target.mCbSanshiGreen = null;
        target.mCbHomeCareRed = null;
        target.mCbHomeCareYellow = null;
        target.mCbHomeCareGreen = null;

        // Listeners are detached before the references are dropped, so the views stop holding the
        // fragment through the listener objects.
        view2131297152.setOnClickListener(null);
        view2131297152 = null;
        view2131296404.setOnClickListener(null);
        view2131296404 = null;
        view2131296412.setOnClickListener(null);
        view2131296412 = null;
        view2131296703.setOnClickListener(null);
        view2131296703 = null;
        view2131296861.setOnClickListener(null);
        view2131296861 = null;

        this.target = null;
    }
}
