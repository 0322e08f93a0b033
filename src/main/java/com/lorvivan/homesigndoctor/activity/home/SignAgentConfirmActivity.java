/*
 * Confirms and submits a signing on a resident's behalf. The form is filled from the DwellerAgent
 * in the intent, and the user picks economic, service, health and sick labels, doctors, address
 * and VIP. Four tag flow layouts draw from shared label lists whose check, enable and colour flags
 * hold all selection state; each click edits those flags and then redraws the affected adapters.
 * Server calls go through MainController and come back as DataEvents in onEvent. Saving validates
 * the form, optionally updates name and phone, then commits, and the screen finishes only when the
 * signing event succeeds.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ServerMealAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DwellerAgent;
import com.lorvivan.homesigndoctor.entity.DwellerAgentSave;
import com.lorvivan.homesigndoctor.entity.EconomicType;
import com.lorvivan.homesigndoctor.entity.HealthGroupType;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.ServeGroupType;
import com.lorvivan.homesigndoctor.entity.ServerMeal;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.lorvivan.homesigndoctor.entity.SignAgentServiceType;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.lorvivan.homesigndoctor.widget.BasePopupView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 代签约确认页面
 */

public class SignAgentConfirmActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener{
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_arrow_address)
    ImageView mIvArrowAddress;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tfl_economic)
    TagFlowLayout mFlowLayoutEconomic;
    @BindView(R.id.recycler_view)
    RecyclerView mRvServerMeal;
    @BindView(R.id.tfl_service)
    TagFlowLayout mFlowLayoutService;
    @BindView(R.id.tfl_health)
    TagFlowLayout mFlowLayoutHealth;
    @BindView(R.id.tfl_sick_type)
    TagFlowLayout mFlowLayoutSick;
    @BindView(R.id.tv_pressure_green)
    CheckedTextView mTvPressureGreen;
    @BindView(R.id.tv_pressure_yellow)
    CheckedTextView mTvPressureYellow;
    @BindView(R.id.tv_pressure_red)
    CheckedTextView mTvPressureRed;
    @BindView(R.id.tv_sugar_green)
    CheckedTextView mTvSugarGreen;
    @BindView(R.id.tv_sugar_yellow)
    CheckedTextView mTvSugarYellow;
    @BindView(R.id.tv_sugar_red)
    CheckedTextView mTvSugarRed;
    @BindView(R.id.tv_dr)
    TextView mTvDr;
    @BindView(R.id.tv_jtdah)
    TextView mTvJtdah;
    @BindView(R.id.tv_jmdah)
    TextView mTvJmdah;
    @BindView(R.id.tv_id_card)
    TextView mTvIdCard;
    @BindView(R.id.tv_sbk_num)
    TextView mTvSbkNum;
    @BindView(R.id.ll_colorful_sick)
    LinearLayout mLlColorfulSick;
    @BindView(R.id.ll_is_vip)
    LinearLayout mLlIsVip;
    @BindView(R.id.tv_is_vip)
    TextView mTvIsVip;
    @BindView(R.id.ll_economic_type)
    LinearLayout mLlEconomicType;
    @BindView(R.id.ll_dr_work_type)
    LinearLayout mLlDrWorkType;
    @BindView(R.id.ll_dr_work_type_common)
    LinearLayout mLlDrWorkTypeCommon;
    @BindView(R.id.tv_dr_health)
    TextView mTvDrHealth;
    @BindView(R.id.tv_dr_specialist)
    TextView mTvDrSpecialist;
    @BindView(R.id.tv_dr_assistant)
    TextView mTvDrAssistant;
    @BindView(R.id.tv_dr_assistant_common)
    TextView mTvDrAssistantCommon;
    /**
     * notifyDataChanged refills this adapter's list, and getpServerMeal reads the checked ids from
     * that list.
     */
    private ServerMealAdapter mServerMealAdapter;
    private List<ServerMeal> mServerMealList;
    /**
     * Label lists filled from mDweller. The flow adapters below are built over these list objects,
     * and every selection rule works by editing their check, enable or colour flags.
     */
    private ArrayList<EconomicType> mEconomicTypes = new ArrayList<>();
    private ArrayList<ServeGroupType> mServeGroupTypes = new ArrayList<>();
    private ArrayList<HealthGroupType> mHealthGroupTypes = new ArrayList<>();
    private ArrayList<SickType> mSickTypes = new ArrayList<>();
    private ArrayList<String> mEconomics = new ArrayList<>();
    /**
     * Request body for commit. The address picker can replace it, so fields set there are kept and
     * commit fills in the rest.
     */
    private DwellerAgentSave mSave = new DwellerAgentSave();
    EconomicFlowAdapter mEconomicFlowAdapter;
    ServiceFlowAdapter mServiceAdapter;
    HealthFlowAdapter mHeavlthAdapter;
    private SickFlowAdapter mSickAdapter;
    private DwellerAgent mDweller;
    /**
     * Doctor ids for the health, specialist and assistant roles. Each stays empty until initView
     * prefills the current user or a doctor list returns one, and commit sends them as they are.
     */
    private String pDrHealth ="";
    private String pDrSpecialist="";
    private String pDrAssistant="";
    private LoginUser currentUser;
    /**
     * VIP flag for commit: "2" means yes, "1" means no, and it stays empty when the pop-up was
     * never answered.
     */
    private String selectedVip = "";
    /**
     * The pop-up currently shown; its click listeners dismiss it through this field.
     */
    private BasePopupView popWindow;
    /**
     * Request code passed to the modify-health-file dialog; a RESULT_OK carrying it reloads the
     * resident from the server.
     */
    private final int REQUEST_MODIFY_HEALTH_FILES = 101;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_agent_confirm;
    }

    @Override
    public void initData() {
        // Without this extra nothing below runs, and every label list stays empty.
        mDweller = getIntent().getParcelableExtra("intent_dweller");
        if(mDweller!=null){
            ImageUtil.setRoundAvatar(this, mIvAvatar,mDweller.getPatientImageurl(),mDweller.getPatientGender());
            mEtName.setText(mDweller.getPatientName());
            mTvAge.setText(mDweller.getPatientAge()+"岁");
            mTvSex.setText(AppUtil.getSexCh(mDweller.getPatientGender()));
            mEtPhone.setText(mDweller.getPatientTel());
            mTvJtdah.setText(mDweller.getJtdnh());
            mTvJmdah.setText(mDweller.getJmdnh());
            mTvIdCard.setText(mDweller.getPatientIdno());
            mTvSbkNum.setText(mDweller.getPatientCard());
            // The address is the six region parts joined in order, with null parts counted as
            // empty.
            mTvAddress.setText(StringUtil.checkNull(mDweller.getPatientProvinceName(),"")
                    +StringUtil.checkNull(mDweller.getPatientCityName(),"")
                    +StringUtil.checkNull(mDweller.getPatientAreaName(),"")
                    +StringUtil.checkNull(mDweller.getPatientStreetName(),"")
                    +StringUtil.checkNull(mDweller.getPatientNeighborhoodCommitteeName(),"")
                    +StringUtil.checkNull(mDweller.getPatientAddress(),""));
            // Economic defaults. For a resident not yet archived, the first entry is checked only
            // when the server checked none; for an archived one the second entry is forced on.
            // Both branches require the list to hold that many entries.
            mEconomicTypes.addAll(mDweller.getJjlx());
            if(!mDweller.isArchiving()){
                boolean setCheck = true;
                for(int i=0;i<mEconomicTypes.size();i++){
                    if(mEconomicTypes.get(i).isCheck()){
                        setCheck = false;
                        break;
                    }
                }
                if(setCheck){
                    mEconomicTypes.get(0).setCheck(true);
                }
            }else{
                mEconomicTypes.get(1).setCheck(true);
            }
            // Fills the health, sick and service lists; the service checks come from the fwlx
            // flags.
            initTypes();
            for(EconomicType item:mDweller.getJjlx()){
                mEconomics.add(item.getTitle());
            }
        }

    }

    /**
     * Clears and refills the existing list objects instead of assigning new ones, so the adapters
     * built over them see the reloaded data. Called from initData and again after a refresh.
     */
    private void initTypes() {
        mHealthGroupTypes.clear();
        mHealthGroupTypes.addAll(mDweller.getJmbq());
        mSickTypes.clear();
        mSickTypes.addAll(mDweller.getJblx());
        mServeGroupTypes.clear();
        mServeGroupTypes.addAll(mDweller.getJmfw());
        initServiceAndSickTypeData(mDweller.getFwlx());
    }

    /**
     * Checks each service whose label value "1" to "9" has its matching flag equal to "1", and
     * unchecks the rest; e.g. getIsgxy() returning "1" checks label "5". With null flags, the
     * checks that came from getJmfw stay as they were.
     */
    private void initServiceAndSickTypeData(SignAgentServiceType result) {
        if(result!=null){
            for (ServeGroupType group:mServeGroupTypes){
                if(group.getLabelValue().equals("1")&&"1".equals(result.getComservice())){
                    group.setCheck(true);
                }else if(group.getLabelValue().equals("2")&&"1".equals(result.getIs06child())){
                    group.setCheck(true);
                }else if(group.getLabelValue().equals("3")&&"1".equals(result.getIsycf())){
                    group.setCheck(true);
                }else if(group.getLabelValue().equals("4")&&"1".equals(result.getIslnr())){
                    group.setCheck(true);
                }else if(group.getLabelValue().equals("5")&&"1".equals(result.getIsgxy())){
                    group.setCheck(true);
                }else if(group.getLabelValue().equals("6")&&"1".equals(result.getIstnb())){
                    group.setCheck(true);
                }else if(group.getLabelValue().equals("7")&&"1".equals(result.getIszxjsb())){
                    group.setCheck(true);
                }else if(group.getLabelValue().equals("8")&&"1".equals(result.getIsjhb())){
                    group.setCheck(true);
                }else if(group.getLabelValue().equals("9")&&"1".equals(result.getIscjr())){
                    group.setCheck(true);
                }
                else{
                    group.setCheck(false);
                }
            }
        }
        // At least one service always ends up checked: if none is, the first entry is, so an
        // all-"0" flag set selects entry 0. This requires a non-empty list.
        boolean setCheck = true;
        for(int i=0;i<mServeGroupTypes.size();i++){
            if(mServeGroupTypes.get(i).isCheck()){
                setCheck = false;
                break;
            }
        }
        if(setCheck){
            mServeGroupTypes.get(0).setCheck(true);
        }
    }

    @Override
    public void initView() {
        // Health and sick adapters must exist before the service adapter. ServiceFlowAdapter's
        // constructor runs initViewData, which calls notifyDataChanged on both whenever a service
        // is checked.
        initSeverMealView();
        initHealthTypeView();
        initSickTypeView();
        initServiceTypeView();
        initEconomicTypeView();
        currentUser = MainController.getInstance().getCurrentUser();
        if(AppUtil.isGlyApp()){//只有管理员才能选择这些信息
            mLlEconomicType.setVisibility(View.GONE);
            mLlIsVip.setVisibility(View.VISIBLE);
            mLlDrWorkType.setVisibility(View.VISIBLE);
            mLlDrWorkTypeCommon.setVisibility(View.GONE);
            // The current user's team work type decides which of the three role slots is prefilled
            // with their name and id. Any other value leaves all three slots empty, to be filled
            // from the doctor lists.
            if("健康管理师".equals(currentUser.getDrSelectedTeamWorkType())){
                mTvDrHealth.setText(currentUser.getDrName());
                pDrHealth = currentUser.getId();
            }else if("全科医生".equals(currentUser.getDrSelectedTeamWorkType())) {
                mTvDrAssistant.setText(currentUser.getDrName());
                pDrAssistant = currentUser.getId();
            }else if("专科医生".equals(currentUser.getDrSelectedTeamWorkType())) {
                mTvDrSpecialist.setText(currentUser.getDrName());
                pDrSpecialist = currentUser.getId();
            }
        }
        else{
            // Outside the admin app a single common doctor slot shows the user, and their id goes
            // into the health-doctor field that commit sends.
            mLlEconomicType.setVisibility(View.VISIBLE);
            mLlIsVip.setVisibility(View.GONE);
            mLlDrWorkType.setVisibility(View.GONE);
            mLlDrWorkTypeCommon.setVisibility(View.VISIBLE);
            mTvDr.setText(currentUser.getDrName());
            pDrHealth = currentUser.getId();
        }
    }

    @Override
    public void getData() {
        // The package list is filled later, when FIND_SERVER_MEAL reaches onEvent.
        MainController.getInstance().findSeverMeal();
        MainController.getInstance().getCommunity();
    }

    private void initSeverMealView() {
        // notifyDataChanged later clears and refills this same list object before notifying the
        // adapter.
        mServerMealList = new ArrayList<>();
        mServerMealAdapter = new ServerMealAdapter(mServerMealList);
        mServerMealAdapter.setOnRecyclerViewItemClickListener(this);
        mRvServerMeal.setLayoutManager(new LinearLayoutManager(this));
        mRvServerMeal.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvServerMeal.setAdapter(mServerMealAdapter);
    }

    private void initEconomicTypeView() {
        mEconomicFlowAdapter = new EconomicFlowAdapter(mEconomicTypes);
        mFlowLayoutEconomic.setAdapter(mEconomicFlowAdapter);
    }

    private void initServiceTypeView() {
        mServiceAdapter = new ServiceFlowAdapter(mServeGroupTypes);
        mFlowLayoutService.setAdapter(mServiceAdapter);
    }

    /**
     * Label value of the chosen service among "2", "3" and "4", which exclude each other; empty
     * when none of them is chosen.
     */
    private String serviceSingleSeleted = "";
    /**
     * Sick label tied to the last service clicked: 5→201, 6→202, 7→207, 8→208, others empty.
     */
    private String serviceOtherSeleted = "";
    /**
     * Draws the service labels and carries the coupling between services, health labels and sick
     * labels. The constructor replays those couplings for services the server already checked.
     */
    private class ServiceFlowAdapter extends TagAdapter<ServeGroupType> {
        public ServiceFlowAdapter(ArrayList<ServeGroupType> datas) {
            super(datas);
            initViewData(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, ServeGroupType val) {
            // The click handler reads and updates the entry at this position in mServeGroupTypes.
            ServeGroupType type = mServeGroupTypes.get(position);
            CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(SignAgentConfirmActivity.this).inflate(R.layout.choose_followup_item,
                    mFlowLayoutService, false);
            ctv.setText(val.getLabelTitle());
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.isEnable()) {
                        // When openJdSigned is true, service labels cannot be toggled here; the
                        // dialog asks to edit the health file instead, and a RESULT_OK from it
                        // triggers refreshDwellerInfo.
                        if (currentUser.openJdSigned()) {
                            DialogUtil.showConfirmModifyHealthFileDialog(mDweller,REQUEST_MODIFY_HEALTH_FILES);
                        } else {
                            // The view's toggle drives the model flag, so the two stay in step
                            // until the next redraw.
                            ctv.toggle();
                            if(ctv.isChecked()){
                                type.setCheck(true);
                            }else{
                                type.setCheck(false);
                            }
                            // Label "1" excludes everything. Checking it unchecks and disables
                            // every other service, forces only health label "102" on with all
                            // health labels disabled, clears and disables all sick labels, resets
                            // the six colour buttons and hides their panel. Unchecking it
                            // re-enables services, health and sick labels, unchecks all health
                            // labels and shows the panel again.
                            switch (type.getLabelValue()){
                                case "1":
                                    if(ctv.isChecked()){
                                        serviceSingleSeleted = "";
                                        for(ServeGroupType item:mServeGroupTypes){
                                            if(!"1".equals(item.getLabelValue())){
                                                item.setCheck(false);
                                                item.setEnable(false);
                                            }
                                        }
                                        for (HealthGroupType item:mHealthGroupTypes){
                                            item.setEnable(false);
                                            if("102".equals(item.getLabelValue())){
                                                item.setCheck(true);
                                            }else {
                                                item.setCheck(false);
                                            }
                                        }
                                        for(SickType item:mSickTypes){
                                            item.setEnable(false);
                                            item.setLabelColor("");
                                        }
                                        mTvPressureRed.setChecked(false);
                                        mTvPressureYellow.setChecked(false);
                                        mTvPressureGreen.setChecked(false);
                                        mTvSugarRed.setChecked(false);
                                        mTvSugarYellow.setChecked(false);
                                        mTvSugarGreen.setChecked(false);
                                        mLlColorfulSick.setVisibility(View.GONE);
                                    }else{
                                        for(ServeGroupType item:mServeGroupTypes){//启用全部
                                            item.setEnable(true);
                                        }
                                        for (HealthGroupType item:mHealthGroupTypes){
                                            item.setEnable(true);
                                            item.setCheck(false);
                                        }
                                        for(SickType item:mSickTypes){
                                            item.setEnable(true);
                                            item.setLabelColor("");
                                        }
                                        mLlColorfulSick.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                // Labels "2" to "4" exclude each other, and the code expects them
                                // at positions 1 to 3. Checking "3", for example, disables
                                // positions 1 and 3 when they hold "2" and "4"; unchecking
                                // re-enables all three.
                                case "2":
                                case "3":
                                case "4":
                                    if(ctv.isChecked()){
                                        serviceSingleSeleted = type.getLabelValue();
                                        for(int i=1;i<=3;i++){
                                            if(!serviceSingleSeleted.equals(mServeGroupTypes.get(i).getLabelValue())){
                                                mServeGroupTypes.get(i).setEnable(false);
                                            }
                                        }
                                    }else{
                                        serviceSingleSeleted = "";
                                        for(int i=1;i<=3;i++){//启用全部
                                            mServeGroupTypes.get(i).setEnable(true);
                                        }
                                    }
                                    break;
                                // Labels from "5" on: checking one disables health label "102" and
                                // marks the linked sick label "gray", which SickFlowAdapter draws
                                // as selected. Values without a case here leave
                                // serviceOtherSeleted empty.
                                default:
                                    if(ctv.isChecked()){
                                        updateHealthTypeEnable(false);
                                        serviceOtherSeleted = "";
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
                                        for(SickType item:mSickTypes){
                                            if(serviceOtherSeleted.equals(item.getLabelValue())){
                                                item.setLabelColor("gray");
                                                break;
                                            }
                                        }
                                    }else{
                                        // Unchecking re-enables health labels only if no service
                                        // remains checked. It also clears the colour of the linked
                                        // sick label, which drops that label from getpSickType.
                                        updateHealthTypeEnable(true);
                                        serviceOtherSeleted = "";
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
                                        for(SickType item:mSickTypes){
                                            if(serviceOtherSeleted.equals(item.getLabelValue())){
                                                item.setLabelColor("");
                                                break;
                                            }
                                        }
                                    }
                                    break;
                            }
                            // All three adapters are redrawn because one click can change
                            // services, health labels and sick labels together.
                            mServiceAdapter.notifyDataChanged();
                            mHeavlthAdapter.notifyDataChanged();
                            mSickAdapter.notifyDataChanged();
                        }
                    }
                }
            });
            // Disabled entries get the gray styling; the click handler above ignores them.
            if (!val.isEnable()) {//置灰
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

        /**
         * Replays the click rules for each service already checked, without toggling any view. It
         * shows the colour panel first and lets a checked "1" hide it again. Unlike the click
         * path, "2" to "4" here also disable health label "102".
         */
        private void initViewData(ArrayList<ServeGroupType> datas) {
            mLlColorfulSick.setVisibility(View.VISIBLE);
            for(ServeGroupType type:datas){
                if(type.isCheck()){
                    switch (type.getLabelValue()){
                        case "1":
                            serviceSingleSeleted = "";
                            for(ServeGroupType item:mServeGroupTypes){
                                if(!"1".equals(item.getLabelValue())){
                                    item.setCheck(false);
                                    item.setEnable(false);
                                }
                            }
                            for (HealthGroupType item:mHealthGroupTypes){
                                item.setEnable(false);
                                if("102".equals(item.getLabelValue())){
                                    item.setCheck(true);
                                }else {
                                    item.setCheck(false);
                                }
                            }
                            for(SickType item:mSickTypes){
                                item.setEnable(false);
                                item.setLabelColor("");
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
                            for(int i=1;i<=3;i++){
                                if(!serviceSingleSeleted.equals(mServeGroupTypes.get(i).getLabelValue())){
                                    mServeGroupTypes.get(i).setEnable(false);
                                }
                            }
                            break;
                        default:
                            // serviceOtherSeleted is not cleared here. Each mapped sick label is
                            // still grayed as its service is reached, and the field ends up
                            // holding the last one.
                            updateHealthTypeEnable(false);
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
                            for(SickType item:mSickTypes){
                                if(serviceOtherSeleted.equals(item.getLabelValue())){
                                    item.setLabelColor("gray");
                                    break;
                                }
                            }
                            break;
                    }
                    // Runs inside the loop, once per checked service, so mHeavlthAdapter and
                    // mSickAdapter must already exist.
                    mHeavlthAdapter.notifyDataChanged();
                    mSickAdapter.notifyDataChanged();
                }
            }
        }
    }

    /**
     * isHaveSickSelected is set when any service entry is checked. Enabling turns every health
     * label on only when no service is checked, so unchecking "5" while "6" stays checked changes
     * nothing. Disabling turns off only label "102" and stops there.
     */
    private void updateHealthTypeEnable(boolean isEnable) {
        boolean isHaveSickSelected = false;
        for(ServeGroupType item:mServeGroupTypes){
            if(item.isCheck()){
                isHaveSickSelected = true;
                break;
            }
        }
        for (HealthGroupType item:mHealthGroupTypes){
            if(isEnable){
                if(!isHaveSickSelected){
                    item.setEnable(true);
                }
            }else{
                if("102".equals(item.getLabelValue())){
                    item.setEnable(false);
                    break;
                }
            }
        }
    }

    /**
     * Single-choice health labels. A click on an enabled label toggles it and unchecks all the
     * others, so at most one stays checked, and clicking the checked label again leaves none.
     */
    private class HealthFlowAdapter extends TagAdapter<HealthGroupType> {
        public HealthFlowAdapter(ArrayList<HealthGroupType> datas) {
            super(datas);
        }
        @Override
        public View getView(FlowLayout parent, int position, HealthGroupType val) {
            CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(SignAgentConfirmActivity.this).inflate(R.layout.choose_followup_item,
                    mFlowLayoutService, false);
            ctv.setText(val.getLabelTitle());
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (val.isEnable()) {
                        ctv.toggle();
                        if(ctv.isChecked()){
                            mHealthGroupTypes.get(position).setCheck(true);
                        }else{
                            mHealthGroupTypes.get(position).setCheck(false);
                        }
                        for(int i=0;i<mHealthGroupTypes.size();i++){
                            if(i!=position){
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
            if (!val.isEnable()) {//置灰
                ctv.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
                ctv.setTextColor(getResources().getColorStateList(R.color.check_text_blue_gray_selector));
            } else {
                ctv.setBackgroundResource(R.drawable.check_bg_blue_selector);
                ctv.setTextColor(getResources().getColorStateList(R.color.check_text_blue_selector));//默认文字颜色
            }
            return ctv;
        }
    }

    private void initHealthTypeView() {
        mHeavlthAdapter = new HealthFlowAdapter(mHealthGroupTypes);
        mFlowLayoutHealth.setAdapter(mHeavlthAdapter);
    }

    private void initSickTypeView() {
        mSickAdapter = new SickFlowAdapter(mSickTypes);
        mFlowLayoutSick.setAdapter(mSickAdapter);
    }

    /**
     * Economic labels in which the entry with value "1" excludes the others. For an archived
     * resident, values "1" and "2" ignore clicks, and value "1" is drawn gray.
     */
    private class EconomicFlowAdapter extends TagAdapter<EconomicType>{
        public EconomicFlowAdapter(ArrayList<EconomicType> datas) {
            super(datas);
        }
        @Override
        public View getView(FlowLayout parent, int position, EconomicType val) {
            CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(SignAgentConfirmActivity.this).inflate(R.layout.choose_followup_item,
                    mFlowLayoutService, false);
            ctv.setText(val.getTitle());
            if(mDweller.isArchiving()&&("1".equals(val.getValue()))){
                ctv.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
            }
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!mDweller.isArchiving()||(!"1".equals(val.getValue())&&!"2".equals(val.getValue()))){
                        Log.e("test","toggle");
                        ctv.toggle();
                        if(ctv.isChecked()){
                            val.setCheck(true);
                        }else{
                            val.setCheck(false);
                        }
                        // Position 0 is treated as the value "1" entry. Checking it clears every
                        // other value; clicking any other entry clears position 0 when its value
                        // is "1". E.g. with {"1"} checked, clicking "3" leaves {"3"}.
                        if(position==0){
                            if(val.isCheck()){
                                for(EconomicType type:mEconomicTypes){
                                    if(!"1".equals(type.getValue())){
                                        type.setCheck(false);
                                    }
                                }
                            }
                        }else{
                            if("1".equals(mEconomicTypes.get(0).getValue())){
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
     * The colour buttons act as a radio group per disease. Pressure buttons colour sick entry 0
     * and sugar buttons colour entry 1; choosing one unchecks its two siblings, and unchecking
     * clears the colour. This requires at least two sick entries, in that order.
     */
    @OnClick({R.id.tv_pressure_green, R.id.tv_pressure_red, R.id.tv_pressure_yellow, R.id.tv_sugar_green, R.id.tv_sugar_red, R.id.tv_sugar_yellow})
    public void onSickTypeClick(View view) {
        CheckedTextView ctv = (CheckedTextView) view;
        ctv.toggle();
        switch (view.getId()){
            case R.id.tv_pressure_green:
                if(ctv.isChecked()){
                    mSickTypes.get(0).setLabelColor("green");
                    mTvPressureRed.setChecked(false);
                    mTvPressureYellow.setChecked(false);
                }else{
                    mSickTypes.get(0).setLabelColor("");
                }
                break;
            case R.id.tv_pressure_yellow:
                if(ctv.isChecked()){
                    mSickTypes.get(0).setLabelColor("yellow");
                    mTvPressureRed.setChecked(false);
                    mTvPressureGreen.setChecked(false);
                }else{
                    mSickTypes.get(0).setLabelColor("");
                }
                break;
            case R.id.tv_pressure_red:
                if(ctv.isChecked()){
                    mSickTypes.get(0).setLabelColor("red");
                    mTvPressureYellow.setChecked(false);
                    mTvPressureGreen.setChecked(false);
                }else{
                    mSickTypes.get(0).setLabelColor("");
                }
                break;
            case R.id.tv_sugar_green:
                if(ctv.isChecked()){
                    mSickTypes.get(1).setLabelColor("green");
                    mTvSugarRed.setChecked(false);
                    mTvSugarYellow.setChecked(false);
                }else{
                    mSickTypes.get(1).setLabelColor("");
                }
                break;
            case R.id.tv_sugar_yellow:
                if(ctv.isChecked()){
                    mSickTypes.get(1).setLabelColor("yellow");
                    mTvSugarRed.setChecked(false);
                    mTvSugarGreen.setChecked(false);
                }else{
                    mSickTypes.get(1).setLabelColor("");
                }
                break;
            case R.id.tv_sugar_red:
                if(ctv.isChecked()){
                    mSickTypes.get(1).setLabelColor("red");
                    mTvSugarYellow.setChecked(false);
                    mTvSugarGreen.setChecked(false);
                }else{
                    mSickTypes.get(1).setLabelColor("");
                }
                break;
        }
        // Redraws the sick labels so the chosen colour appears as their background.
        mSickAdapter.notifyDataChanged();
    }

    /**
     * A sick label counts as selected when its colour is non-empty. "gray" is the plain selection
     * from a tap, while "red", "yellow" and "green" come from the colour buttons and are drawn in
     * that colour.
     */
    private class SickFlowAdapter extends TagAdapter<SickType> {
        public SickFlowAdapter(ArrayList<SickType> datas) {
            super(datas);
        }
        @Override
        public View getView(FlowLayout parent, int position, SickType val) {
            CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(SignAgentConfirmActivity.this).inflate(R.layout.choose_followup_item,
                    mFlowLayoutSick, false);
            ctv.setText(val.getLabelTitle());
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(val.isEnable()){
                        ctv.toggle();
                        if (ctv.isChecked()) {
                            mSickTypes.get(position).setLabelColor("gray");
                        } else {
                            mSickTypes.get(position).setLabelColor("");
                            // Clearing the label titled 高血压 or 糖尿病 also resets the matching colour
                            // buttons, because the colour they set is now gone.
                            if(mSickTypes.get(position).getLabelTitle().equals("高血压")){
                                mTvPressureRed.setChecked(false);
                                mTvPressureYellow.setChecked(false);
                                mTvPressureGreen.setChecked(false);
                            }
                            else if(mSickTypes.get(position).getLabelTitle().equals("糖尿病")){
                                mTvSugarRed.setChecked(false);
                                mTvSugarYellow.setChecked(false);
                                mTvSugarGreen.setChecked(false);
                            }
                        }
                        mSickAdapter.notifyDataChanged();
                    }
                }
            });
            // Disabled labels get gray styling, and their checked state is not set here.
            if(!val.isEnable()){//置灰
                ctv.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
                ctv.setTextColor(getResources().getColorStateList(R.color.check_text_blue_gray_selector));
            }
            else if(!TextUtils.isEmpty(val.getLabelColor())){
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
            }
            else {
                ctv.setChecked(false);
                ctv.setBackgroundResource(R.drawable.check_bg_blue_selector);
            }
            return ctv;
        }

    }

    @OnClick({R.id.ctv_titlebar_right, R.id.ll_address, R.id.ll_dr_specialist, R.id.ll_dr_health, R.id.ll_dr_assistant, R.id.ll_dr_assistant_common, R.id.ll_dr, R.id.ll_is_vip})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ctv_titlebar_right:
                // Disabling the save button blocks double submission. It is re-enabled here only
                // when validation fails; otherwise onEvent re-enables it when the update or
                // signing call ends.
                mTitleBar.getRightCtv().setEnabled(false);
                if(!save()){
                    mTitleBar.getRightCtv().setEnabled(true);
                }
                break;
            case R.id.ll_address:
                // The picker answers with result code 352 and a DwellerAgentSave, which
                // onActivityResult handles.
                startActivityForResult(new Intent(this,SignAgentAddressPickActivity.class).putExtra("intent_dweller",mDweller),1000);
                break;
            case R.id.ll_dr_specialist:
                // Each role list gets a work type ("1" health, "2" specialist, "3" assistant) and
                // a request code from 1001 to 1003 that onActivityResult maps back to that role.
                // The common list reuses 1001 and 1003.
                Intent intent = new Intent(this,SignAgentDrListActivity.class);
                intent.putExtra("INTENT_DWELLER_AGENT_WORK_TYPE","2");
                startActivityForResult(intent,1002);
                break;
            case R.id.ll_dr_health:
                Intent intent1 = new Intent(this,SignAgentDrListActivity.class);
                intent1.putExtra("INTENT_DWELLER_AGENT_WORK_TYPE","1");
                startActivityForResult(intent1,1001);
                break;
            case R.id.ll_dr_assistant:
                Intent intent2 = new Intent(this,SignAgentDrListActivity.class);
                intent2.putExtra("INTENT_DWELLER_AGENT_WORK_TYPE","3");
                startActivityForResult(intent2,1003);
                break;
            case R.id.ll_dr_assistant_common:
                Intent intent3 = new Intent(this,SignAgentDrListCommonActivity.class);
                startActivityForResult(intent3,1003);
                break;
            case R.id.ll_dr:
                Intent intent4 = new Intent(this,SignAgentDrListCommonActivity.class);
                startActivityForResult(intent4,1001);
                break;
            case R.id.ll_is_vip:
                // The new pop-up replaces popWindow, which its listeners dismiss; the freshly
                // inflated layout only serves as the anchor view.
                popWindow = new ChooseVipPopWindow(this);
                popWindow.setAnimationStyle(R.style.AnimBottom);
                popWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                View parent = LayoutInflater.from(this).inflate(R.layout.activity_change_info,null);
                popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    /**
     * Yes/no pop-up on the choose_head_view layout, whose three text views become yes, no and
     * cancel. Yes stores "2" and no stores "1" in selectedVip and shows the answer; cancel changes
     * nothing.
     */
    public class ChooseVipPopWindow extends BasePopupView{
        @BindView(R.id.tv_system)
        TextView systemTv;
        @BindView(R.id.tv_album)
        TextView albumTv;
        @BindView(R.id.tv_cancle)
        TextView cancleTv;

        public ChooseVipPopWindow(Activity mActivity) {
            super(mActivity, R.layout.choose_head_view);
            initView(getContentView());
        }

        private void initView(View contentView) {
            // Binding has to come before the texts and listeners are set, because the fields are
            // null until then.
            ButterKnife.bind(this, contentView);
            systemTv.setText("是");
            albumTv.setText("否");
            systemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTvIsVip.setText("是");
                    selectedVip = "2";
                    popWindow.dismiss();
                }
            });
            albumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTvIsVip.setText("否");
                    selectedVip = "1";
                    popWindow.dismiss();
                }
            });
            cancleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popWindow.dismiss();
                }
            });
        }
    }

    /**
     * Returns true once a submission has started, and false when a check fails and a toast was
     * shown. The checks run in order: address, economic type, package, service type, health label.
     * Sick labels, doctors and VIP are not checked here.
     */
    private boolean save() {
        boolean isCover = false;
        if(TextUtils.isEmpty(mTvAddress.getText().toString())){
            toast("请填写居住地");
        }
        else if(TextUtils.isEmpty(getpEconomicType())){
            toast("请选择经济分类");
        }
        else if(TextUtils.isEmpty(getpServerMeal())){
            toast("请选择服务套餐");
        }
        else if(TextUtils.isEmpty(getpServiceType())){
            toast("请选择服务人群类型");
        }
        else if(TextUtils.isEmpty(getpHealthType())){
            toast("请选择健康情况");
        }else{
            String name = mEtName.getText().toString();
            String phone = mEtPhone.getText().toString();
            // If name or phone was edited, the resident is updated first and commit waits for
            // MODIFY_PEOPLE_INFO. Unchanged fields are sent as null, so a new phone alone sends a
            // null name and the new phone.
            if(!mDweller.getPatientName().equals(name)||!mDweller.getPatientTel().equals(phone)){
                showLoading();
                if(mDweller.getPatientName().equals(name)){
                    name = null;
                }
                if(mDweller.getPatientTel().equals(phone)){
                    phone = null;
                }
                MainController.getInstance().modifyPeopleInfo(mDweller.getId(),name,phone,null);
            }
            else{
                commit();
            }
            isCover = true;
        }
        return isCover;
    }

    /**
     * Collects the selections into mSave and sends it; the reply arrives as
     * get_sign_register_agent. mSave may already hold the address picker's data.
     */
    private void commit() {
        mSave.setPatientId(mDweller.getId());
        mSave.setSignPersGroup(getpServiceType());
        mSave.setSignHealthGroup(getpHealthType());
        mSave.setLabelGruops(getpSickType());
        mSave.setVip(selectedVip);
        mSave.setSignsJjType(getpEconomicType());
        mSave.setDrId(pDrHealth);
        mSave.setSignDrAssistantId(pDrAssistant);
        mSave.setSignDrSpecialistId(pDrSpecialist);
        mSave.setSignpackageid(getpServerMeal());
        //签约类型（医保类型）
        mSave.setSignlx(mDweller.getMedicalInsuranceType());
        //居民档案编号
        mSave.setPatientjmda(mDweller.getJmdnh());
        //家庭档案编号
        mSave.setPatientjtda(mDweller.getJtdnh());
        showLoading();
        MainController.getInstance().getSignRegisterAgent(mSave);
    }

    /**
     * Joins the checked values, each followed by a semicolon: "2" and "3" checked gives "2;3;".
     * With nothing checked it returns empty, which save rejects.
     */
    private String getpEconomicType() {
        String pEconomicType = "";
        for(EconomicType item:mEconomicTypes){
            if(item.isCheck()){
                pEconomicType += item.getValue() + ";";
            }
        }
        return pEconomicType;
    }

    /**
     * Same format as getpEconomicType, built from service label values.
     */
    private String getpServiceType() {
        String pServiceType = "";
        for(ServeGroupType item:mServeGroupTypes){
            if(item.isCheck()){
                pServiceType += item.getLabelValue() + ";";
            }
        }
        return pServiceType;
    }

    /**
     * Returns a single value, not a list: if several entries are checked, the last one wins.
     */
    private String getpHealthType() {
        String pHealthType = "";
        for(HealthGroupType item:mHealthGroupTypes){
            if(item.isCheck()){
                pHealthType = item.getLabelValue();
            }
        }
        return pHealthType;
    }

    /**
     * Encodes each coloured sick label as value|colour followed by a semicolon; e.g. tapped labels
     * 201 and 207 give "201|gray;207|gray;".
     */
    private String getpSickType() {
        String pSickType = "";
        for(SickType item:mSickTypes){
            if(!TextUtils.isEmpty(item.getLabelColor())){
                pSickType += item.getLabelValue() +"|" + item.getLabelColor()+ ";";
            }
        }
        return pSickType;
    }

    /**
     * Joins the serveIds of the checked packages; notifyDataChanged pre-checks a package when it
     * is the only one returned.
     */
    private String getpServerMeal() {
        String pServerMeal = "";
        for(ServerMeal item:mServerMealList){
            if(item.isChecked()){
                pServerMeal += item.getServeId() + ";";
            }
        }
        return pServerMeal;
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()){
            // Second half of save: a successful resident update goes on to commit. A failure
            // re-enables the save button, because commit will not run.
            case "MODIFY_PEOPLE_INFO":
                hideLoading();
                if(event.isSuccess()){
                    commit();
                }else{
                    toast(event.getErrMessage());
                    mTitleBar.getRightCtv().setEnabled(true);
                }
                break;
            // Reply to refreshDwellerInfo. The resident is replaced and the service labels
            // rebuilt, and the new ServiceFlowAdapter replays the service couplings. Economic
            // labels and form fields are not reloaded.
            case "get_sign_register":
                hideLoading();
                if(event.isSuccess()){
                    mDweller = (DwellerAgent)event.getResult();
                    initTypes();
                    initServiceTypeView();
                }else{
                    toast(event.getErrMessage());
                }
                break;

            case "FIND_SERVER_MEAL":
                hideLoading();
                if(event.isSuccess()){
                    notifyDataChanged((List<ServerMeal>) event.getResult());
                }else{
                    toast(event.getErrMessage());
                }
                break;

            case "get_sign_register_agent":
                // backFinish is set only when the error contains 请联系管理员...; in that case loading
                // stays shown and no toast appears. On success the added picture list is cleared
                // and the screen finishes.
                backFinish = false;
                if(event.isSuccess()){
                    hideLoading();
                    toast("签约成功");
                    MainController.getInstance().setAddedPictureList(null);
                    finish();
                }else{
                    if(event.getErrMessage().contains("请联系管理员...")){
                        backFinish = true;
                    }else{
                        hideLoading();
                        toast(event.getErrMessage());
                    }
                }
                // Runs on both outcomes, so a failed signing can be retried.
                mTitleBar.getRightCtv().setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * A null result leaves the list unchanged. A single package is pre-checked, so save's package
     * check passes without a tap.
     */
    private void notifyDataChanged(List<ServerMeal> list){
        if(list!=null){
            mServerMealList.clear();
            mServerMealList.addAll(list);
            if(mServerMealList.size()==1){
                mServerMealList.get(0).setChecked(true);
            }
            mServerMealAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the package's detail page; the selection itself does not change here.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this,SignAgentServerMealActivity.class);
        intent.putExtra("INTENT_SERVER",mServerMealList.get(position));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 352 comes from the address picker; it replaces mSave completely and hides
        // the address arrow. A RESULT_OK for REQUEST_MODIFY_HEALTH_FILES reloads the resident and
        // returns.
        if(resultCode==352){
            mSave = data.getParcelableExtra("INTENT_DWELLER_AGENT");
            mIvArrowAddress.setVisibility(View.GONE);
            mTvAddress.setText(mSave.getAddress());
        }else if (requestCode == REQUEST_MODIFY_HEALTH_FILES && resultCode == RESULT_OK) {
            refreshDwellerInfo();
            return;
        }
        // A doctor list returns memDrId and memDrName for the role given by the request code. 1001
        // updates both health-doctor views, and 1003 updates both assistant views.
        if(resultCode == RESULT_OK){
            String id = data.getStringExtra("memDrId");
            String name = data.getStringExtra("memDrName");
            switch (requestCode){
                case 1001:
                    pDrHealth = id;
                    mTvDrHealth.setText(name);
                    mTvDr.setText(name);
                    break;
                case 1002:
                    pDrSpecialist = id;
                    mTvDrSpecialist.setText(name);
                    break;
                case 1003:
                    pDrAssistant = id;
                    mTvDrAssistant.setText(name);
                    mTvDrAssistantCommon.setText(name);
                    break;
            }
        }
    }

    /**
     * Looks the resident up by name, id number, card and phone. The reply arrives as
     * get_sign_register and rebuilds the service labels.
     */
    private void refreshDwellerInfo() {
        showLoading();
        MainController.getInstance().getSignRegister(mDweller.getPatientName(), mDweller.getPatientIdno(),
                mDweller.getPatientCard(), mDweller.getPatientTel(), true);
    }
}
