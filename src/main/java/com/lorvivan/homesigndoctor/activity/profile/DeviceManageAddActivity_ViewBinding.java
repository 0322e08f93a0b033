/*
 * Connects DeviceManageAddActivity to its layout. The constructor looks up each view by id in the
 * source view, casts it into the matching target field, and attaches click listeners to the five
 * clickable views that all forward to target.onClick. unbind undoes this by clearing the fields
 * and detaching the listeners. The two steps must happen once each and in that order.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Holds the target activity between binding and unbind; unbind sets it to null.
 */
public class DeviceManageAddActivity_ViewBinding<T extends DeviceManageAddActivity> implements Unbinder {
    protected T target;

    /**
     * References to the five clickable views are kept so unbind can remove their listeners after
     * the target fields are cleared.
     */
    private View view2131296938;
    private View view2131296958;
    private View view2131296411;
    private View view2131296417;
    private View view2131296418;

    /**
     * Each findRequiredView lookup fails if the layout lacks that id, so the layout must contain
     * every bound view.
     */
    @UiThread
    public DeviceManageAddActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.codeEt = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'codeEt'", EditText.class);
        target.no1Et = Utils.findRequiredViewAsType(source, R.id.et_no1, "field 'no1Et'", EditText.class);
        target.no2Et = Utils.findRequiredViewAsType(source, R.id.et_no2, "field 'no2Et'", EditText.class);
        View view;
        // This view is assigned to a field and also listened to, so it is looked up once and then
        // cast, rather than looked up by type.
        view = Utils.findRequiredView(source, R.id.fl_bp, "field 'bpRlyt' and method 'onClick'");
        target.bpRlyt = Utils.castView(view, R.id.fl_bp, "field 'bpRlyt'", LinearLayout.class);
        view2131296938 = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession before
        // forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_glu, "field 'gluRlyt' and method 'onClick'");
        target.gluRlyt = Utils.castView(view, R.id.fl_glu, "field 'gluRlyt'", LinearLayout.class);
        view2131296958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.no1Rlyt = Utils.findRequiredViewAsType(source, R.id.rlyt_no1, "field 'no1Rlyt'", RelativeLayout.class);
        target.no2Rlyt = Utils.findRequiredViewAsType(source, R.id.rlyt_no2, "field 'no2Rlyt'", RelativeLayout.class);
        target.mTvBp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'mTvBp'", TextView.class);
        target.mTvGlu = Utils.findRequiredViewAsType(source, R.id.tv_glu, "field 'mTvGlu'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.ctv_titlebar_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        view2131296411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        target.mTvNo1 = Utils.findRequiredViewAsType(source, R.id.tv_no1, "field 'mTvNo1'", TextView.class);
        target.mTvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'mTvNo2'", TextView.class);
        target.mTvNo1Label = Utils.findRequiredViewAsType(source, R.id.tv_no1_label, "field 'mTvNo1Label'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_unbind_no1, "field 'mBtnUnbindNo1' and method 'onClick'");
        target.mBtnUnbindNo1 = Utils.castView(view, R.id.btn_unbind_no1, "field 'mBtnUnbindNo1'", Button.class);
        view2131296417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_unbind_no2, "field 'mBtnUnbindNo2' and method 'onClick'");
        target.mBtnUnbindNo2 = Utils.castView(view, R.id.btn_unbind_no2, "field 'mBtnUnbindNo2'", Button.class);
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * A second call throws because target is cleared at the end of the first.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the views.
        target.codeEt = null;
        target.no1Et = null;
        target.no2Et = null;
        target.bpRlyt = null;
        target.gluRlyt = null;
        target.no1Rlyt = null;
        target.no2Rlyt = null;
        target.mTvBp = null;
        target.mTvGlu = null;
        target.mTvTitle = null;
        target.mBtnSubmit = null;
        target.mTvCode = null;
        target.mTvNo1 = null;
        target.mTvNo2 = null;
        target.mTvNo1Label = null;
        target.mBtnUnbindNo1 = null;
        target.mBtnUnbindNo2 = null;

        // The listeners capture target, so they are removed before the view references are
        // released.
        view2131296938.setOnClickListener(null);
        view2131296938 = null;
        view2131296958.setOnClickListener(null);
        view2131296958 = null;
        view2131296411.setOnClickListener(null);
        view2131296411 = null;
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
        view2131296418.setOnClickListener(null);
        view2131296418 = null;

        this.target = null;
    }
}
