/*
 * Shows and edits the first page of a resident health file, covering personal details, residence,
 * payment methods, history checklists and family history. Bound views hold the free text, and
 * Result holders hold coded choices. initData builds the lookup maps, default Results and ordered
 * checkbox lists. initView then puts today's date and the defaults into the labels, and setData or
 * setDataHealthFileDetail overwrites them from a stored HealthFileDetail. The annotated click
 * handler runs its own switch and then every setupWith method, which keep each "none" option
 * exclusive of its group. distillData writes the views and Results back in the same string formats
 * the init methods parse, and the next button reports progress only after check passes.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Community;
import com.lorvivan.homesigndoctor.entity.HealthFileDetail;
import com.lorvivan.homesigndoctor.entity.Result;
import com.lorvivan.homesigndoctor.entity.Town;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.listener.OnNextClickListener;
import com.lorvivan.homesigndoctor.map.OptionsMap2;
import com.lorvivan.homesigndoctor.map.OptionsValue;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.lorvivan.homesigndoctor.util.IdCheckUtil;
import com.lorvivan.homesigndoctor.widget.ActionSheetView;
import com.lorvivan.homesigndoctor.widget.OptionPickerView;
import com.lorvivan.homesigndoctor.widget.ThemeDatePicker;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.RegexUtils;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SingleButtonCallback because the add dialog built in addOperation sends both its
 * buttons to the two-argument onClick below.
 */
public class CitizenHealthFilesDetailsOneFragment extends BaseFragment implements MaterialDialog.SingleButtonCallback {

    /**
     * Values stored in mOperationType. Each picks the name and date field pair that a confirmed
     * add dialog appends to, and the container that is then shown.
     */
    private static final int OPERATION = 0;
    private static final int WOUND = 1;
    private static final int BLOOD_TRANSFUSION = 2;
    /**
     * Section containers and their indicator icons; the header cases in onClick toggle a container
     * and then pass it with its icon to setShowAndHideIndicator.
     */
    @BindView(R.id.ll_detail_info)
    LinearLayout mLlDetailInfo;
    @BindView(R.id.iv_detail_info)
    ImageView mIvDetailInfo;

