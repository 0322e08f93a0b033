/*
 * Connects AssistExamineFragment to its inflated layout. The constructor finds each of the 33
 * TextViews by resource id and writes it into the fragment's matching field, and unbind sets those
 * same 33 fields back to null. The instance keeps a reference to the fragment in target between
 * the two calls. unbind may run only once, since it clears target and rejects a second call. Field
 * names and ids here must stay in step with the @BindView annotations in the fragment.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Generic in T, so the same binding serves subclasses of AssistExamineFragment. The fragment's
 * bound fields are assigned directly from this class, so they must not be private.
 */
public class AssistExamineFragment_ViewBinding<T extends AssistExamineFragment> implements Unbinder {
    /**
     * Fragment being bound. It is non-null from construction until unbind, and null afterwards to
     * mark the bindings as cleared.
     */
    protected T target;

    /**
     * Must run on the UI thread, with source being the fragment's inflated root view. Each lookup
     * requires the view to exist and to be a TextView; otherwise findRequiredViewAsType throws,
     * with the quoted string naming the field in its message. A layout missing any one id
     * therefore stops the whole binding.
     */
    @UiThread
    public AssistExamineFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mEditGlucose = Utils.findRequiredViewAsType(source, R.id.edit_glucose, "field 'mEditGlucose'", TextView.class);
        target.mEditHemoglobin = Utils.findRequiredViewAsType(source, R.id.edit_hemoglobin, "field 'mEditHemoglobin'", TextView.class);
        target.mEditWhiteCells = Utils.findRequiredViewAsType(source, R.id.edit_white_cells, "field 'mEditWhiteCells'", TextView.class);
        target.mEditPlatelet = Utils.findRequiredViewAsType(source, R.id.edit_platelet, "field 'mEditPlatelet'", TextView.class);
        target.mEditOther = Utils.findRequiredViewAsType(source, R.id.edit_other, "field 'mEditOther'", TextView.class);
        target.mTvUrineProtein = Utils.findRequiredViewAsType(source, R.id.tv_urine_protein, "field 'mTvUrineProtein'", TextView.class);
        target.mTvUrineKetone = Utils.findRequiredViewAsType(source, R.id.tv_urine_ketone, "field 'mTvUrineKetone'", TextView.class);
        target.mTvUrineOccult = Utils.findRequiredViewAsType(source, R.id.tv_urine_occult, "field 'mTvUrineOccult'", TextView.class);
        target.mEditOtherUrine = Utils.findRequiredViewAsType(source, R.id.edit_other_urine, "field 'mEditOtherUrine'", TextView.class);
        target.mEditTraceAlbumin = Utils.findRequiredViewAsType(source, R.id.edit_trace_albumin, "field 'mEditTraceAlbumin'", TextView.class);
        target.mTvDefecateOccul = Utils.findRequiredViewAsType(source, R.id.tv_defecate_occul, "field 'mTvDefecateOccul'", TextView.class);
        target.mEditSerumGlutamic = Utils.findRequiredViewAsType(source, R.id.edit_serum_glutamic, "field 'mEditSerumGlutamic'", TextView.class);
        target.mTvUrineSugar = Utils.findRequiredViewAsType(source, R.id.tv_urine_sugar, "field 'mTvUrineSugar'", TextView.class);
        target.mEditSerumAspertate = Utils.findRequiredViewAsType(source, R.id.edit_serum_aspertate, "field 'mEditSerumAspertate'", TextView.class);
        target.mEditAlbumin = Utils.findRequiredViewAsType(source, R.id.edit_albumin, "field 'mEditAlbumin'", TextView.class);
        target.mEditTotalBilirubin = Utils.findRequiredViewAsType(source, R.id.edit_total_bilirubin, "field 'mEditTotalBilirubin'", TextView.class);
        target.mEditCombiningBilirubin = Utils.findRequiredViewAsType(source, R.id.edit_combining_bilirubin, "field 'mEditCombiningBilirubin'", TextView.class);
        target.mEditPotassiumConcentration = Utils.findRequiredViewAsType(source, R.id.edit_potassium_concentration, "field 'mEditPotassiumConcentration'", TextView.class);
        target.mEditSerumSodium = Utils.findRequiredViewAsType(source, R.id.edit_serum_sodium, "field 'mEditSerumSodium'", TextView.class);
        // The id and field name are spelled exactly as declared in the layout and fragment.
        // Changing either spelling on one side only breaks the lookup or the compile.
        target.mEidtSerumCreatininen = Utils.findRequiredViewAsType(source, R.id.eidt_serum_creatininen, "field 'mEidtSerumCreatininen'", TextView.class);
        target.mEditUreaNitrogen = Utils.findRequiredViewAsType(source, R.id.edit_urea_nitrogen, "field 'mEditUreaNitrogen'", TextView.class);
        target.mEditTotalCholesterol = Utils.findRequiredViewAsType(source, R.id.edit_total_cholesterol, "field 'mEditTotalCholesterol'", TextView.class);
        target.mEditTriglycerides = Utils.findRequiredViewAsType(source, R.id.edit_triglycerides, "field 'mEditTriglycerides'", TextView.class);
        target.mEditCholesterol = Utils.findRequiredViewAsType(source, R.id.edit_cholesterol, "field 'mEditCholesterol'", TextView.class);
        target.mEditHDLCholesterol = Utils.findRequiredViewAsType(source, R.id.edit_HDL_cholesterol, "field 'mEditHDLCholesterol'", TextView.class);
        target.mEditGlycatedHemoglobin = Utils.findRequiredViewAsType(source, R.id.edit_glycated_hemoglobin, "field 'mEditGlycatedHemoglobin'", TextView.class);
        target.mTvSurfaceAntigen = Utils.findRequiredViewAsType(source, R.id.tv_surface_antigen, "field 'mTvSurfaceAntigen'", TextView.class);
        target.mTvElectrocardiogram = Utils.findRequiredViewAsType(source, R.id.tv_electrocardiogram, "field 'mTvElectrocardiogram'", TextView.class);
        target.mTvChestXRay = Utils.findRequiredViewAsType(source, R.id.tv_Chest_X_ray, "field 'mTvChestXRay'", TextView.class);
        // This field's name differs from its id, tv_ultrasound_abdomen; only the id has to match
        // the layout.
        target.mTvUltrasound = Utils.findRequiredViewAsType(source, R.id.tv_ultrasound_abdomen, "field 'mTvUltrasound'", TextView.class);
        target.mTvUltrasoundOther = Utils.findRequiredViewAsType(source, R.id.tv_ultrasound_other, "field 'mTvUltrasoundOther'", TextView.class);
        target.mTvCervicalSmear = Utils.findRequiredViewAsType(source, R.id.tv_cervical_smear, "field 'mTvCervicalSmear'", TextView.class);
        target.mEditOtherAssistCheck = Utils.findRequiredViewAsType(source, R.id.edit_other_assist_check, "field 'mEditOtherAssistCheck'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the check and all assignments below use one reference before
        // this.target is cleared at the end.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every view reference so the fragment no longer holds views from a layout that is
        // going away. Any read of these fields after this point gets null.
        target.mEditGlucose = null;
        target.mEditHemoglobin = null;
        target.mEditWhiteCells = null;
        target.mEditPlatelet = null;
        target.mEditOther = null;
        target.mTvUrineProtein = null;
        target.mTvUrineKetone = null;
        target.mTvUrineOccult = null;
        target.mEditOtherUrine = null;
        target.mEditTraceAlbumin = null;
        target.mTvDefecateOccul = null;
        target.mEditSerumGlutamic = null;
        target.mTvUrineSugar = null;
        target.mEditSerumAspertate = null;
        target.mEditAlbumin = null;
        target.mEditTotalBilirubin = null;
        target.mEditCombiningBilirubin = null;
        target.mEditPotassiumConcentration = null;
        target.mEditSerumSodium = null;
        target.mEidtSerumCreatininen = null;
        target.mEditUreaNitrogen = null;
        target.mEditTotalCholesterol = null;
        target.mEditTriglycerides = null;
        target.mEditCholesterol = null;
        target.mEditHDLCholesterol = null;
        target.mEditGlycatedHemoglobin = null;
        target.mTvSurfaceAntigen = null;
        target.mTvElectrocardiogram = null;
        target.mTvChestXRay = null;
        target.mTvUltrasound = null;
        target.mTvUltrasoundOther = null;
        target.mTvCervicalSmear = null;
        target.mEditOtherAssistCheck = null;

        // Cleared last, after all fields are nulled, so the check above catches any later call.
        this.target = null;
    }
}
