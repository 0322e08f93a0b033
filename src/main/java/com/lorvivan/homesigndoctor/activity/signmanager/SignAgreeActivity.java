/*
 * Shows a resident's pending sign-up form and collects the doctor's choices before accepting it.
 * getData asks MainController to load the form, and results come back through onEvent as
 * INIT_SIGN_DATA and then GET_MEDICAL_INSURANCE_TYPE; setData only runs after the second event,
 * once both SignData and the insurance types are in hand. setData copies the header fields, seeds
 * the option lists from SignData, applies default selections and builds the flow adapters. Each
 * adapter's click listener changes check, enable or color flags on the shared lists and asks the
 * adapters to redraw; the service-group adapter also changes the health and sick lists. agreeSign
 * reads the flags back into strings and sends one SignAgreeInfo, and the doctor and assistant
 * pickers report back through onActivityResult.
 */
package com.lorvivan.homesigndoctor.activity.signmanager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.dweller.DwellerInfoItemActivity;
import com.lorvivan.homesigndoctor.activity.home.SignAgentDrListCommonActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.EconomicTypeNew;
import com.lorvivan.homesigndoctor.entity.HealthGroupType;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.MedicalInsuranceType;
import com.lorvivan.homesigndoctor.entity.ServeGroupType;
import com.lorvivan.homesigndoctor.entity.ServerMeal;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.lorvivan.homesigndoctor.entity.SignAgentServiceType;
import com.lorvivan.homesigndoctor.entity.SignAgreeInfo;
import com.lorvivan.homesigndoctor.entity.SignData;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.lorvivan.homesigndoctor.widget.BasePopupView;
import com.fenbetor.library.entity.DataEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 同意签约页面
 */
public class SignAgreeActivity extends BaseActivity {


    @BindView(R.id.tfl_service)
    TagFlowLayout mFlowLayoutService;

    @BindView(R.id.tfl_economic)
    TagFlowLayout mFlowLayoutEconomic;

    @BindView(R.id.tfl_health)
    TagFlowLayout mFlowLayoutHealth;

    @BindView(R.id.tfl_sick_type)
    TagFlowLayout mFlowLayoutSick;

    @BindView(R.id.tfl_medical_insurance_type)
    TagFlowLayout mFlowMedicalInsuranceType;

