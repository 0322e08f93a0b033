/*
 * Connects TeamManagerActivity's annotated fields to the views in its layout and routes title bar
 * clicks to the activity's onClick. The constructor looks up each id in the given root view and
 * fails if one is missing or has the wrong type. unbind reverses every assignment and detaches the
 * click listener, and it may run only once.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TeamManagerActivity_ViewBinding<T extends TeamManagerActivity> implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as already released.
     */
    protected T target;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View titlebarRightView;

    @UiThread
    public TeamManagerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mainLlyt = Utils.findRequiredViewAsType(source, R.id.main_llyt, "field 'mainLlyt'", LinearLayout.class);
        target.proFlyt = Utils.findRequiredViewAsType(source, R.id.pro_flowlayout, "field 'proFlyt'", TagFlowLayout.class);
        target.cityFlyt = Utils.findRequiredViewAsType(source, R.id.city_flowlayout, "field 'cityFlyt'", TagFlowLayout.class);
        target.areaFlyt = Utils.findRequiredViewAsType(source, R.id.area_flowlayout, "field 'areaFlyt'", TagFlowLayout.class);
        target.hosFlyt = Utils.findRequiredViewAsType(source, R.id.hos_flowlayout, "field 'hosFlyt'", TagFlowLayout.class);

        target.proLine = Utils.findRequiredView(source, R.id.pro_line, "field 'proLine'");
        target.cityLine = Utils.findRequiredView(source, R.id.city_line, "field 'cityLine'");
        target.areaLine = Utils.findRequiredView(source, R.id.area_line, "field 'areaLine'");
        target.hosLine = Utils.findRequiredView(source, R.id.hos_line, "field 'hosLine'");

        // The description names both the field and the method, so an error about a missing view
        // mentions both uses.
        View view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "field 'titlebarRight' and method 'onClick'");
        target.titlebarRight = Utils.castView(view, R.id.ctv_titlebar_right, "field 'titlebarRight'", AppCompatCheckedTextView.class);
        this.titlebarRightView = view;
        // Debouncing drops clicks that arrive in quick succession, so a rapid double tap calls
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.main_scrollView, "field 'scrollView'", ScrollView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'emptyRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mainLlyt = null;
        target.proFlyt = null;
        target.cityFlyt = null;
        target.areaFlyt = null;
        target.hosFlyt = null;

        target.proLine = null;
        target.cityLine = null;
        target.areaLine = null;
        target.hosLine = null;

        target.titlebarRight = null;
        target.scrollView = null;
        target.emptyRl = null;

        // Removing the listener drops its reference to the activity, so the activity is no longer
        // reachable through the view.
        this.titlebarRightView.setOnClickListener(null);
        this.titlebarRightView = null;

        this.target = null;
    }
}