    /**
     * Filled by setData and read back into df_id by distillData, so the record id survives a round
     * trip through this page.
     */
    @BindView(R.id.tv_citizen_file_id)
    TextView mTvCitizenFileId;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.edit_tel)
    EditText mEditTel;
    @BindView(R.id.tv_bithday)
    TextView mTvBirthday;
    @BindView(R.id.edit_id_card)
    EditText mEditIdCard;
    @BindView(R.id.tv_nation)
    TextView mTvNation;
    @BindView(R.id.tv_community)
    TextView mTvCommunity;
    @BindView(R.id.tv_resident_type)
    TextView mTvResidentType;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.edit_country)
    TextView mEditCountry;
    @BindView(R.id.edit_address_detail)
    EditText mEditAddressDetail;
    @BindView(R.id.tv_job_status)
    TextView mTvJobStatus;
    @BindView(R.id.tv_blood_type)
    TextView mTvBloodType;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_rh_blood_type)
    TextView mTvRhBloodType;
    @BindView(R.id.tv_marry_status)
    TextView mTvMarryStatus;
    @BindView(R.id.edit_work_unit)
    EditText mEditWorkUnit;
    @BindView(R.id.edit_linkman_name)
    EditText mEditLinkmanName;
    @BindView(R.id.edit_linkman_tel)
    EditText mEditLinkmanTel;
    @BindView(R.id.tv_fuel_type)
    TextView mTvFuelType;
    @BindView(R.id.tv_drink_type)
    TextView mTvDrinkType;
    @BindView(R.id.tv_toilet_type)
    TextView mTvToiletType;
    @BindView(R.id.tv_animal_type)
    TextView mTvAnimalType;
    @BindView(R.id.tv_kitchen_type)
    TextView mTvKitchenType;
    /**
     * Made visible by setRefuseStatus; its click opens the refuse dialog with the stored id.
     */
    @BindView(R.id.btn_refuse)
    Button mBtnRefuse;

    @BindView(R.id.iv_residence_info)
    ImageView mIvResidenceInfo;
    @BindView(R.id.ll_residence_status)
    LinearLayout mLlResidenceStatus;
    @BindView(R.id.iv_disable_status)
    ImageView mIvDisableStatus;
    @BindView(R.id.ll_disable_status)
    LinearLayout mLlDisableStatus;
    @BindView(R.id.iv_anamnesis_history)
    ImageView mIvAnamnesisHistory;
    @BindView(R.id.ll_anamnesis_history)
    LinearLayout mLlAnamnesisHistory;
    @BindView(R.id.iv_operation_status)
    ImageView mIvOperationStatus;
    @BindView(R.id.ll_operation_status)
    LinearLayout mLlOperationStatus;
    @BindView(R.id.iv_expose_history)
    ImageView mIvExposeHistory;
    @BindView(R.id.ll_expose_history)
    LinearLayout mLlExposeHistory;
    @BindView(R.id.iv_drug_allergy_history)
    ImageView mIvDrugAllergyHistory;
    @BindView(R.id.ll_drug_allergy_history)
    LinearLayout mLlDrugAllergyHistory;
    @BindView(R.id.iv_family_status)
    ImageView mIvFamilyStatus;
    @BindView(R.id.ll_family_status)
    LinearLayout mLlFamilyStatus;
    @BindView(R.id.iv_medical_pay_method)
    ImageView mIvMedicalPayMethod;
    @BindView(R.id.ll_medical_pay_method)
    LinearLayout mLlMedicalPayMethod;
    /**
     * Payment-method boxes toggle independently of each other; distillData turns each into a "1"
     * or "0" flag and setData restores them from the same flags.
     */
    @BindView(R.id.ctv_citizen_medical_treatment_insurance)
    AppCompatCheckedTextView mCtvCitizenMedicalTreatmentInsurance;
    @BindView(R.id.ctv_labour_medical_treatment_insurance)
    AppCompatCheckedTextView mCtvLabourMedicalTreatmentInsurance;
    @BindView(R.id.ctv_poor_help)
    AppCompatCheckedTextView mCtvPoorHelp;
    @BindView(R.id.ctv_policy_pay)
    AppCompatCheckedTextView mCtvPolicyPay;
    @BindView(R.id.ctv_self_pay)
    AppCompatCheckedTextView mCtvSelfPay;
    @BindView(R.id.ctv_others)
    AppCompatCheckedTextView mCtvOthers;
    @BindView(R.id.ctv_country_cooperation_medical_treatment)
    AppCompatCheckedTextView mCtvCountryCooperationMedicalTreatment;
    @BindView(R.id.ctv_business_medical_treatment_insurance)
    AppCompatCheckedTextView mCtvBusinessMedicalTreatmentInsurance;
    /**
     * Each disease has a checkbox, a date label and a row holding the label; setupWithAnamnesis
     * and initAnamnesis show a row only while its box is checked.
     */
    @BindView(R.id.tv_occupational_disease_diagnose_date)
    TextView mTvOccupationalDiseaseDiagnoseDate;
    @BindView(R.id.edit_occupational_disease)
    EditText mEditOccupationalDisease;
    @BindView(R.id.ctv_occupational_disease)
    AppCompatCheckedTextView mCtvOccupationalDisease;
    @BindView(R.id.ll_occupational_disease_diagnose)
    LinearLayout mLLOccupationalDiseaseDiagnose;
    @BindView(R.id.ctv_hypertension)
    AppCompatCheckedTextView mCtvHypertension;
    @BindView(R.id.tv_hypertension_diagnose_date)
    TextView mTvHypertensionDiagnoseDate;
    @BindView(R.id.ll_hypertension_diagnose)
    LinearLayout mLLHypertensionDiagnose;
    @BindView(R.id.ctv_diabetes)
    AppCompatCheckedTextView mCtvDiabetes;
    @BindView(R.id.tv_diabetes_diagnose_date)
    TextView mTvDiabetesDiagnoseDate;
    @BindView(R.id.ll_diabetes_diagnose)
    LinearLayout mLLDiabetesnDiagnose;
    @BindView(R.id.ctv_coronary_heart_disease)
    AppCompatCheckedTextView mCtvCHD;
    @BindView(R.id.tv_coronary_heart_disease_diagnose_date)
    TextView mTvCHDDiagnoseDate;
    @BindView(R.id.ll_coronary_heart_disease_diagnose)
    LinearLayout mLLCHDDiagnose;
    @BindView(R.id.ctv_copd)
    AppCompatCheckedTextView mCtvCOPD;
    @BindView(R.id.tv_copd_diagnose_date)
    TextView mTvCOPDDiagnoseDate;
    @BindView(R.id.ll_copd_diagnose)
    LinearLayout mLLCOPDDiagnose;
    @BindView(R.id.ctv_cancer)
    AppCompatCheckedTextView mCtvCancer;
    @BindView(R.id.tv_cancer_diagnose_date)
    TextView mTvCancerDiagnoseDate;
    @BindView(R.id.edit_cancer)
    EditText mEditCancerAnamnesis;
    @BindView(R.id.ll_cancer_diagnose)
    LinearLayout mLLCancerDiagnose;
    @BindView(R.id.ctv_stroke)
    AppCompatCheckedTextView mCtvStroke;
    @BindView(R.id.tv_stroke_diagnose_date)
    TextView mTvStrokeDiagnoseDate;
    @BindView(R.id.ll_stroke_diagnose)
    LinearLayout mLLStrokeDiagnose;
    @BindView(R.id.ctv_serious_mental_problem)
    AppCompatCheckedTextView mCtvSMP;
    @BindView(R.id.tv_smp_diagnose_date)
    TextView mTvSMPDiagnoseDate;
    @BindView(R.id.ll_smp_diagnose)
    LinearLayout mLLSMPDiagnose;
    @BindView(R.id.ctv_tuberculosis)
    AppCompatCheckedTextView mCtvTuberculosis;
    @BindView(R.id.tv_tuberculosis_diagnose_date)
    TextView mTvTuberculosisDiagnoseDate;
    @BindView(R.id.ll_tuberculosis_diagnose)
    LinearLayout mLLTuberculosisDiagnose;
    @BindView(R.id.ctv_hepatitis)
    AppCompatCheckedTextView mCtvHepatitis;
    @BindView(R.id.tv_hepatitis_diagnose_date)
    TextView mTvHepatitisDiagnoseDate;
    @BindView(R.id.ll_hepatitis_diagnose)
    LinearLayout mLLHepatitisDiagnose;
    @BindView(R.id.ctv_other_lid)
    AppCompatCheckedTextView mCtvOtherLid;
    @BindView(R.id.tv_other_lid_diagnose_date)
    TextView mTvOtherlidDiagnoseDate;
    @BindView(R.id.ll_other_lid_diagnose)
    LinearLayout mLLOtherlidDiagnose;
    /**
     * Position 0 of mListAnamnesis, the "none" choice that setCheckedWithExclusive keeps exclusive
     * of the disease boxes.
     */
    @BindView(R.id.ctv_no_anamnesis)
    AppCompatCheckedTextView mCtvNoAnamnesi;
    @BindView(R.id.ctv_others_anamnesis)
    AppCompatCheckedTextView mCtvOthersAnamnesis;
    @BindView(R.id.tv_others_diagnose_date)
    TextView mTvOthersDiagnoseDate;
    @BindView(R.id.ll_others_diagnose)
    LinearLayout mLLOthersDiagnose;
    @BindView(R.id.edit_other_anamnesis)
    EditText mEditOtherAnamnesis;
    /**
     * These fields hold parallel ";"-joined lists of names and dates: the add dialog appends to
     * them, jointOperation pairs them for saving, and parseOperation rebuilds them on load.
     */
    @BindView(R.id.edit_operation_name)
    EditText mEditOperationName;
    @BindView(R.id.edit_operation_date)
    EditText mEditOperationDate;
    @BindView(R.id.edit_wound_name)
    EditText mEditWounsName;
    @BindView(R.id.edit_wound_date)
    EditText mEditWoundDate;
    @BindView(R.id.edit_blood_transfusion_reason)
    EditText mEditBloodTransfusionReason;
    @BindView(R.id.edit_blood_transfusion_date)
    EditText mEditBloodTransfusionDate;
    @BindView(R.id.ctv_no_drug_allergy)
    AppCompatCheckedTextView mCtvNoDrugAllergy;
    @BindView(R.id.ctv_aktisol_weiss)
    AppCompatCheckedTextView mCtvAktisolWeiss;
    @BindView(R.id.ctv_penicillin)
    AppCompatCheckedTextView mCtvPenicillin;
    @BindView(R.id.ctv_streptomycin)
    AppCompatCheckedTextView mCtvStreptomycin;
    @BindView(R.id.ctv_other_allergy)
    AppCompatCheckedTextView mCtvOtherAllergy;
    @BindView(R.id.ctv_no_expose)
    AppCompatCheckedTextView mCtvNoExpose;
    @BindView(R.id.ctv_chemicals)
    AppCompatCheckedTextView mCtvChemicals;
    @BindView(R.id.ctv_poison)
    AppCompatCheckedTextView mCtvPoison;
    @BindView(R.id.ctv_radial)
    AppCompatCheckedTextView mCtvRadial;
    @BindView(R.id.ctv_no_genetic_history)
    AppCompatCheckedTextView mCtvNoGeneticHistory;
    @BindView(R.id.ctv_genetic_history)
    AppCompatCheckedTextView mCtvGeneticHistory;
    @BindView(R.id.edit_genetic_history_name)
    EditText mEditGeneticHistoryName;
    @BindView(R.id.ctv_father_hypertension)
    AppCompatCheckedTextView mCtvFatherHypertension;
    @BindView(R.id.ctv_father_diabetes)
    AppCompatCheckedTextView mCtvFatherDiabetes;
    @BindView(R.id.ctv_father_coronary_disease)
    AppCompatCheckedTextView mCtvFatherCoronaryDisease;
    @BindView(R.id.ctv_father_pulmonary_disease)
    AppCompatCheckedTextView mCtvFatherPulmonaryDisease;
    @BindView(R.id.ctv_father_malignancy)
    AppCompatCheckedTextView mCtvFatherMalignancy;
    @BindView(R.id.ctv_father_cerebral_stroke)
    AppCompatCheckedTextView mCtvFatherCerebralStroke;
    @BindView(R.id.ctv_father_severe_mental_illness)
    AppCompatCheckedTextView mCtvFatherSevereMentalIllness;
    @BindView(R.id.ctv_father_phthisis)
    AppCompatCheckedTextView mCtvFatherPhthisis;
    @BindView(R.id.ctv_father_hepatitis)
    AppCompatCheckedTextView mCtvFatherHepatitis;
    @BindView(R.id.ctv_father_congenital_monstrosity)
    AppCompatCheckedTextView mCtvFatherCongenitalMonstrosity;
    @BindView(R.id.ctv_father_other_disease)
    AppCompatCheckedTextView mCtvFatherOtherDisease;
    @BindView(R.id.ctv_mother_hypertension)
    AppCompatCheckedTextView mCtvMotherHypertension;
    @BindView(R.id.ctv_mother_diabetes)
    AppCompatCheckedTextView mCtvMotherDiabetes;
    @BindView(R.id.ctv_mother_coronary_disease)
    AppCompatCheckedTextView mCtvMotherCoronaryDisease;
    @BindView(R.id.ctv_mother_pulmonary_disease)
    AppCompatCheckedTextView mCtvMotherPulmonaryDisease;
    @BindView(R.id.ctv_mother_malignancy)
    AppCompatCheckedTextView mCtvMotherMalignancy;
    @BindView(R.id.ctv_mother_cerebral_stroke)
    AppCompatCheckedTextView mCtvMotherCerebralStroke;
    @BindView(R.id.ctv_mother_severe_mental_illness)
    AppCompatCheckedTextView mCtvMotherSevereMentalIllness;
    @BindView(R.id.ctv_mother_phthisis)
    AppCompatCheckedTextView mCtvMotherPhthisis;
    @BindView(R.id.ctv_mother_hepatitis)
    AppCompatCheckedTextView mCtvMotherHepatitis;
    @BindView(R.id.ctv_mother_congenital_monstrosity)
    AppCompatCheckedTextView mCtvMotherCongenitalMonstrosity;
    @BindView(R.id.ctv_mother_other_disease)
    AppCompatCheckedTextView mCtvMotherOtherDisease;
    @BindView(R.id.ctv_brother_hypertension)
    AppCompatCheckedTextView mCtvBrotherHypertension;
    @BindView(R.id.ctv_brother_diabetes)
    AppCompatCheckedTextView mCtvBrotherDiabetes;
    @BindView(R.id.ctv_brother_coronary_disease)
    AppCompatCheckedTextView mCtvBrotherCoronaryDisease;
    @BindView(R.id.ctv_brother_pulmonary_disease)
    AppCompatCheckedTextView mCtvBrotherPulmonaryDisease;
    @BindView(R.id.ctv_brother_malignancy)
    AppCompatCheckedTextView mCtvBrotherMalignancy;
    @BindView(R.id.ctv_brother_cerebral_stroke)
    AppCompatCheckedTextView mCtvBrotherCerebralStroke;
    @BindView(R.id.ctv_brother_severe_mental_illness)
    AppCompatCheckedTextView mCtvBrotherSevereMentalIllness;
    @BindView(R.id.ctv_brother_phthisis)
    AppCompatCheckedTextView mCtvBrotherPhthisis;
    @BindView(R.id.ctv_brother_hepatitis)
    AppCompatCheckedTextView mCtvBrotherHepatitis;
    @BindView(R.id.ctv_brother_congenital_monstrosity)
    AppCompatCheckedTextView mCtvBrotherCongenitalMonstrosity;
    @BindView(R.id.ctv_brother_other_disease)
    AppCompatCheckedTextView mCtvBrotherOtherDisease;
    @BindView(R.id.ctv_child_hypertension)
    AppCompatCheckedTextView mCtvChildHypertension;
    @BindView(R.id.ctv_child_diabetes)
    AppCompatCheckedTextView mCtvChildDiabetes;
    @BindView(R.id.ctv_child_coronary_disease)
    AppCompatCheckedTextView mCtvChildCoronaryDisease;
    @BindView(R.id.ctv_child_pulmonary_disease)
    AppCompatCheckedTextView mCtvChildPulmonaryDisease;
    @BindView(R.id.ctv_child_malignancy)
    AppCompatCheckedTextView mCtvChildMalignancy;
    @BindView(R.id.ctv_child_cerebral_stroke)
    AppCompatCheckedTextView mCtvChildCerebralStroke;
    @BindView(R.id.ctv_child_severe_mental_illness)
    AppCompatCheckedTextView mCtvChildSevereMentalIllness;
    @BindView(R.id.ctv_child_phthisis)
    AppCompatCheckedTextView mCtvChildPhthisis;
    @BindView(R.id.ctv_child_hepatitis)
    AppCompatCheckedTextView mCtvChildHepatitis;
    @BindView(R.id.ctv_child_congenital_monstrosity)
    AppCompatCheckedTextView mCtvChildCongenitalMonstrosity;
    @BindView(R.id.ctv_child_other_disease)
    AppCompatCheckedTextView mCtvChildOtherDisease;
    /**
     * Position 0 of mListDisable, the "no disability" choice cleared whenever another disability
     * is picked.
     */
    @BindView(R.id.ctv_no_disable)
    AppCompatCheckedTextView mCtvNoDisable;
    @BindView(R.id.ctv_vision)
    AppCompatCheckedTextView mCtvVision;
    @BindView(R.id.ctv_listen)
    AppCompatCheckedTextView mCtvListen;
    @BindView(R.id.ctv_language)
    AppCompatCheckedTextView mCtvLanguage;
    @BindView(R.id.ctv_knowledge)
    AppCompatCheckedTextView mCtvKnowledge;
    @BindView(R.id.ctv_body)
    AppCompatCheckedTextView mCtvBody;
    @BindView(R.id.ctv_mental)
    AppCompatCheckedTextView mCtvMental;
    /**
     * Not part of mListDisable, so the exclusive helper never touches it; the main onClick and
     * setupWithDisable manage it and its text field directly.
     */
    @BindView(R.id.ctv_others_disable)
    AppCompatCheckedTextView mCtvOthersDisable;
    @BindView(R.id.edit_other_disable)
    EditText mEditOtherDisable;
    /**
     * Shown once an entry of that kind is added through the dialog or restored by initOperation.
     */
    @BindView(R.id.ll_operation_container)
    LinearLayout mLLOperationContainer;
    @BindView(R.id.ll_wound_container)
    LinearLayout mLLWoundContainer;
    @BindView(R.id.ll_blood_transfusion_container)
    LinearLayout mLLBloodTransfusionContainer;
    /**
     * Tap target for the community picker; initListCommunity makes it unclickable when no
     * communities are available.
     */
    @BindView(R.id.ll_community)
    LinearLayout mLlCommunity;
    /**
     * Receives onNext(1) after a successful check; set through setOnNextListener.
     */
    private OnNextClickListener mListener;
    /**
     * Checkbox groups whose order is a contract. Position 0 is the "none" option where one exists,
     * and the setupWith methods pass fixed positions into these lists. initAllergy, initExpose and
     * initDisableStatus index them with positions from OptionsValue lists. Reordering any add call
     * in the initList methods breaks those lookups.
     */
    private List<AppCompatCheckedTextView> mListAnamnesis = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListExpose = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListAllergy = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListGenetic = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListDisable = new ArrayList<>();
    /**
     * Community id to name, filled by initListCommunity; the community picker shows it, and
     * setData turns a stored id into its label through it.
     */
    private Map<String, String> mCommunityMap = new HashMap<>();
    /**
     * Nation code to name, built by initNation; setData looks stored folk codes up here.
     */
    private Map<String, String> mNationMap = new HashMap<>();
    /**
     * Record being edited. setDataHealthFileDetail stores it and distillData writes into it, so
     * fields this page never sets keep their loaded values.
     */
    private HealthFileDetail mHealthFileDetail;
    /**
     * Views of the add dialog built most recently; addOperation replaces them on each call and the
     * dialog callback reads them.
     */
    private EditText mOperationName;
    private TextView mOperationDate;
    /**
     * Set by the click handler just before addOperation; the dialog callback switches on it to
     * choose where the new entry goes.
     */
    private int mOperationType;
    /**
     * Record id handed to the refuse dialog; set by setRefuseStatus.
     */
    private String id;
    /**
     * Created on first use by showCommunityPicker and then reused for later taps.
     */
    private OptionPicker mCommunityOptionPicker;
    /**
     * Town code to name, added to by toTownMap and never cleared; the address picker is built from
     * it.
     */
    private Map<String, String> mTownMap = new HashMap<>();
    /**
     * Selected hometown; null until initListHomeTown receives towns or setData runs, and
     * showTownPicker needs it non-null.
     */
    private Result mTownResult;
    private OptionPicker mNationOptionPicker;
    /**
     * Each Result pairs a code (key) with its display text (value). initResult sets defaults,
     * setData replaces them from the record, the pickers receive them, and distillData saves their
     * keys.
     */
    private Result mCommunityResult;
    private Result mNationResult;
    private Result mSexResult;
    private Result mResidenceResult;
    private Result mJobStatusResult;
    private Result mEducationResult;
    private Result mMarryStatusResult;
    private Result mBloodTypeResult;
    private Result mRhBloodTypeResult;
    private Result mFuelResult;
    private Result mDrinkTypeResult;
    private Result mToiletTypeResult;
    private Result mAnimalTypeResult;
    private Result mKitchenTypeResult;
    /**
     * Family-history lists in the same order as the cases in their setupWith methods;
     * initFamilyCheckedStatus indexes them with positions from OptionsValue.familyStatusOv.
     */
    private List<AppCompatCheckedTextView> mListFather = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListMother = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListBrother = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListChild = new ArrayList<>();

    @Override
    public int getContentViewId() {
        // Layout inflated for this page; every @BindView id above must exist in it.
        return R.layout.fragment_citizen_health_files_details_one;
    }

    /**
     * Builds what setData relies on: the lookup maps and default Results, and the ordered checkbox
     * lists. setData must therefore run after this.
     */
    @Override
    public void initData() {
        // The maps and default Results are built only while the inherited isLoaded flag is false.
        if (!isLoaded) {
            isLoaded = false;
            initListCommunity();
            initNation();
            initResult();
        }
        // Each list builder clears its list before adding, so repeated calls rebuild it with the
        // current bound views instead of adding duplicates.
        initListAnamnesis();
        initListExpose();
        initListAllergy();
        initListGeneticHistory();
        initListDisable();
        initListFather();
        initListMother();
        initListBrother();
        initListChild();

    }

    /**
     * Receives the towns for the address picker from outside. With towns, it fills mTownMap and
     * enables the address label. A null or empty list only disables the label and leaves mTownMap
     * and mTownResult as they were.
     */
    public void initListHomeTown(List<Town> towns) {
        if (towns != null && towns.size() > 0) {
            // The first town becomes the default only while the address label is empty, so an
            // address already written by setData is kept.
            if (StringUtil.isNull(mTvAddress.getText().toString().trim())) {
                Town town = towns.get(0);
                mTownResult = new Result(town.getXzbh00(), town.getXzmc00());
                mTvAddress.setText(mTownResult.getValue());
            }
            toTownMap(towns);
            setHometownClickable(true);
        } else {
            setHometownClickable(false);
        }
    }

    /**
     * Keys are town codes and values town names; a repeated code keeps the last name seen.
     */
    private void toTownMap(List<Town> towns) {
        if (towns != null && towns.size() > 0) {
            for (Town town : towns) {
                mTownMap.put(town.getXzbh00(), town.getXzmc00());
            }
        }
    }

    /**
     * Fills mNationMap from the nation string array, keyed by a number derived from the array
     * position.
     */
    private void initNation() {
        String[] nations = getResources().getStringArray(R.array.nation);
        for (int i = 0; i < nations.length; i++) {
            // Keys are position plus one below 57 and position plus two from 57 on, so one number
            // is skipped. Index 0 gives "1", index 56 gives "57" and index 57 gives "59". Stored
            // folk codes are looked up with this numbering.
            if (i >= 57) {
                mNationMap.put(String.valueOf(i + 2), nations[i]);
            } else {
                mNationMap.put(String.valueOf(i + 1), nations[i]);
            }
        }

    }

    /**
     * Copies the MainController singleton's community list into id-to-name pairs, where a repeated
     * id keeps the last name. With no communities the row becomes unclickable, and check then
     * rejects the empty default key.
     */
    private void initListCommunity() {
        List<Community> communityList = MainController.getInstance().getCommunityList();
        if (communityList != null && communityList.size() > 0) {
            for (Community community : communityList) {
                mCommunityMap.put(community.getId(), community.getJname());
            }
            setCommunityClickable(true);
        } else {
            setCommunityClickable(false);
        }
    }

    public void setCommunityClickable(boolean b) {
        mLlCommunity.setClickable(b);
    }

    public void setHometownClickable(boolean b) {
        mTvAddress.setClickable(b);
    }

    /**
     * Defaults used before any record loads. Community and the five household types start with an
     * empty key and the placeholder text, so distillData saves empty codes for them until one is
     * chosen. The other choices start with fixed codes whose text comes from OptionsMap2.
     */
    private void initResult() {
        String defaultTip = "请选择";
        // The same placeholder text is what showCommunityPicker tests to decide that nothing is
        // selected yet.
        mFuelResult = new Result("", defaultTip);
        mDrinkTypeResult = new Result("", defaultTip);
        mToiletTypeResult = new Result("", defaultTip);
        mAnimalTypeResult = new Result("", defaultTip);
        mKitchenTypeResult = new Result("", defaultTip);
        mCommunityResult = new Result("", defaultTip);
        // The nation default carries literal text instead of a lookup in mNationMap, so it does
        // not depend on initNation having run first.
        mNationResult = new Result("1", "汉族");
        mSexResult = new Result("3", OptionsMap2.getValueSex("3"));
        mJobStatusResult = new Result("8", OptionsMap2.getValueJobStatus("8"));
        mResidenceResult = new Result("1", OptionsMap2.getValueResidence("1"));
        mEducationResult = new Result("6", OptionsMap2.getValueEducation("6"));
        mMarryStatusResult = new Result("5", OptionsMap2.getValueMarryStatus("5"));
        mBloodTypeResult = new Result("5", OptionsMap2.getValueBloodType("5"));
        mRhBloodTypeResult = new Result("0", OptionsMap2.getValuehrBloodType("0"));


    }

    /**
     * The order must match the positions in setupWithDisable (none 0, vision 1 through mental 6).
     * initDisableStatus also indexes this list with positions from OptionsValue.disableTypeOV.
     */
    private void initListDisable() {
        clearList(mListDisable);
        mListDisable.add(mCtvNoDisable);
        mListDisable.add(mCtvVision);
        mListDisable.add(mCtvListen);
        mListDisable.add(mCtvLanguage);
        mListDisable.add(mCtvKnowledge);
        mListDisable.add(mCtvBody);
        mListDisable.add(mCtvMental);
    }

    private void initListGeneticHistory() {
        clearList(mListGenetic);
        mListGenetic.add(mCtvNoGeneticHistory);
        mListGenetic.add(mCtvGeneticHistory);
    }

    /**
     * Positions 0 to 4 are used by setupWithDrugAllergy. initAllergy indexes this list with
     * positions from OptionsValue.allergyOv and treats the last entry as the "other" option.
     */
    private void initListAllergy() {
        clearList(mListAllergy);
        mListAllergy.add(mCtvNoDrugAllergy);
        mListAllergy.add(mCtvPenicillin);
        mListAllergy.add(mCtvAktisolWeiss);
        mListAllergy.add(mCtvStreptomycin);
        mListAllergy.add(mCtvOtherAllergy);
    }

    /**
     * Positions 0 to 3 are used by setupWithExpose, and initExpose indexes this list with
     * positions from OptionsValue.exposeOv.
     */
    private void initListExpose() {
        clearList(mListExpose);
        mListExpose.add(mCtvNoExpose);
        mListExpose.add(mCtvChemicals);
        mListExpose.add(mCtvPoison);
        mListExpose.add(mCtvRadial);

    }

    /**
     * Thirteen entries at positions 0 to 12, matching the indices passed by setupWithAnamnesis.
     * The order differs from the field order, with occupational disease placed before "others".
     */
    private void initListAnamnesis() {
        clearList(mListAnamnesis);
        mListAnamnesis.add(mCtvNoAnamnesi);
        mListAnamnesis.add(mCtvHypertension);
        mListAnamnesis.add(mCtvDiabetes);
        mListAnamnesis.add(mCtvCHD);
        mListAnamnesis.add(mCtvCOPD);
        mListAnamnesis.add(mCtvCancer);
        mListAnamnesis.add(mCtvStroke);
        mListAnamnesis.add(mCtvSMP);
        mListAnamnesis.add(mCtvTuberculosis);
        mListAnamnesis.add(mCtvHepatitis);
        mListAnamnesis.add(mCtvOtherLid);
        mListAnamnesis.add(mCtvOccupationalDisease);
        mListAnamnesis.add(mCtvOthersAnamnesis);
    }

    /**
     * The other-disease box must stay last: initFamilyCheckedStatus checks the final entry for any
     * stored text containing "其他". The mother, brother and father lists follow the same order.
     */
    private void initListChild() {
        clearList(mListChild);
        mListChild.add(mCtvChildHypertension);
        mListChild.add(mCtvChildDiabetes);
        mListChild.add(mCtvChildCoronaryDisease);
        mListChild.add(mCtvChildPulmonaryDisease);
        mListChild.add(mCtvChildMalignancy);
        mListChild.add(mCtvChildCerebralStroke);
        mListChild.add(mCtvChildSevereMentalIllness);
        mListChild.add(mCtvChildPhthisis);
        mListChild.add(mCtvChildHepatitis);
        mListChild.add(mCtvChildCongenitalMonstrosity);
        mListChild.add(mCtvChildOtherDisease);
    }

    private void initListBrother() {
        clearList(mListBrother);
        mListBrother.add(mCtvBrotherHypertension);
        mListBrother.add(mCtvBrotherDiabetes);
        mListBrother.add(mCtvBrotherCoronaryDisease);
        mListBrother.add(mCtvBrotherPulmonaryDisease);
        mListBrother.add(mCtvBrotherMalignancy);
        mListBrother.add(mCtvBrotherCerebralStroke);
        mListBrother.add(mCtvBrotherSevereMentalIllness);
        mListBrother.add(mCtvBrotherPhthisis);
        mListBrother.add(mCtvBrotherHepatitis);
        mListBrother.add(mCtvBrotherCongenitalMonstrosity);
        mListBrother.add(mCtvBrotherOtherDisease);
    }

    private void initListMother() {
        clearList(mListMother);
        mListMother.add(mCtvMotherHypertension);
        mListMother.add(mCtvMotherDiabetes);
        mListMother.add(mCtvMotherCoronaryDisease);
        mListMother.add(mCtvMotherPulmonaryDisease);
        mListMother.add(mCtvMotherMalignancy);
        mListMother.add(mCtvMotherCerebralStroke);
        mListMother.add(mCtvMotherSevereMentalIllness);
        mListMother.add(mCtvMotherPhthisis);
        mListMother.add(mCtvMotherHepatitis);
        mListMother.add(mCtvMotherCongenitalMonstrosity);
        mListMother.add(mCtvMotherOtherDisease);
    }

    private void initListFather() {
        clearList(mListFather);
        mListFather.add(mCtvFatherHypertension);
        mListFather.add(mCtvFatherDiabetes);
        mListFather.add(mCtvFatherCoronaryDisease);
        mListFather.add(mCtvFatherPulmonaryDisease);
        mListFather.add(mCtvFatherMalignancy);
        mListFather.add(mCtvFatherCerebralStroke);
        mListFather.add(mCtvFatherSevereMentalIllness);
        mListFather.add(mCtvFatherPhthisis);
        mListFather.add(mCtvFatherHepatitis);
        mListFather.add(mCtvFatherCongenitalMonstrosity);
        mListFather.add(mCtvFatherOtherDisease);
    }

    /**
     * Sets the birthday and every diagnose date label to today, then shows the default choices;
     * setData later overwrites these when a record is loaded.
     */
    @Override
    public void initView() {
        // DateUtils.PATTERN is static shared state, so this class sets it right before each
        // getCurrentDate or format call. setData and initAnamnesis switch it to yyyyMMdd.
        DateUtils.PATTERN = "yyyy-MM-dd";
        String currentDate = DateUtils.getCurrentDate();
        mTvBirthday.setText(currentDate);
        mTvHypertensionDiagnoseDate.setText(currentDate);
        mTvOthersDiagnoseDate.setText(currentDate);
        mTvDiabetesDiagnoseDate.setText(currentDate);
        mTvCHDDiagnoseDate.setText(currentDate);
        mTvCOPDDiagnoseDate.setText(currentDate);
        mTvCancerDiagnoseDate.setText(currentDate);
        mTvStrokeDiagnoseDate.setText(currentDate);
        mTvSMPDiagnoseDate.setText(currentDate);
        mTvTuberculosisDiagnoseDate.setText(currentDate);
        mTvHepatitisDiagnoseDate.setText(currentDate);
        mTvOtherlidDiagnoseDate.setText(currentDate);
        mTvOccupationalDiseaseDiagnoseDate.setText(currentDate);
        fillData();
    }

    /**
     * Returns without change until initResult has built the Results. Only these five labels are
     * written here; the other Result-backed labels are set when a choice is made or a record is
     * loaded.
     */
    private void fillData() {
        if (mJobStatusResult == null || mBloodTypeResult == null || mEducationResult == null || mRhBloodTypeResult == null || mMarryStatusResult == null) {
            return;
        }
        mTvJobStatus.setText(mJobStatusResult.getValue());
        mTvBloodType.setText(mBloodTypeResult.getValue());
        mTvEducation.setText(mEducationResult.getValue());
        mTvRhBloodType.setText(mRhBloodTypeResult.getValue());
        mTvMarryStatus.setText(mMarryStatusResult.getValue());
    }

    /**
     * One handler for taps on all bound views. The switch covers section toggles, pickers, date
     * pickers, add dialogs, refuse and next. Every setupWith method then receives the same id and
     * acts only on the ids it lists, so checkbox taps fall through the switch and are handled
     * there.
     */
    @OnClick({R.id.btn_refuse, R.id.iv_detail_info, R.id.iv_residence_info, R.id.iv_disable_status, R.id.iv_anamnesis_history,
            R.id.iv_operation_status, R.id.iv_expose_history, R.id.iv_drug_allergy_history, R.id.iv_family_status,
            R.id.iv_medical_pay_method, R.id.ll_blood_type, R.id.tv_hypertension_diagnose_date, R.id.tv_cancer_diagnose_date,
            R.id.ll_education, R.id.tv_operation_add, R.id.tv_wound_add, R.id.ll_community, R.id.ll_sex, R.id.tv_address,
            R.id.ll_marry_status, R.id.ll_job_status, R.id.tv_blood_transfusion_add, R.id.ll_fuel_type, R.id.ll_drink_type,
            R.id.ll_toilet_type, R.id.ll_animal_type, R.id.ll_kitchen_type, R.id.ll_nation, R.id.ll_resident_type,
            R.id.tv_diabetes_diagnose_date, R.id.tv_coronary_heart_disease_diagnose_date, R.id.ll_rh_blood_type,
            R.id.tv_copd_diagnose_date, R.id.tv_stroke_diagnose_date, R.id.tv_smp_diagnose_date,
            R.id.tv_tuberculosis_diagnose_date, R.id.tv_hepatitis_diagnose_date, R.id.tv_other_lid_diagnose_date,
            R.id.tv_occupational_disease_diagnose_date, R.id.ll_birthday, R.id.tv_others_diagnose_date, R.id.ctv_others_disable,
            R.id.ctv_citizen_medical_treatment_insurance, R.id.ctv_labour_medical_treatment_insurance, R.id.ctv_poor_help,
            R.id.ctv_policy_pay, R.id.ctv_self_pay, R.id.ctv_others, R.id.ctv_country_cooperation_medical_treatment,
            R.id.ctv_business_medical_treatment_insurance, R.id.ctv_father_hypertension, R.id.ctv_father_diabetes,
            R.id.ctv_father_coronary_disease, R.id.ctv_father_pulmonary_disease, R.id.ctv_father_malignancy,
            R.id.ctv_father_cerebral_stroke, R.id.ctv_father_severe_mental_illness, R.id.ctv_father_phthisis,
            R.id.ctv_father_hepatitis, R.id.ctv_mother_hypertension, R.id.ctv_father_congenital_monstrosity,
            R.id.ctv_father_other_disease, R.id.ctv_mother_diabetes, R.id.ctv_mother_coronary_disease, R.id.ctv_mother_pulmonary_disease,
            R.id.ctv_mother_malignancy, R.id.ctv_mother_cerebral_stroke, R.id.ctv_mother_severe_mental_illness,
            R.id.ctv_mother_phthisis, R.id.ctv_mother_hepatitis, R.id.ctv_mother_congenital_monstrosity,
            R.id.ctv_mother_other_disease, R.id.ctv_brother_hypertension, R.id.ctv_brother_diabetes, R.id.ctv_brother_coronary_disease,
            R.id.ctv_brother_pulmonary_disease, R.id.ctv_brother_malignancy, R.id.ctv_brother_cerebral_stroke,
            R.id.ctv_brother_severe_mental_illness, R.id.ctv_brother_phthisis, R.id.ctv_brother_hepatitis,
            R.id.ctv_brother_congenital_monstrosity, R.id.ctv_brother_other_disease, R.id.ctv_child_hypertension,
            R.id.ctv_child_diabetes, R.id.ctv_child_coronary_disease, R.id.ctv_child_pulmonary_disease,
            R.id.ctv_child_malignancy, R.id.ctv_child_cerebral_stroke, R.id.ctv_child_severe_mental_illness,
            R.id.ctv_child_phthisis, R.id.ctv_child_hepatitis, R.id.ctv_child_congenital_monstrosity,
            R.id.ctv_child_other_disease, R.id.ctv_no_disable, R.id.ctv_listen, R.id.ctv_language, R.id.ctv_knowledge,
            R.id.ctv_body, R.id.ctv_mental, R.id.ctv_vision,
            R.id.ctv_no_anamnesis, R.id.ctv_hypertension, R.id.ctv_diabetes, R.id.ctv_coronary_heart_disease, R.id.ctv_copd,
            R.id.ctv_cancer, R.id.ctv_stroke, R.id.ctv_serious_mental_problem, R.id.ctv_tuberculosis, R.id.ctv_hepatitis,
            R.id.ctv_other_lid, R.id.ctv_occupational_disease, R.id.ctv_others_anamnesis, R.id.ctv_no_expose,
            R.id.ctv_other_allergy, R.id.ctv_chemicals, R.id.ctv_poison, R.id.ctv_radial, R.id.ctv_no_genetic_history,
            R.id.ctv_genetic_history, R.id.ctv_no_drug_allergy, R.id.ctv_penicillin, R.id.ctv_streptomycin, R.id.ctv_aktisol_weiss,
            R.id.btn_next})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            // The container is toggled first and then passed with its icon to
            // setShowAndHideIndicator, so the indicator call always comes after the toggle.
            case R.id.iv_detail_info://详细信息
                setViewVisibility(mLlDetailInfo);
                setShowAndHideIndicator(mLlDetailInfo, mIvDetailInfo);
                break;
            case R.id.iv_residence_info://居住信息
                setViewVisibility(mLlResidenceStatus);
                setShowAndHideIndicator(mLlResidenceStatus, mIvResidenceInfo);
                break;
            case R.id.iv_anamnesis_history://既往病史
                setViewVisibility(mLlAnamnesisHistory);
                setShowAndHideIndicator(mLlAnamnesisHistory, mIvAnamnesisHistory);
                break;
            case R.id.iv_disable_status://残疾情况
                setViewVisibility(mLlDisableStatus);
                setShowAndHideIndicator(mLlDisableStatus, mIvDisableStatus);
                break;
            case R.id.iv_operation_status://手术史
                setViewVisibility(mLlOperationStatus);
                setShowAndHideIndicator(mLlOperationStatus, mIvOperationStatus);
                break;
            case R.id.iv_expose_history://暴露史
                setViewVisibility(mLlExposeHistory);
                setShowAndHideIndicator(mLlExposeHistory, mIvExposeHistory);
                break;
            case R.id.iv_drug_allergy_history://药物过敏史
                setViewVisibility(mLlDrugAllergyHistory);
                setShowAndHideIndicator(mLlDrugAllergyHistory, mIvDrugAllergyHistory);
                break;
            case R.id.iv_family_status://家族史
                setViewVisibility(mLlFamilyStatus);
                setShowAndHideIndicator(mLlFamilyStatus, mIvFamilyStatus);
                break;
            case R.id.iv_medical_pay_method://医疗费用支付方式
                setViewVisibility(mLlMedicalPayMethod);
                setShowAndHideIndicator(mLlMedicalPayMethod, mIvMedicalPayMethod);
                break;
            // Uses the id stored by setRefuseStatus; before that call the field is still null.
            case R.id.btn_refuse://拒绝建档
                DialogUtil.showHealthFileRefuseDialog(id, mActivity);
                break;
            case R.id.ll_nation://民族
                showNationPicker();
                break;
            case R.id.ll_resident_type://常住类型
                showResidentTypeActionSheet();
                break;
            case R.id.tv_address://户籍地址
                showTownPicker(mTvAddress,mTownResult,"乡镇选择");
                break;
            case R.id.ll_blood_type://血型
                showBloodTypeActionSheet();
                break;
            case R.id.ll_education://文化程度
                showEducationActionSheet();
                break;
            // mOperationType must be set before addOperation, because the dialog callback reads it
            // when the user confirms.
            case R.id.tv_blood_transfusion_add://输血
                mOperationType = BLOOD_TRANSFUSION;
                addOperation("输血");
                break;
            case R.id.tv_wound_add://外伤史
                mOperationType = WOUND;
                addOperation("外伤");
                break;
            case R.id.tv_operation_add://手术史
                mOperationType = OPERATION;
                addOperation("手术");
                break;
            case R.id.ll_community://居委会
                showCommunityPicker();
                break;
            case R.id.ll_sex://性别
                showSexActionSheet();
                break;
            case R.id.ll_marry_status://婚姻状态
                showMarryStatusActionSheet();
                break;
            case R.id.ll_job_status://职业
                showJobStatusActionSheet();
                break;
            case R.id.ll_rh_blood_type://rh血型
                showRhBloodTypeActionSheet();
                break;
            case R.id.ll_fuel_type://燃料类型
                showFuelTypeActionSheet();
                break;
            case R.id.ll_drink_type://饮水类型
                showDrinkTypeActionSheet();
                break;
            case R.id.ll_toilet_type://厕所
                showToiletTypeActionSheet();
                break;
            case R.id.ll_animal_type://禽畜栏
                showAnimalTypeActionSheet();
                break;
            case R.id.ll_kitchen_type://厨房排烟设施
                showKitchenTypeActionSheet();
                break;
            // Each date picker writes back into the label it is built with and opens on that
            // label's current text.
            case R.id.ll_birthday://出生日期
                ThemeDatePicker datePicker = new ThemeDatePicker(getActivity(), mTvBirthday);
                datePicker.show("出生日期",mTvBirthday.getText().toString());
                break;
            case R.id.tv_hypertension_diagnose_date://高血压确诊日期
                ThemeDatePicker hypDatePicker = new ThemeDatePicker(getActivity(), mTvHypertensionDiagnoseDate);
                hypDatePicker.show("确诊时间",mTvHypertensionDiagnoseDate.getText().toString());
                break;
            case R.id.tv_diabetes_diagnose_date://糖尿病确诊日期
                ThemeDatePicker diaDatePicker = new ThemeDatePicker(getActivity(), mTvDiabetesDiagnoseDate);
                diaDatePicker.show("确诊时间",mTvDiabetesDiagnoseDate.getText().toString());
                break;
            case R.id.tv_coronary_heart_disease_diagnose_date://冠心病确诊日期
                ThemeDatePicker chddDatePicker = new ThemeDatePicker(getActivity(), mTvCHDDiagnoseDate);
                chddDatePicker.show("确诊时间",mTvCHDDiagnoseDate.getText().toString());
                break;
            case R.id.tv_copd_diagnose_date://慢阻肺确诊日期
                ThemeDatePicker copdDatePicker = new ThemeDatePicker(getActivity(), mTvCOPDDiagnoseDate);
                copdDatePicker.show("确诊时间",mTvCOPDDiagnoseDate.getText().toString());
                break;
            case R.id.tv_cancer_diagnose_date://恶性肿瘤确诊日期
                ThemeDatePicker cancerDatePicker = new ThemeDatePicker(getActivity(), mTvCancerDiagnoseDate);
                cancerDatePicker.show("确诊时间",mTvCancerDiagnoseDate.getText().toString());
                break;
            case R.id.tv_stroke_diagnose_date://脑卒中确诊日期
                ThemeDatePicker strokeDatePicker = new ThemeDatePicker(getActivity(), mTvStrokeDiagnoseDate);
                strokeDatePicker.show("确诊时间",mTvStrokeDiagnoseDate.getText().toString());
                break;
            case R.id.tv_smp_diagnose_date://重大精神疾病确诊日期
                ThemeDatePicker smpdDatePicker = new ThemeDatePicker(getActivity(), mTvSMPDiagnoseDate);
                smpdDatePicker.show("确诊时间",mTvSMPDiagnoseDate.getText().toString());
                break;
            case R.id.tv_tuberculosis_diagnose_date://结核病确诊日期
                ThemeDatePicker tuddDatePicker = new ThemeDatePicker(getActivity(), mTvTuberculosisDiagnoseDate);
                tuddDatePicker.show("确诊时间",mTvTuberculosisDiagnoseDate.getText().toString());
                break;
            case R.id.tv_hepatitis_diagnose_date://肝炎确诊日期
                ThemeDatePicker hepatitisDatePicker = new ThemeDatePicker(getActivity(), mTvHepatitisDiagnoseDate);
                hepatitisDatePicker.show("确诊时间",mTvHepatitisDiagnoseDate.getText().toString());
                break;
            case R.id.tv_other_lid_diagnose_date://其他法定传染病确诊日期
                ThemeDatePicker otherlidDatePicker = new ThemeDatePicker(getActivity(), mTvOtherlidDiagnoseDate);
                otherlidDatePicker.show("确诊时间",mTvOtherlidDiagnoseDate.getText().toString());
                break;
            case R.id.tv_others_diagnose_date://其他
                ThemeDatePicker othDatePicker = new ThemeDatePicker(getActivity(), mTvOthersDiagnoseDate);
                othDatePicker.show("确诊时间",mTvOthersDiagnoseDate.getText().toString());
                break;
            case R.id.tv_occupational_disease_diagnose_date://职业病
                ThemeDatePicker oddDatePicker = new ThemeDatePicker(getActivity(), mTvOccupationalDiseaseDiagnoseDate);
                oddDatePicker.show("确诊时间",mTvOccupationalDiseaseDiagnoseDate.getText().toString());
                break;
            // The "other disability" box sits outside mListDisable, so it is handled here: a tap
            // toggles it, clears "no disability" and shows the free-text field only while the box
            // is checked.
            case R.id.ctv_others_disable:
                toggleChecked(mCtvOthersDisable);
                setUnChecked(mCtvNoDisable);
                mEditOtherDisable.setVisibility(mCtvOthersDisable.isChecked() ? View.VISIBLE : View.GONE);
                break;
            // Advances only when every rule in check passes and a listener has been registered.
            case R.id.btn_next:
                if (check() && mListener != null) {
                    mListener.onNext(1);
                }
                break;
        }
        // Runs after every click; each method ignores ids it does not list, so non-checkbox taps
        // pass through without effect.
        setupWithPayMethod(viewId);
        setupWithFather(viewId);
        setupWithMother(viewId);
        setupWithBrother(viewId);
        setupWithChild(viewId);
        setupWithAnamnesis(viewId);
        setupWithExpose(viewId);
        setupWithDrugAllergy(viewId);
        setupWithGenetic(viewId);
        setupWithDisable(viewId);
    }

    /**
     * Validates in a fixed order and shows a toast only for the first failure. Name and birthday
     * must be non-empty, the id card must pass IdCheckUtil (its message is shown), a community
     * must be chosen, and village and house number must be filled. Phone and contact phone may be
     * empty, but when present they must pass RegexUtils.checkMobileOrPhone.
     */
    private boolean check() {
        boolean valid = false;
        String name = mEditName.getText().toString().trim();
        String idCard = mEditIdCard.getText().toString().trim();
        String tel = mEditTel.getText().toString().trim();
        String birthday = mTvBirthday.getText().toString().trim();
        String linkmanTel = mEditLinkmanTel.getText().toString().trim();


        IdCheckUtil.ErrorMsg errorMsg = new IdCheckUtil.ErrorMsg();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入姓名");
        } else if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showShort("请选择出生日期");
        } else if (!IdCheckUtil.checkIDCardValidate(idCard, errorMsg)) {
            ToastUtil.showShort(errorMsg.getMsg());
        }else if (TextUtils.isEmpty(mCommunityResult.getKey())) {
            ToastUtil.showShort("请选择居委会");
        } else {
            String country = mEditCountry.getText().toString().trim();
            if (TextUtils.isEmpty(country)) {
                ToastUtil.showShort("请输入村(街、路、弄)地址");
            } else {
                String addressNumber = mEditAddressDetail.getText().toString().trim();

                if (TextUtils.isEmpty(addressNumber)) {
                    ToastUtil.showShort("请输入门牌号");
                } else if (!TextUtils.isEmpty(tel) && !RegexUtils.checkMobileOrPhone(tel)) {
                    ToastUtil.showShort("电话号码有误");
                } else if (!TextUtils.isEmpty(linkmanTel) && !RegexUtils.checkMobileOrPhone(linkmanTel)) {
                    ToastUtil.showShort("联系人电话有误");
                } else {
                    valid = true;
                }
            }
        }
        return valid;
    }

    /**
     * Built once on first use with mCommunityMap, the community label and mCommunityResult, then
     * reused for every later tap.
     */
    private void showCommunityPicker() {
        if (mCommunityOptionPicker == null) {
            OptionPickerView communityOptionPickerView = new OptionPickerView(getActivity(), "居委会");
            mCommunityOptionPicker = communityOptionPickerView.create(mTvCommunity, mCommunityMap, mCommunityResult);
        }
        String selectedText = mTvCommunity.getText().toString().trim();
        // An empty label or the placeholder from initResult matches no community, so the first
        // entry is preselected instead.
        if (TextUtils.isEmpty(selectedText)||"请选择".equals(selectedText)) {
            mCommunityOptionPicker.setSelectedIndex(0);
        }else {
            mCommunityOptionPicker.setSelectedItem(mTvCommunity.getText().toString().trim());
        }
        mCommunityOptionPicker.show();
    }

    /**
     * Built once like the community picker; each time it opens, the nation currently shown in the
     * label is preselected.
     */
    private void showNationPicker() {
        if (mNationOptionPicker == null) {
            OptionPickerView nationOptionPickerView = new OptionPickerView(getActivity(), "民族");
            mNationOptionPicker = nationOptionPickerView.create(mTvNation, mNationMap, mNationResult, false);
        }
        mNationOptionPicker.setSelectedItem(mTvNation.getText().toString().trim());
        mNationOptionPicker.show();
    }

    /**
     * A new sheet is built on every tap. It gets the label to write, the option map and the Result
     * whose key distillData later saves; the other show…ActionSheet methods follow the same
     * pattern.
     */
    private void showSexActionSheet() {
        ActionSheetView actionSheet = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheet.create(mTvSex, OptionsMap2.sexMap(), mSexResult).show();
    }

    private void showResidentTypeActionSheet() {
        ActionSheetView actionSheet = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheet.create(mTvResidentType, OptionsMap2.residenceMap(), mResidenceResult).show();
    }

    private void showJobStatusActionSheet() {
        ActionSheetView actionSheet = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheet.create(mTvJobStatus, OptionsMap2.jobStatusMap(), mJobStatusResult).show();
    }

    private void showEducationActionSheet() {
        ActionSheetView actionSheet = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheet.create(mTvEducation, OptionsMap2.educationMap(), mEducationResult).show();
    }

    private void showBloodTypeActionSheet() {
        ActionSheetView actionSheet = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheet.create(mTvBloodType, OptionsMap2.bloodTypeMap(), mBloodTypeResult).show();
    }

    private void showRhBloodTypeActionSheet() {
        ActionSheetView actionSheet = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheet.create(mTvRhBloodType, OptionsMap2.hrBloodTypeMap(), mRhBloodTypeResult).show();
    }

    private void showMarryStatusActionSheet() {
        ActionSheetView actionSheet = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheet.create(mTvMarryStatus, OptionsMap2.marryStatusMap(), mMarryStatusResult).show();
    }

    private void showFuelTypeActionSheet() {
        ActionSheetView actionSheet = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheet.create(mTvFuelType, OptionsMap2.fuelTypeMap(), mFuelResult).show();
    }

    private void showDrinkTypeActionSheet() {
        ActionSheetView actionSheet = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheet.create(mTvDrinkType, OptionsMap2.drinkTypeMap(), mDrinkTypeResult).show();
    }

    private void showToiletTypeActionSheet() {
        ActionSheetView actionSheet = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheet.create(mTvToiletType, OptionsMap2.toiletTypeMap(), mToiletTypeResult).show();
    }

    private void showAnimalTypeActionSheet() {
        ActionSheetView actionSheet = new ActionSheetView(getActivity(), getChildFragmentManager());
        // The animal-pen label uses OptionsMap2.livestockTypeMap, the same table setData uses
        // through getValueLivestockType.
        actionSheet.create(mTvAnimalType, OptionsMap2.livestockTypeMap(), mAnimalTypeResult).show();
    }

    private void showKitchenTypeActionSheet() {
        ActionSheetView actionSheet = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheet.create(mTvKitchenType, OptionsMap2.kitchenTypeMap(), mKitchenTypeResult).show();
    }


    /**
     * Each payment box toggles on its own with no exclusive option; several can be checked
     * together.
     */
    private void setupWithPayMethod(int id) {
        switch (id) {
            case R.id.ctv_citizen_medical_treatment_insurance:
                toggleChecked(mCtvCitizenMedicalTreatmentInsurance);
                break;
            case R.id.ctv_labour_medical_treatment_insurance:
                toggleChecked(mCtvLabourMedicalTreatmentInsurance);
                break;
            case R.id.ctv_poor_help:
                toggleChecked(mCtvPoorHelp);
                break;
            case R.id.ctv_policy_pay:
                toggleChecked(mCtvPolicyPay);
                break;
            case R.id.ctv_self_pay:
                toggleChecked(mCtvSelfPay);
                break;
            case R.id.ctv_others:
                toggleChecked(mCtvOthers);
                break;
            case R.id.ctv_country_cooperation_medical_treatment:
                toggleChecked(mCtvCountryCooperationMedicalTreatment);
                break;
            case R.id.ctv_business_medical_treatment_insurance:
                toggleChecked(mCtvBusinessMedicalTreatmentInsurance);
                break;
        }
    }

    /**
     * Positions follow mListDisable. Choosing "no disability" also clears the separate "other" box
     * and hides its text, since the exclusive helper only clears boxes in the list.
     */
    private void setupWithDisable(int id) {
        switch (id) {
            case R.id.ctv_no_disable:
                // For example, with vision and body checked, a tap here turns position 0 on and
                // clears positions 1 to 6.
                setCheckedWithExclusive(mListDisable, 0);
                setUnChecked(mCtvOthersDisable);
                mEditOtherDisable.setVisibility(View.GONE);
                break;
            case R.id.ctv_listen:
                setCheckedWithExclusive(mListDisable, 2);
                break;
            case R.id.ctv_language:
                setCheckedWithExclusive(mListDisable, 3);
                break;
            case R.id.ctv_knowledge:
                setCheckedWithExclusive(mListDisable, 4);
                break;
            case R.id.ctv_body:
                setCheckedWithExclusive(mListDisable, 5);
                break;
            case R.id.ctv_mental:
                setCheckedWithExclusive(mListDisable, 6);
                break;
            case R.id.ctv_vision:
                setCheckedWithExclusive(mListDisable, 1);
                break;
        }
    }

    /**
     * Family-history boxes toggle independently with no exclusive option; the brother, mother and
     * father methods follow the same pattern.
     */
    private void setupWithChild(int id) {
        switch (id) {
            case R.id.ctv_child_hypertension:
                toggleChecked(mCtvChildHypertension);
                break;
            case R.id.ctv_child_diabetes:
                toggleChecked(mCtvChildDiabetes);
                break;
            case R.id.ctv_child_coronary_disease:
                toggleChecked(mCtvChildCoronaryDisease);
                break;
            case R.id.ctv_child_pulmonary_disease:
                toggleChecked(mCtvChildPulmonaryDisease);
                break;
            case R.id.ctv_child_malignancy:
                toggleChecked(mCtvChildMalignancy);
                break;
            case R.id.ctv_child_cerebral_stroke:
                toggleChecked(mCtvChildCerebralStroke);
                break;
            case R.id.ctv_child_severe_mental_illness:
                toggleChecked(mCtvChildSevereMentalIllness);
                break;
            case R.id.ctv_child_phthisis:
                toggleChecked(mCtvChildPhthisis);
                break;
            case R.id.ctv_child_hepatitis:
                toggleChecked(mCtvChildHepatitis);
                break;
            case R.id.ctv_child_congenital_monstrosity:
                toggleChecked(mCtvChildCongenitalMonstrosity);
                break;
            case R.id.ctv_child_other_disease:
                toggleChecked(mCtvChildOtherDisease);
                break;
        }
    }

    private void setupWithBrother(int id) {
        switch (id) {
            case R.id.ctv_brother_hypertension:
                toggleChecked(mCtvBrotherHypertension);
                break;
            case R.id.ctv_brother_diabetes:
                toggleChecked(mCtvBrotherDiabetes);
                break;
            case R.id.ctv_brother_coronary_disease:
                toggleChecked(mCtvBrotherCoronaryDisease);
                break;
            case R.id.ctv_brother_pulmonary_disease:
                toggleChecked(mCtvBrotherPulmonaryDisease);
                break;
            case R.id.ctv_brother_malignancy:
                toggleChecked(mCtvBrotherMalignancy);
                break;
            case R.id.ctv_brother_cerebral_stroke:
                toggleChecked(mCtvBrotherCerebralStroke);
                break;
            case R.id.ctv_brother_severe_mental_illness:
                toggleChecked(mCtvBrotherSevereMentalIllness);
                break;
            case R.id.ctv_brother_phthisis:
                toggleChecked(mCtvBrotherPhthisis);
                break;
            case R.id.ctv_brother_hepatitis:
                toggleChecked(mCtvBrotherHepatitis);
                break;
            case R.id.ctv_brother_congenital_monstrosity:
                toggleChecked(mCtvBrotherCongenitalMonstrosity);
                break;
            case R.id.ctv_brother_other_disease:
                toggleChecked(mCtvBrotherOtherDisease);
                break;
        }
    }

    private void setupWithMother(int id) {
        switch (id) {
            case R.id.ctv_mother_hypertension:
                toggleChecked(mCtvMotherHypertension);
                break;
            case R.id.ctv_mother_diabetes:
                toggleChecked(mCtvMotherDiabetes);
                break;
            case R.id.ctv_mother_coronary_disease:
                toggleChecked(mCtvMotherCoronaryDisease);
                break;
            case R.id.ctv_mother_pulmonary_disease:
                toggleChecked(mCtvMotherPulmonaryDisease);
                break;
            case R.id.ctv_mother_malignancy:
                toggleChecked(mCtvMotherMalignancy);
                break;
            case R.id.ctv_mother_cerebral_stroke:
                toggleChecked(mCtvMotherCerebralStroke);
                break;
            case R.id.ctv_mother_severe_mental_illness:
                toggleChecked(mCtvMotherSevereMentalIllness);
                break;
            case R.id.ctv_mother_phthisis:
                toggleChecked(mCtvMotherPhthisis);
                break;
            case R.id.ctv_mother_hepatitis:
                toggleChecked(mCtvMotherHepatitis);
                break;
            case R.id.ctv_mother_congenital_monstrosity:
                toggleChecked(mCtvMotherCongenitalMonstrosity);
                break;
            case R.id.ctv_mother_other_disease:
                toggleChecked(mCtvMotherOtherDisease);
                break;
        }
    }

    private void setupWithFather(int id) {
        switch (id) {
            case R.id.ctv_father_hypertension:
                toggleChecked(mCtvFatherHypertension);
                break;
            case R.id.ctv_father_diabetes:
                toggleChecked(mCtvFatherDiabetes);
                break;
            case R.id.ctv_father_coronary_disease:
                toggleChecked(mCtvFatherCoronaryDisease);
                break;
            case R.id.ctv_father_pulmonary_disease:
                toggleChecked(mCtvFatherPulmonaryDisease);
                break;
            case R.id.ctv_father_malignancy:
                toggleChecked(mCtvFatherMalignancy);
                break;
            case R.id.ctv_father_cerebral_stroke:
                toggleChecked(mCtvFatherCerebralStroke);
                break;
            case R.id.ctv_father_severe_mental_illness:
                toggleChecked(mCtvFatherSevereMentalIllness);
                break;
            case R.id.ctv_father_phthisis:
                toggleChecked(mCtvFatherPhthisis);
                break;
            case R.id.ctv_father_hepatitis:
                toggleChecked(mCtvFatherHepatitis);
                break;
            case R.id.ctv_father_congenital_monstrosity:
                toggleChecked(mCtvFatherCongenitalMonstrosity);
                break;
            case R.id.ctv_father_other_disease:
                toggleChecked(mCtvFatherOtherDisease);
                break;
        }
    }

    /**
     * Only two choices. Choosing "present" unchecks "none"; the name text is left as typed and is
     * saved only while "present" is checked.
     */
    private void setupWithGenetic(int id) {
        switch (id) {
            case R.id.ctv_no_genetic_history:
                setCheckedWithExclusive(mListGenetic, 0);
                break;
            case R.id.ctv_genetic_history:
                setCheckedWithExclusive(mListGenetic, 1);
                break;
        }
    }

    /**
     * Each disease toggles at its position in mListAnamnesis, and its date row then follows the
     * box's new state. Choosing "none" hides every row and free-text field only when it ends up
     * checked; unchecking "none" leaves visibility unchanged.
     */
    private void setupWithAnamnesis(int id) {
        switch (id) {
            case R.id.ctv_no_anamnesis:
                setCheckedWithExclusive(mListAnamnesis, 0);
                // Needed because the exclusive helper unchecks the disease boxes but does not hide
                // their rows.
                if (mCtvNoAnamnesi.isChecked()) {
                    setViewVisibility(mLLHypertensionDiagnose, false);
                    setViewVisibility(mLLDiabetesnDiagnose, false);
                    setViewVisibility(mLLCHDDiagnose, false);
                    setViewVisibility(mLLCOPDDiagnose, false);
                    setViewVisibility(mLLCancerDiagnose, false);
                    setViewVisibility(mLLStrokeDiagnose, false);
                    setViewVisibility(mLLSMPDiagnose, false);
                    setViewVisibility(mLLTuberculosisDiagnose, false);
                    setViewVisibility(mLLHepatitisDiagnose, false);
                    setViewVisibility(mLLOtherlidDiagnose, false);
                    setViewVisibility(mLLOccupationalDiseaseDiagnose, false);
                    setViewVisibility(mLLOthersDiagnose, false);
                    setViewVisibility(mEditOtherAnamnesis, false);
                    setViewVisibility(mEditCancerAnamnesis, false);
                    setViewVisibility(mEditOccupationalDisease, false);
                }
                break;
            case R.id.ctv_hypertension:
                setCheckedWithExclusive(mListAnamnesis, 1);
                setViewVisibility(mLLHypertensionDiagnose, mCtvHypertension.isChecked());
                break;
            case R.id.ctv_diabetes:
                setCheckedWithExclusive(mListAnamnesis, 2);
                setViewVisibility(mLLDiabetesnDiagnose, mCtvDiabetes.isChecked());
                break;
            case R.id.ctv_coronary_heart_disease:
                setCheckedWithExclusive(mListAnamnesis, 3);
                setViewVisibility(mLLCHDDiagnose, mCtvCHD.isChecked());
                break;
            case R.id.ctv_copd:
                setCheckedWithExclusive(mListAnamnesis, 4);
                setViewVisibility(mLLCOPDDiagnose, mCtvCOPD.isChecked());
                break;
            case R.id.ctv_cancer:
                setCheckedWithExclusive(mListAnamnesis, 5);
                setViewVisibility(mLLCancerDiagnose, mCtvCancer.isChecked());
                // Cancer, occupational disease and "others" also have a name field shown alongside
                // the date row; getValueAnamnesis joins its text into the saved entry.
                mEditCancerAnamnesis.setVisibility(mCtvCancer.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ctv_stroke:
                setCheckedWithExclusive(mListAnamnesis, 6);
                setViewVisibility(mLLStrokeDiagnose, mCtvStroke.isChecked());
                break;
            case R.id.ctv_serious_mental_problem:
                setCheckedWithExclusive(mListAnamnesis, 7);
                setViewVisibility(mLLSMPDiagnose, mCtvSMP.isChecked());
                break;
            case R.id.ctv_tuberculosis:
                setCheckedWithExclusive(mListAnamnesis, 8);
                setViewVisibility(mLLTuberculosisDiagnose, mCtvTuberculosis.isChecked());

                break;
            case R.id.ctv_hepatitis:
                setCheckedWithExclusive(mListAnamnesis, 9);
                setViewVisibility(mLLHepatitisDiagnose, mCtvHepatitis.isChecked());

                break;
            case R.id.ctv_other_lid:
                setCheckedWithExclusive(mListAnamnesis, 10);
                setViewVisibility(mLLOtherlidDiagnose, mCtvOtherLid.isChecked());

                break;
            case R.id.ctv_occupational_disease:
                setCheckedWithExclusive(mListAnamnesis, 11);
                setViewVisibility(mLLOccupationalDiseaseDiagnose, mCtvOccupationalDisease.isChecked());
                mEditOccupationalDisease.setVisibility(mCtvOccupationalDisease.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ctv_others_anamnesis:
                setCheckedWithExclusive(mListAnamnesis, 12);
                setViewVisibility(mLLOthersDiagnose, mCtvOthersAnamnesis.isChecked());
                mEditOtherAnamnesis.setVisibility(mCtvOthersAnamnesis.isChecked() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Positions follow mListAllergy: none 0, penicillin 1, the aktisol_weiss box 2, streptomycin
     * 3, other 4.
     */
    private void setupWithDrugAllergy(int id) {
        switch (id) {
            case R.id.ctv_no_drug_allergy:
                setCheckedWithExclusive(mListAllergy, 0);
                break;
            case R.id.ctv_penicillin:
                setCheckedWithExclusive(mListAllergy, 1);
                break;
            case R.id.ctv_aktisol_weiss:
                setCheckedWithExclusive(mListAllergy, 2);
                break;
            case R.id.ctv_streptomycin:
                setCheckedWithExclusive(mListAllergy, 3);
                break;
            case R.id.ctv_other_allergy:
                setCheckedWithExclusive(mListAllergy, 4);
                break;
        }
    }

    /**
     * Positions follow mListExpose; "none" excludes the three exposure kinds.
     */
    public void setupWithExpose(int id) {
        switch (id) {
            case R.id.ctv_no_expose:
                setCheckedWithExclusive(mListExpose, 0);
                break;
            case R.id.ctv_chemicals:
                setCheckedWithExclusive(mListExpose, 1);
                break;
            case R.id.ctv_poison:
                setCheckedWithExclusive(mListExpose, 2);
                break;
            case R.id.ctv_radial:
                setCheckedWithExclusive(mListExpose, 3);
                break;
        }
    }

    public void setOnNextListener(OnNextClickListener listener) {
        mListener = listener;
    }


    /**
     * Position 0 is the "none" option. Tapping it flips it and, only if it ends up checked, clears
     * all others. Tapping any other position clears position 0 and flips that box. For example,
     * with [none, A, B] and A checked, tapping B gives [off, on, on], tapping none then gives [on,
     * off, off], and tapping none again gives all off. The list must be non-empty and checkIndex
     * within range.
     */
    private void setCheckedWithExclusive(List<AppCompatCheckedTextView> list, int checkIndex) {
        AppCompatCheckedTextView firstCtv = list.get(0);
        if (checkIndex == 0) {
            firstCtv.setChecked(!firstCtv.isChecked());
            if (firstCtv.isChecked()) {
                for (int i = 1; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                }
            }
        } else {
            firstCtv.setChecked(false);
            AppCompatCheckedTextView checkedCtv = list.get(checkIndex);
            checkedCtv.setChecked(!checkedCtv.isChecked());
        }
    }

    /**
     * Builds a fresh add dialog with a name field and a date label preset to today; tapping the
     * label opens a date picker. autoDismiss is off and the dialog cannot be cancelled, so it
     * closes only when the callback dismisses it.
     */
    private void addOperation(String title) {
        int color = getResources().getColor(R.color.bg_app);
        int negativeColor = getResources().getColor(R.color.text_black_light);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View inflate = inflater.inflate(R.layout.layout_add_operation, null);
        // These fields are overwritten on every call, so the callback reads the dialog built last.
        mOperationName = (EditText) inflate.findViewById(R.id.edt_operation_name);
        mOperationDate = (TextView) inflate.findViewById(R.id.tv_operation_date);
        // Resets the pattern before getCurrentDate, since setData or initAnamnesis may have left
        // it at yyyyMMdd.
        DateUtils.PATTERN = "yyyy-MM-dd";
        mOperationDate.setText(DateUtils.getCurrentDate());
        mOperationDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeDatePicker datePicker = new ThemeDatePicker(getActivity(), mOperationDate);
                // Opens on the label's current text; unlike the other date pickers in this class,
                // this show call passes no title.
                datePicker.show(mOperationDate.getText().toString());
            }
        });
        MaterialDialog build = new MaterialDialog.Builder(getActivity()).customView(inflate, false)
                .positiveText(getString(R.string.new_add))
                .negativeText(getString(R.string.cancel))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .titleColor(color)
                .title(title)
                .positiveColor(color)
                .autoDismiss(false)
                .negativeColor(negativeColor)
                .onNegative(this)
                .onPositive(this)
                .build();
        build.show();
    }

    /**
     * Handles both buttons of the add dialog. Ordinal 0, the first DialogAction constant
     * (POSITIVE), counts as confirm. An empty name shows a toast and returns before dismiss, so
     * the dialog stays open. Otherwise name and date are appended with jointStr to the pair chosen
     * by mOperationType and its container is shown. For example, operation fields holding "A" and
     * "d1" become "A;B" and "d1;d2" after adding B on d2.
     */
    @Override
    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
        if (dialogAction.ordinal() == 0) {
            if (TextUtils.isEmpty(mOperationName.getText().toString().trim())) {
                ToastUtil.showShort("请输入名称");
                return;
            }
            switch (mOperationType) {
                case OPERATION:
                    mEditOperationName.setText(jointStr(mEditOperationName.getText().toString().trim(), mOperationName.getText().toString().trim()));
                    mEditOperationDate.setText(jointStr(mEditOperationDate.getText().toString().trim(), mOperationDate.getText().toString().trim()));
                    mLLOperationContainer.setVisibility(View.VISIBLE);
                    break;
                case WOUND:
                    mEditWounsName.setText(jointStr(mEditWounsName.getText().toString().trim(), mOperationName.getText().toString().trim()));
                    mEditWoundDate.setText(jointStr(mEditWoundDate.getText().toString().trim(), mOperationDate.getText().toString().trim()));
                    mLLWoundContainer.setVisibility(View.VISIBLE);
                    break;
                case BLOOD_TRANSFUSION:
                    mEditBloodTransfusionReason.setText(jointStr(mEditBloodTransfusionReason.getText().toString().trim(), mOperationName.getText().toString().trim()));
                    mEditBloodTransfusionDate.setText(jointStr(mEditBloodTransfusionDate.getText().toString().trim(), mOperationDate.getText().toString().trim()));
                    mLLBloodTransfusionContainer.setVisibility(View.VISIBLE);
                    break;
            }

        }
        // Reached by the other button and after a successful add; the dismiss must be explicit
        // because autoDismiss is off.
        materialDialog.dismiss();
    }

    /**
     * Appends dst to a ";"-separated list, where a null or empty ori starts a new list. For
     * example, jointStr("A", "B") gives "A;B" and jointStr("", "B") gives "B".
     */
    private String jointStr(String ori, String dst) {
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(ori)) {
            sb.append(dst);
        } else {
            sb.append(ori).append(";").append(dst);
        }
        return sb.toString();
    }

    /**
     * 获取'0'或'1'
     *
     * @param ctv
     * @return
     */
    private String getValueMedicalPayMethod(AppCompatCheckedTextView ctv) {
        // Returns "1" for a checked box and "0" otherwise; setCheckStatusMedicalPayMethod reads
        // the same flags back.
        return ctv.isChecked() ? "1" : "0";
    }

    /**
     * 设置'无'或'有 '
     *
     * @param ctv    查询的组件
     * @param status
     */
    private void setCheckStatusMedicalPayMethod(AppCompatCheckedTextView ctv, String status) {
        if (ctv == null || status == null) {
            return;
        }
        // Only the exact string "1" checks the box. Any other string unchecks it, while a null
        // status returns above and leaves the box as it was.
        ctv.setChecked("1".equals(status));
    }

    /**
     * value join with regular
     *
     * @param list
     * @param regular
     * @return
     */
    private String getValueCheckedTextView(List<AppCompatCheckedTextView> list, String regular) {
        // Returns null for a null or empty list, an empty string when nothing is checked, and
        // otherwise the checked texts in list order joined by the separator. For example,
        // penicillin and other checked with "、" give "<penicillin>、<other>". The trailing
        // separator is cut off at its last index.
        String joined = null;
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (AppCompatCheckedTextView ctv : list) {
                if (ctv.isChecked()) {
                    sb.append(getCheckedTextViewText(ctv)).append(regular);
                }
            }
            joined = sb.toString();
            if (!TextUtils.isEmpty(joined)) {
                joined = joined.substring(0, joined.lastIndexOf(regular));
            }
        }
        return joined;
    }

    /**
     * Returns "" when "none" is checked, the trimmed name text when "present" is checked, and null
     * when neither is. initGeneticHistory reads an empty value back as "none". The list needs at
     * least two entries.
     */
    private String getValueGeneticHistory(List<AppCompatCheckedTextView> list) {
        String str = null;
        if (list != null && list.size() > 0) {
            if (list.get(0).isChecked()) {//无
                str = "";
            } else if (list.get(1).isChecked()) {//有
                str = mEditGeneticHistoryName.getText().toString().trim();
            }
        }
        return str;
    }

    /**
     * Builds the code list for the history boxes in checkbox order, each code followed by ";".
     * "none" yields only "0;" and nothing checked yields "". For example, hypertension and COPD
     * checked give "1;6;". The codes are fixed literals and the trailing ";" is kept.
     */
    private String getValueAnamnesisBh() {
        StringBuilder sb = new StringBuilder();
        if (mCtvNoAnamnesi.isChecked()) {
            sb.append("0");
            sb.append(";");
        } else {
            if (mCtvHypertension.isChecked()) {
                sb.append("1");
                sb.append(";");
            }
            if (mCtvDiabetes.isChecked()) {
                sb.append("3");
                sb.append(";");
            }
            if (mCtvCHD.isChecked()) {
                sb.append("4");
                sb.append(";");
            }
            if (mCtvCOPD.isChecked()) {
                sb.append("6");
                sb.append(";");
            }
            if (mCtvCancer.isChecked()) {
                sb.append("5");
                sb.append(";");
            }
            if (mCtvStroke.isChecked()) {
                sb.append("131");
                sb.append(";");
            }
            if (mCtvSMP.isChecked()) {
                sb.append("9999");
                sb.append(";");
            }
            if (mCtvTuberculosis.isChecked()) {
                sb.append("190");
                sb.append(";");
            }
            if (mCtvHepatitis.isChecked()) {
                sb.append("191");
                sb.append(";");
            }
            if (mCtvOtherLid.isChecked()) {
                sb.append("192");
                sb.append(";");
            }
            if (mCtvOccupationalDisease.isChecked()) {
                sb.append("193");
                sb.append(";");
            }
            if (mCtvOthersAnamnesis.isChecked()) {
                sb.append("-1");
                sb.append(";");
            }
        }
        return sb.toString();

    }

    /**
     * Builds comma-joined entries of the form "name 时间:date", with hyphens removed from the date;
     * "none" yields its own text alone. Cancer and occupational disease use a resource prefix plus
     * the typed name, and "others" uses only the typed name, which lets initAnamnesis tell them
     * apart. For example, hypertension and diabetes give "<hypertension> 时间:yyyyMMdd,<diabetes>
     * 时间:yyyyMMdd", and the final comma is cut off.
     */
    private String getValueAnamnesis() {
        StringBuilder sb = new StringBuilder();
        String result;
        if (mCtvNoAnamnesi.isChecked()) {
            sb.append(getCheckedTextViewText(mCtvNoAnamnesi));
            sb.append(",");
        } else {
            if (mCtvHypertension.isChecked()) {
                sb.append(jointAnamnesis(mCtvHypertension, mTvHypertensionDiagnoseDate));
                sb.append(",");
            }
            if (mCtvDiabetes.isChecked()) {
                sb.append(jointAnamnesis(mCtvDiabetes, mTvDiabetesDiagnoseDate));
                sb.append(",");
            }
            if (mCtvCHD.isChecked()) {
                sb.append(jointAnamnesis(mCtvCHD, mTvCHDDiagnoseDate));
                sb.append(",");
            }
            if (mCtvCOPD.isChecked()) {
                sb.append(jointAnamnesis(mCtvCOPD, mTvCOPDDiagnoseDate));
                sb.append(",");
            }
            if (mCtvCancer.isChecked()) {
                sb.append(jointAnamnesisOther(getResources().getString(R.string.cancer), mEditCancerAnamnesis, mTvCancerDiagnoseDate));
                sb.append(",");
            }
            if (mCtvStroke.isChecked()) {
                sb.append(jointAnamnesis(mCtvStroke, mTvStrokeDiagnoseDate));
                sb.append(",");
            }
            if (mCtvSMP.isChecked()) {
                sb.append(jointAnamnesis(mCtvSMP, mTvSMPDiagnoseDate));
                sb.append(",");
            }
            if (mCtvTuberculosis.isChecked()) {
                sb.append(jointAnamnesis(mCtvTuberculosis, mTvTuberculosisDiagnoseDate));
                sb.append(",");
            }
            if (mCtvHepatitis.isChecked()) {
                sb.append(jointAnamnesis(mCtvHepatitis, mTvHepatitisDiagnoseDate));
                sb.append(",");
            }
            if (mCtvOtherLid.isChecked()) {
                sb.append(jointAnamnesis(mCtvOtherLid, mTvOtherlidDiagnoseDate));
                sb.append(",");
            }
            if (mCtvOccupationalDisease.isChecked()) {
                sb.append(jointAnamnesisOther(getResources().getString(R.string.occupational_disease), mEditOccupationalDisease, mTvOccupationalDiseaseDiagnoseDate));
                sb.append(",");
            }
            if (mCtvOthersAnamnesis.isChecked()) {
                sb.append(jointAnamnesisOther("", mEditOtherAnamnesis, mTvOthersDiagnoseDate));
                sb.append(",");
            }
        }
        result = sb.toString();
        if (!TextUtils.isEmpty(result) && result.contains(",")) {
            result = result.substring(0, result.lastIndexOf(","));
        }
        return result;
    }

    /**
     * Writes the serious-mental-problem entry with the jw_ label instead of the checkbox text,
     * because initAnamnesis compares against that same jw_ string when reloading. The date loses
     * its hyphens, so a yyyy-MM-dd label becomes yyyyMMdd.
     */
    private String jointAnamnesis(AppCompatCheckedTextView ctv, TextView textView) {
        StringBuilder sb = new StringBuilder();
        if (getResources().getString(R.string.serious_mental_problem).equals(getCheckedTextViewText(ctv))) {
            sb.append(getResources().getString(R.string.jw_serious_mental_problem));
        } else {
            sb.append(getCheckedTextViewText(ctv));
        }
        sb.append(" 时间:").append(textView.getText().toString().replaceAll("-", ""));
        return sb.toString();
    }

    /**
     * The prefix and the typed text are joined with no space between them, followed by the compact
     * date.
     */
    private String jointAnamnesisOther(String prefix, EditText et, TextView textView) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix)
                .append(et.getText().toString().trim())
                .append(" 时间:")
                .append(textView.getText().toString().replaceAll("-", ""));
        return sb.toString();
    }

    /**
     * names and dates are two parallel ";" lists that addOperation builds together. Entry i of one
     * is paired with entry i of the other, and a name with no matching date gets an empty date. For
     * example, names "A;B" and dates "d1;d2" give "A 时间:d1;B 时间:d2". An empty name list returns
     * null.
     */
    private String jointOperation(String operationName, String operationDate) {
        String joined = null;
        if (!TextUtils.isEmpty(operationName)) {
            StringBuilder sb = new StringBuilder();
            String[] names = operationName.split(";");
            // operationDate must not be null; callers pass trimmed EditText text, and an empty
            // string splits into a single empty entry.
            String[] dates = operationDate.split(";");
            for (int i = 0; i < names.length; i++) {
                sb.append(names[i]).append(" 时间:").append(i < dates.length ? dates[i] : "");
                sb.append(";");
            }
            joined = sb.toString().substring(0, sb.toString().lastIndexOf(";"));
        }
        return joined;
    }

    /**
     * Splits the stored text on "," and checks the box at each entry's position in
     * OptionsValue.familyStatusOv, so that list must share the family lists' order. Any entry
     * containing "其他" also checks the last box. Other entries are ignored, and a null list or
     * empty text changes nothing. Boxes are only ever checked here, never cleared.
     */
    private void initFamilyCheckedStatus(List<AppCompatCheckedTextView> list, String jointText) {
        if (list == null || TextUtils.isEmpty(jointText)) {
            return;
        }
        String[] texts = getValueFromJointStr(jointText, ",");
        List<String> familyStatusOv = OptionsValue.familyStatusOv();
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i];
            if (familyStatusOv.contains(text)) {
                int index = familyStatusOv.indexOf(text);
                list.get(index).setChecked(true);
            }
            if (text.contains("其他")) {
                list.get(list.size() - 1).setChecked(true);
            }
        }
    }

    /**
     * An empty stored value means "none"; anything else selects "present" and shows the text. This
     * mirrors getValueGeneticHistory, which saves "" for "none".
     */
    private void initGeneticHistory(HealthFileDetail healthFileDetail) {
        String ycbs00 = healthFileDetail.getYcbs00();
        if (TextUtils.isEmpty(ycbs00)) {
            mCtvNoGeneticHistory.setChecked(true);
        } else {
            mCtvNoGeneticHistory.setChecked(false);
            mCtvGeneticHistory.setChecked(true);
            mEditGeneticHistoryName.setText(ycbs00);
        }
    }

    /**
     * Copies the form into mHealthFileDetail, creating a new object only when none was passed to
     * setDataHealthFileDetail. Each Result contributes its key, free text is trimmed, and the
     * birthday loses its hyphens. No validation happens here; check is the gate before moving on.
     */
    public HealthFileDetail distillData() {
        if (mHealthFileDetail == null) {
            mHealthFileDetail = new HealthFileDetail();
        }

        // Every Result field here except mTownResult must be non-null. They come from initResult
        // or setData, and mTownResult, set only by initListHomeTown or setData, may be null.
        mHealthFileDetail.setSex(mSexResult.getKey());
        mHealthFileDetail.setRprtype(mResidenceResult.getKey());
        mHealthFileDetail.setFolk(mNationResult.getKey());
        mHealthFileDetail.setRef_cjid(mCommunityResult.getKey());
        mHealthFileDetail.setBirthday(mTvBirthday.getText().toString().trim().replaceAll("-", ""));
        mHealthFileDetail.setDf_id(mTvCitizenFileId.getText().toString().trim());
        mHealthFileDetail.setName(mEditName.getText().toString().trim());
        mHealthFileDetail.setIdcardno(mEditIdCard.getText().toString().trim());
        mHealthFileDetail.setTelphone(mEditTel.getText().toString().trim());
        // With no town known, the town fields are left untouched, so they keep whatever the record
        // already held.
        if (mTownResult != null) {
            mHealthFileDetail.setXzbh00(mTownResult.getKey());
            mHealthFileDetail.setAdress_rural(mTownResult.getValue());
        }

        // Village and house number are each written to both address field pairs, while setData
        // reads back only adress_village and adrss_hnumber.
        mHealthFileDetail.setAdress_village(mEditCountry.getText().toString().trim());

        mHealthFileDetail.setHadress_village(mEditCountry.getText().toString().trim());
        mHealthFileDetail.setAdrss_hnumber(mEditAddressDetail.getText().toString().trim());
        mHealthFileDetail.setHadress_hnumber(mEditAddressDetail.getText().toString().trim());
        mHealthFileDetail.setWorkstatus(mJobStatusResult.getKey());
        mHealthFileDetail.setCdegree(mEducationResult.getKey());
        mHealthFileDetail.setMstatus(mMarryStatusResult.getKey());
        mHealthFileDetail.setBloodtype(mBloodTypeResult.getKey());
        mHealthFileDetail.setRhxx(mRhBloodTypeResult.getKey());
        mHealthFileDetail.setWorkplace(mEditWorkUnit.getText().toString().trim());
        mHealthFileDetail.setNamecode(mEditLinkmanName.getText().toString().trim());
        mHealthFileDetail.setTelphonetype(mEditLinkmanTel.getText().toString().trim());
        mHealthFileDetail.setRllx(mFuelResult.getKey());
        mHealthFileDetail.setYs(mDrinkTypeResult.getKey());
        mHealthFileDetail.setCs(mToiletTypeResult.getKey());
        mHealthFileDetail.setQcl(mAnimalTypeResult.getKey());
        mHealthFileDetail.setCfpfss(mKitchenTypeResult.getKey());

        mHealthFileDetail.setCzzgbx(getValueMedicalPayMethod(mCtvCitizenMedicalTreatmentInsurance));
        mHealthFileDetail.setCzjmbx(getValueMedicalPayMethod(mCtvLabourMedicalTreatmentInsurance));
        mHealthFileDetail.setPkjz(getValueMedicalPayMethod(mCtvPoorHelp));
        mHealthFileDetail.setQgf(getValueMedicalPayMethod(mCtvPolicyPay));
        mHealthFileDetail.setQzf(getValueMedicalPayMethod(mCtvSelfPay));
        mHealthFileDetail.setQtfs00(getValueMedicalPayMethod(mCtvOthers));
        mHealthFileDetail.setXrhzyl(getValueMedicalPayMethod(mCtvCountryCooperationMedicalTreatment));
        mHealthFileDetail.setSyylbx(getValueMedicalPayMethod(mCtvBusinessMedicalTreatmentInsurance));

        // Allergy and exposure are joined with "、" and family history with ","; initAllergy,
        // initExpose and initFamilyCheckedStatus split on the same characters.
        mHealthFileDetail.setSensitive(getValueCheckedTextView(mListAllergy, "、"));
        mHealthFileDetail.setExpose(getValueCheckedTextView(mListExpose, "、"));

        mHealthFileDetail.setYcbs00(getValueGeneticHistory(mListGenetic));

        mHealthFileDetail.setJzsfq(getValueCheckedTextView(mListFather, ","));
        mHealthFileDetail.setJzsmq(getValueCheckedTextView(mListMother, ","));
        mHealthFileDetail.setJzsxm(getValueCheckedTextView(mListBrother, ","));
        mHealthFileDetail.setJzszn(getValueCheckedTextView(mListChild, ","));

        // Disability codes come from getCheckedTextViewValue with disableTypeOV, and
        // initDisableStatus splits the stored value on ";". The "other" text is saved only while
        // its box is checked.
        mHealthFileDetail.setCjqk0(getCheckedTextViewValue(mListDisable, OptionsValue.disableTypeOV()));
        mHealthFileDetail.setCjqt0(mCtvOthersDisable.isChecked() ? mEditOtherDisable.getText().toString().trim() : "");

        mHealthFileDetail.setJwbsbh(getValueAnamnesisBh());
        mHealthFileDetail.setJwbsjb(getValueAnamnesis());

        // Each pair of parallel lists becomes "name 时间:date" entries joined by ";"; an empty name
        // list gives null.
        mHealthFileDetail.setJwbsss(jointOperation(mEditOperationName.getText().toString().trim(),
                mEditOperationDate.getText().toString().trim()));
        mHealthFileDetail.setJwbsws(jointOperation(mEditWounsName.getText().toString().trim(),
                mEditWoundDate.getText().toString().trim()));
        mHealthFileDetail.setJwbssx(jointOperation(mEditBloodTransfusionReason.getText().toString().trim(),
                mEditBloodTransfusionDate.getText().toString().trim()));

        return mHealthFileDetail;
    }

    /**
     * Keeps the passed record so distillData writes back into it, then fills the form. A null
     * record is ignored and the current state stays.
     */
    public void setDataHealthFileDetail(HealthFileDetail healthFileDetail) {
        if (healthFileDetail != null) {
            mHealthFileDetail = healthFileDetail;
            setData(healthFileDetail);
        }
    }

    /**
     * Stores the id for the refuse dialog and shows the refuse button; the views must already be
     * bound when this is called.
     */
    public void setRefuseStatus(String id) {
        this.id = id;
        mBtnRefuse.setVisibility(View.VISIBLE);
    }

    /**
     * Fills every section from a record. initData must run first, because nation and community
     * labels are looked up in the maps and the checklist restorers index the checkbox lists. Coded
     * choices are replaced by new Result objects built from the stored codes, so distillData saves
     * those codes unless the user picks again.
     */
    public void setData(HealthFileDetail healthFileDetail) {
        if (healthFileDetail == null) {
            return;
        }
        mTvCitizenFileId.setText(healthFileDetail.getDf_id());
        mEditName.setText(healthFileDetail.getName());

        mSexResult = new Result(healthFileDetail.getSex(), OptionsMap2.getValueSex(healthFileDetail.getSex()));
        mTvSex.setText(mSexResult.getValue());

        mEditTel.setText(healthFileDetail.getTelphone());
        // The birthday is stored compact (distillData strips the hyphens), so the pattern is set
        // to yyyyMMdd before format renders yyyy-MM-dd for display.
        DateUtils.PATTERN = "yyyyMMdd";
        mTvBirthday.setText(DateUtils.format(healthFileDetail.getBirthday(), "yyyy-MM-dd"));
        mEditIdCard.setText(healthFileDetail.getIdcardno());

        // A folk code missing from mNationMap gives a Result with null text, and the label shows
        // nothing.
        mNationResult = new Result(healthFileDetail.getFolk(), mNationMap.get(healthFileDetail.getFolk()));
        mTvNation.setText(mNationResult.getValue());

        mCommunityResult = new Result(healthFileDetail.getRef_cjid(), mCommunityMap.get(healthFileDetail.getRef_cjid()));
        mTvCommunity.setText(mCommunityResult.getValue());

        mResidenceResult = new Result(healthFileDetail.getRprtype(), OptionsMap2.getValueResidence(healthFileDetail.getRprtype()));
        mTvResidentType.setText(mResidenceResult.getValue());

        // The town Result holds only the rural part, while the label shows the full address built
        // by jointAddress; the town picker preselects by the Result's value.
        mTownResult = new Result(healthFileDetail.getXzbh00(), healthFileDetail.getAdress_rural());
        mTvAddress.setText(jointAddress(healthFileDetail));

        mEditCountry.setText(healthFileDetail.getAdress_village());

        mEditAddressDetail.setText(healthFileDetail.getAdrss_hnumber());

        // Job status, blood type, education and marriage replace their initResult defaults only
        // when StringUtil.isErrorDefaultInt does not flag the stored number; Rh uses the string
        // form of that check.
        if (!StringUtil.isErrorDefaultInt(healthFileDetail.getWorkstatus())) {
            mJobStatusResult = new Result(String.valueOf(healthFileDetail.getWorkstatus()), OptionsMap2.getValueJobStatus(healthFileDetail.getWorkstatus()));
            mTvJobStatus.setText(mJobStatusResult.getValue());
        }
        if (!StringUtil.isErrorDefaultInt(healthFileDetail.getBloodtype())) {
            mBloodTypeResult = new Result(String.valueOf(healthFileDetail.getBloodtype()), OptionsMap2.getValueBloodType(healthFileDetail.getBloodtype()));
            mTvBloodType.setText(mBloodTypeResult.getValue());
        }
        if (!StringUtil.isErrorDefaultStr(healthFileDetail.getRhxx())) {
            mRhBloodTypeResult = new Result(healthFileDetail.getRhxx(), OptionsMap2.getValuehrBloodType(healthFileDetail.getRhxx()));
            mTvRhBloodType.setText(mRhBloodTypeResult.getValue());
        }
        if (!StringUtil.isErrorDefaultInt(healthFileDetail.getCdegree())) {
            mEducationResult = new Result(String.valueOf(healthFileDetail.getCdegree()), OptionsMap2.getValueEducation(healthFileDetail.getCdegree()));
            mTvEducation.setText(mEducationResult.getValue());
        }
        if (!StringUtil.isErrorDefaultInt(healthFileDetail.getMstatus())) {
            mMarryStatusResult = new Result(String.valueOf(healthFileDetail.getMstatus()), OptionsMap2.getValueMarryStatus(healthFileDetail.getMstatus()));
            mTvMarryStatus.setText(mMarryStatusResult.getValue());
        }

        mEditWorkUnit.setText(healthFileDetail.getWorkplace());
        mEditLinkmanName.setText(healthFileDetail.getNamecode());
        mEditLinkmanTel.setText(healthFileDetail.getTelphonetype());

        setCheckStatusMedicalPayMethod(mCtvCitizenMedicalTreatmentInsurance, healthFileDetail.getCzzgbx());
        setCheckStatusMedicalPayMethod(mCtvLabourMedicalTreatmentInsurance, healthFileDetail.getCzjmbx());
        setCheckStatusMedicalPayMethod(mCtvPoorHelp, healthFileDetail.getPkjz());
        setCheckStatusMedicalPayMethod(mCtvPolicyPay, healthFileDetail.getQgf());
        setCheckStatusMedicalPayMethod(mCtvSelfPay, healthFileDetail.getQzf());
        setCheckStatusMedicalPayMethod(mCtvOthers, healthFileDetail.getQtfs00());
        setCheckStatusMedicalPayMethod(mCtvCountryCooperationMedicalTreatment, healthFileDetail.getXrhzyl());
        setCheckStatusMedicalPayMethod(mCtvBusinessMedicalTreatmentInsurance, healthFileDetail.getSyylbx());

        mFuelResult = new Result(healthFileDetail.getRllx(), OptionsMap2.getValueFuelType(healthFileDetail.getRllx()));
        mTvFuelType.setText(mFuelResult.getValue());

        mDrinkTypeResult = new Result(healthFileDetail.getYs(), OptionsMap2.getValueDrinkType(healthFileDetail.getYs()));
        mTvDrinkType.setText(mDrinkTypeResult.getValue());

        mToiletTypeResult = new Result(healthFileDetail.getCs(), OptionsMap2.getValueToiletType(healthFileDetail.getCs()));
        mTvToiletType.setText(mToiletTypeResult.getValue());

        mAnimalTypeResult = new Result(healthFileDetail.getQcl(), OptionsMap2.getValueLivestockType(healthFileDetail.getQcl()));
        mTvAnimalType.setText(mAnimalTypeResult.getValue());

        mKitchenTypeResult = new Result(healthFileDetail.getCfpfss(), OptionsMap2.getValueKitchenType(healthFileDetail.getCfpfss()));
        mTvKitchenType.setText(mKitchenTypeResult.getValue());

        // Restoring family history only checks boxes, so it relies on the boxes starting
        // unchecked.
        initFamilyCheckedStatus(mListFather, healthFileDetail.getJzsfq());
        initFamilyCheckedStatus(mListMother, healthFileDetail.getJzsmq());
        initFamilyCheckedStatus(mListBrother, healthFileDetail.getJzsxm());
        initFamilyCheckedStatus(mListChild, healthFileDetail.getJzszn());

        initGeneticHistory(healthFileDetail);
        initOperation(healthFileDetail);

        // The "other disability" text is restored before initDisableStatus, and both clear "no
        // disability" on their own.
        if (!TextUtils.isEmpty(healthFileDetail.getCjqt0())) {
            mCtvOthersDisable.setChecked(true);
            mEditOtherDisable.setText(healthFileDetail.getCjqt0());
            mEditOtherDisable.setVisibility(View.VISIBLE);
            mCtvNoDisable.setChecked(false);
        }

        // Each restorer returns early when its stored list is empty or starts with the "none"
        // marker, leaving the "none" box as it was.
        initDisableStatus(healthFileDetail);
        initExpose(healthFileDetail);
        initAllergy(healthFileDetail);
        initAnamnesis(healthFileDetail);

    }

    /**
     * Joins the province, city, county and rural parts with no separator, skipping any part that
     * StringUtil.isNull flags.
     */
    private String jointAddress(HealthFileDetail healthFileDetail) {
        StringBuilder sb = new StringBuilder();
        String address_pro = healthFileDetail.getAdress_pro();
        if (!StringUtil.isNull(address_pro)) {
            sb.append(address_pro);
        }
        String address_city = healthFileDetail.getAdress_city();
        if (!StringUtil.isNull(address_city)) {
            sb.append(address_city);
        }
        String address_county = healthFileDetail.getAdress_county();
        if (!StringUtil.isNull(address_county)) {
            sb.append(address_county);
        }
        String address_rural = healthFileDetail.getAdress_rural();
        if (!StringUtil.isNull(address_rural)) {
            sb.append(address_rural);
        }
        return sb.toString();
    }

    /**
     * Reverses getValueAnamnesis. Entries are split on "," and each is parsed by
     * RegexUtils.getNameAndDate into a name and a compact date, then matched against string
     * resources. Cancer and occupational disease match by contains because their names carry typed
     * text, and any unmatched name becomes the "others" entry. A null array or a first entry of
     * "无" leaves the defaults, and the first entry that cannot be parsed stops the loop.
     */
    private void initAnamnesis(HealthFileDetail healthFileDetail) {
        String[] values = getValueFromJointStr(healthFileDetail.getJwbsjb(), ",");
        if (values == null || "无".equals(values[0])) {
            return;
        }
        setUnChecked(mCtvNoAnamnesi);
        // Stored dates are compact, so the input pattern is switched before the format calls
        // below.
        DateUtils.PATTERN = "yyyyMMdd";
        for (int i = 0; i < values.length; i++) {
            String[] nameAndDate = RegexUtils.getNameAndDate(values[i]);
            if (nameAndDate == null) {
                break;
            }
            if (getResources().getString(R.string.hypertension).equals(nameAndDate[0])) {
                mCtvHypertension.setChecked(true);
                mTvHypertensionDiagnoseDate.setText(DateUtils.format(nameAndDate[1], "yyyy-MM-dd"));
                mLLHypertensionDiagnose.setVisibility(View.VISIBLE);
            } else if (getResources().getString(R.string.diabetes).equals(nameAndDate[0])) {
                mCtvDiabetes.setChecked(true);
                mTvDiabetesDiagnoseDate.setText(DateUtils.format(nameAndDate[1], "yyyy-MM-dd"));
                mLLDiabetesnDiagnose.setVisibility(View.VISIBLE);
            } else if (getResources().getString(R.string.coronary_heart_disease).equals(nameAndDate[0])) {
                mCtvCHD.setChecked(true);
                mTvCHDDiagnoseDate.setText(DateUtils.format(nameAndDate[1], "yyyy-MM-dd"));
                mLLCHDDiagnose.setVisibility(View.VISIBLE);
            } else if (getResources().getString(R.string.copd).equals(nameAndDate[0])) {
                mCtvCOPD.setChecked(true);
                mTvCOPDDiagnoseDate.setText(DateUtils.format(nameAndDate[1], "yyyy-MM-dd"));
                mLLCOPDDiagnose.setVisibility(View.VISIBLE);
            } else if (nameAndDate[0].contains(getResources().getString(R.string.cancer))) {
                mCtvCancer.setChecked(true);
                mTvCancerDiagnoseDate.setText(DateUtils.format(nameAndDate[1], "yyyy-MM-dd"));
                mLLCancerDiagnose.setVisibility(View.VISIBLE);
                // Puts the text after the first four characters of the stored name into the cancer
                // name field.
                mEditCancerAnamnesis.setText(nameAndDate[0].substring(4));
                mEditCancerAnamnesis.setVisibility(View.VISIBLE);
            } else if (getResources().getString(R.string.stroke).equals(nameAndDate[0])) {
                mCtvStroke.setChecked(true);
                mTvStrokeDiagnoseDate.setText(DateUtils.format(nameAndDate[1], "yyyy-MM-dd"));
                mLLStrokeDiagnose.setVisibility(View.VISIBLE);
            } else if (getResources().getString(R.string.jw_serious_mental_problem).equals(nameAndDate[0])) {
                mCtvSMP.setChecked(true);
                mTvSMPDiagnoseDate.setText(DateUtils.format(nameAndDate[1], "yyyy-MM-dd"));
                mLLSMPDiagnose.setVisibility(View.VISIBLE);
            } else if (getResources().getString(R.string.tuberculosis).equals(nameAndDate[0])) {
                mCtvTuberculosis.setChecked(true);
                mTvTuberculosisDiagnoseDate.setText(DateUtils.format(nameAndDate[1], "yyyy-MM-dd"));
                mLLTuberculosisDiagnose.setVisibility(View.VISIBLE);
            } else if (getResources().getString(R.string.hepatitis).equals(nameAndDate[0])) {
                mCtvHepatitis.setChecked(true);
                mTvHepatitisDiagnoseDate.setText(DateUtils.format(nameAndDate[1], "yyyy-MM-dd"));
                mLLHepatitisDiagnose.setVisibility(View.VISIBLE);
            } else if (getResources().getString(R.string.other_lid).equals(nameAndDate[0])) {
                mCtvOtherLid.setChecked(true);
                mTvOtherlidDiagnoseDate.setText(DateUtils.format(nameAndDate[1], "yyyy-MM-dd"));
                mLLOtherlidDiagnose.setVisibility(View.VISIBLE);
            } else if (nameAndDate[0].contains(getResources().getString(R.string.occupational_disease))) {
                mCtvOccupationalDisease.setChecked(true);
                mTvOccupationalDiseaseDiagnoseDate.setText(DateUtils.format(nameAndDate[1], "yyyy-MM-dd"));
                mLLOccupationalDiseaseDiagnose.setVisibility(View.VISIBLE);
                // Puts the text after the first three characters of the stored name into the
                // occupational disease field.
                mEditOccupationalDisease.setText(nameAndDate[0].substring(3));
                mEditOccupationalDisease.setVisibility(View.VISIBLE);
            } else {
                mCtvOthersAnamnesis.setChecked(true);
                mEditOtherAnamnesis.setText(nameAndDate[0]);
                mEditOtherAnamnesis.setVisibility(View.VISIBLE);
                mTvOthersDiagnoseDate.setText(DateUtils.format(nameAndDate[1], "yyyy-MM-dd"));
                mLLOthersDiagnose.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Splits on "、" and returns when the result is null or the first value is "无". Otherwise it
     * clears "none", checks the box at each value's position in OptionsValue.allergyOv, and checks
     * the last box for any value containing "其他".
     */
    private void initAllergy(HealthFileDetail healthFileDetail) {
        String[] values = getValueFromJointStr(healthFileDetail.getSensitive(), "、");
        if (values == null || "无".equals(values[0])) {
            return;
        }
        List<String> allergyOv = OptionsValue.allergyOv();
        setUnChecked(mCtvNoDrugAllergy);
        for (int i = 0; i < values.length; i++) {
            if (allergyOv.contains(values[i])) {
                int index = allergyOv.indexOf(values[i]);
                mListAllergy.get(index).setChecked(true);
            }
            if (values[i].contains("其他")) {
                mListAllergy.get(mListAllergy.size() - 1).setChecked(true);
            }
        }
    }

    /**
     * Same approach as initAllergy with OptionsValue.exposeOv, but no "other" fallback: values not
     * in that list are ignored.
     */
    private void initExpose(HealthFileDetail healthFileDetail) {
        String[] values = getValueFromJointStr(healthFileDetail.getExpose(), "、");
        if (values == null || "无".equals(values[0])) {
            return;
        }
        List<String> exposeOv = OptionsValue.exposeOv();
        setUnChecked(mCtvNoExpose);
        for (int i = 0; i < values.length; i++) {
            if (exposeOv.contains(values[i])) {
                int index = exposeOv.indexOf(values[i]);
                mListExpose.get(index).setChecked(true);
            }
        }
    }

    /**
     * Splits on ";"; a null result or a first value of "0" leaves "no disability" as it is.
     * Otherwise it checks boxes at positions taken from disableTypeOV and ignores unknown values.
     */
    private void initDisableStatus(HealthFileDetail healthFileDetail) {
        String[] values = getValueFromJointStr(healthFileDetail.getCjqk0(), ";");
        if (values == null || "0".equals(values[0])) {
            return;
        }
        List<String> disableTypeOV = OptionsValue.disableTypeOV();
        setUnChecked(mCtvNoDisable);
        for (int i = 0; i < values.length; i++) {
            if (disableTypeOV.contains(values[i])) {
                int index = disableTypeOV.indexOf(values[i]);
                mListDisable.get(index).setChecked(true);
            }

        }
    }

    /**
     * Turns each stored "name 时间:date;…" string back into the parallel ";" lists the add dialog
     * builds, then shows that section's container. An empty stored string leaves its section as it
     * was.
     */
    private void initOperation(HealthFileDetail healthFileDetail) {
        String jwbsss = healthFileDetail.getJwbsss();
        String jwbsws = healthFileDetail.getJwbsws();
        String jwbssx = healthFileDetail.getJwbssx();
        String[] operation = parseOperation(jwbsss);
        String[] wound = parseOperation(jwbsws);
        String[] bloodTransfusion = parseOperation(jwbssx);
        // parseOperation returns a non-null array for any non-empty input, even when no segment
        // parsed and both entries are null.
        if (operation != null) {
            mLLOperationContainer.setVisibility(View.VISIBLE);
            mEditOperationName.setText(operation[0]);
            mEditOperationDate.setText(operation[1]);
        }
        if (wound != null) {
            mLLWoundContainer.setVisibility(View.VISIBLE);
            mEditWounsName.setText(wound[0]);
            mEditWoundDate.setText(wound[1]);
        }
        if (bloodTransfusion != null) {
            mLLBloodTransfusionContainer.setVisibility(View.VISIBLE);
            mEditBloodTransfusionReason.setText(bloodTransfusion[0]);
            mEditBloodTransfusionDate.setText(bloodTransfusion[1]);
        }
    }

    /**
     * Inverse of jointOperation. If getNameAndDate returns {"A","d1"} and {"B","d2"} for the two
     * segments, the result is {"A;B","d1;d2"}. Segments it cannot parse are skipped. Empty or null
     * input returns null.
     */
    private String[] parseOperation(String operationStr) {
        if (!TextUtils.isEmpty(operationStr)) {
            String[] nameAndDates = operationStr.split(";");
            String[] result = new String[2];
            for (int i = 0; i < nameAndDates.length; i++) {
                String[] nameAndDate = RegexUtils.getNameAndDate(nameAndDates[i]);
                if (nameAndDate == null) {
                    continue;
                }
                // result starts as nulls. jointStr treats a null or empty first argument as empty, so
                // the first segment is stored without a leading ";".
                result[0] = jointStr(result[0], nameAndDate[0]);
                result[1] = jointStr(result[1], nameAndDate[1]);
            }
            return result;
        }
        return null;
    }

    /**
     * Builds a new picker on every tap from mTownMap, writing into the label and the given Result.
     * The Result must be non-null, which holds once initListHomeTown or setData has set
     * mTownResult. The Result's current value, when non-empty, is preselected.
     */
    private void showTownPicker(TextView dstTv, Result result, String title) {
        OptionPickerView townPickerView = new OptionPickerView(getActivity(), title);
        OptionPicker optionPicker = townPickerView.create(dstTv, mTownMap, result);
        if (!TextUtils.isEmpty(result.getValue())) {
            optionPicker.setSelectedItem(result.getValue());
        }
        optionPicker.show();
    }
}
