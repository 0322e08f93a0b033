/*
 * Shows a resident's record for signing a service agreement and collects the choices posted with
 * it: economic class, service groups, health state, disease control colours, service package,
 * doctors and a VIP flag. initData fills the tag lists from the resident in the intent, initView
 * creates one TagAdapter per list, and getData asks MainController for packages. Controller
 * replies come back through onEvent, keyed by event code. The tag lists are shared mutable state:
 * a click in one adapter changes the check and enable flags in other lists, then calls
 * notifyDataChanged so those flow layouts redraw. Saving validates the form, may first send a name
 * or phone change, and only after that succeeds builds DwellerAgentSave and submits it.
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
import android.view.ViewGroup;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the package list's item click listener, which opens a detail screen for the tapped
 * package.
 */
public class SignAgentConfirmJDActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_age)
    TextView mTvAge;

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_jtdah)
    TextView mTvJtdah;
    @BindView(R.id.tv_jmdah)
    TextView mTvJmdah;
    @BindView(R.id.tv_id_card)
    TextView mTvIdCard;
    @BindView(R.id.tv_sbk_num)
    TextView mTvSbkNum;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_arrow_address)
    ImageView mIvArrowAddress;
    @BindView(R.id.tfl_economic)
    TagFlowLayout mFlowLayoutEconomic;
    @BindView(R.id.tfl_service)
    TagFlowLayout mFlowLayoutService;
    @BindView(R.id.tfl_health)
    TagFlowLayout mFlowLayoutHealth;
    @BindView(R.id.tfl_sick_type)
    TagFlowLayout mFlowLayoutSick;

    @BindView(R.id.recycler_view)
    RecyclerView mRvServerMeal;

    @BindView(R.id.ll_is_vip)
    LinearLayout mLlIsVip;
    @BindView(R.id.tv_is_vip)
    TextView mTvIsVip;

    @BindView(R.id.ll_dr_work_type)
    LinearLayout mLlDrWorkType;
    @BindView(R.id.tv_dr_health)
    TextView mTvDrHealth;
    @BindView(R.id.tv_dr_specialist)
    TextView mTvDrSpecialist;
    @BindView(R.id.tv_dr_assistant)
    TextView mTvDrAssistant;

    @BindView(R.id.ll_dr_work_type_common)
    LinearLayout mLlDrWorkTypeCommon;
    @BindView(R.id.tv_dr)
    TextView mTvDr;
    @BindView(R.id.tv_dr_assistant_common)
    TextView mTvDrAssistantCommon;

    @BindView(R.id.ll_economic_type)
    LinearLayout mLlEconomicType;

    @BindView(R.id.tv_pressure_red)
    CheckedTextView mTvPressureRed;
    @BindView(R.id.tv_pressure_yellow)
    CheckedTextView mTvPressureYellow;
    @BindView(R.id.tv_pressure_green)
    CheckedTextView mTvPressureGreen;
    @BindView(R.id.tv_sugar_red)
    CheckedTextView mTvSugarRed;
    @BindView(R.id.tv_sugar_yellow)
    CheckedTextView mTvSugarYellow;
    @BindView(R.id.tv_sugar_green)
    CheckedTextView mTvSugarGreen;
    @BindView(R.id.ll_colorful_sick)
    LinearLayout mLlColorfulSick;

    /**
     * Adapters over the four tag lists below. Each draws its views from the list objects, so
     * changing a flag and calling notifyDataChanged is how any screen state changes.
     */
    EconomicFlowAdapter mEconomicFlowAdapter;
    ServiceFlowAdapter mServiceAdapter;
    HealthFlowAdapter mHeavlthAdapter;
    private SickFlowAdapter mSickAdapter;

    /**
     * Filled from the resident record. initTypes refills the service, health and sick lists in
     * place, so adapters built on them keep seeing current data.
     */
    private ArrayList<EconomicType> mEconomicTypes = new ArrayList<>();
    private ArrayList<ServeGroupType> mServeGroupTypes = new ArrayList<>();
    private ArrayList<HealthGroupType> mHealthGroupTypes = new ArrayList<>();
    private ArrayList<SickType> mSickTypes = new ArrayList<>();

    private ArrayList<String> mEconomics = new ArrayList<>();

    /**
     * Request body for the signing call. The address picker result replaces it as a whole object,
     * and commit then sets the remaining fields on whatever object is held here.
     */
    private DwellerAgentSave mSave = new DwellerAgentSave();
    private DwellerAgent mDweller;
    private LoginUser currentUser;

    /**
     * Backs the package adapter. It is refilled in place when packages arrive, so the adapter
     * keeps the same reference.
     */
    private List<ServerMeal> mServerMealList;
    private ServerMealAdapter mServerMealAdapter;

    /**
     * Ids of the chosen doctors, sent by commit, where empty means none chosen. initView presets
     * the current user into one slot, and picker results overwrite a slot in onActivityResult.
     */
    private String pDrHealth = "";
    private String pDrSpecialist = "";
    private String pDrAssistant = "";

    /**
     * Set to "2" after choosing yes and "1" after choosing no in the VIP popup. It stays empty if
     * the popup is never used, and commit sends it as it is.
     */
    private String selectedVip = "";

    //用户在修改完档案后返回的相关触发码
    private final int REQUEST_MODIFY_HEALTH_FILES = 101;

    /**
     * Holds the VIP popup so that its own buttons can dismiss it.
     */
    private BasePopupView popWindow;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_agent_confirm;
    }

    @Override
    public void initData() {
        // Without this extra nothing below runs and every tag list stays empty.
        mDweller = getIntent().getParcelableExtra("intent_dweller");
        if (mDweller != null) {
            ImageUtil.setRoundAvatar(this, mIvAvatar, mDweller.getPatientImageurl(), mDweller.getPatientGender());
            mEtName.setText(mDweller.getPatientName());
            mTvAge.setText(mDweller.getPatientAge() + "岁");
            mTvSex.setText(AppUtil.getSexCh(mDweller.getPatientGender()));
            mEtPhone.setText(mDweller.getPatientTel());
            mTvJtdah.setText(mDweller.getJtdnh());
            mTvJmdah.setText(mDweller.getJmdnh());
            mTvIdCard.setText(mDweller.getPatientIdno());
            mTvSbkNum.setText(mDweller.getPatientCard());
            // Joins province, city, area, street, committee and detail address with no separator;
            // each null part becomes an empty string.
            mTvAddress.setText(StringUtil.checkNull(mDweller.getPatientProvinceName(), "")
                    + StringUtil.checkNull(mDweller.getPatientCityName(), "")
                    + StringUtil.checkNull(mDweller.getPatientAreaName(), "")
                    + StringUtil.checkNull(mDweller.getPatientStreetName(), "")
                    + StringUtil.checkNull(mDweller.getPatientNeighborhoodCommitteeName(), "")
                    + StringUtil.checkNull(mDweller.getPatientAddress(), ""));
            //匹配经济类型默认选项
            mEconomicTypes.addAll(mDweller.getJjlx());
            //如果没有建档
            if (!mDweller.isArchiving()) {
                // For a resident without an archive, the first economic type is checked when none
                // arrived checked, so the form starts with one choice.
                boolean setCheck = true;
                for (int i = 0; i < mEconomicTypes.size(); i++) {
                    if (mEconomicTypes.get(i).isCheck()) {
                        setCheck = false;
                        break;
                    }
                }
                if (setCheck) {
                    mEconomicTypes.get(0).setCheck(true);
                }
            } else {
                // For an archived resident the second entry is forced on. The economic adapter
                // then ignores clicks on the entries valued "1" and "2".
                mEconomicTypes.get(1).setCheck(true);
            }
            // Fills the service, health and sick lists and derives their check flags before the
            // titles below are collected.
            initTypes();
            for (EconomicType item : mDweller.getJjlx()) {
                mEconomics.add(item.getTitle());
            }

        }

    }

    /**
     * Refills the health, sick and service lists in place from mDweller, then sets the service and
     * sick check flags from the record's service-type flags. It runs again when a reloaded record
     * arrives in onEvent.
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
     * Each service tag with label "1" to "9" and each sick tag with label "201" to "212" is
     * checked when its matching record flag equals "1"; every other tag is unchecked. For example,
     * isgxy "1" checks both service label "5" and sick label "201". When result is null, the
     * loaded flags are kept.
     */
    private void initServiceAndSickTypeData(SignAgentServiceType result) {
        if (result != null) {
            //设置服务人群类型
            for (ServeGroupType group : mServeGroupTypes) {
                if (group.getLabelValue().equals("1") && "1".equals(result.getComservice())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("2") && "1".equals(result.getIs06child())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("3") && "1".equals(result.getIsycf())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("4") && "1".equals(result.getIslnr())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("5") && "1".equals(result.getIsgxy())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("6") && "1".equals(result.getIstnb())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("7") && "1".equals(result.getIszxjsb())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("8") && "1".equals(result.getIsjhb())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("9") && "1".equals(result.getIscjr())) {
                    group.setCheck(true);
                } else {
                    group.setCheck(false);
                }
            }
            //设置疾病类型
            for (SickType group : mSickTypes) {
                if (group.getLabelValue().equals("201") && "1".equals(result.getIsgxy())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("202") && "1".equals(result.getIstnb())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("203") && "1".equals(result.getIsgxb())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("204") && "1".equals(result.getIsmxzsxfjb())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("205") && "1".equals(result.getIsexzl())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("206") && "1".equals(result.getIsncz())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("207") && "1".equals(result.getIszxjsb())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("208") && "1".equals(result.getIsjhb())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("209") && "1".equals(result.getIsgy())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("210") && "1".equals(result.getIsqtfdcrb())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("211") && "1".equals(result.getIszyb())) {
                    group.setCheck(true);
                } else if (group.getLabelValue().equals("212") && "1".equals(result.getIsqtjb())) {
                    group.setCheck(true);
                } else {
                    group.setCheck(false);
                }
            }
        }
        //如果没有匹配到任何服务人群，默认勾选第一项
        boolean setCheck = true;
        for (int i = 0; i < mServeGroupTypes.size(); i++) {
            if (mServeGroupTypes.get(i).isCheck()) {
                setCheck = false;
                break;
            }
        }
        if (setCheck) {
            // Runs whether result is null or not, and requires at least one service group, because
            // get(0) on an empty list throws.
            mServeGroupTypes.get(0).setCheck(true);
        }
    }

    @Override
    public void initView() {
        // The health adapter is created before the service adapter on purpose. The service
        // adapter's constructor runs initViewData, which calls mHeavlthAdapter.notifyDataChanged
        // when a group is checked, and would hit a null adapter if the order were swapped.
        initSeverMealView();
        initHealthTypeView();
        initSickTypeView();
        initServiceTypeView();
        initEconomicTypeView();
        currentUser = MainController.getInstance().getCurrentUser();
        // One layout shows VIP and three doctor roles and hides the economic choice; the other
        // shows the economic choice with a single doctor and an assistant. save still requires a
        // checked economic type while that row is hidden, and initData's defaults supply one when
        // the record has economic types.
        if (AppUtil.isGlyApp()) {
            mLlEconomicType.setVisibility(View.GONE);
            mLlIsVip.setVisibility(View.VISIBLE);
            mLlDrWorkType.setVisibility(View.VISIBLE);
            mLlDrWorkTypeCommon.setVisibility(View.GONE);
            //默认选择本人
            if ("健康管理师".equals(currentUser.getDrSelectedTeamWorkType())) {
                mTvDrHealth.setText(currentUser.getDrName());
                pDrHealth = currentUser.getId();
            } else if ("全科医生".equals(currentUser.getDrSelectedTeamWorkType())) {
                mTvDrAssistant.setText(currentUser.getDrName());
                pDrAssistant = currentUser.getId();
            } else if ("专科医生".equals(currentUser.getDrSelectedTeamWorkType())) {
                mTvDrSpecialist.setText(currentUser.getDrName());
                pDrSpecialist = currentUser.getId();
            }
        } else {
            mLlEconomicType.setVisibility(View.VISIBLE);
            mLlIsVip.setVisibility(View.GONE);
            mLlDrWorkType.setVisibility(View.GONE);
            mLlDrWorkTypeCommon.setVisibility(View.VISIBLE);
            //默认选择本人
            mTvDr.setText(currentUser.getDrName());
            // In this layout the single doctor is stored as the health doctor id, which commit
            // sends as drId.
            pDrHealth = currentUser.getId();
        }
    }

    /**
     * The package reply arrives in onEvent under FIND_SERVER_MEAL and fills the package list.
     */
    @Override
    public void getData() {
        //查询签约套餐
        MainController.getInstance().findSeverMeal();
        //查询所在的社区点
        MainController.getInstance().getCommunity();
    }

    /**
     * Starts with an empty list that fills when packages arrive. Taps open the detail screen
     * through onItemClick.
     */
    private void initSeverMealView() {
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

    /**
     * Creating this adapter also runs initViewData, which applies the rules of the checked groups
     * to the group and health lists.
     */
    private void initServiceTypeView() {
        mServiceAdapter = new ServiceFlowAdapter(mServeGroupTypes);
        mFlowLayoutService.setAdapter(mServiceAdapter);
    }

    /**
     * 根据服务人群的勾选情况设置健康情况选项是否可用
     *
     * @param isEnable 为true时在没有勾选任何服务人群的情况下启用全部健康情况选项，
     *                 为false时禁用值为102的健康情况选项
     */
    private void updateHealthTypeEnable(boolean isEnable) {
        // With isEnable true, health tags are re-enabled only when no service group is still
        // checked. For example, unchecking group "5" while "2" stays checked leaves the health
        // tags as they were. With false, only the first tag labelled "102" is disabled, and then
        // the loop stops.
        boolean isHaveSickSelected = false;
        for (ServeGroupType item : mServeGroupTypes) {
            if (item.isCheck()) {
                isHaveSickSelected = true;
                break;
            }
        }
        for (HealthGroupType item : mHealthGroupTypes) {
            if (isEnable) {
                if (!isHaveSickSelected) {
                    item.setEnable(true);
                }
            } else {
                if ("102".equals(item.getLabelValue())) {
                    item.setEnable(false);
                    break;
                }

            }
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
     * Each colour button toggles. When the matching sick tag is checked, a checked button stores
     * its colour and clears its two siblings, so each disease has at most one colour; unchecking
     * stores an empty colour. When the sick tag is not checked, the button still toggles but
     * nothing is stored.
     */
    @OnClick({R.id.tv_pressure_red, R.id.tv_pressure_yellow, R.id.tv_pressure_green,
            R.id.tv_sugar_red, R.id.tv_sugar_yellow, R.id.tv_sugar_green})
    public void onSickTypeClick(View v) {
        CheckedTextView ctv = (CheckedTextView) v;
        ctv.toggle();
        switch (v.getId()) {
            //设置高血压控制结果
            case R.id.tv_pressure_red:
                // Requires at least two sick entries. Pressure uses index 0 and sugar uses index
                // 1, by list position rather than label value.
                if (mSickTypes.get(0).isCheck()) {
                    if (ctv.isChecked()) {
                        mSickTypes.get(0).setLabelColor("red");
                        mTvPressureYellow.setChecked(false);
                        mTvPressureGreen.setChecked(false);
                    } else {
                        mSickTypes.get(0).setLabelColor("");
                    }
                }
                break;
            case R.id.tv_pressure_yellow:
                if (mSickTypes.get(0).isCheck()) {
                    if (ctv.isChecked()) {
                        mSickTypes.get(0).setLabelColor("yellow");
                        mTvPressureRed.setChecked(false);
                        mTvPressureGreen.setChecked(false);
                    } else {
                        mSickTypes.get(0).setLabelColor("");
                    }
                }
                break;
            case R.id.tv_pressure_green:
                if (mSickTypes.get(0).isCheck()) {
                    if (ctv.isChecked()) {
                        mSickTypes.get(0).setLabelColor("green");
                        mTvPressureRed.setChecked(false);
                        mTvPressureYellow.setChecked(false);
                    } else {
                        mSickTypes.get(0).setLabelColor("");
                    }
                }
                break;
            //设置糖尿病控制结果
            case R.id.tv_sugar_red:
                if (mSickTypes.get(1).isCheck()) {
                    if (ctv.isChecked()) {
                        mSickTypes.get(1).setLabelColor("red");
                        mTvSugarYellow.setChecked(false);
                        mTvSugarGreen.setChecked(false);
                    } else {
                        mSickTypes.get(1).setLabelColor("");
                    }
                }
                break;
            case R.id.tv_sugar_yellow:
                if (mSickTypes.get(1).isCheck()) {
                    if (ctv.isChecked()) {
                        mSickTypes.get(1).setLabelColor("yellow");
                        mTvSugarRed.setChecked(false);
                        mTvSugarGreen.setChecked(false);
                    } else {
                        mSickTypes.get(1).setLabelColor("");
                    }
                }
                break;
            case R.id.tv_sugar_green:
                if (mSickTypes.get(1).isCheck()) {
                    if (ctv.isChecked()) {
                        mSickTypes.get(1).setLabelColor("green");
                        mTvSugarRed.setChecked(false);
                        mTvSugarYellow.setChecked(false);
                    } else {
                        mSickTypes.get(1).setLabelColor("");
                    }
                }
                break;
        }
        // The redraw lets SickFlowAdapter pick the background for the new colour. Only a stored
        // colour is later submitted by getpSickType.
        mSickAdapter.notifyDataChanged();
    }

    /**
     * Request codes decide which doctor slot onActivityResult fills: 1001 is the health or single
     * doctor, 1002 the specialist and 1003 the assistant. Both layouts share 1001 and 1003.
     */
    @OnClick({R.id.ctv_titlebar_right, R.id.ll_dr, R.id.ll_address, R.id.ll_dr_specialist,
            R.id.ll_dr_assistant, R.id.ll_is_vip, R.id.ll_dr_assistant_common, R.id.ll_dr_health, 2131297147})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_address:
                // The address picker answers with result code 352 and a DwellerAgentSave, which
                // onActivityResult handles.
                startActivityForResult(
                        new Intent(this, SignAgentAddressPickActivity.class).putExtra("intent_dweller", mDweller),
                        1000);
                break;
            case R.id.ll_dr:
                intent = new Intent(this, SignAgentDrListCommonActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_dr_health:
                intent = new Intent(this, SignAgentDrListActivity.class);
                // Each role list gets a work type extra, "1" for health, "2" for specialist and
                // "3" for assistant, matching the slot its request code fills.
                intent.putExtra("INTENT_DWELLER_AGENT_WORK_TYPE", "1");
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_dr_specialist:
                intent = new Intent(this, SignAgentDrListActivity.class);
                intent.putExtra("INTENT_DWELLER_AGENT_WORK_TYPE", "2");
                startActivityForResult(intent, 1002);
                break;
            case R.id.ll_dr_assistant:
                intent = new Intent(this, SignAgentDrListActivity.class);
                intent.putExtra("INTENT_DWELLER_AGENT_WORK_TYPE", "3");
                startActivityForResult(intent, 1003);
                break;
            case R.id.ll_dr_assistant_common:
                intent = new Intent(this, SignAgentDrListCommonActivity.class);
                startActivityForResult(intent, 1003);
                break;
            case R.id.ll_is_vip:
                // A new popup is built on every click and stored in popWindow before it is shown,
                // because its buttons dismiss it through that field.
                popWindow = new ChooseVipPopWindow(this);
                popWindow.setAnimationStyle(R.style.AnimBottom);
                popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_change_info, null),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.ctv_titlebar_right:
                save();
                break;
        }
    }

    /**
     * Checks run in order and only the first missing item is reported; disease colours are not
     * required. When the name or phone has changed, only the changed value is sent (the other is
     * null), and commit waits for the MODIFY_PEOPLE_INFO event. Otherwise commit runs at once.
     */
    private void save() {
        if (TextUtils.isEmpty(mTvAddress.getText().toString())) {
            toast("请填写居住地");
        } else if (TextUtils.isEmpty(getpEconomicType())) {
            toast("请选择经济分类");
        } else if (TextUtils.isEmpty(getpServerMeal())) {
            toast("请选择服务套餐");
        } else if (TextUtils.isEmpty(getpServiceType())) {
            toast("请选择服务人群类型");
        } else if (TextUtils.isEmpty(getpHealthType())) {
            toast("请选择健康情况");
        } else {
            String newName = mEtName.getText().toString();
            String newPhone = mEtPhone.getText().toString();
            // Requires the record's name and phone to be non-null, since equals is called on them.
            if (mDweller.getPatientName().equals(newName) && mDweller.getPatientTel().equals(newPhone)) {
                commit();
            } else {
                showLoading();
                if (mDweller.getPatientName().equals(newName)) {
                    // For example, a change to the phone only sends newName as null and newPhone
                    // as the new text.
                    newName = null;
                }
                if (mDweller.getPatientTel().equals(newPhone)) {
                    newPhone = null;
                }
                MainController.getInstance().modifyPeopleInfo(mDweller.getId(), newName, newPhone, null);
            }
        }
    }

    /**
     * Copies every current selection into mSave and posts it; the reply arrives as
     * get_sign_register_agent. Fields the address picker put on mSave are kept, since only the
     * setters below run here.
     */
    private void commit() {
        //修改完成之后进行签约操作
        mSave.setPatientId(mDweller.getId());
        mSave.setSignPersGroup(getpServiceType());
        mSave.setSignHealthGroup(getpHealthType());
        mSave.setLabelGruops(getpSickType());
        mSave.setVip(selectedVip);
        mSave.setSignsJjType(getpEconomicType());
        //以下是医生信息
        mSave.setDrId(pDrHealth);
        mSave.setSignDrAssistantId(pDrAssistant);
        mSave.setSignDrSpecialistId(pDrSpecialist);
        mSave.setSignpackageid(getpServerMeal());
        mSave.setSignlx(mDweller.getMedicalInsuranceType());
        //放入家庭档案号和居民档案号同步提交至后台
        mSave.setPatientjmda(mDweller.getJmdnh());
        mSave.setPatientjtda(mDweller.getJtdnh());
        showLoading();
        MainController.getInstance().getSignRegisterAgent(mSave);
    }

    /**
     * Label of the checked group among "2", "3" and "4", which exclude each other; empty when none
     * of them is checked.
     */
    private String serviceSingleSeleted = "";
    /**
     * Sick label tied to the last toggled group from "5" to "8", used only to find the tag to mark
     * or unmark gray.
     */
    private String serviceOtherSeleted = "";

    /*************************************POST请求的数据集合***************************************************/
    //获取经济分类
    private String getpEconomicType() {
        // Each checked value followed by ';', so checked values "1" and "3" give "1;3;". The
        // result is empty when nothing is checked, which save rejects.
        String pEconomicType = "";
        for (EconomicType item : mEconomicTypes) {
            if (item.isCheck()) {
                pEconomicType += item.getValue() + ";";
            }
        }
        return pEconomicType;
    }

    //获取服务人群类型
    private String getpServiceType() {
        // Same ';'-terminated form, built from label values; for example, groups "2" and "5" give
        // "2;5;".
        String pServiceType = "";
        for (ServeGroupType item : mServeGroupTypes) {
            if (item.isCheck()) {
                pServiceType += item.getLabelValue() + ";";
            }
        }
        return pServiceType;
    }

    //健康分组
    private String getpHealthType() {
        // Returns a single value, from the last checked tag, which fits the health adapter keeping
        // at most one check.
        String pHealthType = "";
        for (HealthGroupType item : mHealthGroupTypes) {
            if (item.isCheck()) {
                pHealthType = item.getLabelValue();
            }
        }
        return pHealthType;
    }

    //疾病类型
    private String getpSickType() {
        // Each coloured sick tag becomes label|colour; for example, a red pressure tag and a
        // gray-marked sugar tag give "201|red;202|gray;". The check state is not read, so the gray
        // marks set by service groups are sent too.
        String pSickType = "";
        for (SickType item : mSickTypes) {
            //只有给与控制情况的选项才允许上传服务器
            if (!TextUtils.isEmpty(item.getLabelColor())) {
                pSickType += item.getLabelValue() + "|" + item.getLabelColor() + ";";
            }
        }
        return pSickType;
    }

    //服务套餐
    private String getpServerMeal() {
        // Ids of checked packages, ';'-terminated. A lone fetched package is pre-checked, so one
        // package gives its id followed by ';'.
        String pServerMeal = "";
        for (ServerMeal item : mServerMealList) {
            if (item.isChecked()) {
                pServerMeal += item.getServeId() + ";";
            }
        }
        return pServerMeal;
    }

    /**
     * *******************************************************************************************
     * 重写FLOWLayout
     */

    private class EconomicFlowAdapter extends TagAdapter<EconomicType> {
        public EconomicFlowAdapter(ArrayList<EconomicType> datas) {
            super(datas);
        }

        /**
         * Builds one toggle per economic type. For an archived resident, value "1" gets the gray
         * style, and both "1" and "2" ignore clicks. Checking position 0 unchecks every type not
         * valued "1". Toggling any other position, on or off, unchecks position 0 when its value
         * is "1".
         */
        @Override
        public View getView(FlowLayout parent, int position, EconomicType val) {
            CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(SignAgentConfirmJDActivity.this)
                    .inflate(R.layout.choose_followup_item, mFlowLayoutService, false);
            ctv.setText(val.getTitle());
            if (mDweller.isArchiving() && "1".equals(val.getValue())) {
                ctv.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
            }
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //已建档时值为1和2的选项不可修改
                    if (!mDweller.isArchiving()
                            || !"1".equals(val.getValue()) && !"2".equals(val.getValue())) {
                        Log.e("test", "toggle");
                        ctv.toggle();
                        if (ctv.isChecked()) {
                            val.setCheck(true);
                        } else {
                            val.setCheck(false);
                        }
                        //选中第一项时，取消其他选项
                        if (position == 0) {
                            if (val.isCheck()) {
                                for (EconomicType type : mEconomicTypes) {
                                    if (!"1".equals(type.getValue())) {
                                        type.setCheck(false);
                                    }
                                }
                            }
                            //选中其他选项时，取消第一项
                        } else {
                            if ("1".equals(mEconomicTypes.get(0).getValue())) {
                                mEconomicTypes.get(0).setCheck(false);
                            }
                        }
                        mEconomicFlowAdapter.notifyDataChanged();
                    }

                }
            });
            // Applies the check state after the listener is set, so each redraw shows the model's
            // current flag.
            if (val.isCheck()) {
                ctv.setChecked(true);
            } else {
                ctv.setChecked(false);
            }

            return ctv;
        }
    }

    private class ServiceFlowAdapter extends TagAdapter<ServeGroupType> {

        /**
         * After the base class takes the list, initViewData applies the rules of the groups
         * already checked by the record, much as a click would.
         */
        public ServiceFlowAdapter(ArrayList<ServeGroupType> datas) {
            super(datas);
            initViewData(datas);
        }

        /**
         * Acts only on checked groups. Group "1" unchecks and disables every other group and
         * disables the health tags, leaving only "102" checked. Groups "2" to "4" disable the
         * other members of that trio, and any other checked group disables health tag "102".
         * Unlike the click path, this keeps the colour row visible and leaves the sick tags alone.
         */
        private void initViewData(ArrayList<ServeGroupType> datas) {
            mLlColorfulSick.setVisibility(View.VISIBLE); // 先显示
            for (ServeGroupType type : datas) {
                if (type.isCheck()) {
                    switch (type.getLabelValue()) {
                        case "1": // 普通人群 取消并禁用其他人群
                            serviceSingleSeleted = "";
                            for (ServeGroupType item : mServeGroupTypes) {
                                if (!"1".equals(item.getLabelValue())) {
                                    item.setCheck(false);
                                    item.setEnable(false);
                                }
                            }
                            for (HealthGroupType item : mHealthGroupTypes) {
                                item.setEnable(false);
                                if ("102".equals(item.getLabelValue())) {
                                    item.setCheck(true);
                                } else {
                                    item.setCheck(false);
                                }
                            }
                            break;
                        case "2": // 0-6岁儿童  只保留当前选项可用
                        case "3": // 孕产妇
                        case "4": // 老年人
                            updateHealthTypeEnable(false);

                            serviceSingleSeleted = type.getLabelValue();

                            // Needs at least four service groups. Positions 1 to 3 are treated as
                            // the trio, so with "3" checked, the positions holding the other two
                            // labels are disabled.
                            for (int i = 1; i <= 3; ++i) {
                                if (!serviceSingleSeleted.equals(mServeGroupTypes.get(i).getLabelValue())) {
                                    mServeGroupTypes.get(i).setEnable(false);
                                }
                            }
                            break;
                        default:
                            updateHealthTypeEnable(false);
                            break;
                    }
                    // The health flags may have changed for this group, so the health tags redraw.
                    mHeavlthAdapter.notifyDataChanged();
                }
            }
        }

        @Override
        public View getView(FlowLayout parent, int position, ServeGroupType val) {
            final ServeGroupType type = mServeGroupTypes.get(position);
            final CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(SignAgentConfirmJDActivity.this)
                    .inflate(R.layout.choose_followup_item, mFlowLayoutService, false);
            ctv.setText(val.getLabelTitle());
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled groups ignore clicks. When openJdSigned is true, a click only opens
                    // the dialog for changing the health file with REQUEST_MODIFY_HEALTH_FILES,
                    // which is the code onActivityResult answers by reloading the record. Nothing
                    // is toggled here in that case.
                    if (type.isEnable()) {
                        if (currentUser.openJdSigned()) {
                            DialogUtil.showConfirmModifyHealthFileDialog(mDweller, REQUEST_MODIFY_HEALTH_FILES);
                            return;
                        }

                        ctv.toggle();
                        if (ctv.isChecked()) {
                            type.setCheck(true);
                        } else {
                            type.setCheck(false);
                        }
                        switch (type.getLabelValue()) {
                            case "1": // 普通人群  清空其他选择
                                // Checking group "1" disables every other group and health tag
                                // with only "102" checked. It also disables and uncolours every
                                // sick tag, clears the six colour buttons and hides their row.
                                // Unchecking re-enables every group, health tag and sick tag,
                                // clears health checks and colours, and shows the row again.
                                if (ctv.isChecked()) {
                                    serviceSingleSeleted = "";
                                    for (ServeGroupType item : mServeGroupTypes) {
                                        if (!"1".equals(item.getLabelValue())) {
                                            item.setCheck(false);
                                            item.setEnable(false);
                                        }
                                    }
                                    for (HealthGroupType item : mHealthGroupTypes) {
                                        item.setEnable(false);
                                        if ("102".equals(item.getLabelValue())) {
                                            item.setCheck(true);
                                        } else {
                                            item.setCheck(false);
                                        }
                                    }
                                    for (SickType item : mSickTypes) {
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
                                } else {
                                    for (ServeGroupType item : mServeGroupTypes) {
                                        item.setEnable(true);
                                    }
                                    for (HealthGroupType item : mHealthGroupTypes) {
                                        item.setEnable(true);
                                        item.setCheck(false);
                                    }
                                    for (SickType item : mSickTypes) {
                                        item.setEnable(true);
                                        item.setLabelColor("");
                                    }
                                    mLlColorfulSick.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "2": // 0-6岁儿童 三项中只能选择一项
                            case "3": // 孕产妇
                            case "4": // 老年人
                                // For example, checking "3" stores "3" and disables positions 1 to
                                // 3 whose label is not "3". Unchecking it clears the stored label
                                // and re-enables all three.
                                if (ctv.isChecked()) {
                                    serviceSingleSeleted = type.getLabelValue();
                                    for (int i = 1; i <= 3; ++i) {
                                        if (!serviceSingleSeleted.equals(mServeGroupTypes.get(i).getLabelValue())) {
                                            mServeGroupTypes.get(i).setEnable(false);
                                        }
                                    }
                                } else {
                                    serviceSingleSeleted = "";
                                    for (int i = 1; i <= 3; ++i) {
                                        mServeGroupTypes.get(i).setEnable(true);
                                    }
                                }
                                break;
                            default:
                                // Groups "5".."8" mark their sick type "gray" while checked and
                                // clear it when unchecked. A label with no case here clears
                                // serviceOtherSeleted.
                                if (ctv.isChecked()) {
                                    // Checking also disables health tag "102". Unchecking
                                    // re-enables all health tags only when no group is still
                                    // checked.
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
                                    // Stops at the first sick tag with that label; getpSickType
                                    // later sends that gray mark as label|gray.
                                    for (SickType item : mSickTypes) {
                                        if (serviceOtherSeleted.equals(item.getLabelValue())) {
                                            item.setLabelColor("gray");
                                            break;
                                        }
                                    }
                                } else {

                                    // Clearing the colour also removes any red, yellow or green
                                    // the user had set on that sick tag.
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

                                    for (SickType item : mSickTypes) {
                                        if (serviceOtherSeleted.equals(item.getLabelValue())) {
                                            item.setLabelColor("");
                                            break;
                                        }
                                    }
                                }
                                break;
                        }
                        // A group click can change flags in all three lists, so all three adapters
                        // redraw.
                        mServiceAdapter.notifyDataChanged();
                        mHeavlthAdapter.notifyDataChanged();
                        mSickAdapter.notifyDataChanged();
                    }

                }
            });
            // Enabled and disabled groups use different background and text selectors. The check
            // state is set afterwards so the selector reflects it.
            if (!val.isEnable()) {
                ctv.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
                ctv.setTextColor(getResources().getColorStateList(R.color.check_text_blue_gray_selector));
            } else {
                ctv.setBackgroundResource(R.drawable.check_bg_blue_selector);
                ctv.setTextColor(getResources().getColorStateList(R.color.check_text_blue_selector));
            }
            if (val.isCheck()) {
                ctv.setChecked(true);
            } else {
                ctv.setChecked(false);
            }
            return ctv;
        }
    }

    private class HealthFlowAdapter extends TagAdapter<HealthGroupType> {

        public HealthFlowAdapter(ArrayList<HealthGroupType> datas) {
            super(datas);
        }

        /**
         * Health tags act as a single choice. A click on an enabled tag toggles it and unchecks
         * every other tag, leaving zero or one checked; tapping the checked tag leaves none, which
         * save then rejects.
         */
        @Override
        public View getView(FlowLayout parent, final int position, final HealthGroupType val) {
            CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(SignAgentConfirmJDActivity.this)
                    .inflate(R.layout.choose_followup_item, mFlowLayoutService, false);
            ctv.setText(val.getLabelTitle());
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (val.isEnable()) {
                        ctv.toggle();
                        if (ctv.isChecked()) {
                            mHealthGroupTypes.get(position).setCheck(true);
                        } else {
                            mHealthGroupTypes.get(position).setCheck(false);
                        }
                        for (int i = 0; i < mHealthGroupTypes.size(); i++) {
                            if (i != position) {
                                mHealthGroupTypes.get(i).setCheck(false);
                            }
                        }
                        mHeavlthAdapter.notifyDataChanged();
                    }
                }
            });
            if (val.isCheck()) {
                ctv.setChecked(true);
            } else {
                ctv.setChecked(false);
            }

            if (!val.isEnable()) {
                ctv.setBackgroundResource(R.drawable.check_bg_blue_gray_selector);
                ctv.setTextColor(getResources().getColorStateList(R.color.check_text_blue_gray_selector));
            } else {
                ctv.setBackgroundResource(R.drawable.check_bg_blue_selector);
                ctv.setTextColor(getResources().getColorStateList(R.color.check_text_blue_selector));
            }
            return ctv;
        }
    }

    private class SickFlowAdapter extends TagAdapter<SickType> {

        public SickFlowAdapter(ArrayList<SickType> datas) {
            super(datas);
        }

        /**
         * Sick tags are never toggled here: a click on an enabled tag only opens the health file
         * dialog, so their checks come from the record. The background follows labelColor: red,
         * yellow and green get their own selectors, any other non-empty colour such as "gray" gets
         * the blue one, and an empty colour keeps the layout default.
         */
        @Override
        public View getView(FlowLayout parent, int position, final SickType val) {
            CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(SignAgentConfirmJDActivity.this)
                    .inflate(R.layout.choose_followup_item, mFlowLayoutSick, false);
            ctv.setText(val.getLabelTitle());

            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (val.isEnable()) {
                        DialogUtil.showConfirmModifyHealthFileDialog(mDweller, REQUEST_MODIFY_HEALTH_FILES);
                    }
                }
            });

            if (val.isCheck()) {
                ctv.setChecked(true);
            } else {
                ctv.setChecked(false);
            }

            // 疾病控制的颜色
            if (!TextUtils.isEmpty(val.getLabelColor())) {
                if (val.getLabelColor().equals("red")) {
                    ctv.setBackgroundResource(R.drawable.check_bg_red_selector);
                } else if (val.getLabelColor().equals("yellow")) {
                    ctv.setBackgroundResource(R.drawable.check_bg_yellow_selector);
                } else if (val.getLabelColor().equals("green")) {
                    ctv.setBackgroundResource(R.drawable.check_bg_green_selector);
                } else {
                    ctv.setBackgroundResource(R.drawable.check_bg_blue_selector);
                }
            }
            return ctv;
        }
    }


    /**
     * Handles controller replies by event code and ignores codes not listed here.
     */
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // The reloaded record refills the service, health and sick lists and rebuilds the
            // service and sick adapters, which reruns initViewData. The health adapter is not
            // rebuilt: it shares the refilled list and is redrawn from initViewData when a group
            // is checked. Economic types are not reloaded.
            case "get_sign_register":
                hideLoading();
                if (event.isSuccess()) {
                    mDweller = (DwellerAgent) event.getResult();
                    initTypes();
                    initServiceTypeView();
                    initSickTypeView();
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "FIND_SERVER_MEAL":
                hideLoading();
                if (event.isSuccess()) {
                    notifyDataChanged((List<ServerMeal>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                break;
            // The name or phone change has finished. Signing continues only on success, so a
            // failed change never submits.
            case "MODIFY_PEOPLE_INFO":
                hideLoading();
                if (event.isSuccess()) {
                    //继续签约操作
                    commit();
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "get_sign_register_agent":
                // backFinish is cleared first and set only when the error text contains the
                // administrator hint. In that case the loading indicator stays up and no toast is
                // shown here.
                backFinish = false;
                if (event.isSuccess()) {
                    hideLoading();
                    toast("签约成功");
                    // On success the controller's added picture list is reset to null before the
                    // screen closes.
                    MainController.getInstance().setAddedPictureList(null);
                    finish();
                } else {
                    // Requires a non-null error message on failure, since contains is called on
                    // it.
                    if (!event.getErrMessage().contains("请联系管理员...")) { //无法签约
                        hideLoading();
                        toast(event.getErrMessage());
                    } else {
                        backFinish = true;
                    }
                }
                break;
        }
    }

    /**
     * Refills the package list in place, and a null list keeps the old entries. When exactly one
     * package arrives it is pre-checked, so save can pass without a tap.
     */
    private void notifyDataChanged(List<ServerMeal> list) {
        if (list != null) {
            mServerMealList.clear();
            mServerMealList.addAll(list);
            if (mServerMealList.size() == 1) {
                mServerMealList.get(0).setChecked(true);
            }
            mServerMealAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // 跳转至服务套餐信息展示页面
        Intent intent = new Intent(this, SignAgentServerMealActivity.class);
        // Passes the tapped package object itself to the detail screen.
        intent.putExtra("INTENT_SERVER", mServerMealList.get(position));
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 352 comes from the address picker and is checked before any request code. A
        // modify-health-files result with RESULT_OK reloads the record and returns early.
        // Otherwise an OK result is a doctor pick, routed by request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 352) {
            // mSave is replaced by the picker's object, and commit later adds the other fields to
            // it. The arrow hides once an address is set.
            mSave = data.getParcelableExtra("INTENT_DWELLER_AGENT");
            mIvArrowAddress.setVisibility(View.GONE);
            mTvAddress.setText(mSave.getAddress());
        }
        //处理从修改档案页面返回的情况
        else if (requestCode == REQUEST_MODIFY_HEALTH_FILES && resultCode == RESULT_OK) {
            refreshDwellerInfo();
            return;
        }
        if (resultCode == RESULT_OK) {
            final String memDrId = data.getStringExtra("memDrId");
            final String memDrName = data.getStringExtra("memDrName");
            // 1001 writes both the health label and the single-doctor label, and 1003 writes both
            // assistant labels, because both layouts share these codes; only the visible layout
            // shows the change.
            switch (requestCode) {
                case 1001:
                    pDrHealth = memDrId;
                    mTvDrHealth.setText(memDrName);
                    mTvDr.setText(memDrName);
                    break;
                case 1002:
                    pDrSpecialist = memDrId;
                    mTvDrSpecialist.setText(memDrName);
                    break;
                case 1003:
                    pDrAssistant = memDrId;
                    mTvDrAssistant.setText(memDrName);
                    mTvDrAssistantCommon.setText(memDrName);
                    break;
            }
        }
    }

    //刷新Dweller信息
    private void refreshDwellerInfo() {
        // Looks the resident up again by name, id number, card and phone. The reply arrives as
        // get_sign_register and rebuilds the tag lists.
        showLoading();
        MainController.getInstance().getSignRegister(mDweller.getPatientName(), mDweller.getPatientIdno(), mDweller.getPatientCard(), mDweller.getPatientTel(), true);
    }

    /**
     * Bottom popup that reuses the head-choice layout with its first two buttons relabelled yes
     * and no. A choice sets the VIP text and selectedVip, then closes through the outer popWindow
     * field.
     */
    public class ChooseVipPopWindow extends BasePopupView {
        @BindView(R.id.tv_system)
        TextView systemTv;
        @BindView(R.id.tv_album)
        TextView albumTv;
        @BindView(R.id.tv_cancle)
        TextView cancleTv;

        public ChooseVipPopWindow(Activity context) {
            super(context, R.layout.choose_head_view);
            initView(getContentView());
        }

        private void initView(View contentView) {
            // Binding has to happen before the texts and listeners below are set, because it is
            // what fills the three view fields.
            ButterKnife.bind(this, contentView);
            systemTv.setText("是");
            albumTv.setText("否");
            // 设置按钮监听
            systemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTvIsVip.setText("是");
                    // Yes maps to "2" and no maps to "1". Cancel only closes, so the earlier
                    // choice stays.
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
                public void onClick(View v) {
                    popWindow.dismiss();
                }
            });
        }
    }
}
