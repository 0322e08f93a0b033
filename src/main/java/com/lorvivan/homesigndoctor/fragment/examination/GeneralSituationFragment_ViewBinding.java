/*
 * Binds the views of the general-situation physical-exam layout to the fields of a
 * GeneralSituationFragment, and releases them again. The constructor looks up nineteen views by id
 * under the given root view and stores each one in the matching target field. unbind nulls those
 * same fields and drops the target, so it can succeed only once after construction.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * 体格检查一般状况
 */

public class GeneralSituationFragment_ViewBinding<T extends GeneralSituationFragment> implements Unbinder {
    /**
     * Holds the fragment only from construction until unbind. It is null afterwards, which is how
     * unbind detects a second call.
     */
    protected T target;

    /**
     * Each lookup requires that a view with the given id exists under source and is of the given
     * class. Otherwise Butter Knife throws, and its message names the quoted field, so a layout
     * missing any of these ids cannot be bound.
     */
    @UiThread
    public GeneralSituationFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvBloodPressureLeft = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_left, "field 'mTvBloodPressureLeft'", TextView.class);
        target.mTvBloodPressureRight = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_right, "field 'mTvBloodPressureRight'", TextView.class);
        // The mEdit fields are required only as TextView, so an EditText or any other TextView
        // subclass with these ids passes the type check.
        target.mEditBodyTemperature = Utils.findRequiredViewAsType(source, R.id.edit_body_temperature, "field 'mEditBodyTemperature'", TextView.class);
        target.mEditPulseFrequency = Utils.findRequiredViewAsType(source, R.id.edit_pulse_frequency, "field 'mEditPulseFrequency'", TextView.class);
        target.mEditBreathFrequency = Utils.findRequiredViewAsType(source, R.id.edit_breath_frequency, "field 'mEditBreathFrequency'", TextView.class);
        target.mEditHeight = Utils.findRequiredViewAsType(source, R.id.edit_height, "field 'mEditHeight'", TextView.class);
        target.mEditWeight = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'mEditWeight'", TextView.class);
        target.mEditWaistCircumference = Utils.findRequiredViewAsType(source, R.id.edit_waist_circumference, "field 'mEditWaistCircumference'", TextView.class);
        target.mEditHipCircumference = Utils.findRequiredViewAsType(source, R.id.edit_hip_circumference, "field 'mEditHipCircumference'", TextView.class);
        target.mTvConstitutionalIndex = Utils.findRequiredViewAsType(source, R.id.tv_constitutional_index, "field 'mTvConstitutionalIndex'", TextView.class);
        target.mTvWaistHipRatio = Utils.findRequiredViewAsType(source, R.id.tv_waist_hip_ratio, "field 'mTvWaistHipRatio'", TextView.class);
        target.mTvHealthStatus = Utils.findRequiredViewAsType(source, R.id.tv_health_status, "field 'mTvHealthStatus'", TextView.class);
        target.mTvSelfCareAbility = Utils.findRequiredViewAsType(source, R.id.tv_self_care_ability, "field 'mTvSelfCareAbility'", TextView.class);
        target.mTvKnowledge = Utils.findRequiredViewAsType(source, R.id.tv_knowledge, "field 'mTvKnowledge'", TextView.class);
        target.mTvFellingStatus = Utils.findRequiredViewAsType(source, R.id.tv_felling_status, "field 'mTvFellingStatus'", TextView.class);
        // These four ids are required to be LinearLayout, so changing their container type in the
        // layout fails at bind time rather than later in the fragment.
        target.mLlHealthStatus = Utils.findRequiredViewAsType(source, R.id.ll_health_status, "field 'mLlHealthStatus'", LinearLayout.class);
        target.mLlSelfCareAbility = Utils.findRequiredViewAsType(source, R.id.ll_self_care_ability, "field 'mLlSelfCareAbility'", LinearLayout.class);
        target.mLlKnowledge = Utils.findRequiredViewAsType(source, R.id.ll_knowledge, "field 'mLlKnowledge'", LinearLayout.class);
        target.mLlFellingStatus = Utils.findRequiredViewAsType(source, R.id.ll_felling_status, "field 'mLlFellingStatus'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvBloodPressureLeft = null;
        target.mTvBloodPressureRight = null;
        target.mEditBodyTemperature = null;
        target.mEditPulseFrequency = null;
        target.mEditBreathFrequency = null;
        target.mEditHeight = null;
        target.mEditWeight = null;
        target.mEditWaistCircumference = null;
        target.mEditHipCircumference = null;
        target.mTvConstitutionalIndex = null;
        target.mTvWaistHipRatio = null;
        target.mTvHealthStatus = null;
        target.mTvSelfCareAbility = null;
        target.mTvKnowledge = null;
        target.mTvFellingStatus = null;
        target.mLlHealthStatus = null;
        target.mLlSelfCareAbility = null;
        target.mLlKnowledge = null;
        target.mLlFellingStatus = null;

        // Clearing the target last means a later unbind fails fast instead of nulling fields
        // again.
        this.target = null;
    }
}
