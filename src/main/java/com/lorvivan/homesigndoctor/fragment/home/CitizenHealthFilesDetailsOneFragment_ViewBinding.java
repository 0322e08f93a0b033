/*
 * Wires the personal-information form of CitizenHealthFilesDetailsOneFragment. The constructor
 * looks up each view by id and stores most of them in the fragment's fields. It gives each
 * clickable view a debouncing listener that forwards to the fragment's single onClick. Click-only
 * views, from ll_blood_type through btn_next, are held only in this object's view fields. unbind
 * reverses both halves: it nulls the fragment's fields, detaches each listener through the kept
 * references, and then clears target so a second call throws.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of CitizenHealthFilesDetailsOneFragment's layout into its fields and routes
 * their clicks to target.onClick. A missing or wrongly typed view throws when the binding is
 * built; unbind clears everything and may run only once.
 */
public class CitizenHealthFilesDetailsOneFragment_ViewBinding<T extends CitizenHealthFilesDetailsOneFragment> implements Unbinder {
  /**
   * The constructor sets this once. unbind reads it to reach the fragment's fields and then sets
   * it to null as its once-only marker.
   */
  protected T target;

  /**
   * Each view field below keeps one clickable view so that unbind can call
   * setOnClickListener(null) on it. For views also stored in a fragment field this is a second
   * reference, and for the click-only ones it is the only reference. This field holds
   * iv_detail_info, which is also in mIvDetailInfo.
   */
  private View view2131299151;

  /**
   * This holds tv_address, which is also kept in mTvAddress. It is the only plain text field in
   * the basic details that takes clicks.
   */
  private View view2131298634;

  /**
   * This holds btn_refuse, which is also kept in mBtnRefuse as a Button.
   */
  private View view2131299095;

  /**
   * The fields from here through view2131299176 hold the section header images, from
   * iv_residence_info to iv_medical_pay_method, in binding order. Each is also kept in an mIv
   * fragment field.
   */
  private View view2131299161;

  private View view2131299164;

  private View view2131299166;

  private View view2131299168;

  private View view2131299170;

  private View view2131299172;

  private View view2131299174;

  private View view2131299176;

  /**
   * The fields from here through view2131299184 hold the eight payment-method checked views, from
   * ctv_citizen_medical_treatment_insurance to ctv_business_medical_treatment_insurance. Each is
   * also in an mCtv field.
   */
  private View view2131299177;

  private View view2131299178;

  private View view2131299179;

  private View view2131299180;

  private View view2131299181;

  private View view2131299182;

  private View view2131299183;

  private View view2131299184;

  /**
   * This holds tv_occupational_disease_diagnose_date, and the next field holds
   * ctv_occupational_disease. Both are also fragment fields.
   */
  private View view2131299185;

  private View view2131299187;

  /**
   * The fields from here through view2131299218 hold pairs for each chronic condition: the checked
   * view first, then its diagnose-date text. The pairs run from hypertension to other_lid.
   */
  private View view2131299189;

  private View view2131299190;

  private View view2131299192;

  private View view2131299193;

  private View view2131299195;

  private View view2131299196;

  private View view2131299198;

  private View view2131299199;

  private View view2131299201;

  private View view2131299202;

  private View view2131299205;

  private View view2131299206;

  private View view2131299208;

  private View view2131299209;

  private View view2131299211;

  private View view2131299212;

  private View view2131299214;

  private View view2131299215;

  private View view2131299217;

  private View view2131299218;

  /**
   * This holds ctv_no_anamnesis. The next two fields hold ctv_others_anamnesis and
   * tv_others_diagnose_date.
   */
  private View view2131299220;

  private View view2131299221;

  private View view2131299222;

  /**
   * The fields from here through view2131299235 hold the drug-allergy checked views, from
   * ctv_no_drug_allergy to ctv_other_allergy. The next four hold the exposure choices, from
   * ctv_no_expose to ctv_radial.
   */
  private View view2131299231;

  private View view2131299232;

  private View view2131299233;

  private View view2131299234;

  private View view2131299235;

  private View view2131299236;

  private View view2131299237;

  private View view2131299238;

  private View view2131299239;

  /**
   * This field and the next hold ctv_no_genetic_history and ctv_genetic_history.
   */
  private View view2131299240;

  private View view2131299241;

  /**
   * The family-history fields come in four runs of eleven, for father, mother, brother and child.
   * Each run uses the same condition order, from hypertension to other_disease. This run for the
   * father ends at view2131299253.
   */
  private View view2131299243;

  private View view2131299244;

  private View view2131299245;

  private View view2131299246;

  private View view2131299247;

  private View view2131299248;

  private View view2131299249;

  private View view2131299250;

  private View view2131299251;

  private View view2131299252;

  private View view2131299253;

  /**
   * This starts the mother's run of eleven, which ends at view2131299264.
   */
  private View view2131299254;

  private View view2131299255;

  private View view2131299256;

  private View view2131299257;

  private View view2131299258;

  private View view2131299259;

  private View view2131299260;

  private View view2131299261;

  private View view2131299262;

  private View view2131299263;

  private View view2131299264;

  /**
   * This starts the brother's run of eleven, which ends at view2131299275.
   */
  private View view2131299265;

  private View view2131299266;

  private View view2131299267;

  private View view2131299268;

  private View view2131299269;

  private View view2131299270;

  private View view2131299271;

  private View view2131299272;

  private View view2131299273;

  private View view2131299274;

  private View view2131299275;

  /**
   * This starts the child's run of eleven, which ends at view2131299286.
   */
  private View view2131299276;

  private View view2131299277;

  private View view2131299278;

  private View view2131299279;

  private View view2131299280;

  private View view2131299281;

  private View view2131299282;

  private View view2131299283;

  private View view2131299284;

  private View view2131299285;

  private View view2131299286;

  /**
   * The fields from here through view2131299294 hold the disability checked views, from
   * ctv_no_disable to ctv_others_disable.
   */
  private View view2131299287;

  private View view2131299288;

  private View view2131299289;

  private View view2131299290;

  private View view2131299291;

  private View view2131299292;

  private View view2131299293;

  private View view2131299294;

  /**
   * This holds ll_community, the last view that is both a fragment field and a click source.
   */
  private View view2131299299;

  /**
   * The fields from here through view2131299328 hold views with no fragment field, from
   * ll_blood_type to ll_birthday. These references are the only way unbind can reach them to
   * remove their listeners.
   */
  private View view2131299300;

  private View view2131299302;

  private View view2131299304;

  private View view2131299305;

  private View view2131299306;

  private View view2131299307;

  private View view2131299309;

  private View view2131299311;

  private View view2131299312;

  private View view2131299314;

  private View view2131299316;

  private View view2131299318;

  private View view2131299320;

  private View view2131299322;

  private View view2131299324;

  private View view2131299326;

  private View view2131299328;

  /**
   * This holds btn_next. It is also click-only, and unbind detaches it last.
   */
  private View view2131298600;

