/*
 * Connects ManageIndexActivity's annotated fields and click handler to the views under a source
 * view. Each findRequiredViewAsType call looks up an id and assigns the typed view to the target
 * field; a missing view or wrong type throws. The two title-bar views forward clicks to
 * target.onClick(View) through DebouncingOnClickListener, which ignores further clicks until the
 * reset it posts to the main thread runs. unbind reverses all of this once: it nulls each field,
 * detaches both listeners and drops the target.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class ManageIndexActivity_ViewBinding<T extends ManageIndexActivity> implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    protected T target;

    /**
     * The two title-bar views are kept so that unbind can remove their click listeners.
     */
    private View view2131296703;
    private View view2131296701;

    @UiThread
    public ManageIndexActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mEtCountPopulation = Utils.findRequiredViewAsType(source, R.id.et_count_population, "field 'mEtCountPopulation'", EditText.class);
        target.mEtCountFocus = Utils.findRequiredViewAsType(source, R.id.et_count_focus, "field 'mEtCountFocus'", EditText.class);
        target.mEtCountEconomic = Utils.findRequiredViewAsType(source, R.id.et_count_economic, "field 'mEtCountEconomic'", EditText.class);
        target.mTvUpAreaPopulation = Utils.findRequiredViewAsType(source, R.id.tv_up_area_population, "field 'mTvUpAreaPopulation'", TextView.class);
        target.mTvUpAreaFocus = Utils.findRequiredViewAsType(source, R.id.tv_up_area_focus, "field 'mTvUpAreaFocus'", TextView.class);
        target.mTvUpEconomic = Utils.findRequiredViewAsType(source, R.id.tv_up_economic, "field 'mTvUpEconomic'", TextView.class);
        target.mEtRateSign = Utils.findRequiredViewAsType(source, R.id.et_rate_sign, "field 'mEtRateSign'", EditText.class);
        target.mEtRateFocus = Utils.findRequiredViewAsType(source, R.id.et_rate_focus, "field 'mEtRateFocus'", EditText.class);
        target.mEtRateEconomic = Utils.findRequiredViewAsType(source, R.id.et_rate_economic, "field 'mEtRateEconomic'", EditText.class);
        target.mEtUpSign = Utils.findRequiredViewAsType(source, R.id.et_up_sign, "field 'mEtUpSign'", EditText.class);
        target.mEtUpSignDis = Utils.findRequiredViewAsType(source, R.id.et_up_sign_dis, "field 'mEtUpSignDis'", EditText.class);
        target.mLlUp = Utils.findRequiredViewAsType(source, R.id.ll_up, "field 'mLlUp'", LinearLayout.class);
        target.mRgWaySign = Utils.findRequiredViewAsType(source, R.id.rg_way_sign, "field 'mRgWaySign'", RadioGroup.class);
        target.mRgWaySignDis = Utils.findRequiredViewAsType(source, R.id.rg_way_sign_dis, "field 'mRgWaySignDis'", RadioGroup.class);
        target.mRbQyTeam = Utils.findRequiredViewAsType(source, R.id.rb_qy_team, "field 'mRbQyTeam'", RadioButton.class);
        target.mRbQyDoctor = Utils.findRequiredViewAsType(source, R.id.rb_qy_doctor, "field 'mRbQyDoctor'", RadioButton.class);
        target.mRbZdTeam = Utils.findRequiredViewAsType(source, R.id.rb_mbqy_team, "field 'mRbZdTeam'", RadioButton.class);
        target.mRbZdDoctor = Utils.findRequiredViewAsType(source, R.id.rb_mbqy_doctor, "field 'mRbZdDoctor'", RadioButton.class);

        // A required lookup; the string names the handler in the error raised when the view is
        // missing.
        view2131296703 = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
        view2131296703.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view2131296701 = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
        view2131296701.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }


    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails at this point instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtCountPopulation = null;
        target.mEtCountFocus = null;
        target.mEtCountEconomic = null;
        target.mTvUpAreaPopulation = null;
        target.mTvUpAreaFocus = null;
        target.mTvUpEconomic = null;
        target.mEtRateSign = null;
        target.mEtRateFocus = null;
        target.mEtRateEconomic = null;
        target.mEtUpSign = null;
        target.mEtUpSignDis = null;
        target.mLlUp = null;
        target.mRgWaySign = null;
        target.mRgWaySignDis = null;
        target.mRbQyTeam = null;
        target.mRbQyDoctor = null;
        target.mRbZdTeam = null;
        target.mRbZdDoctor = null;
        // Removing the listeners drops the views' references to the target, whose fields are
        // nulled above.
        view2131296703.setOnClickListener(null);
        view2131296703 = null;
        view2131296701.setOnClickListener(null);
        view2131296701 = null;
        this.target = null;
    }
}