    @BindView(R.id.iv_head)
    ImageView mIvHead;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_age)
    TextView mTvAge;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @BindView(R.id.tv_id_card)
    TextView mTvIdCard;

    @BindView(R.id.tv_jtdah)
    TextView mTvJtdah;

    @BindView(R.id.tv_jmdah)
    TextView mTvJmdah;

    @BindView(R.id.tv_sbk_num)
    TextView mTvSbk;

    /**
     * The three pressure views act as one radio group; onSickTypeClick writes the chosen color
     * into the first SickType of mSickTypes.
     */
    @BindView(R.id.tv_pressure_green)
    CheckedTextView mTvPressureGreen;

    @BindView(R.id.tv_pressure_red)
    CheckedTextView mTvPressureRed;

    @BindView(R.id.tv_pressure_yellow)
    CheckedTextView mTvPressureYellow;

    /**
     * The three sugar views do the same for the second SickType of mSickTypes.
     */
    @BindView(R.id.tv_sugar_green)
    CheckedTextView mTvSugarGreen;

    @BindView(R.id.tv_sugar_red)
    CheckedTextView mTvSugarRed;

    @BindView(R.id.tv_sugar_yellow)
    CheckedTextView mTvSugarYellow;

    @BindView(R.id.tv_team_name)
    TextView mTvTeamName;

    @BindView(R.id.tv_dr)
    TextView mTvDr;

    @BindView(R.id.tv_dr_assistant_common)
    TextView mTvDrAssistant;

    @BindView(R.id.et_address)
    EditText mEtAddress;

    /**
     * This color panel is hidden while service group "1" is checked and shown again when it is
     * unchecked.
     */
    @BindView(R.id.ll_colorful_sick)
    LinearLayout mLlColorfulSick;

    /**
     * Read from the "intent_patient_id" extra and passed to initSignData.
     */
    String mPatientId;

    /**
     * These adapters wrap the list fields below directly, so changing a list item and calling
     * notifyDataChanged redraws the tags.
     */
    private SickFlowAdapter              mSickAdapter;
    HealthFlowAdapter                    mHeavlthAdapter;
    EconomicFlowAdapter                  mEconomicFlowAdapter;
    ServiceFlowAdapter                   mServiceAdapter;
    private MedicalInsuranceTypeFlowAdapter mMedicalInsuranceTypeFlowAdapter;
    private BasePopupView                     popWindow;
    /**
     * The lists below are filled once in setData. Their items' check, enable and labelColor flags
     * are the only selection state that agreeSign reads.
     */
    private ArrayList<EconomicTypeNew>   mEconomicTypes       = new ArrayList<>();
    private ArrayList<ServeGroupType>    mServeGroupTypes     = new ArrayList<>();
    private ArrayList<HealthGroupType>   mHealthGroupTypes    = new ArrayList<>();
    private ArrayList<SickType>   mSickTypes        = new ArrayList<>();
    private ArrayList<String>            mEconomics           = new ArrayList<>();
    /**
     * Created once in initData and filled again on each submit attempt, so fields set by an
     * earlier attempt are overwritten.
     */
    SignAgreeInfo             mSignAgreeInfo;
    /**
     * Stays null until INIT_SIGN_DATA succeeds. setData, agreeSign, jump2DwellerInfo and the
     * economic click listener all read it.
     */
    SignData     mSignData;
    private String                       selectedVip          = "";
    private List<MedicalInsuranceType> mMedicalInsuranceTypeList = new ArrayList<>();//医保类型选择列表
    private String curMedicalInsuranceType = "-1";//选择的类型
    private List<ServerMeal>             mServerMealList;
    /**
     * Holds the label value of the checked service group among "2", "3" and "4", or "" when none
     * of them is checked.
     */
    private String serviceSingleSeleted = "";//单病种模块选择单选项
    /**
     * Holds the sick-type label value linked to the last service group from "5" to "8" that was
     * toggled.
     */
    private String serviceOtherSeleted  = "";
    private boolean hideCard;
    /**
     * Starts as the logged-in user's id and is replaced by the result of picker request 1001.
     */
    private String mDrId;
    /**
     * Stays null until picker request 1003 returns; it is sent as-is in agreeSign.
     */
    private String mDrAssistantId;


    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_agree;
    }

    @Override
    public void initData() {
        // Only reads the patient id here. The views are filled later, when the load events arrive.
        mPatientId = getIntent().getStringExtra("intent_patient_id");
        // mServerMealList is created here so that setData can append the form's service packages
        // to it.
        mSignAgreeInfo = new SignAgreeInfo();
        mServerMealList = new ArrayList<>();
    }

    @Override
    public void initView() {
        // The signing doctor defaults to the logged-in user until another doctor is picked.
        LoginUser user = MainController.getInstance().getCurrentUser();
        mTvDr.setText(user.getDrName());
        mDrId = user.getId();
        mTvTeamName.setText(user.getDrSelectedTeamName());
        // The adapter wraps the still-empty list. onEvent later refills this same list object, so
        // notifyDataChanged is enough to show the new items.
        mMedicalInsuranceTypeFlowAdapter = new MedicalInsuranceTypeFlowAdapter(mMedicalInsuranceTypeList);
        mFlowMedicalInsuranceType.setAdapter(mMedicalInsuranceTypeFlowAdapter);

    }

    @Override
    public void getData() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        // The second argument is passed as an empty string. The result arrives asynchronously as
        // the INIT_SIGN_DATA event.
        MainController.getInstance().initSignData(mPatientId,"",user.getCityCode());
        // The spinner stays up across both requests and is hidden either when sign data fails or
        // when the insurance types arrive.
        showLoading();
    }

    @Override
    public void onEvent(DataEvent event) {
        // Handles the two loads as a chain: insurance types are requested only after the sign data
        // succeeds.
        switch (event.getEventCode()) {
            case "INIT_SIGN_DATA":
                if (event.isSuccess()) {
                    mSignData = (SignData) event.getResult();
                    // mSignData is assigned before this request goes out, so setData finds it set
                    // when the insurance types arrive.
                    MainController.getInstance().getMedicalInsuranceType();
                }else{
                    hideLoading();
                    toast(event.getErrMessage());
                }
            break;
            case "GET_MEDICAL_INSURANCE_TYPE":
                hideLoading();
                if(event.isSuccess()){
                    // Clear and addAll keep the list object the adapter holds. Assigning a new
                    // list here would leave the adapter showing the old one.
                    mMedicalInsuranceTypeList.clear();
                    mMedicalInsuranceTypeList.addAll((ArrayList<MedicalInsuranceType>) event.getResult());
                    mMedicalInsuranceTypeFlowAdapter.notifyDataChanged();
                    // setData must run after the list is filled, because it preselects insurance
                    // types by matching them against the form's getSinglx value.
                    setData();
                }else{
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void setData(){
        // Fails fast instead of filling the views from a missing form.
        if(mSignData == null) throw new NullPointerException("mSignData is null");

        // Fills the header from the form. The time is wrapped in parentheses, for example
        // "(value)".
        ImageUtil.setRoundAvatar(this,mIvHead,mSignData.getSignImage(),mSignData.getGender());
        mTvName.setText(mSignData.getSignName());
        mTvAge.setText(mSignData.getSignAge());
        mTvTime.setText("("+mSignData.getSignTime()+")");
        mTvIdCard.setText(mSignData.getSignIdNo());
        mTvSbk.setText(mSignData.getSignCard());
        mTvPhone.setText(mSignData.getSignTel());
        mTvJtdah.setText(mSignData.getPatientjtda());
        mTvJmdah.setText(mSignData.getPatientjmda());
        mEtAddress.setText(mSignData.getSignAddr());
        // the service packages the resident chose (agreeSign requires a checked one)
        mServerMealList.addAll(mSignData.getServeList());

        // Every insurance type whose state name equals getSinglx gets checked. If several match,
        // getCurMedicalInsuranceType reports the last one checked.
        for (MedicalInsuranceType item : mMedicalInsuranceTypeList) {
            if(item.getStateName().equals(mSignData.getSinglx())){
                item.setCheck(true);
            }
        }
        mEconomicTypes.addAll(mSignData.getJjlx());
        // For a normal form, the first economic type is checked only when the server sent none
        // checked; for example, items [a, b, c] with b checked stay unchanged. For an archiving
        // form, the second item is checked whatever else was checked before.
        if(!mSignData.isArchiving()) {
            //普通页面需判断是否有选中，没有则默认选中第一项
            boolean setCheck = true;
            for (int i = 0; i < mEconomicTypes.size(); i++) {
                if(mEconomicTypes.get(i).isCheck()){
                    setCheck = false;
                    break;
                }
            }
            if(setCheck){
                mEconomicTypes.get(0).setCheck(true);
            }
        }else{
            //存档页面则默认选中第二项
            mEconomicTypes.get(1).setCheck(true);
        }
        // initServiceTypeData loops over mServeGroupTypes, so the service groups must be added
        // before it runs.
        mServeGroupTypes.addAll(mSignData.getFwrq());
        mHealthGroupTypes.addAll(mSignData.getJmbq());
        mSickTypes.addAll(mSignData.getJblx());
        initServiceTypeData(mSignData.getFwlx());
        // Makes sure at least one service group is checked. If neither the server flags nor
        // getFwlx checked one, the first group is checked.
        boolean setCheck = true;
        for (int i = 0; i < mServeGroupTypes.size(); i++) {
            if(mServeGroupTypes.get(i).isCheck()){
                setCheck = false;
                break;
            }
        }
        if(setCheck){
            mServeGroupTypes.get(0).setCheck(true);
        }

        for (EconomicTypeNew item : mSignData.getJjlx()) {
            mEconomics.add(item.getLabelTitle());
        }
        // The order here matters. The ServiceFlowAdapter constructor calls notifyDataChanged on
        // the health and sick adapters, so those two must exist before initServiceTypeView runs.
        initHealthTypeView();
        initSickTypeView();
        initServiceTypeView();
        initEconomicTypeView();

    }
    /**
     * @des  同意签约
     */

    private void agreeSign(){
        // Checks the required choices in a fixed order and stops at the first empty one, so only
        // one toast is shown. The sick type is not required and may be sent as "".
        if (TextUtils.isEmpty(getpEconomicType())){
            toast("请选择经济分类");
        }else if(TextUtils.isEmpty(getpServerMeal())){
            toast("请选择服务套餐");
        }else if(TextUtils.isEmpty(getpServiceType())){
            toast("请选择服务人群类型");
        }else if(TextUtils.isEmpty(getpHealthType())){
            toast("请选择健康情况");
        }else if(TextUtils.isEmpty(getCurMedicalInsuranceType())){
            toast("请选择医保类型");
        }else{
            // Only runs once every required string is non-empty. The controller is expected to
            // report the submit result as an event.
            mSignAgreeInfo.setSignFormId(mSignData.getSignId());
            mSignAgreeInfo.setSignPersGroup(getpServiceType());
            mSignAgreeInfo.setSignHealthGroup(getpHealthType());
            mSignAgreeInfo.setLabelGruops(getpSickType());
            mSignAgreeInfo.setSignsJjType(getpEconomicType());
            mSignAgreeInfo.setPatientjmda(mSignData.getPatientjmda());
            mSignAgreeInfo.setPatientjtda(mSignData.getPatientjtda());
            mSignAgreeInfo.setDrId(mDrId);
            mSignAgreeInfo.setSignlx(getCurMedicalInsuranceType());
            mSignAgreeInfo.setSignDrAssistantId(mDrAssistantId);
            MainController.getInstance().agreeSignForm(mSignAgreeInfo);
        }
    }

    /**
     * Turns the "1" flags of SignAgentServiceType into checks on service groups with label values
     * "1" to "9". It only sets checks and never clears them, so groups the server already checked
     * stay checked. A null result leaves the list unchanged.
     */
    private void initServiceTypeData(SignAgentServiceType result){
        if(result != null) {
            for (ServeGroupType myTypes : mServeGroupTypes) {
                if (myTypes.getLabelValue().equals("1") && "1".equals(result.getComservice())) {
                    myTypes.setCheck(true);
                }
                if (myTypes.getLabelValue().equals("2") && "1".equals(result.getIs06child())) {
                    myTypes.setCheck(true);
                }
                if (myTypes.getLabelValue().equals("3") && "1".equals(result.getIsycf())) {
                    myTypes.setCheck(true);
                }
                if (myTypes.getLabelValue().equals("4") && "1".equals(result.getIslnr())) {
                    myTypes.setCheck(true);
                }
                if (myTypes.getLabelValue().equals("5") && "1".equals(result.getIsgxy())) {
                    myTypes.setCheck(true);
                }
                if (myTypes.getLabelValue().equals("6") && "1".equals(result.getIstnb())) {
                    myTypes.setCheck(true);
                }
                if (myTypes.getLabelValue().equals("7") && "1".equals(result.getIszxjsb())) {
                    myTypes.setCheck(true);
                }
                if (myTypes.getLabelValue().equals("8")) {
                    if ("1".equals(result.getIsjhb())) {
                        myTypes.setCheck(true);
                    }
                }
                if (myTypes.getLabelValue().equals("9")) {
                    if ("1".equals(result.getIscjr())) {
                        myTypes.setCheck(true);
                    }
                }
            }
        }
    }

    //经济分类
    private String getpEconomicType(){
        // Joins the label values of every checked item, each followed by ";". For example, checked
        // values "1" and "3" give "1;3;", and nothing checked gives "".
        String pEconomicType = "";
        for (EconomicTypeNew myTypes : mEconomicTypes) {
            if(myTypes.isCheck()){
                pEconomicType = pEconomicType + myTypes.getLabelValue() +";";
            }
        }
        return pEconomicType;
    }
    //服务人群类型
    private String getpServiceType(){
        // Uses the same joining as getpEconomicType; for example, groups "5" and "6" checked give
        // "5;6;".
        String pServiceType = "";
        for (ServeGroupType myTypes : mServeGroupTypes) {
            if(myTypes.isCheck()){
                pServiceType = pServiceType + myTypes.getLabelValue() +";";
            }
        }
        return pServiceType;
    }
    //健康情况
    private String getpHealthType(){
        // Returns a bare value with no separator. If more than one item were checked, the last one
        // would win, but the health click listener keeps at most one checked.
        String pHealthType = "";
        for (HealthGroupType myTypes : mHealthGroupTypes) {
            if(myTypes.isCheck()){
                pHealthType = myTypes.getLabelValue();
            }
        }
        return pHealthType;
    }
    //疾病类型
    private String getpSickType(){
        // An item counts as selected when its labelColor is non-empty, and it is written as
        // value|color; for example, "201|red;202|gray;". Gray comes from tag clicks or service
        // groups, and red, yellow and green come from the color views.
        String pSickType = "";
        for (SickType myTypes : mSickTypes) {
            if(!TextUtils.isEmpty(myTypes.getLabelColor())){
                pSickType = pSickType + myTypes.getLabelValue() + "|" + myTypes.getLabelColor() + ";";
            }
        }
        return pSickType;
    }

    private String getpServerMeal(){
        // Joins the serveIds of the checked service packages with ";" after each. agreeSign only
        // checks that the result is non-empty and does not put it into SignAgreeInfo.
        String pServerMeal = "";
        for(ServerMeal serverMeal : mServerMealList){
            if(serverMeal.isChecked()){
                pServerMeal = pServerMeal+ serverMeal.getServeId()+";";
            }
        }
        return pServerMeal;
    }

    private String getCurMedicalInsuranceType(){
        // The local variable shadows the field of the same name. The method returns the codeValue
        // of the last checked type, or "" when none is checked, which agreeSign rejects.
        String curMedicalInsuranceType = "";
        for (MedicalInsuranceType medicalInsuranceType : mMedicalInsuranceTypeList) {
            if(medicalInsuranceType.isCheck()){
                curMedicalInsuranceType =medicalInsuranceType.getCodeValue();
            }
        }
        return curMedicalInsuranceType;
    }



    private void initEconomicTypeView() {
        mEconomicFlowAdapter = new EconomicFlowAdapter(mEconomicTypes);
        mFlowLayoutEconomic.setAdapter(mEconomicFlowAdapter);
    }

    private void initServiceTypeView(){
        mServiceAdapter = new ServiceFlowAdapter(mServeGroupTypes);
        mFlowLayoutService.setAdapter(mServiceAdapter);
    }
    /**
     * With true, every health type is re-enabled, but only when no service group is still checked;
     * for example, unchecking "5" while "6" stays checked leaves the health types as they are.
     * With false, only the first health type valued "102" is disabled, and the loop stops there.
     */
    private void updateHealthTypeEnable(boolean isEnable){
        boolean isHaveSickSelected = false;
        for(ServeGroupType servesTypes : mServeGroupTypes){
            if(servesTypes.isCheck()){
                isHaveSickSelected = true;
                break;
            }
        }
        for(HealthGroupType healthTypes : mHealthGroupTypes){
            if(isEnable) {
                if (!isHaveSickSelected) {
                    healthTypes.setEnable(true);
                }
            }else{
                if("102".equals(healthTypes.getLabelValue())){
                    healthTypes.setEnable(false);
                    break;
                }
            }
        }
    }

    private void initHealthTypeView(){
        mHeavlthAdapter = new HealthFlowAdapter(mHealthGroupTypes);
        mFlowLayoutHealth.setAdapter(mHeavlthAdapter);
    }

    private void initSickTypeView(){
        mSickAdapter = new SickFlowAdapter(mSickTypes);
        mFlowLayoutSick.setAdapter(mSickAdapter);
    }


    /**
     * The view is toggled before its state is read, so isChecked gives the new state. Checking a
     * color stores it in SickType 0 (pressure) or 1 (sugar) and unchecks that row's other two
     * colors. Unchecking clears the color, which also drops that disease from getpSickType. The
     * method expects mSickTypes to hold pressure at index 0 and sugar at index 1.
     */
    @OnClick({R.id.tv_pressure_green, R.id.tv_pressure_red, R.id.tv_pressure_yellow, R.id.tv_sugar_green, R.id.tv_sugar_red, R.id.tv_sugar_yellow})
    public void onSickTypeClick(View view){
        CheckedTextView ctv = (CheckedTextView) view;
        ctv.toggle();
        switch (view.getId()){
            case R.id.tv_pressure_green :
                if(ctv.isChecked()){
                    mSickTypes.get(0).setLabelColor("green");
                    mTvPressureRed.setChecked(false);
                    mTvPressureYellow.setChecked(false);
                }else{
                    mSickTypes.get(0).setLabelColor("");
                }
                break;
            case R.id.tv_pressure_red :
                if(ctv.isChecked()){
                    mSickTypes.get(0).setLabelColor("red");
                    mTvPressureYellow.setChecked(false);
                    mTvPressureGreen.setChecked(false);
                }else{
                    mSickTypes.get(0).setLabelColor("");
                }
                break;
            case R.id.tv_pressure_yellow :
                if(ctv.isChecked()){
                    mSickTypes.get(0).setLabelColor("yellow");
                    mTvPressureRed.setChecked(false);
                    mTvPressureGreen.setChecked(false);
                }else{
                    mSickTypes.get(0).setLabelColor("");
                }
                break;
            case R.id.tv_sugar_green :
                if(ctv.isChecked()){
                    mSickTypes.get(1).setLabelColor("green");
                    mTvSugarRed.setChecked(false);
                    mTvSugarYellow.setChecked(false);
                }else{
                    mSickTypes.get(1).setLabelColor("");
                }
                break;
            case R.id.tv_sugar_red :
                if(ctv.isChecked()){
                    mSickTypes.get(1).setLabelColor("red");
                    mTvSugarYellow.setChecked(false);
                    mTvSugarGreen.setChecked(false);
                }else{
                    mSickTypes.get(1).setLabelColor("");
                }
                break;
            case R.id.tv_sugar_yellow :
                if(ctv.isChecked()){
                    mSickTypes.get(1).setLabelColor("yellow");
                    mTvSugarRed.setChecked(false);
                    mTvSugarGreen.setChecked(false);
                }else{
                    mSickTypes.get(1).setLabelColor("");
                }
                break;
        }
        // The sick tags redraw from labelColor, so the matching tag takes on the chosen color's
        // background.
        mSickAdapter.notifyDataChanged();
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.tv_agree, R.id.ll_dr, R.id.ll_patient_info})
    public void onclick(View v) {
        switch (v.getId()) {

            case R.id.ctv_titlebar_left :
                finish();
                break;

            case R.id.ll_patient_info:
                jump2DwellerInfo();
                break;
            case R.id.ll_dr:
                Intent intent = new Intent(this, SignAgentDrListCommonActivity.class);
                // Request code 1001 tells onActivityResult to store the picked person as the
                // signing doctor.
                startActivityForResult(intent,1001);
                break;
            case R.id.ll_dr_assistant_common:
                intent = new Intent(this, SignAgentDrListCommonActivity.class);
                // The same picker is opened with code 1003, so its result goes to the assistant
                // fields instead.
                startActivityForResult(intent,1003);
                break;

            case R.id.tv_agree:
                agreeSign();
                break;
        }
    }
    /**
     * 跳转至健康档案界面
     */
    public void jump2DwellerInfo() {
        // Needs mSignData to be loaded, because the dweller id comes from the form.
        String id = mSignData.getId();
        String signType = "3";
        Intent intent = new Intent(this, DwellerInfoItemActivity.class);
        intent.putExtra("intent_from_flag", "intent_from_h5");
        intent.putExtra("intent_dweller_id", id);
        intent.putExtra("intent_sign_type", signType);
        intent.putExtra("intent_sign_from_id", "");
        // signType is fixed to "3" here, so this branch always runs and the "more" option is
        // always turned off.
        if ("3".equals(signType)) {
            intent.putExtra("INTENT_IS_SHOW_MORE", false);
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. Both requests read the same "memDrId" and "memDrName"
        // extras, and the request code decides which fields they go into.
        if(resultCode == RESULT_OK){
            String id = data.getStringExtra("memDrId");
            String name = data.getStringExtra("memDrName");
            switch (requestCode){
                case 1001:
                    mDrId = id;
                    mTvDr.setText(name);
                    break;
                case 1003:
                    mDrAssistantId = id;
                    mTvDrAssistant.setText(name);
                    break;
            }
        }

    }

    /**
     * Service groups follow these rules: "1" excludes all other groups and locks health and sick
     * choices, "2" to "4" exclude each other, and "5" to "8" each gray one linked sick type. Both
     * initViewData and the click listener apply these rules.
     */
    private class ServiceFlowAdapter extends TagAdapter<ServeGroupType>{

        public ServiceFlowAdapter(ArrayList<ServeGroupType> datas) {
            super(datas);
            // Runs after super so the rules apply to the preselected items before the first draw.
            initViewData(datas);
        }

        /**
         *  针对之前已经选中的项，需在界面加载时对view的状态做初始化操作
         * @param datas
         */
        private void initViewData(ArrayList<ServeGroupType> datas){
            // Replays the click rules for every item that is already checked. Because case "1"
            // unchecks the other groups during the loop, later items are then skipped. For
            // example, with "1" and "5" both preselected and "1" listed first, "5" never grays its
            // sick type.
            for (ServeGroupType type:datas) {
                if (type.isCheck()){
                    switch (type.getLabelValue()){
                        case "1":
                            serviceSingleSeleted = "";
                            for (ServeGroupType serveGroupType : mServeGroupTypes) {
                                if (!"1".equals(serveGroupType.getLabelValue())) {
                                    serveGroupType.setCheck(false);
                                    serveGroupType.setEnable(false);
                                }
                            }
                            for (HealthGroupType healthGroupType : mHealthGroupTypes) {
                                healthGroupType.setEnable(false);
                                // With group "1" the health choice is forced to "102" and cannot
                                // be changed, because every health item is disabled.
                                if("102".equals(healthGroupType.getLabelValue())){
                                    healthGroupType.setCheck(true);
                                }else{
                                    healthGroupType.setCheck(false);
                                }
                            }
                            for (SickType sickType : mSickTypes) {
                                sickType.setEnable(false);
                                sickType.setLabelColor("");
                            }
                            mTvPressureRed.setChecked(false);
                            mTvPressureYellow.setChecked(false);
                            mTvPressureGreen.setChecked(false);
                            mTvSugarRed.setChecked(false);
                            mTvSugarYellow.setChecked(false);
                            mTvSugarGreen.setChecked(false);
                            mLlColorfulSick.setVisibility(View.GONE);
                            break;
                        case "2":
                        case "3":
                        case "4":
                            updateHealthTypeEnable(false);
                            serviceSingleSeleted = type.getLabelValue();
                            // Disables the other two of list positions 1 to 3. This assumes those
                            // positions hold the groups "2", "3" and "4".
                            for (int i = 1; i <= 3; i++) {
                                if(!serviceSingleSeleted.equals(mServeGroupTypes.get(i).getLabelValue())){
                                    mServeGroupTypes.get(i).setEnable(false);
                                }
                            }
                            break;
                        default:
                            updateHealthTypeEnable(false);
                            // Maps a group to a sick-type label value: 5→201, 6→202, 7→207, 8→208.
                            // For any other value the previous mapping is kept.
                            switch (type.getLabelValue()){
                                case "5":
                                    serviceOtherSeleted = "201";
                                    break;
                                case "6":
                                    serviceOtherSeleted = "202";
                                    break;
                                case "7":
                                    serviceOtherSeleted = "207";
                                    break;
                                case "8":
                                    serviceOtherSeleted = "208";
                                    break;
                            }
                            Iterator iterator = mSickTypes.iterator();
                            while (iterator.hasNext()) {
                                SickType item = (SickType) iterator.next();
                                if(serviceOtherSeleted.equals(item.getLabelValue())){
                                    item.setLabelColor("gray");
                                    break;
                                }
                            }
                            break;
                    }
                    // The health and sick adapters must already exist, which setData ensures by
                    // building them first.
                    mHeavlthAdapter.notifyDataChanged();
                    mSickAdapter.notifyDataChanged();
                }

            }
        }

        @Override
        public View getView(FlowLayout parent, int position, ServeGroupType val) {
            // This is the same object as val, because the adapter wraps mServeGroupTypes.
            ServeGroupType type = mServeGroupTypes.get(position);
            CheckedTextView ctv;
            ctv = (CheckedTextView) LayoutInflater.from(SignAgreeActivity.this).inflate(
                    R.layout.choose_followup_item, mFlowLayoutService, false);
            ctv.setText(val.getLabelTitle());
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled tags ignore clicks completely, so exclusions set by another group
                    // cannot be bypassed.
                    if(type.isEnable()){
                        ctv.toggle();
                        if(ctv.isChecked()){
                            type.setCheck(true);
                        }else{
                            type.setCheck(false);
                        }
                        switch (type.getLabelValue()){
                            case "1":
                                // Checking "1" applies the same lockout as initViewData: it clears
                                // and disables the other groups, forces health "102", and clears
                                // every sick color and color view.
                                if(ctv.isChecked()) {
                                    serviceSingleSeleted = "";
                                    for (ServeGroupType serveGroupType : mServeGroupTypes) {
                                        if(!"1".equals(serveGroupType.getLabelValue())) {
                                            serveGroupType.setCheck(false);
                                            serveGroupType.setEnable(false);
                                        }
                                    }
                                    for (HealthGroupType healthGroupType : mHealthGroupTypes) {
                                        healthGroupType.setEnable(false);
                                        if("102".equals(healthGroupType.getLabelValue())){
                                            healthGroupType.setCheck(true);
                                        }else{
                                            healthGroupType.setCheck(false);
                                        }
                                    }
                                    for (SickType sickType : mSickTypes) {
                                        sickType.setEnable(false);
                                        sickType.setLabelColor("");
                                    }
                                    mTvPressureRed.setChecked(false);
                                    mTvPressureYellow.setChecked(false);
                                    mTvPressureGreen.setChecked(false);
                                    mTvSugarRed.setChecked(false);
                                    mTvSugarYellow.setChecked(false);
                                    mTvSugarGreen.setChecked(false);
                                    mLlColorfulSick.setVisibility(View.GONE);
                                }else{
                                    // Unchecking "1" re-enables all groups, health items and sick
                                    // items. It also clears every health check and sick color, so
                                    // the user has to choose again.
                                    for (ServeGroupType serveGroupType : mServeGroupTypes) {
                                        serveGroupType.setEnable(true);
                                    }
                                    for (HealthGroupType healthGroupType : mHealthGroupTypes) {
                                        healthGroupType.setEnable(true);
                                        healthGroupType.setCheck(false);
                                    }

                                    for (SickType sickType : mSickTypes) {
                                        sickType.setEnable(true);
                                        sickType.setLabelColor("");
                                    }
                                    mLlColorfulSick.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "2":
                            case "3":
                            case "4":
                                if(ctv.isChecked()){
                                    serviceSingleSeleted = type.getLabelValue();
                                    for (int i = 1; i <= 3; i++) {
                                        if(!serviceSingleSeleted.equals(mServeGroupTypes.get(i).getLabelValue())){
                                            mServeGroupTypes.get(i).setEnable(false);
                                        }
                                    }
                                }else{
                                    // Unchecking one of "2" to "4" re-enables all three, because
                                    // at most one of them could have been checked.
                                    serviceSingleSeleted = "";
                                    for (int i = 1; i <= 3; i++) {
                                        mServeGroupTypes.get(i).setEnable(true);
                                    }
                                }
                                break;
                            default:
                                // Checking one of "5" to "8" disables health "102" and grays the
                                // linked sick type. For example, checking "6" marks sick value
                                // "202" gray, so getpSickType then includes "202|gray;".
                                if(ctv.isChecked()) {
                                    updateHealthTypeEnable(false);
                                    serviceOtherSeleted = "";
                                    switch (type.getLabelValue()) {
                                        case "5":
                                            serviceOtherSeleted = "201";
                                            break;
                                        case "6":
                                            serviceOtherSeleted = "202";
                                            break;
                                        case "7":
                                            serviceOtherSeleted = "207";
                                            break;
                                        case "8":
                                            serviceOtherSeleted = "208";
                                            break;
                                    }
                                    Iterator iterator = mSickTypes.iterator();
                                    while (iterator.hasNext()) {
                                        SickType item = (SickType) iterator.next();
                                        if (serviceOtherSeleted.equals(item.getLabelValue())) {
                                            item.setLabelColor("gray");
                                            break;
                                        }
                                    }
                                }else{
                                    // Unchecking clears the linked sick type's color. Health items
                                    // are re-enabled only if no other service group is still
                                    // checked.
                                    updateHealthTypeEnable(true);
                                    serviceOtherSeleted = "";
                                    switch (type.getLabelValue()) {
                                        case "5":
                                            serviceOtherSeleted = "201";
                                            break;
                                        case "6":
                                            serviceOtherSeleted = "202";
                                            break;
                                        case "7":
                                            serviceOtherSeleted = "207";
                                            break;
                                        case "8":
                                            serviceOtherSeleted = "208";
                                            break;
                                    }
                                    Iterator iterator = mSickTypes.iterator();
                                    while (iterator.hasNext()) {
                                        SickType item = (SickType) iterator.next();
                                        if (serviceOtherSeleted.equals(item.getLabelValue())) {
                                            item.setLabelColor("");
                                            break;
                                        }
                                    }
                                }
                                break;
                        }
                        // All three lists may have changed, so all three adapters redraw. Each
                        // redraw inflates fresh views from the model flags below.
                        mServiceAdapter.notifyDataChanged();
                        mHeavlthAdapter.notifyDataChanged();
                        mSickAdapter.notifyDataChanged();
                    }

                }
            });

            // The look of a tag comes only from the model's enable and check flags, so the tag's
            // own toggled state is overwritten on every redraw.
            if (!val.isEnable()) {
                ctv.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
                ctv.setTextColor(getResources().getColorStateList(R.color.check_text_blue_gray_selector));
            } else {
                ctv.setBackgroundResource(R.drawable.check_bg_blue_selector);
                ctv.setTextColor(getResources().getColorStateList(R.color.check_text_blue_selector));
            }
            if(val.isCheck()){
                ctv.setChecked(true);
            }else{
                ctv.setChecked(false);
            }
            return ctv;
        }
    }

    /**
     * Economic types follow two modes: archiving forms only allow the preset selection, and other
     * forms treat the first item valued "1" as exclusive.
     */
    private class EconomicFlowAdapter extends TagAdapter<EconomicTypeNew> {

        public EconomicFlowAdapter(ArrayList<EconomicTypeNew> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, EconomicTypeNew val) {
            CheckedTextView ctv;
            ctv = (CheckedTextView) LayoutInflater.from(SignAgreeActivity.this).inflate(
                    R.layout.choose_followup_item, mFlowLayoutService, false);
            ctv.setText(val.getLabelTitle());
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In archiving mode a click does not toggle anything. It unchecks every item
                    // not valued "2", so only the "2" item can stay checked.
                    if(mSignData.isArchiving()){
                        for (EconomicTypeNew myTypes : mEconomicTypes) {
                            if(!"2".equals(myTypes.getLabelValue())){
                                myTypes.setCheck(false);
                            }
                        }
                        mEconomicFlowAdapter.notifyDataChanged();

                    }else{
                        ctv.toggle();
                        if(ctv.isChecked()){
                            val.setCheck(true);
                        }else{
                            val.setCheck(false);
                        }
                        // Checking position 0 unchecks every item not valued "1", and checking or
                        // unchecking any other item unchecks position 0 when it is valued "1". For
                        // example, items [1,2,3] with 2 and 3 checked: clicking 1 leaves only 1
                        // checked, and clicking 3 next leaves only 3 checked.
                        if(position == 0){
                            if(val.isCheck()) {
                                for (EconomicTypeNew myTypes : mEconomicTypes) {
                                    if (!"1".equals(myTypes.getLabelValue())) {
                                        myTypes.setCheck(false);
                                    }
                                }
                            }
                        }else{
                            if("1".equals(mEconomicTypes.get(0).getLabelValue())){
                                mEconomicTypes.get(0).setCheck(false);
                            }
                        }
                        mEconomicFlowAdapter.notifyDataChanged();
                    }

                }
            });
            if(val.isCheck()){
                ctv.setChecked(true);
            }else{
                ctv.setChecked(false);
            }
            return ctv;
        }

    }
    /**
     * Health types are single choice. Clicking the checked item unchecks it and leaves nothing
     * checked, which agreeSign then rejects.
     */
    private class HealthFlowAdapter extends TagAdapter<HealthGroupType> {

        public HealthFlowAdapter(ArrayList<HealthGroupType> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, HealthGroupType val) {
            CheckedTextView ctv;
            ctv = (CheckedTextView) LayoutInflater.from(SignAgreeActivity.this).inflate(
                    R.layout.choose_followup_item, mFlowLayoutService, false);
            ctv.setText(val.getLabelTitle());
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(val.isEnable()){
                        ctv.toggle();
                        if(ctv.isChecked()){
                            mHealthGroupTypes.get(position).setCheck(true);
                        }else{
                            mHealthGroupTypes.get(position).setCheck(false);
                        }
                        // Clearing every other position keeps at most one item checked. This is
                        // why getpHealthType can return a single value.
                        for (int i = 0; i < mHealthGroupTypes.size() ; i++) {
                            if(i != position){
                                mHealthGroupTypes.get(i).setCheck(false);
                            }
                        }
                        mHeavlthAdapter.notifyDataChanged();
                    }

                }
            });
            if(val.isCheck()){
                ctv.setChecked(true);
            }else{
                ctv.setChecked(false);
            }
            if(!val.isEnable()){
                ctv.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
                ctv.setTextColor(getResources().getColorStateList(R.color.check_text_blue_gray_selector));
            }else{
                ctv.setBackgroundResource(R.drawable.check_bg_blue_selector);
                ctv.setTextColor(getResources()
                        .getColorStateList(R.color.check_text_blue_selector));
            }
            return ctv;
        }

    }

    /**
     * A sick tag counts as selected when its labelColor is non-empty. A click toggles between ""
     * and "gray".
     */
    private class SickFlowAdapter extends TagAdapter<SickType> {

        public SickFlowAdapter(ArrayList<SickType> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, SickType val) {
            CheckedTextView ctv;
            ctv = (CheckedTextView) LayoutInflater.from(SignAgreeActivity.this).inflate(
                    R.layout.choose_followup_item, mFlowLayoutSick, false);
            ctv.setText(val.getLabelTitle());
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(val.isEnable()){
                        ctv.toggle();
                        if(ctv.isChecked()){
                            // Checking only happens from an empty color, because a tag with any
                            // color is drawn checked. So this never overwrites a red, yellow or
                            // green choice.
                            mSickTypes.get(position).setLabelColor("gray");
                        }else{
                            mSickTypes.get(position).setLabelColor("");
                            // Unchecking a tag matched by these two titles also unchecks that
                            // row's three color views, so the views match the cleared color.
                            if(mSickTypes.get(position).getLabelTitle().equals("高血压")){
                                mTvPressureRed.setChecked(false);
                                mTvPressureYellow.setChecked(false);
                                mTvPressureGreen.setChecked(false);
                            }else if(mSickTypes.get(position).getLabelTitle().equals("糖尿病")){
                                mTvSugarRed.setChecked(false);
                                mTvSugarYellow.setChecked(false);
                                mTvSugarGreen.setChecked(false);
                            }
                        }
                        mSickAdapter.notifyDataChanged();
                    }

                }
            });
            // A disabled tag keeps the gray style and does not set its checked state from the
            // color.
            if(!val.isEnable()){
                ctv.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
                ctv.setTextColor(getResources().getColorStateList(R.color.check_text_blue_gray_selector));
            }else{
                // Red, yellow and green each get their own background. Any other non-empty color,
                // including "gray", uses the blue checked style.
                if(!TextUtils.isEmpty(val.getLabelColor())){
                    ctv.setChecked(true);
                    if(val.getLabelColor().equals("red")){
                        ctv.setBackgroundResource(R.drawable.check_bg_red_selector);
                    }else if(val.getLabelColor().equals("yellow")){
                        ctv.setBackgroundResource(R.drawable.check_bg_yellow_selector);
                    }else if(val.getLabelColor().equals("green")){
                        ctv.setBackgroundResource(R.drawable.check_bg_green_selector);
                    }else{
                        ctv.setBackgroundResource(R.drawable.check_bg_blue_selector);
                    }
                }else{
                    ctv.setChecked(false);
                    ctv.setBackgroundResource(R.drawable.check_bg_blue_selector);
                }
            }
            return ctv;
        }
    }

    /**
     * Insurance types are single choice like the health types. The checked item's codeValue
     * becomes the signlx value in agreeSign.
     */
    private class MedicalInsuranceTypeFlowAdapter extends TagAdapter<MedicalInsuranceType>{

        public MedicalInsuranceTypeFlowAdapter(List<MedicalInsuranceType> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, final int position, MedicalInsuranceType val) {
            final MedicalInsuranceType type = mMedicalInsuranceTypeList.get(position);
            final CheckedTextView ctv;
            ctv = (CheckedTextView) LayoutInflater.from(SignAgreeActivity.this).inflate(
                    R.layout.choose_followup_item, mFlowMedicalInsuranceType, false);
            ctv.setText(val.getCodeTitle());
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(val.isEnable()){
                        ctv.toggle();
                        if(ctv.isChecked()){
                            mMedicalInsuranceTypeList.get(position).setCheck(true);
                        }else{
                            mMedicalInsuranceTypeList.get(position).setCheck(false);
                        }
                        for (int i = 0; i < mMedicalInsuranceTypeList.size() ; i++) {
                            if(i != position){
                                mMedicalInsuranceTypeList.get(i).setCheck(false);
                            }
                        }
                        // hideCard is true only while the last clicked type has code value "3";
                        // the flag is set even when that click unchecks the item.
                        if(val.getCodeValue().equals("3")){
                            hideCard = true;
                        }else{
                            hideCard = false;
                        }
                        mMedicalInsuranceTypeFlowAdapter.notifyDataChanged();
                    }

                }
            });
            if (val.isCheck()) {
                ctv.setChecked(true);
            }else{
                ctv.setChecked(false);
            }
            return ctv;
        }
    }
}