  /**
   * The constructor runs in a fixed order and rolls nothing back on failure. If any lookup throws
   * partway, the fragment fields assigned earlier stay set and the listeners already attached stay
   * attached, but no binding object is returned to unbind them.
   */
  @UiThread
  public CitizenHealthFilesDetailsOneFragment_ViewBinding(final T target, View source) {
    // This is stored first for unbind. The listeners below capture the final target parameter, not
    // this field, so clearing the field alone would not release them.
    this.target = target;

    // This is one scratch variable reused by every click-wired lookup. Each value is copied into
    // its view field before the next findRequiredView overwrites it.
    View view;
    // Field-only views use findRequiredViewAsType, which finds and casts in one call and attaches
    // no listener.
    target.mLlDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'mLlDetailInfo'", LinearLayout.class);
    // Views that are both a field and a click source are bound in two steps. findRequiredView's
    // failure message names both the field and onClick. castView then throws if iv_detail_info is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_detail_info, "field 'mIvDetailInfo' and method 'onClick'");
    target.mIvDetailInfo = Utils.castView(view, R.id.iv_detail_info, "field 'mIvDetailInfo'", ImageView.class);
    view2131299151 = view;
    // DebouncingOnClickListener forwards a click to doClick only while its shared enabled flag is
    // set. It clears the flag and posts a runnable that sets it again. The flag is shared by all
    // instances, so two taps on different views here before that runnable runs deliver only the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onClick. The clicked view, passed through
        // unchanged, is the only thing that tells these clicks apart.
        target.onClick(p0);
      }
    });
    // These identity fields are bound without listeners. Taps on sex, birthday, nation and similar
    // rows arrive through the ll_ rows wired near the end, not through these text views.
    target.mTvCitizenFileId = Utils.findRequiredViewAsType(source, R.id.tv_citizen_file_id, "field 'mTvCitizenFileId'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mEditTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'mEditTel'", EditText.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_bithday, "field 'mTvBirthday'", TextView.class);
    target.mEditIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'mEditIdCard'", EditText.class);
    target.mTvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'mTvNation'", TextView.class);
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mTvCommunity'", TextView.class);
    target.mTvResidentType = Utils.findRequiredViewAsType(source, R.id.tv_resident_type, "field 'mTvResidentType'", TextView.class);
    // The address text is itself a click target, unlike the surrounding text fields, which are
    // bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view2131298634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is cast to TextView, so any TextView subclass at edit_country passes, EditText
    // included. Changing mEditCountry's declared type in the fragment would require this cast to
    // change to match.
    target.mEditCountry = Utils.findRequiredViewAsType(source, R.id.edit_country, "field 'mEditCountry'", TextView.class);
    target.mEditAddressDetail = Utils.findRequiredViewAsType(source, R.id.edit_address_detail, "field 'mEditAddressDetail'", EditText.class);
    target.mTvJobStatus = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'mTvJobStatus'", TextView.class);
    target.mTvBloodType = Utils.findRequiredViewAsType(source, R.id.tv_blood_type, "field 'mTvBloodType'", TextView.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mTvRhBloodType = Utils.findRequiredViewAsType(source, R.id.tv_rh_blood_type, "field 'mTvRhBloodType'", TextView.class);
    target.mTvMarryStatus = Utils.findRequiredViewAsType(source, R.id.tv_marry_status, "field 'mTvMarryStatus'", TextView.class);
    target.mEditWorkUnit = Utils.findRequiredViewAsType(source, R.id.edit_work_unit, "field 'mEditWorkUnit'", EditText.class);
    target.mEditLinkmanName = Utils.findRequiredViewAsType(source, R.id.edit_linkman_name, "field 'mEditLinkmanName'", EditText.class);
    target.mEditLinkmanTel = Utils.findRequiredViewAsType(source, R.id.edit_linkman_tel, "field 'mEditLinkmanTel'", EditText.class);
    // The household fields (fuel, drink, toilet, animal and kitchen) are bound as text only. Their
    // clicks come through the matching ll_ rows wired near the end.
    target.mTvFuelType = Utils.findRequiredViewAsType(source, R.id.tv_fuel_type, "field 'mTvFuelType'", TextView.class);
    target.mTvDrinkType = Utils.findRequiredViewAsType(source, R.id.tv_drink_type, "field 'mTvDrinkType'", TextView.class);
    target.mTvToiletType = Utils.findRequiredViewAsType(source, R.id.tv_toilet_type, "field 'mTvToiletType'", TextView.class);
    target.mTvAnimalType = Utils.findRequiredViewAsType(source, R.id.tv_animal_type, "field 'mTvAnimalType'", TextView.class);
    target.mTvKitchenType = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_type, "field 'mTvKitchenType'", TextView.class);
    // This is bound as a Button, so any other widget type at btn_refuse fails the castView check
    // at bind time.
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'mBtnRefuse' and method 'onClick'");
    target.mBtnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'mBtnRefuse'", Button.class);
    view2131299095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the medical-pay section, each section is bound as a pair. A clickable iv_
    // header image is followed by an ll_ LinearLayout bound as a plain field, and only the image
    // gets a listener.
    view = Utils.findRequiredView(source, R.id.iv_residence_info, "field 'mIvResidenceInfo' and method 'onClick'");
    target.mIvResidenceInfo = Utils.castView(view, R.id.iv_residence_info, "field 'mIvResidenceInfo'", ImageView.class);
    view2131299161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlResidenceStatus = Utils.findRequiredViewAsType(source, R.id.ll_residence_status, "field 'mLlResidenceStatus'", LinearLayout.class);
    // This is the disability section pair. The image is wired, and ll_disable_status is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.iv_disable_status, "field 'mIvDisableStatus' and method 'onClick'");
    target.mIvDisableStatus = Utils.castView(view, R.id.iv_disable_status, "field 'mIvDisableStatus'", ImageView.class);
    view2131299164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlDisableStatus = Utils.findRequiredViewAsType(source, R.id.ll_disable_status, "field 'mLlDisableStatus'", LinearLayout.class);
    // This is the medical-history section pair. The conditions checked inside it are wired further
    // down.
    view = Utils.findRequiredView(source, R.id.iv_anamnesis_history, "field 'mIvAnamnesisHistory' and method 'onClick'");
    target.mIvAnamnesisHistory = Utils.castView(view, R.id.iv_anamnesis_history, "field 'mIvAnamnesisHistory'", ImageView.class);
    view2131299166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlAnamnesisHistory = Utils.findRequiredViewAsType(source, R.id.ll_anamnesis_history, "field 'mLlAnamnesisHistory'", LinearLayout.class);
    // This is the operation section pair. The operation name and date EditTexts are bound later
    // without listeners.
    view = Utils.findRequiredView(source, R.id.iv_operation_status, "field 'mIvOperationStatus' and method 'onClick'");
    target.mIvOperationStatus = Utils.castView(view, R.id.iv_operation_status, "field 'mIvOperationStatus'", ImageView.class);
    view2131299168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlOperationStatus = Utils.findRequiredViewAsType(source, R.id.ll_operation_status, "field 'mLlOperationStatus'", LinearLayout.class);
    // This is the exposure section pair. The exposure choices are wired with the allergy checked
    // views further down.
    view = Utils.findRequiredView(source, R.id.iv_expose_history, "field 'mIvExposeHistory' and method 'onClick'");
    target.mIvExposeHistory = Utils.castView(view, R.id.iv_expose_history, "field 'mIvExposeHistory'", ImageView.class);
    view2131299170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlExposeHistory = Utils.findRequiredViewAsType(source, R.id.ll_expose_history, "field 'mLlExposeHistory'", LinearLayout.class);
    // This is the drug-allergy section pair.
    view = Utils.findRequiredView(source, R.id.iv_drug_allergy_history, "field 'mIvDrugAllergyHistory' and method 'onClick'");
    target.mIvDrugAllergyHistory = Utils.castView(view, R.id.iv_drug_allergy_history, "field 'mIvDrugAllergyHistory'", ImageView.class);
    view2131299172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlDrugAllergyHistory = Utils.findRequiredViewAsType(source, R.id.ll_drug_allergy_history, "field 'mLlDrugAllergyHistory'", LinearLayout.class);
    // This is the family-history section pair. The four relatives' checked views come later.
    view = Utils.findRequiredView(source, R.id.iv_family_status, "field 'mIvFamilyStatus' and method 'onClick'");
    target.mIvFamilyStatus = Utils.castView(view, R.id.iv_family_status, "field 'mIvFamilyStatus'", ImageView.class);
    view2131299174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlFamilyStatus = Utils.findRequiredViewAsType(source, R.id.ll_family_status, "field 'mLlFamilyStatus'", LinearLayout.class);
    // This is the medical-pay section pair, the last header image. The payment checked views that
    // follow all route to the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_medical_pay_method, "field 'mIvMedicalPayMethod' and method 'onClick'");
    target.mIvMedicalPayMethod = Utils.castView(view, R.id.iv_medical_pay_method, "field 'mIvMedicalPayMethod'", ImageView.class);
    view2131299176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlMedicalPayMethod = Utils.findRequiredViewAsType(source, R.id.ll_medical_pay_method, "field 'mLlMedicalPayMethod'", LinearLayout.class);
    // Each payment option has its own listener and field, but this binding leaves the checked
    // state alone. Any toggling or mutual exclusion must happen in the fragment's onClick.
    view = Utils.findRequiredView(source, R.id.ctv_citizen_medical_treatment_insurance, "field 'mCtvCitizenMedicalTreatmentInsurance' and method 'onClick'");
    target.mCtvCitizenMedicalTreatmentInsurance = Utils.castView(view, R.id.ctv_citizen_medical_treatment_insurance, "field 'mCtvCitizenMedicalTreatmentInsurance'", AppCompatCheckedTextView.class);
    view2131299177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The labour insurance option is wired exactly like the citizen insurance option above, so
    // both clicks reach onClick with only the view to tell them apart.
    view = Utils.findRequiredView(source, R.id.ctv_labour_medical_treatment_insurance, "field 'mCtvLabourMedicalTreatmentInsurance' and method 'onClick'");
    target.mCtvLabourMedicalTreatmentInsurance = Utils.castView(view, R.id.ctv_labour_medical_treatment_insurance, "field 'mCtvLabourMedicalTreatmentInsurance'", AppCompatCheckedTextView.class);
    view2131299178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The poor-help and policy-pay options follow the same pattern, one listener each.
    view = Utils.findRequiredView(source, R.id.ctv_poor_help, "field 'mCtvPoorHelp' and method 'onClick'");
    target.mCtvPoorHelp = Utils.castView(view, R.id.ctv_poor_help, "field 'mCtvPoorHelp'", AppCompatCheckedTextView.class);
    view2131299179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_policy_pay, "field 'mCtvPolicyPay' and method 'onClick'");
    target.mCtvPolicyPay = Utils.castView(view, R.id.ctv_policy_pay, "field 'mCtvPolicyPay'", AppCompatCheckedTextView.class);
    view2131299180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The self-pay and others options are wired the same way. Their fields mCtvSelfPay and
    // mCtvOthers are distinct from the later anamnesis and disability "others" fields.
    view = Utils.findRequiredView(source, R.id.ctv_self_pay, "field 'mCtvSelfPay' and method 'onClick'");
    target.mCtvSelfPay = Utils.castView(view, R.id.ctv_self_pay, "field 'mCtvSelfPay'", AppCompatCheckedTextView.class);
    view2131299181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_others, "field 'mCtvOthers' and method 'onClick'");
    target.mCtvOthers = Utils.castView(view, R.id.ctv_others, "field 'mCtvOthers'", AppCompatCheckedTextView.class);
    view2131299182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The country cooperation option is bound the same way.
    view = Utils.findRequiredView(source, R.id.ctv_country_cooperation_medical_treatment, "field 'mCtvCountryCooperationMedicalTreatment' and method 'onClick'");
    target.mCtvCountryCooperationMedicalTreatment = Utils.castView(view, R.id.ctv_country_cooperation_medical_treatment, "field 'mCtvCountryCooperationMedicalTreatment'", AppCompatCheckedTextView.class);
    view2131299183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The business insurance option is the last payment option. After it the binding moves to
    // occupational disease.
    view = Utils.findRequiredView(source, R.id.ctv_business_medical_treatment_insurance, "field 'mCtvBusinessMedicalTreatmentInsurance' and method 'onClick'");
    target.mCtvBusinessMedicalTreatmentInsurance = Utils.castView(view, R.id.ctv_business_medical_treatment_insurance, "field 'mCtvBusinessMedicalTreatmentInsurance'", AppCompatCheckedTextView.class);
    view2131299184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The occupational-disease group binds a clickable date text first, then an EditText without a
    // listener, then its checked view. The date text being wired means onClick also receives date
    // taps.
    view = Utils.findRequiredView(source, R.id.tv_occupational_disease_diagnose_date, "field 'mTvOccupationalDiseaseDiagnoseDate' and method 'onClick'");
    target.mTvOccupationalDiseaseDiagnoseDate = Utils.castView(view, R.id.tv_occupational_disease_diagnose_date, "field 'mTvOccupationalDiseaseDiagnoseDate'", TextView.class);
    view2131299185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditOccupationalDisease = Utils.findRequiredViewAsType(source, R.id.edit_occupational_disease, "field 'mEditOccupationalDisease'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ctv_occupational_disease, "field 'mCtvOccupationalDisease' and method 'onClick'");
    target.mCtvOccupationalDisease = Utils.castView(view, R.id.ctv_occupational_disease, "field 'mCtvOccupationalDisease'", AppCompatCheckedTextView.class);
    view2131299187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is bound only as a field, with no click.
    target.mLLOccupationalDiseaseDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_occupational_disease_diagnose, "field 'mLLOccupationalDiseaseDiagnose'", LinearLayout.class);
    // From hypertension to other_lid, each condition gets three bindings: a clickable checked
    // view, a clickable diagnose-date text, and an ll_ diagnose row bound without a listener.
    view = Utils.findRequiredView(source, R.id.ctv_hypertension, "field 'mCtvHypertension' and method 'onClick'");
    target.mCtvHypertension = Utils.castView(view, R.id.ctv_hypertension, "field 'mCtvHypertension'", AppCompatCheckedTextView.class);
    view2131299189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hypertension_diagnose_date, "field 'mTvHypertensionDiagnoseDate' and method 'onClick'");
    target.mTvHypertensionDiagnoseDate = Utils.castView(view, R.id.tv_hypertension_diagnose_date, "field 'mTvHypertensionDiagnoseDate'", TextView.class);
    view2131299190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLHypertensionDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_hypertension_diagnose, "field 'mLLHypertensionDiagnose'", LinearLayout.class);
    // These are the diabetes bindings. Its row field is mLLDiabetesnDiagnose, and fragment code
    // must use that exact name.
    view = Utils.findRequiredView(source, R.id.ctv_diabetes, "field 'mCtvDiabetes' and method 'onClick'");
    target.mCtvDiabetes = Utils.castView(view, R.id.ctv_diabetes, "field 'mCtvDiabetes'", AppCompatCheckedTextView.class);
    view2131299192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diabetes_diagnose_date, "field 'mTvDiabetesDiagnoseDate' and method 'onClick'");
    target.mTvDiabetesDiagnoseDate = Utils.castView(view, R.id.tv_diabetes_diagnose_date, "field 'mTvDiabetesDiagnoseDate'", TextView.class);
    view2131299193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLDiabetesnDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_diabetes_diagnose, "field 'mLLDiabetesnDiagnose'", LinearLayout.class);
    // The coronary heart disease bindings use the ctv_coronary_heart_disease ids with the shorter
    // mCtvCHD field names.
    view = Utils.findRequiredView(source, R.id.ctv_coronary_heart_disease, "field 'mCtvCHD' and method 'onClick'");
    target.mCtvCHD = Utils.castView(view, R.id.ctv_coronary_heart_disease, "field 'mCtvCHD'", AppCompatCheckedTextView.class);
    view2131299195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coronary_heart_disease_diagnose_date, "field 'mTvCHDDiagnoseDate' and method 'onClick'");
    target.mTvCHDDiagnoseDate = Utils.castView(view, R.id.tv_coronary_heart_disease_diagnose_date, "field 'mTvCHDDiagnoseDate'", TextView.class);
    view2131299196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLCHDDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_coronary_heart_disease_diagnose, "field 'mLLCHDDiagnose'", LinearLayout.class);
    // These are the COPD checked view, date text and row.
    view = Utils.findRequiredView(source, R.id.ctv_copd, "field 'mCtvCOPD' and method 'onClick'");
    target.mCtvCOPD = Utils.castView(view, R.id.ctv_copd, "field 'mCtvCOPD'", AppCompatCheckedTextView.class);
    view2131299198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copd_diagnose_date, "field 'mTvCOPDDiagnoseDate' and method 'onClick'");
    target.mTvCOPDDiagnoseDate = Utils.castView(view, R.id.tv_copd_diagnose_date, "field 'mTvCOPDDiagnoseDate'", TextView.class);
    view2131299199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLCOPDDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_copd_diagnose, "field 'mLLCOPDDiagnose'", LinearLayout.class);
    // Cancer is the one condition in this run with an extra free-text EditText, edit_cancer. It is
    // bound before the ll_cancer_diagnose row.
    view = Utils.findRequiredView(source, R.id.ctv_cancer, "field 'mCtvCancer' and method 'onClick'");
    target.mCtvCancer = Utils.castView(view, R.id.ctv_cancer, "field 'mCtvCancer'", AppCompatCheckedTextView.class);
    view2131299201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancer_diagnose_date, "field 'mTvCancerDiagnoseDate' and method 'onClick'");
    target.mTvCancerDiagnoseDate = Utils.castView(view, R.id.tv_cancer_diagnose_date, "field 'mTvCancerDiagnoseDate'", TextView.class);
    view2131299202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditCancerAnamnesis = Utils.findRequiredViewAsType(source, R.id.edit_cancer, "field 'mEditCancerAnamnesis'", EditText.class);
    target.mLLCancerDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_cancer_diagnose, "field 'mLLCancerDiagnose'", LinearLayout.class);
    // These are the stroke checked view, date text and row.
    view = Utils.findRequiredView(source, R.id.ctv_stroke, "field 'mCtvStroke' and method 'onClick'");
    target.mCtvStroke = Utils.castView(view, R.id.ctv_stroke, "field 'mCtvStroke'", AppCompatCheckedTextView.class);
    view2131299205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stroke_diagnose_date, "field 'mTvStrokeDiagnoseDate' and method 'onClick'");
    target.mTvStrokeDiagnoseDate = Utils.castView(view, R.id.tv_stroke_diagnose_date, "field 'mTvStrokeDiagnoseDate'", TextView.class);
    view2131299206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLStrokeDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_stroke_diagnose, "field 'mLLStrokeDiagnose'", LinearLayout.class);
    // The serious mental problem bindings use ctv_serious_mental_problem with the short mCtvSMP
    // field and the tv_smp / ll_smp ids.
    view = Utils.findRequiredView(source, R.id.ctv_serious_mental_problem, "field 'mCtvSMP' and method 'onClick'");
    target.mCtvSMP = Utils.castView(view, R.id.ctv_serious_mental_problem, "field 'mCtvSMP'", AppCompatCheckedTextView.class);
    view2131299208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smp_diagnose_date, "field 'mTvSMPDiagnoseDate' and method 'onClick'");
    target.mTvSMPDiagnoseDate = Utils.castView(view, R.id.tv_smp_diagnose_date, "field 'mTvSMPDiagnoseDate'", TextView.class);
    view2131299209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLSMPDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_smp_diagnose, "field 'mLLSMPDiagnose'", LinearLayout.class);
    // These are the tuberculosis checked view, date text and row.
    view = Utils.findRequiredView(source, R.id.ctv_tuberculosis, "field 'mCtvTuberculosis' and method 'onClick'");
    target.mCtvTuberculosis = Utils.castView(view, R.id.ctv_tuberculosis, "field 'mCtvTuberculosis'", AppCompatCheckedTextView.class);
    view2131299211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuberculosis_diagnose_date, "field 'mTvTuberculosisDiagnoseDate' and method 'onClick'");
    target.mTvTuberculosisDiagnoseDate = Utils.castView(view, R.id.tv_tuberculosis_diagnose_date, "field 'mTvTuberculosisDiagnoseDate'", TextView.class);
    view2131299212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLTuberculosisDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_tuberculosis_diagnose, "field 'mLLTuberculosisDiagnose'", LinearLayout.class);
    // These are the hepatitis checked view, date text and row.
    view = Utils.findRequiredView(source, R.id.ctv_hepatitis, "field 'mCtvHepatitis' and method 'onClick'");
    target.mCtvHepatitis = Utils.castView(view, R.id.ctv_hepatitis, "field 'mCtvHepatitis'", AppCompatCheckedTextView.class);
    view2131299214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hepatitis_diagnose_date, "field 'mTvHepatitisDiagnoseDate' and method 'onClick'");
    target.mTvHepatitisDiagnoseDate = Utils.castView(view, R.id.tv_hepatitis_diagnose_date, "field 'mTvHepatitisDiagnoseDate'", TextView.class);
    view2131299215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLHepatitisDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_hepatitis_diagnose, "field 'mLLHepatitisDiagnose'", LinearLayout.class);
    // These are the other_lid checked view, date text and row, the last of the three-part
    // condition groups.
    view = Utils.findRequiredView(source, R.id.ctv_other_lid, "field 'mCtvOtherLid' and method 'onClick'");
    target.mCtvOtherLid = Utils.castView(view, R.id.ctv_other_lid, "field 'mCtvOtherLid'", AppCompatCheckedTextView.class);
    view2131299217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_lid_diagnose_date, "field 'mTvOtherlidDiagnoseDate' and method 'onClick'");
    target.mTvOtherlidDiagnoseDate = Utils.castView(view, R.id.tv_other_lid_diagnose_date, "field 'mTvOtherlidDiagnoseDate'", TextView.class);
    view2131299218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLOtherlidDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_other_lid_diagnose, "field 'mLLOtherlidDiagnose'", LinearLayout.class);
    // ctv_no_anamnesis has only its checked view. ctv_others_anamnesis, bound next, also gets a
    // clickable date text and a row like the conditions above.
    view = Utils.findRequiredView(source, R.id.ctv_no_anamnesis, "field 'mCtvNoAnamnesi' and method 'onClick'");
    target.mCtvNoAnamnesi = Utils.castView(view, R.id.ctv_no_anamnesis, "field 'mCtvNoAnamnesi'", AppCompatCheckedTextView.class);
    view2131299220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_others_anamnesis, "field 'mCtvOthersAnamnesis' and method 'onClick'");
    target.mCtvOthersAnamnesis = Utils.castView(view, R.id.ctv_others_anamnesis, "field 'mCtvOthersAnamnesis'", AppCompatCheckedTextView.class);
    view2131299221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_others_diagnose_date, "field 'mTvOthersDiagnoseDate' and method 'onClick'");
    target.mTvOthersDiagnoseDate = Utils.castView(view, R.id.tv_others_diagnose_date, "field 'mTvOthersDiagnoseDate'", TextView.class);
    view2131299222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLOthersDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_others_diagnose, "field 'mLLOthersDiagnose'", LinearLayout.class);
    // The remaining history inputs are plain EditTexts with no listener: the other-anamnesis text
    // and the operation, wound and transfusion name or date pairs. The dates here are EditTexts,
    // unlike the clickable diagnose-date TextViews.
    target.mEditOtherAnamnesis = Utils.findRequiredViewAsType(source, R.id.edit_other_anamnesis, "field 'mEditOtherAnamnesis'", EditText.class);
    target.mEditOperationName = Utils.findRequiredViewAsType(source, R.id.edit_operation_name, "field 'mEditOperationName'", EditText.class);
    target.mEditOperationDate = Utils.findRequiredViewAsType(source, R.id.edit_operation_date, "field 'mEditOperationDate'", EditText.class);
    target.mEditWounsName = Utils.findRequiredViewAsType(source, R.id.edit_wound_name, "field 'mEditWounsName'", EditText.class);
    target.mEditWoundDate = Utils.findRequiredViewAsType(source, R.id.edit_wound_date, "field 'mEditWoundDate'", EditText.class);
    target.mEditBloodTransfusionReason = Utils.findRequiredViewAsType(source, R.id.edit_blood_transfusion_reason, "field 'mEditBloodTransfusionReason'", EditText.class);
    target.mEditBloodTransfusionDate = Utils.findRequiredViewAsType(source, R.id.edit_blood_transfusion_date, "field 'mEditBloodTransfusionDate'", EditText.class);
    // The drug-allergy choices are a "none" option followed by specific drugs and "other". Each is
    // wired separately, with no grouping between them at this level.
    view = Utils.findRequiredView(source, R.id.ctv_no_drug_allergy, "field 'mCtvNoDrugAllergy' and method 'onClick'");
    target.mCtvNoDrugAllergy = Utils.castView(view, R.id.ctv_no_drug_allergy, "field 'mCtvNoDrugAllergy'", AppCompatCheckedTextView.class);
    view2131299231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_aktisol_weiss, "field 'mCtvAktisolWeiss' and method 'onClick'");
    target.mCtvAktisolWeiss = Utils.castView(view, R.id.ctv_aktisol_weiss, "field 'mCtvAktisolWeiss'", AppCompatCheckedTextView.class);
    view2131299232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_penicillin, "field 'mCtvPenicillin' and method 'onClick'");
    target.mCtvPenicillin = Utils.castView(view, R.id.ctv_penicillin, "field 'mCtvPenicillin'", AppCompatCheckedTextView.class);
    view2131299233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_streptomycin, "field 'mCtvStreptomycin' and method 'onClick'");
    target.mCtvStreptomycin = Utils.castView(view, R.id.ctv_streptomycin, "field 'mCtvStreptomycin'", AppCompatCheckedTextView.class);
    view2131299234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_other_allergy, "field 'mCtvOtherAllergy' and method 'onClick'");
    target.mCtvOtherAllergy = Utils.castView(view, R.id.ctv_other_allergy, "field 'mCtvOtherAllergy'", AppCompatCheckedTextView.class);
    view2131299235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exposure choices are none, chemicals, poison and radial. Each is a wired checked view
    // with its own field.
    view = Utils.findRequiredView(source, R.id.ctv_no_expose, "field 'mCtvNoExpose' and method 'onClick'");
    target.mCtvNoExpose = Utils.castView(view, R.id.ctv_no_expose, "field 'mCtvNoExpose'", AppCompatCheckedTextView.class);
    view2131299236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_chemicals, "field 'mCtvChemicals' and method 'onClick'");
    target.mCtvChemicals = Utils.castView(view, R.id.ctv_chemicals, "field 'mCtvChemicals'", AppCompatCheckedTextView.class);
    view2131299237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_poison, "field 'mCtvPoison' and method 'onClick'");
    target.mCtvPoison = Utils.castView(view, R.id.ctv_poison, "field 'mCtvPoison'", AppCompatCheckedTextView.class);
    view2131299238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_radial, "field 'mCtvRadial' and method 'onClick'");
    target.mCtvRadial = Utils.castView(view, R.id.ctv_radial, "field 'mCtvRadial'", AppCompatCheckedTextView.class);
    view2131299239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Genetic history uses two wired checked views followed by a name EditText bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.ctv_no_genetic_history, "field 'mCtvNoGeneticHistory' and method 'onClick'");
    target.mCtvNoGeneticHistory = Utils.castView(view, R.id.ctv_no_genetic_history, "field 'mCtvNoGeneticHistory'", AppCompatCheckedTextView.class);
    view2131299240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_genetic_history, "field 'mCtvGeneticHistory' and method 'onClick'");
    target.mCtvGeneticHistory = Utils.castView(view, R.id.ctv_genetic_history, "field 'mCtvGeneticHistory'", AppCompatCheckedTextView.class);
    view2131299241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditGeneticHistoryName = Utils.findRequiredViewAsType(source, R.id.edit_genetic_history_name, "field 'mEditGeneticHistoryName'", EditText.class);
    // Family history is bound father, mother, brother, then child, each with eleven wired checked
    // views in the same condition order. A new condition must be added to all four runs here and
    // in unbind.
    view = Utils.findRequiredView(source, R.id.ctv_father_hypertension, "field 'mCtvFatherHypertension' and method 'onClick'");
    target.mCtvFatherHypertension = Utils.castView(view, R.id.ctv_father_hypertension, "field 'mCtvFatherHypertension'", AppCompatCheckedTextView.class);
    view2131299243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_diabetes, "field 'mCtvFatherDiabetes' and method 'onClick'");
    target.mCtvFatherDiabetes = Utils.castView(view, R.id.ctv_father_diabetes, "field 'mCtvFatherDiabetes'", AppCompatCheckedTextView.class);
    view2131299244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_coronary_disease, "field 'mCtvFatherCoronaryDisease' and method 'onClick'");
    target.mCtvFatherCoronaryDisease = Utils.castView(view, R.id.ctv_father_coronary_disease, "field 'mCtvFatherCoronaryDisease'", AppCompatCheckedTextView.class);
    view2131299245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_pulmonary_disease, "field 'mCtvFatherPulmonaryDisease' and method 'onClick'");
    target.mCtvFatherPulmonaryDisease = Utils.castView(view, R.id.ctv_father_pulmonary_disease, "field 'mCtvFatherPulmonaryDisease'", AppCompatCheckedTextView.class);
    view2131299246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_malignancy, "field 'mCtvFatherMalignancy' and method 'onClick'");
    target.mCtvFatherMalignancy = Utils.castView(view, R.id.ctv_father_malignancy, "field 'mCtvFatherMalignancy'", AppCompatCheckedTextView.class);
    view2131299247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_cerebral_stroke, "field 'mCtvFatherCerebralStroke' and method 'onClick'");
    target.mCtvFatherCerebralStroke = Utils.castView(view, R.id.ctv_father_cerebral_stroke, "field 'mCtvFatherCerebralStroke'", AppCompatCheckedTextView.class);
    view2131299248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_severe_mental_illness, "field 'mCtvFatherSevereMentalIllness' and method 'onClick'");
    target.mCtvFatherSevereMentalIllness = Utils.castView(view, R.id.ctv_father_severe_mental_illness, "field 'mCtvFatherSevereMentalIllness'", AppCompatCheckedTextView.class);
    view2131299249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_phthisis, "field 'mCtvFatherPhthisis' and method 'onClick'");
    target.mCtvFatherPhthisis = Utils.castView(view, R.id.ctv_father_phthisis, "field 'mCtvFatherPhthisis'", AppCompatCheckedTextView.class);
    view2131299250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_hepatitis, "field 'mCtvFatherHepatitis' and method 'onClick'");
    target.mCtvFatherHepatitis = Utils.castView(view, R.id.ctv_father_hepatitis, "field 'mCtvFatherHepatitis'", AppCompatCheckedTextView.class);
    view2131299251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_congenital_monstrosity, "field 'mCtvFatherCongenitalMonstrosity' and method 'onClick'");
    target.mCtvFatherCongenitalMonstrosity = Utils.castView(view, R.id.ctv_father_congenital_monstrosity, "field 'mCtvFatherCongenitalMonstrosity'", AppCompatCheckedTextView.class);
    view2131299252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_other_disease, "field 'mCtvFatherOtherDisease' and method 'onClick'");
    target.mCtvFatherOtherDisease = Utils.castView(view, R.id.ctv_father_other_disease, "field 'mCtvFatherOtherDisease'", AppCompatCheckedTextView.class);
    view2131299253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the mother's run, in the same condition order as the father's above.
    view = Utils.findRequiredView(source, R.id.ctv_mother_hypertension, "field 'mCtvMotherHypertension' and method 'onClick'");
    target.mCtvMotherHypertension = Utils.castView(view, R.id.ctv_mother_hypertension, "field 'mCtvMotherHypertension'", AppCompatCheckedTextView.class);
    view2131299254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_diabetes, "field 'mCtvMotherDiabetes' and method 'onClick'");
    target.mCtvMotherDiabetes = Utils.castView(view, R.id.ctv_mother_diabetes, "field 'mCtvMotherDiabetes'", AppCompatCheckedTextView.class);
    view2131299255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_coronary_disease, "field 'mCtvMotherCoronaryDisease' and method 'onClick'");
    target.mCtvMotherCoronaryDisease = Utils.castView(view, R.id.ctv_mother_coronary_disease, "field 'mCtvMotherCoronaryDisease'", AppCompatCheckedTextView.class);
    view2131299256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_pulmonary_disease, "field 'mCtvMotherPulmonaryDisease' and method 'onClick'");
    target.mCtvMotherPulmonaryDisease = Utils.castView(view, R.id.ctv_mother_pulmonary_disease, "field 'mCtvMotherPulmonaryDisease'", AppCompatCheckedTextView.class);
    view2131299257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_malignancy, "field 'mCtvMotherMalignancy' and method 'onClick'");
    target.mCtvMotherMalignancy = Utils.castView(view, R.id.ctv_mother_malignancy, "field 'mCtvMotherMalignancy'", AppCompatCheckedTextView.class);
    view2131299258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_cerebral_stroke, "field 'mCtvMotherCerebralStroke' and method 'onClick'");
    target.mCtvMotherCerebralStroke = Utils.castView(view, R.id.ctv_mother_cerebral_stroke, "field 'mCtvMotherCerebralStroke'", AppCompatCheckedTextView.class);
    view2131299259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_severe_mental_illness, "field 'mCtvMotherSevereMentalIllness' and method 'onClick'");
    target.mCtvMotherSevereMentalIllness = Utils.castView(view, R.id.ctv_mother_severe_mental_illness, "field 'mCtvMotherSevereMentalIllness'", AppCompatCheckedTextView.class);
    view2131299260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_phthisis, "field 'mCtvMotherPhthisis' and method 'onClick'");
    target.mCtvMotherPhthisis = Utils.castView(view, R.id.ctv_mother_phthisis, "field 'mCtvMotherPhthisis'", AppCompatCheckedTextView.class);
    view2131299261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_hepatitis, "field 'mCtvMotherHepatitis' and method 'onClick'");
    target.mCtvMotherHepatitis = Utils.castView(view, R.id.ctv_mother_hepatitis, "field 'mCtvMotherHepatitis'", AppCompatCheckedTextView.class);
    view2131299262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_congenital_monstrosity, "field 'mCtvMotherCongenitalMonstrosity' and method 'onClick'");
    target.mCtvMotherCongenitalMonstrosity = Utils.castView(view, R.id.ctv_mother_congenital_monstrosity, "field 'mCtvMotherCongenitalMonstrosity'", AppCompatCheckedTextView.class);
    view2131299263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_other_disease, "field 'mCtvMotherOtherDisease' and method 'onClick'");
    target.mCtvMotherOtherDisease = Utils.castView(view, R.id.ctv_mother_other_disease, "field 'mCtvMotherOtherDisease'", AppCompatCheckedTextView.class);
    view2131299264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the brother's run, in the same condition order.
    view = Utils.findRequiredView(source, R.id.ctv_brother_hypertension, "field 'mCtvBrotherHypertension' and method 'onClick'");
    target.mCtvBrotherHypertension = Utils.castView(view, R.id.ctv_brother_hypertension, "field 'mCtvBrotherHypertension'", AppCompatCheckedTextView.class);
    view2131299265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_diabetes, "field 'mCtvBrotherDiabetes' and method 'onClick'");
    target.mCtvBrotherDiabetes = Utils.castView(view, R.id.ctv_brother_diabetes, "field 'mCtvBrotherDiabetes'", AppCompatCheckedTextView.class);
    view2131299266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_coronary_disease, "field 'mCtvBrotherCoronaryDisease' and method 'onClick'");
    target.mCtvBrotherCoronaryDisease = Utils.castView(view, R.id.ctv_brother_coronary_disease, "field 'mCtvBrotherCoronaryDisease'", AppCompatCheckedTextView.class);
    view2131299267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_pulmonary_disease, "field 'mCtvBrotherPulmonaryDisease' and method 'onClick'");
    target.mCtvBrotherPulmonaryDisease = Utils.castView(view, R.id.ctv_brother_pulmonary_disease, "field 'mCtvBrotherPulmonaryDisease'", AppCompatCheckedTextView.class);
    view2131299268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_malignancy, "field 'mCtvBrotherMalignancy' and method 'onClick'");
    target.mCtvBrotherMalignancy = Utils.castView(view, R.id.ctv_brother_malignancy, "field 'mCtvBrotherMalignancy'", AppCompatCheckedTextView.class);
    view2131299269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_cerebral_stroke, "field 'mCtvBrotherCerebralStroke' and method 'onClick'");
    target.mCtvBrotherCerebralStroke = Utils.castView(view, R.id.ctv_brother_cerebral_stroke, "field 'mCtvBrotherCerebralStroke'", AppCompatCheckedTextView.class);
    view2131299270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_severe_mental_illness, "field 'mCtvBrotherSevereMentalIllness' and method 'onClick'");
    target.mCtvBrotherSevereMentalIllness = Utils.castView(view, R.id.ctv_brother_severe_mental_illness, "field 'mCtvBrotherSevereMentalIllness'", AppCompatCheckedTextView.class);
    view2131299271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_phthisis, "field 'mCtvBrotherPhthisis' and method 'onClick'");
    target.mCtvBrotherPhthisis = Utils.castView(view, R.id.ctv_brother_phthisis, "field 'mCtvBrotherPhthisis'", AppCompatCheckedTextView.class);
    view2131299272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_hepatitis, "field 'mCtvBrotherHepatitis' and method 'onClick'");
    target.mCtvBrotherHepatitis = Utils.castView(view, R.id.ctv_brother_hepatitis, "field 'mCtvBrotherHepatitis'", AppCompatCheckedTextView.class);
    view2131299273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_congenital_monstrosity, "field 'mCtvBrotherCongenitalMonstrosity' and method 'onClick'");
    target.mCtvBrotherCongenitalMonstrosity = Utils.castView(view, R.id.ctv_brother_congenital_monstrosity, "field 'mCtvBrotherCongenitalMonstrosity'", AppCompatCheckedTextView.class);
    view2131299274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_other_disease, "field 'mCtvBrotherOtherDisease' and method 'onClick'");
    target.mCtvBrotherOtherDisease = Utils.castView(view, R.id.ctv_brother_other_disease, "field 'mCtvBrotherOtherDisease'", AppCompatCheckedTextView.class);
    view2131299275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the child's run, the last of the four relatives.
    view = Utils.findRequiredView(source, R.id.ctv_child_hypertension, "field 'mCtvChildHypertension' and method 'onClick'");
    target.mCtvChildHypertension = Utils.castView(view, R.id.ctv_child_hypertension, "field 'mCtvChildHypertension'", AppCompatCheckedTextView.class);
    view2131299276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_diabetes, "field 'mCtvChildDiabetes' and method 'onClick'");
    target.mCtvChildDiabetes = Utils.castView(view, R.id.ctv_child_diabetes, "field 'mCtvChildDiabetes'", AppCompatCheckedTextView.class);
    view2131299277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_coronary_disease, "field 'mCtvChildCoronaryDisease' and method 'onClick'");
    target.mCtvChildCoronaryDisease = Utils.castView(view, R.id.ctv_child_coronary_disease, "field 'mCtvChildCoronaryDisease'", AppCompatCheckedTextView.class);
    view2131299278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_pulmonary_disease, "field 'mCtvChildPulmonaryDisease' and method 'onClick'");
    target.mCtvChildPulmonaryDisease = Utils.castView(view, R.id.ctv_child_pulmonary_disease, "field 'mCtvChildPulmonaryDisease'", AppCompatCheckedTextView.class);
    view2131299279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_malignancy, "field 'mCtvChildMalignancy' and method 'onClick'");
    target.mCtvChildMalignancy = Utils.castView(view, R.id.ctv_child_malignancy, "field 'mCtvChildMalignancy'", AppCompatCheckedTextView.class);
    view2131299280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_cerebral_stroke, "field 'mCtvChildCerebralStroke' and method 'onClick'");
    target.mCtvChildCerebralStroke = Utils.castView(view, R.id.ctv_child_cerebral_stroke, "field 'mCtvChildCerebralStroke'", AppCompatCheckedTextView.class);
    view2131299281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_severe_mental_illness, "field 'mCtvChildSevereMentalIllness' and method 'onClick'");
    target.mCtvChildSevereMentalIllness = Utils.castView(view, R.id.ctv_child_severe_mental_illness, "field 'mCtvChildSevereMentalIllness'", AppCompatCheckedTextView.class);
    view2131299282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_phthisis, "field 'mCtvChildPhthisis' and method 'onClick'");
    target.mCtvChildPhthisis = Utils.castView(view, R.id.ctv_child_phthisis, "field 'mCtvChildPhthisis'", AppCompatCheckedTextView.class);
    view2131299283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_hepatitis, "field 'mCtvChildHepatitis' and method 'onClick'");
    target.mCtvChildHepatitis = Utils.castView(view, R.id.ctv_child_hepatitis, "field 'mCtvChildHepatitis'", AppCompatCheckedTextView.class);
    view2131299284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_congenital_monstrosity, "field 'mCtvChildCongenitalMonstrosity' and method 'onClick'");
    target.mCtvChildCongenitalMonstrosity = Utils.castView(view, R.id.ctv_child_congenital_monstrosity, "field 'mCtvChildCongenitalMonstrosity'", AppCompatCheckedTextView.class);
    view2131299285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_other_disease, "field 'mCtvChildOtherDisease' and method 'onClick'");
    target.mCtvChildOtherDisease = Utils.castView(view, R.id.ctv_child_other_disease, "field 'mCtvChildOtherDisease'", AppCompatCheckedTextView.class);
    view2131299286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The disability choices run from "none" through vision, listen, language, knowledge, body,
    // mental and others. All are wired checked views.
    view = Utils.findRequiredView(source, R.id.ctv_no_disable, "field 'mCtvNoDisable' and method 'onClick'");
    target.mCtvNoDisable = Utils.castView(view, R.id.ctv_no_disable, "field 'mCtvNoDisable'", AppCompatCheckedTextView.class);
    view2131299287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_vision, "field 'mCtvVision' and method 'onClick'");
    target.mCtvVision = Utils.castView(view, R.id.ctv_vision, "field 'mCtvVision'", AppCompatCheckedTextView.class);
    view2131299288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_listen, "field 'mCtvListen' and method 'onClick'");
    target.mCtvListen = Utils.castView(view, R.id.ctv_listen, "field 'mCtvListen'", AppCompatCheckedTextView.class);
    view2131299289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_language, "field 'mCtvLanguage' and method 'onClick'");
    target.mCtvLanguage = Utils.castView(view, R.id.ctv_language, "field 'mCtvLanguage'", AppCompatCheckedTextView.class);
    view2131299290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_knowledge, "field 'mCtvKnowledge' and method 'onClick'");
    target.mCtvKnowledge = Utils.castView(view, R.id.ctv_knowledge, "field 'mCtvKnowledge'", AppCompatCheckedTextView.class);
    view2131299291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_body, "field 'mCtvBody' and method 'onClick'");
    target.mCtvBody = Utils.castView(view, R.id.ctv_body, "field 'mCtvBody'", AppCompatCheckedTextView.class);
    view2131299292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mental, "field 'mCtvMental' and method 'onClick'");
    target.mCtvMental = Utils.castView(view, R.id.ctv_mental, "field 'mCtvMental'", AppCompatCheckedTextView.class);
    view2131299293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_others_disable, "field 'mCtvOthersDisable' and method 'onClick'");
    target.mCtvOthersDisable = Utils.castView(view, R.id.ctv_others_disable, "field 'mCtvOthersDisable'", AppCompatCheckedTextView.class);
    view2131299294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The other-disability EditText and the operation, wound and transfusion containers are plain
    // fields. The add buttons for those containers are wired below with no field, so the fragment
    // reaches them only through the view passed to onClick.
    target.mEditOtherDisable = Utils.findRequiredViewAsType(source, R.id.edit_other_disable, "field 'mEditOtherDisable'", EditText.class);
    target.mLLOperationContainer = Utils.findRequiredViewAsType(source, R.id.ll_operation_container, "field 'mLLOperationContainer'", LinearLayout.class);
    target.mLLWoundContainer = Utils.findRequiredViewAsType(source, R.id.ll_wound_container, "field 'mLLWoundContainer'", LinearLayout.class);
    target.mLLBloodTransfusionContainer = Utils.findRequiredViewAsType(source, R.id.ll_blood_transfusion_container, "field 'mLLBloodTransfusionContainer'", LinearLayout.class);
    // ll_community is both a fragment field and a click source, the last such view.
    view = Utils.findRequiredView(source, R.id.ll_community, "field 'mLlCommunity' and method 'onClick'");
    target.mLlCommunity = Utils.castView(view, R.id.ll_community, "field 'mLlCommunity'", LinearLayout.class);
    view2131299299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From ll_blood_type on, views are wired for clicks only. findRequiredView's message names
    // just the method, and no castView runs, so any View type at these ids is accepted.
    view = Utils.findRequiredView(source, R.id.ll_blood_type, "method 'onClick'");
    view2131299300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_education, "method 'onClick'");
    view2131299302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The operation, wound and transfusion add buttons are wired here, not next to their
    // containers, and carry no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_operation_add, "method 'onClick'");
    view2131299304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wound_add, "method 'onClick'");
    view2131299305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sex, marital status and job status rows take clicks for their text fields bound earlier.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    view2131299306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_marry_status, "method 'onClick'");
    view2131299307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_status, "method 'onClick'");
    view2131299309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blood_transfusion_add, "method 'onClick'");
    view2131299311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The household rows for fuel, drink, toilet, animal and kitchen take the clicks for the text
    // fields bound earlier.
    view = Utils.findRequiredView(source, R.id.ll_fuel_type, "method 'onClick'");
    view2131299312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drink_type, "method 'onClick'");
    view2131299314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toilet_type, "method 'onClick'");
    view2131299316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_animal_type, "method 'onClick'");
    view2131299318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kitchen_type, "method 'onClick'");
    view2131299320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nation, resident type, Rh blood type and birthday rows are wired here, matching text
    // fields bound near the top.
    view = Utils.findRequiredView(source, R.id.ll_nation, "method 'onClick'");
    view2131299322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resident_type, "method 'onClick'");
    view2131299324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rh_blood_type, "method 'onClick'");
    view2131299326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    view2131299328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_next is looked up as a base View only, unlike btn_refuse, which the fragment holds as a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view2131298600 = view;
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
    // The field is read into a local once, so the null check and all the field writes below use
    // the same fragment.
    T target = this.target;
    // A second call throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment fields are nulled in constructor order. Fragment code that reads any of them
    // after this and before a new bind gets null.
    target.mLlDetailInfo = null;
    target.mIvDetailInfo = null;
    target.mTvCitizenFileId = null;
    target.mEditName = null;
    target.mTvSex = null;
    target.mEditTel = null;
    target.mTvBirthday = null;
    target.mEditIdCard = null;
    target.mTvNation = null;
    target.mTvCommunity = null;
    target.mTvResidentType = null;
    target.mTvAddress = null;
    target.mEditCountry = null;
    target.mEditAddressDetail = null;
    target.mTvJobStatus = null;
    target.mTvBloodType = null;
    target.mTvEducation = null;
    target.mTvRhBloodType = null;
    target.mTvMarryStatus = null;
    target.mEditWorkUnit = null;
    target.mEditLinkmanName = null;
    target.mEditLinkmanTel = null;
    target.mTvFuelType = null;
    target.mTvDrinkType = null;
    target.mTvToiletType = null;
    target.mTvAnimalType = null;
    target.mTvKitchenType = null;
    target.mBtnRefuse = null;
    // These lines null the section header images and their rows. The listeners on the images are
    // removed separately below.
    target.mIvResidenceInfo = null;
    target.mLlResidenceStatus = null;
    target.mIvDisableStatus = null;
    target.mLlDisableStatus = null;
    target.mIvAnamnesisHistory = null;
    target.mLlAnamnesisHistory = null;
    target.mIvOperationStatus = null;
    target.mLlOperationStatus = null;
    target.mIvExposeHistory = null;
    target.mLlExposeHistory = null;
    target.mIvDrugAllergyHistory = null;
    target.mLlDrugAllergyHistory = null;
    target.mIvFamilyStatus = null;
    target.mLlFamilyStatus = null;
    target.mIvMedicalPayMethod = null;
    target.mLlMedicalPayMethod = null;
    // These lines null the payment checked views and then the occupational and chronic condition
    // groups.
    target.mCtvCitizenMedicalTreatmentInsurance = null;
    target.mCtvLabourMedicalTreatmentInsurance = null;
    target.mCtvPoorHelp = null;
    target.mCtvPolicyPay = null;
    target.mCtvSelfPay = null;
    target.mCtvOthers = null;
    target.mCtvCountryCooperationMedicalTreatment = null;
    target.mCtvBusinessMedicalTreatmentInsurance = null;
    target.mTvOccupationalDiseaseDiagnoseDate = null;
    target.mEditOccupationalDisease = null;
    target.mCtvOccupationalDisease = null;
    target.mLLOccupationalDiseaseDiagnose = null;
    target.mCtvHypertension = null;
    target.mTvHypertensionDiagnoseDate = null;
    target.mLLHypertensionDiagnose = null;
    target.mCtvDiabetes = null;
    target.mTvDiabetesDiagnoseDate = null;
    target.mLLDiabetesnDiagnose = null;
    target.mCtvCHD = null;
    target.mTvCHDDiagnoseDate = null;
    target.mLLCHDDiagnose = null;
    target.mCtvCOPD = null;
    target.mTvCOPDDiagnoseDate = null;
    target.mLLCOPDDiagnose = null;
    target.mCtvCancer = null;
    target.mTvCancerDiagnoseDate = null;
    target.mEditCancerAnamnesis = null;
    target.mLLCancerDiagnose = null;
    target.mCtvStroke = null;
    target.mTvStrokeDiagnoseDate = null;
    target.mLLStrokeDiagnose = null;
    target.mCtvSMP = null;
    target.mTvSMPDiagnoseDate = null;
    target.mLLSMPDiagnose = null;
    target.mCtvTuberculosis = null;
    target.mTvTuberculosisDiagnoseDate = null;
    target.mLLTuberculosisDiagnose = null;
    target.mCtvHepatitis = null;
    target.mTvHepatitisDiagnoseDate = null;
    target.mLLHepatitisDiagnose = null;
    target.mCtvOtherLid = null;
    target.mTvOtherlidDiagnoseDate = null;
    target.mLLOtherlidDiagnose = null;
    target.mCtvNoAnamnesi = null;
    target.mCtvOthersAnamnesis = null;
    target.mTvOthersDiagnoseDate = null;
    target.mLLOthersDiagnose = null;
    // These lines null the history EditTexts and then the allergy, exposure and genetic checked
    // views.
    target.mEditOtherAnamnesis = null;
    target.mEditOperationName = null;
    target.mEditOperationDate = null;
    target.mEditWounsName = null;
    target.mEditWoundDate = null;
    target.mEditBloodTransfusionReason = null;
    target.mEditBloodTransfusionDate = null;
    target.mCtvNoDrugAllergy = null;
    target.mCtvAktisolWeiss = null;
    target.mCtvPenicillin = null;
    target.mCtvStreptomycin = null;
    target.mCtvOtherAllergy = null;
    target.mCtvNoExpose = null;
    target.mCtvChemicals = null;
    target.mCtvPoison = null;
    target.mCtvRadial = null;
    target.mCtvNoGeneticHistory = null;
    target.mCtvGeneticHistory = null;
    target.mEditGeneticHistoryName = null;
    // These lines null the four family runs in the same relative and condition order as the bind.
    target.mCtvFatherHypertension = null;
    target.mCtvFatherDiabetes = null;
    target.mCtvFatherCoronaryDisease = null;
    target.mCtvFatherPulmonaryDisease = null;
    target.mCtvFatherMalignancy = null;
    target.mCtvFatherCerebralStroke = null;
    target.mCtvFatherSevereMentalIllness = null;
    target.mCtvFatherPhthisis = null;
    target.mCtvFatherHepatitis = null;
    target.mCtvFatherCongenitalMonstrosity = null;
    target.mCtvFatherOtherDisease = null;
    target.mCtvMotherHypertension = null;
    target.mCtvMotherDiabetes = null;
    target.mCtvMotherCoronaryDisease = null;
    target.mCtvMotherPulmonaryDisease = null;
    target.mCtvMotherMalignancy = null;
    target.mCtvMotherCerebralStroke = null;
    target.mCtvMotherSevereMentalIllness = null;
    target.mCtvMotherPhthisis = null;
    target.mCtvMotherHepatitis = null;
    target.mCtvMotherCongenitalMonstrosity = null;
    target.mCtvMotherOtherDisease = null;
    target.mCtvBrotherHypertension = null;
    target.mCtvBrotherDiabetes = null;
    target.mCtvBrotherCoronaryDisease = null;
    target.mCtvBrotherPulmonaryDisease = null;
    target.mCtvBrotherMalignancy = null;
    target.mCtvBrotherCerebralStroke = null;
    target.mCtvBrotherSevereMentalIllness = null;
    target.mCtvBrotherPhthisis = null;
    target.mCtvBrotherHepatitis = null;
    target.mCtvBrotherCongenitalMonstrosity = null;
    target.mCtvBrotherOtherDisease = null;
    target.mCtvChildHypertension = null;
    target.mCtvChildDiabetes = null;
    target.mCtvChildCoronaryDisease = null;
    target.mCtvChildPulmonaryDisease = null;
    target.mCtvChildMalignancy = null;
    target.mCtvChildCerebralStroke = null;
    target.mCtvChildSevereMentalIllness = null;
    target.mCtvChildPhthisis = null;
    target.mCtvChildHepatitis = null;
    target.mCtvChildCongenitalMonstrosity = null;
    target.mCtvChildOtherDisease = null;
    // These lines null the disability fields, containers and ll_community, the last fragment
    // fields this binding owns.
    target.mCtvNoDisable = null;
    target.mCtvVision = null;
    target.mCtvListen = null;
    target.mCtvLanguage = null;
    target.mCtvKnowledge = null;
    target.mCtvBody = null;
    target.mCtvMental = null;
    target.mCtvOthersDisable = null;
    target.mEditOtherDisable = null;
    target.mLLOperationContainer = null;
    target.mLLWoundContainer = null;
    target.mLLBloodTransfusionContainer = null;
    target.mLlCommunity = null;

    // Listeners are detached through the kept view references, because the fragment fields were
    // just nulled and the click-only views never had one. Removing each listener also drops its
    // captured reference to the fragment.
    view2131299151.setOnClickListener(null);
    view2131299151 = null;
    view2131298634.setOnClickListener(null);
    view2131298634 = null;
    view2131299095.setOnClickListener(null);
    view2131299095 = null;
    view2131299161.setOnClickListener(null);
    view2131299161 = null;
    view2131299164.setOnClickListener(null);
    view2131299164 = null;
    view2131299166.setOnClickListener(null);
    view2131299166 = null;
    view2131299168.setOnClickListener(null);
    view2131299168 = null;
    view2131299170.setOnClickListener(null);
    view2131299170 = null;
    view2131299172.setOnClickListener(null);
    view2131299172 = null;
    view2131299174.setOnClickListener(null);
    view2131299174 = null;
    view2131299176.setOnClickListener(null);
    view2131299176 = null;
    // These lines detach the payment-method listeners.
    view2131299177.setOnClickListener(null);
    view2131299177 = null;
    view2131299178.setOnClickListener(null);
    view2131299178 = null;
    view2131299179.setOnClickListener(null);
    view2131299179 = null;
    view2131299180.setOnClickListener(null);
    view2131299180 = null;
    view2131299181.setOnClickListener(null);
    view2131299181 = null;
    view2131299182.setOnClickListener(null);
    view2131299182 = null;
    view2131299183.setOnClickListener(null);
    view2131299183 = null;
    view2131299184.setOnClickListener(null);
    view2131299184 = null;
    // These lines detach the occupational and chronic condition listeners, pairing each checked
    // view with its date text.
    view2131299185.setOnClickListener(null);
    view2131299185 = null;
    view2131299187.setOnClickListener(null);
    view2131299187 = null;
    view2131299189.setOnClickListener(null);
    view2131299189 = null;
    view2131299190.setOnClickListener(null);
    view2131299190 = null;
    view2131299192.setOnClickListener(null);
    view2131299192 = null;
    view2131299193.setOnClickListener(null);
    view2131299193 = null;
    view2131299195.setOnClickListener(null);
    view2131299195 = null;
    view2131299196.setOnClickListener(null);
    view2131299196 = null;
    view2131299198.setOnClickListener(null);
    view2131299198 = null;
    view2131299199.setOnClickListener(null);
    view2131299199 = null;
    view2131299201.setOnClickListener(null);
    view2131299201 = null;
    view2131299202.setOnClickListener(null);
    view2131299202 = null;
    view2131299205.setOnClickListener(null);
    view2131299205 = null;
    view2131299206.setOnClickListener(null);
    view2131299206 = null;
    view2131299208.setOnClickListener(null);
    view2131299208 = null;
    view2131299209.setOnClickListener(null);
    view2131299209 = null;
    view2131299211.setOnClickListener(null);
    view2131299211 = null;
    view2131299212.setOnClickListener(null);
    view2131299212 = null;
    view2131299214.setOnClickListener(null);
    view2131299214 = null;
    view2131299215.setOnClickListener(null);
    view2131299215 = null;
    view2131299217.setOnClickListener(null);
    view2131299217 = null;
    view2131299218.setOnClickListener(null);
    view2131299218 = null;
    view2131299220.setOnClickListener(null);
    view2131299220 = null;
    view2131299221.setOnClickListener(null);
    view2131299221 = null;
    view2131299222.setOnClickListener(null);
    view2131299222 = null;
    // These lines detach the drug-allergy, exposure and genetic history listeners.
    view2131299231.setOnClickListener(null);
    view2131299231 = null;
    view2131299232.setOnClickListener(null);
    view2131299232 = null;
    view2131299233.setOnClickListener(null);
    view2131299233 = null;
    view2131299234.setOnClickListener(null);
    view2131299234 = null;
    view2131299235.setOnClickListener(null);
    view2131299235 = null;
    view2131299236.setOnClickListener(null);
    view2131299236 = null;
    view2131299237.setOnClickListener(null);
    view2131299237 = null;
    view2131299238.setOnClickListener(null);
    view2131299238 = null;
    view2131299239.setOnClickListener(null);
    view2131299239 = null;
    view2131299240.setOnClickListener(null);
    view2131299240 = null;
    view2131299241.setOnClickListener(null);
    view2131299241 = null;
    // These lines detach the father's eleven listeners. The mother, brother and child runs follow
    // in the same order.
    view2131299243.setOnClickListener(null);
    view2131299243 = null;
    view2131299244.setOnClickListener(null);
    view2131299244 = null;
    view2131299245.setOnClickListener(null);
    view2131299245 = null;
    view2131299246.setOnClickListener(null);
    view2131299246 = null;
    view2131299247.setOnClickListener(null);
    view2131299247 = null;
    view2131299248.setOnClickListener(null);
    view2131299248 = null;
    view2131299249.setOnClickListener(null);
    view2131299249 = null;
    view2131299250.setOnClickListener(null);
    view2131299250 = null;
    view2131299251.setOnClickListener(null);
    view2131299251 = null;
    view2131299252.setOnClickListener(null);
    view2131299252 = null;
    view2131299253.setOnClickListener(null);
    view2131299253 = null;
    view2131299254.setOnClickListener(null);
    view2131299254 = null;
    view2131299255.setOnClickListener(null);
    view2131299255 = null;
    view2131299256.setOnClickListener(null);
    view2131299256 = null;
    view2131299257.setOnClickListener(null);
    view2131299257 = null;
    view2131299258.setOnClickListener(null);
    view2131299258 = null;
    view2131299259.setOnClickListener(null);
    view2131299259 = null;
    view2131299260.setOnClickListener(null);
    view2131299260 = null;
    view2131299261.setOnClickListener(null);
    view2131299261 = null;
    view2131299262.setOnClickListener(null);
    view2131299262 = null;
    view2131299263.setOnClickListener(null);
    view2131299263 = null;
    view2131299264.setOnClickListener(null);
    view2131299264 = null;
    view2131299265.setOnClickListener(null);
    view2131299265 = null;
    view2131299266.setOnClickListener(null);
    view2131299266 = null;
    view2131299267.setOnClickListener(null);
    view2131299267 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
    view2131299269.setOnClickListener(null);
    view2131299269 = null;
    view2131299270.setOnClickListener(null);
    view2131299270 = null;
    view2131299271.setOnClickListener(null);
    view2131299271 = null;
    view2131299272.setOnClickListener(null);
    view2131299272 = null;
    view2131299273.setOnClickListener(null);
    view2131299273 = null;
    view2131299274.setOnClickListener(null);
    view2131299274 = null;
    view2131299275.setOnClickListener(null);
    view2131299275 = null;
    view2131299276.setOnClickListener(null);
    view2131299276 = null;
    view2131299277.setOnClickListener(null);
    view2131299277 = null;
    view2131299278.setOnClickListener(null);
    view2131299278 = null;
    view2131299279.setOnClickListener(null);
    view2131299279 = null;
    view2131299280.setOnClickListener(null);
    view2131299280 = null;
    view2131299281.setOnClickListener(null);
    view2131299281 = null;
    view2131299282.setOnClickListener(null);
    view2131299282 = null;
    view2131299283.setOnClickListener(null);
    view2131299283 = null;
    view2131299284.setOnClickListener(null);
    view2131299284 = null;
    view2131299285.setOnClickListener(null);
    view2131299285 = null;
    view2131299286.setOnClickListener(null);
    view2131299286 = null;
    // These lines detach the disability listeners.
    view2131299287.setOnClickListener(null);
    view2131299287 = null;
    view2131299288.setOnClickListener(null);
    view2131299288 = null;
    view2131299289.setOnClickListener(null);
    view2131299289 = null;
    view2131299290.setOnClickListener(null);
    view2131299290 = null;
    view2131299291.setOnClickListener(null);
    view2131299291 = null;
    view2131299292.setOnClickListener(null);
    view2131299292 = null;
    view2131299293.setOnClickListener(null);
    view2131299293 = null;
    view2131299294.setOnClickListener(null);
    view2131299294 = null;
    view2131299299.setOnClickListener(null);
    view2131299299 = null;
    // These lines detach the click-only views, which are reachable only through these fields.
    view2131299300.setOnClickListener(null);
    view2131299300 = null;
    view2131299302.setOnClickListener(null);
    view2131299302 = null;
    view2131299304.setOnClickListener(null);
    view2131299304 = null;
    view2131299305.setOnClickListener(null);
    view2131299305 = null;
    view2131299306.setOnClickListener(null);
    view2131299306 = null;
    view2131299307.setOnClickListener(null);
    view2131299307 = null;
    view2131299309.setOnClickListener(null);
    view2131299309 = null;
    view2131299311.setOnClickListener(null);
    view2131299311 = null;
    view2131299312.setOnClickListener(null);
    view2131299312 = null;
    view2131299314.setOnClickListener(null);
    view2131299314 = null;
    view2131299316.setOnClickListener(null);
    view2131299316 = null;
    view2131299318.setOnClickListener(null);
    view2131299318 = null;
    view2131299320.setOnClickListener(null);
    view2131299320 = null;
    view2131299322.setOnClickListener(null);
    view2131299322 = null;
    view2131299324.setOnClickListener(null);
    view2131299324 = null;
    view2131299326.setOnClickListener(null);
    view2131299326 = null;
    view2131299328.setOnClickListener(null);
    view2131299328 = null;
    // btn_next is detached last, matching its declaration order.
    view2131298600.setOnClickListener(null);
    view2131298600 = null;

    // target is cleared last. If a listener removal threw partway, target would stay set and a
    // retry would not hit the once-only check.
    this.target = null;
  }
}
