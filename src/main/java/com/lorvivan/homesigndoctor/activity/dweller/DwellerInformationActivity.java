/*
 * Shows one dweller's profile and signing details. It lets the user edit the name, phone and
 * address, and change the service groups, sick labels, health group and jjyl colour. Data arrives
 * in a fixed order: initData fills the views from the intent's Dweller, getData asks the
 * controller for the option lists, and the get_dweller_group_type reply loads those lists and then
 * requests the DwellerJD record, whose reply re-checks the options from its flags. Every edit goes
 * through MainController, and the answer returns in onEvent as a DataEvent keyed by a string code.
 * The syncJD flag decides whether a picker result is saved directly or re-fetched from DwellerJD
 * first.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.home.ShowPictureActivity;
import com.lorvivan.homesigndoctor.activity.home.SignAgentAddressPickActivity;
import com.lorvivan.homesigndoctor.adapter.options.HealthGroupAdapter;
import com.lorvivan.homesigndoctor.adapter.options.StringTypeAdapter;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.DwellerAgent;
import com.lorvivan.homesigndoctor.entity.DwellerAgentSave;
import com.lorvivan.homesigndoctor.entity.DwellerGroupType;
import com.lorvivan.homesigndoctor.entity.DwellerJD;
import com.lorvivan.homesigndoctor.entity.HealthGroupType;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.ServeGroupType;
import com.lorvivan.homesigndoctor.entity.ServerMeal;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.lorvivan.homesigndoctor.entity.SignAgentServiceType;
import com.lorvivan.homesigndoctor.fragment.dweller.ServerMealFragment;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.lorvivan.homesigndoctor.widget.BasePopupView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.viewpager.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Expects a Dweller under the intent_dweller extra. initData dereferences it without a check, so
 * every caller that starts this screen must supply it.
 */
public class DwellerInformationActivity extends BaseActivity {

    /**
     * Selector values passed to ChooseFwrqPopWindow and OnItemClickListener. Their switches have
     * cases for HEALTH_GROUP_TYPE and JJYL.
     */
    private static final int SERVE_GROUP_TYPE = 1;
    private static final int HEALTH_GROUP_TYPE = 2;
    private static final int SICK_TYPE = 3;
    private static final int JJYL = 4;

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.ctv_titlebar_right)
    AppCompatCheckedTextView mTitleRight;

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_id_card)
    TextView mTvIdCard;
    @BindView(R.id.tv_sbk_num)
    TextView mTvSbkNum;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_jkqk)
    TextView mTvJkqk;
    @BindView(R.id.tv_is_vip)
    TextView mTvIsVip;
    @BindView(R.id.tv_fwrq)
    TextView mTvFwrq;
    @BindView(R.id.tv_jblx)
    TextView mTvJblx;
    @BindView(R.id.tv_jjyl)
    TextView mTvJjyl;

    @BindView(R.id.tv_qylx)
    TextView mTvQylx;
    @BindView(R.id.tv_qyyxq)
    TextView mTvQyyxq;
    @BindView(R.id.tv_xfsj)
    TextView mTvXfsj;
    @BindView(R.id.ll_dr_work_type)
    LinearLayout mLlDrWorkType;

    @BindView(R.id.view_pager_count)
    ViewPagerForScrollView mVpCount;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    @BindView(R.id.ll_jjyl)
    LinearLayout mLlJjyl;
    @BindView(R.id.ll_is_vip)
    LinearLayout mLlIsVip;

    /**
     * Holds the most recently opened bottom popup. The shared save handler dismisses it on
     * success, so a successful save closes whichever popup was opened last.
     */
    private BasePopupView popWindow;
    private HealthGroupAdapter mHealthGroupAdapter;
    private StringTypeAdapter mJjylTypeAdapter;
    /**
     * The Dweller from the intent. Its id keys every save, and its name and phone are the baseline
     * the title-bar save compares the edit fields against.
     */
    private Dweller mDweller;

    private ArrayList<ServeGroupType> mServeGroupTypes = new ArrayList<>();
    private ArrayList<HealthGroupType> mHealthGroupTypes = new ArrayList<>();
    private ArrayList<SickType> mSickTypes = new ArrayList<>();
    /**
     * Set by setInformation to the same Dweller object. The agreement URL and the serve-meal
     * fragments read it.
     */
    private Dweller mDwellerInformation;
    @BindView(R.id.tv_dr_health)
    TextView mTvDrHealth;
    @BindView(R.id.tv_dr_assistant)
    TextView mTvDrAssistant;
    @BindView(R.id.tv_dr_specialist)
    TextView mTvDrSpecialist;
    @BindView(R.id.ll_economic_type)
    LinearLayout mLlEconomicType;
    @BindView(R.id.tv_economic)
    TextView mTvEconomicType;

    /**
     * True only after the address picker returned an address that differs from the shown one. The
     * title-bar save then sends mSave, and a successful MODIFY_PEOPLE_INFO reply clears the flag.
     */
    private boolean addressModified = false;
    /**
     * Stays null until find_file_and_fw_type succeeds. The ll_fwrq click, the sick picker and the
     * MODIFY_HEALTH_FILE_AND_SYNC event all branch on it.
     */
    private DwellerJD mDwellerJD;
    private LoginUser currentUser;
    /**
     * The address returned by the picker, sent only while addressModified is true; otherwise the
     * title-bar save nulls it first.
     */
    private DwellerAgentSave mSave;
    /**
     * When true, a RESULT_OK from a picker or dialog triggers a DwellerJD re-fetch, and
     * modifyServiceAndSickType then writes the re-checked groups back to the server.
     */
    private boolean syncJD;

    @Override
    public int getContentViewId() {
        return R.layout.activity_dweller_information;
    }

    @Override
    public void initData() {
        mDweller = getIntent().getParcelableExtra("intent_dweller");
        // The image URLs are kept on the shared controller for as long as this screen lives.
        // onDestroy sets them back to null.
        MainController.getInstance().setDwellerImgUrls(mDweller.getImgUrls());
        //获取当前用户信息
        currentUser = MainController.getInstance().getCurrentUser();
        mEtName.setText(mDweller.getName());
        mTvIdCard.setText(mDweller.getPatientIdno());
        mTvSbkNum.setText(mDweller.getPatientCard());
        // Age is shown as the number followed by a fixed suffix, so an age of 35 shows as 35 and
        // that suffix.
        mTvAge.setText(mDweller.getAge() + "岁");
        // 赋值本地有历史性质
        setInformation(mDweller);
        ImageUtil.setRoundPatientAvatar(this, mIvAvatar, mDweller);
    }

    @Override
    public void initView() {
        // The isGlyApp build shows the VIP row, hides the economic-type row and turns the
        // title-bar button into password reset. Other builds use the button to save name, phone
        // and address.
        if (AppUtil.isGlyApp()) {
            mLlIsVip.setVisibility(View.VISIBLE);
            mLlEconomicType.setVisibility(View.GONE);
            mTitleRight.setText("重置密码");
        } else {
            mLlIsVip.setVisibility(View.GONE);
            mLlEconomicType.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getData() {
        // Only the group-type reply is handled in onEvent. Its success is what later starts the
        // DwellerJD fetch.
        MainController.getInstance().getDwllerGroupType();
        MainController.getInstance().getCommunity();
    }

    private void findDwellerJDInfo() {
        showLoading();
        // The lookup is keyed by the dweller's idno, while saves use getId. The loading indicator
        // is hidden in the find_file_and_fw_type case whether or not the fetch succeeds.
        MainController.getInstance().findFileAndFwtype(mDweller.getIdno());
    }

    @Override
    public void onEvent(final DataEvent event) {
        switch (event.getEventCode()) {
            //绑定jd签约同步
            case "CREATE_HEALTH_FILE_AND_SYNC":
                // Setting syncJD here means a RESULT_OK from the create-file dialog, opened with
                // request code 1002, re-fetches DwellerJD, and that reply saves the re-checked
                // groups. The dialog is posted 500 ms later through a new Handler.
                syncJD = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.showHealthFileCreateDialog("该居民未建立居民健康档案，请建档", 1002);
                    }
                }, 500);
                break;
            case "MODIFY_HEALTH_FILE_AND_SYNC":
                syncJD = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This branch reads mDwellerJD, so it relies on the DwellerJD fetch having
                        // already succeeded.
                        DwellerAgent agent = new DwellerAgent();
                        agent.setJmdnh(mDwellerJD.getJmdnh());
                        agent.setOrgId(mDwellerJD.getOrgId());
                        DialogUtil.showConfirmModifyHealthFileDialog(agent, 1002);
                    }
                }, 500);
                break;

            case "find_file_and_fw_type":
                hideLoading();
                if (event.isSuccess()) {
                    this.mDwellerJD = (DwellerJD) event.getResult();
                    // Each successful fetch replaces the record and re-derives both option lists
                    // from its flags.
                    modifyServiceAndSickType();
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "MODIFY_PEOPLE_INFO":
                hideLoading();
                if (event.isSuccess()) {
                    toast("个人信息修改成功！");
                    // Cleared so that a later save without a new address pick sends no address.
                    addressModified = false;
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "get_dweller_group_type":
                hideLoading();
                if (event.isSuccess()) {
                    DwellerGroupType result = (DwellerGroupType) event.getResult();
                    // The lists must be filled before the DwellerJD fetch starts, because
                    // modifyServiceAndSickType only marks items that are already in the lists.
                    notifyDataSetChanged(result);
                    findDwellerJDInfo();
                } else {
                    toast(event.getErrMessage());
                }
                break;

            // Both save calls share this handler. On success it closes any open popup and asks the
            // dweller home screen to refresh. Failures show the server's message.
            case "MODIFY_DWELLER_GROUP":
            case "MODIFY_DWELLER_JJYL_COLOR":
                hideLoading();
                if (event.isSuccess()) {
                    ToastUtil.showShort("已保存");
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    EventBusUtil.sendEvent("refresh_dweller_home");
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "PATIENT_CHANGE_PWD"://居民修改密码
                hideLoading();
                if (event.isSuccess()) {
                    // The server result is shown as text in a dialog rather than as a toast.
                    DialogUtil.showTextDialog(DwellerInformationActivity.this, event.getResult().toString());
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    private void modifyServiceAndSickType() {
        // Every item is first unchecked, then re-checked from the DwellerJD service flags by
        // labelValue. For example, a serve item with value 5 is checked when getIsgxy is 1, and
        // the same flag also checks sick item 201. Each item's labelValue must be non-null,
        // because equals is called on it.
        if (mDwellerJD != null) {
            if (mDwellerJD.getFwlx() == null)
                return;
            SignAgentServiceType result = mDwellerJD.getFwlx();
            if (result != null) {
                for (ServeGroupType item : mServeGroupTypes) {
                    item.setCheck(false);
                    if (item.getLabelValue().equals("1") && "1".equals(result.getComservice())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("2") && "1".equals(result.getIs06child())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("3") && "1".equals(result.getIsycf())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("4") && "1".equals(result.getIslnr())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("5") && "1".equals(result.getIsgxy())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("6") && "1".equals(result.getIstnb())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("7") && "1".equals(result.getIszxjsb())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("8") && "1".equals(result.getIsjhb())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("9") && "1".equals(result.getIscjr())) {
                        item.setCheck(true);
                    } else {
                        item.setCheck(false);
                    }
                }

                // The same reset-then-match pass runs on the sick list with the 201 to 212 values,
                // each tied to one flag of the same SignAgentServiceType.
                for (SickType item : mSickTypes) {
                    item.setCheck(false);
                    if (item.getLabelValue().equals("201") && "1".equals(result.getIsgxy())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("202") && "1".equals(result.getIstnb())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("203") && "1".equals(result.getIsgxb())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("204") && "1".equals(result.getIsmxzsxfjb())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("205") && "1".equals(result.getIsexzl())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("206") && "1".equals(result.getIsncz())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("207") && "1".equals(result.getIszxjsb())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("208") && "1".equals(result.getIsjhb())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("209") && "1".equals(result.getIsgy())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("210") && "1".equals(result.getIsqtfdcrb())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("211") && "1".equals(result.getIszyb())) {
                        item.setCheck(true);
                    } else if (item.getLabelValue().equals("212") && "1".equals(result.getIsqtjb())) {
                        item.setCheck(true);
                    } else {
                        item.setCheck(false);
                    }
                }
            }
            String tempServiceTitle = "";
            String tempServiceValue = "";
            // Titles are joined with commas and values with semicolons, and the trailing separator
            // is trimmed. For example, checked items 1 (title A) and 4 (title D) give the text A,D
            // and the value 1;4.
            for (ServeGroupType item : mServeGroupTypes) {
                if (item.isCheck()) {
                    tempServiceTitle += item.getLabelTitle() + ",";
                    tempServiceValue += item.getLabelValue() + ";";
                }
            }
            // The title string can only be non-empty when the value string is, so one length check
            // guards both trims.
            if (tempServiceValue.length() > 0) {
                tempServiceValue = tempServiceValue.substring(0, tempServiceValue.length() - 1);
                tempServiceTitle = tempServiceTitle.substring(0, tempServiceTitle.length() - 1);
            }
            mTvFwrq.setText(tempServiceTitle);

            String tempSickValue = "";
            String tempSickText = "";
            // Each checked sick item adds value|colour; and its trailing semicolon is kept. For
            // example, 201 red and 203 green give 201|red;203|green;. Red, yellow and green titles
            // are wrapped with String.format in colour string resources, which take the title as
            // their one argument, and Html.fromHtml renders the result.
            for (SickType item : mSickTypes) {
                if (item.isCheck()) {
                    tempSickValue += item.getLabelValue() + "|" + item.getLabelColor() + ";";
                    String color = item.getLabelColor();
                    if ("red".equals(color)) {
                        tempSickText += String.format(getString(R.string.str_color_red), item.getLabelTitle()) + ",";
                    } else if ("yellow".equals(color)) {
                        tempSickText += String.format(getString(R.string.str_color_yellow), item.getLabelTitle()) + ",";
                    } else if ("green".equals(color)) {
                        tempSickText += String.format(getString(R.string.str_color_green), item.getLabelTitle()) + ",";
                    } else {
                        tempSickText += item.getLabelTitle() + ",";
                    }
                }
            }
            if (tempSickText.length() > 0) {
                tempSickText = tempSickText.substring(0, tempSickText.length() - 1);
            }
            mTvJblx.setText(Html.fromHtml(tempSickText));
            // Without syncJD this pass only refreshes the two rows. With it, the service and sick
            // strings are saved and the health group is sent empty.
            if (syncJD) {
                saveData(tempServiceValue, "", tempSickValue);
            }
        }
    }

    private void setInformation(Dweller result) {
        mDwellerInformation = result;
        mTvSex.setText(AppUtil.getSexCh(result.getSex()));
        mEtPhone.setText(result.getPhone());
        mTvAddress.setText(jointAddress(result));
        // A qyType of 2 shows one label and any other non-empty value shows the other. An empty
        // qyType leaves the VIP text as the layout sets it.
        if (!TextUtils.isEmpty(result.getQyType())) {
            if (result.getQyType().equals("2")) {
                mTvIsVip.setText("是");
            } else {
                mTvIsVip.setText("否");
            }
        }
        mTvFwrq.setText(result.getFwrq());
        mTvJkqk.setText(result.getJkqk());
        mTvJjyl.setText(AppUtil.getColorText(result.getJjylcolor()));
        // The jjyl row is made visible only when jjyl is 2. Nothing here hides it, so otherwise it
        // keeps its layout visibility.
        if ("2".equals(result.getJjyl())) {
            mLlJjyl.setVisibility(View.VISIBLE);
        }
        setSickType(result);
        setFwrqType(result);
        mTvQylx.setText(result.getQylx());
        // The start and end dates are joined with a tilde and a line break, so the range takes two
        // lines.
        mTvQyyxq.setText(result.getFromDate() + "~\n" + result.getEndDate());
        mTvXfsj.setText(result.getPayDate());
        //管理员可以查看工作分工，否则隐藏
        if (AppUtil.isGlyApp()) {
            mLlDrWorkType.setVisibility(View.VISIBLE);
            mTvDrHealth.setText(result.getSignDrName());
            mTvDrAssistant.setText(result.getSignDrAssistantName());
            mTvDrSpecialist.setText(result.getSignDrSpecialistName());
        } else {
            mLlDrWorkType.setVisibility(View.GONE);
        }
        mTvEconomicType.setText(result.getSignJjType());
        // This must follow the mDwellerInformation assignment above, because each serve-meal
        // fragment receives that field as its dweller argument.
        setServerMeal(result);
    }

    private String jointAddress(Dweller data){
        // A null dweller gives null, which setText shows as empty.
        if (data == null){
            return null;
        }
        else{
            // The six parts are concatenated with no separator, and null parts become empty. For
            // example, province P, a null city and area A give PA.
            StringBuilder sb = new StringBuilder();
            sb.append(data.getProvince() == null ? "": data.getProvince())
                    .append(data.getCity() == null? "": data.getCity())
                    .append(data.getArea() == null? "": data.getArea())
                    .append(data.getStreet() == null? "": data.getStreet())
                    .append(data.getCommittee() == null? "": data.getCommittee())
                    .append(data.getAddress() == null? "": data.getAddress());
            return sb.toString();
        }
    }

    /**
     * labtitle and labcolor are comma lists paired by position. Title i takes color i, and a
     * title without a color entry is shown uncolored. A matching SickType also takes that color,
     * so the sick picker opens with the current colors. When labtitle is empty, the sick row is left
     * unchanged.
     */
    private void setSickType(Dweller result) {
        // labcolor is split without a null check, so it must be non-null whenever labtitle is
        // non-empty. split drops trailing empty entries, so a labcolor of red,, counts as one
        // colour.
        String tempSick = "";
        if (!TextUtils.isEmpty(result.getLabtitle())) {
            String[] sicks = result.getLabtitle().split(",");
            String[] sickColor = result.getLabcolor().split(",");
            for (int i = 0; i < sicks.length; i++) {
                String color = i < sickColor.length ? sickColor[i] : "";
                if (color.equals("red")) {
                    tempSick += String.format(getString(R.string.str_color_red), sicks[i]) + ",";
                } else if (color.equals("yellow")) {
                    tempSick += String.format(getString(R.string.str_color_yellow), sicks[i]) + ",";
                } else if (color.equals("green")) {
                    tempSick += String.format(getString(R.string.str_color_green), sicks[i]) + ",";
                } else {
                    tempSick += sicks[i] + ",";
                }

                // Items are matched by title rather than value. An empty colour is also copied,
                // which clears any colour the item held before.
                for (SickType item : mSickTypes) {
                    if (item.getLabelTitle().equals(sicks[i])) {
                        item.setLabelColor(color);
                    }
                }
            }
            if (tempSick.length() > 0) {
                tempSick = tempSick.substring(0, tempSick.length() - 1);
            }
            mTvJblx.setText(Html.fromHtml(tempSick));
        }
    }

    private void setFwrqType(Dweller result) {
        // This pass only sets checks and never clears them, so items not named in fwrq keep their
        // earlier state. Matching is by exact title, so B with a leading space does not match B.
        if (!TextUtils.isEmpty(result.getFwrq())) {
            String[] groups = result.getFwrq().split(",");
            for (String item : groups) {
                for (ServeGroupType group : mServeGroupTypes) {
                    if (group.getLabelTitle().equals(item)) {
                        group.setCheck(true);
                    }
                }
            }
        }
    }

    private void setServerMeal(Dweller dweller) {
        // Builds one pager page per ServerMeal. When serveList is null, no adapter is set and the
        // pager keeps whatever it had.
        List<Fragment> fragments = new ArrayList<>();
        if (dweller != null && dweller.getServeList() != null) {
            for (ServerMeal item : dweller.getServeList()) {
                ServerMealFragment fragment = new ServerMealFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("intent_data", item);
                bundle.putParcelable("intent_dweller", mDwellerInformation);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            mVpCount.setAdapter(new VPAdapter(getSupportFragmentManager(), fragments));
            mIndicator.setViewPager(mVpCount);
        }
    }

    /**
     * Replaces all three option lists with the server's lists. It then re-runs setSickType and
     * setFwrqType, because the first calls from initData ran while the lists were still empty, so
     * no colors or checks could be copied onto the items.
     */
    private void notifyDataSetChanged(DwellerGroupType result) {
        if (result != null) {
            // The same list objects are cleared and refilled. The three getters must return
            // non-null lists, because addAll throws on null.
            mServeGroupTypes.clear();
            mHealthGroupTypes.clear();
            mSickTypes.clear();
            mServeGroupTypes.addAll(result.getServeGroups());
            mHealthGroupTypes.addAll(result.getHealthCase());
            mSickTypes.addAll(result.getIllType());
            setSickType(mDweller);
            setFwrqType(mDweller);
        }
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.ll_fwrq, R.id.tv_service_agreement, R.id.ll_jblx, R.id.ll_jjyl, R.id.ll_jkrq, R.id.rl_next, R.id.ll_address})
    public void onClick(View view) {
        // Every click bound by the annotation above is dispatched here by view id.
        switch (view.getId()) {
            //重置密码
            case R.id.ctv_titlebar_right:
                if (AppUtil.isGlyApp()) {
                    new AlertDialog.Builder(this)
                            .setMessage("确定帮居民重置密码？")
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    showLoading();
                                    // The reply arrives as PATIENT_CHANGE_PWD, which shows the
                                    // server result in a dialog.
                                    MainController.getInstance().patientChangePwd(mDweller.getId());
                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    String name = mEtName.getText().toString();
                    String phone = mEtPhone.getText().toString();

                    // The name and phone from the intent's Dweller must be non-null, because
                    // equals is called on them. At least one of the name, the phone or the address
                    // must differ before a request is sent.
                    if (!mDweller.getName().equals(name) || !mDweller.getPhone().equals(phone) || addressModified) {
                        showLoading();
                        // Unchanged fields are sent as null. For example, a changed phone with the
                        // same name sends a null name and the new phone, and an unchanged address
                        // sends a null mSave.
                        if (mDweller.getName().equals(name)) {
                            name = null;
                        }
                        if (mDweller.getPhone().equals(phone)) {
                            phone = null;
                        }
                        if (!addressModified)
                            mSave = null;
                        MainController.getInstance().modifyPeopleInfo(mDweller.getId(), name, phone, mSave);

                    } else {
                        toast("无改动！");
                    }
                }
                break;
            case R.id.ll_address:
                // The picker's answer is handled by the result-code 352 branch in
                // onActivityResult, not by this request code.
                startActivityForResult(new Intent(this, SignAgentAddressPickActivity.class)
                        .putExtra("intent_dweller", mDweller), 1100);
                break;
            case R.id.ll_fwrq:
                // With no DwellerJD record, the picker opens only if the user has no openJdSigned
                // flag, because a signed user needs the record that failed to load.
                if (mDwellerJD == null) {
                    if (!currentUser.openJdSigned()) {
                        startFwrqPicker();
                        // Cleared so that the picker's RESULT_OK is saved straight from the
                        // returned list.
                        syncJD = false;
                    } else {
                        toast("获取居民建档信息失败！");
                    }
                } else {
                    // An empty jmdnh means no health file exists. A signed user is asked to create
                    // one under request code 1001, and the picker does not open.
                    if (TextUtils.isEmpty(this.mDwellerJD.getJmdnh())) {
                        //当该居民没有开放建档时，只修改本地数据
                        if (currentUser.openJdSigned()) {
                            DialogUtil.showHealthFileCreateDialog("该居民未建立居民健康档案，请建档", 1001);
                            syncJD = true;
                        } else {
                            syncJD = false;
                            startFwrqPicker();
                        }
                    } else {
                        //在健康档案表里面查到该居民信息时，提示确认修改，确认后重新获取健康档案信息并获取居民签约信息
                        syncJD = true;
                        DwellerAgent agent = new DwellerAgent();
                        agent.setJmdnh(mDwellerJD.getJmdnh());
                        agent.setOrgId(mDwellerJD.getOrgId());
                        DialogUtil.showConfirmModifyHealthFileDialog(agent, 1001);
                    }
                }
                break;
            case R.id.ll_jblx:
                startJblxPicker();
                break;

            case R.id.ll_jjyl:
                // The jjyl popup always opens, because its options come from AppUtil rather than
                // from the server lists.
                popWindow = new ChooseFwrqPopWindow(this, JJYL);
                popWindow.setAnimationStyle(R.style.AnimBottom);
                popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_dweller_information, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.ll_jkrq:
                // The health-group popup opens only after the option lists have loaded. Before
                // that the click does nothing.
                if (mHealthGroupTypes.size() > 0) {
                    popWindow = new ChooseFwrqPopWindow(this, HEALTH_GROUP_TYPE);
                    popWindow.setAnimationStyle(R.style.AnimBottom);
                    popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    popWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_dweller_information, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.rl_next:
                startActivity(ShowPictureActivity.class);
                break;

            case R.id.tv_service_agreement:
                Intent i = new Intent(this, CommonH5Activity.class);
                i.putExtra("intent_title_h5", "服务协议");
                // The agreement URL is built from the team id, dweller id and qyType of
                // mDwellerInformation.
                i.putExtra("intent_url_h5", UrlH5.checkAgreement(mDwellerInformation.getSignTeamId(), mDwellerInformation.getId(), mDwellerInformation.getQyType()));
                startActivity(i);
                break;
        }
    }

    private void startFwrqPicker() {
        Intent intent = new Intent(DwellerInformationActivity.this, DwellerFwrqPickerActivity.class);
        // The whole serve list is passed with its current checks. The picker returns it under the
        // same key, and the returned list replaces the field.
        intent.putExtra("intent_fwrq_list", mServeGroupTypes);
        startActivityForResult(intent, 1001);
    }

    private void startJblxPicker() {
        Intent intent = new Intent(DwellerInformationActivity.this, DwellerSickPickerActivity.class);
        // The DwellerJD record is added only when it has a fwlx part.
        intent.putExtra("intent_sick_string_list", mSickTypes);
        if (mDwellerJD != null) {
            if (mDwellerJD.getFwlx() != null) {
                intent.putExtra("DWELLER_JD_INFO", mDwellerJD);
            }
        }
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //修改家庭地址
        if (resultCode == 352) {
            mSave = data.getParcelableExtra("INTENT_DWELLER_AGENT");
            // The address is compared with the text currently shown, and an equal pick sets
            // addressModified back to false.
            if (!mSave.getAddress().equals(mTvAddress.getText().toString())) {
                addressModified = true;
                mTvAddress.setText(mSave.getAddress());
            } else {
                addressModified = false;
            }

        } else if (resultCode == RESULT_OK) {
            // Any RESULT_OK while syncJD is set, from a dialog or a picker, ignores the returned
            // data. It re-fetches DwellerJD and lets that reply save.
            if (syncJD) {
                findDwellerJDInfo();
                return;
            }
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 1000) {
                    // Unlike the DwellerJD pass, the selected items here are those with a
                    // non-empty labelColor, not those that are checked. Each adds value|colour;
                    // and the trailing semicolon is kept.
                    mSickTypes = data.getParcelableArrayListExtra("intent_sick_string_list");
                    String tempSickValue = "";
                    String tempSickText = "";
                    for (SickType item : mSickTypes) {
                        if (!TextUtils.isEmpty(item.getLabelColor())) {
                            tempSickValue += item.getLabelValue() + "|" + item.getLabelColor() + ";";
                            if (item.getLabelColor().equals("red")) {
                                tempSickText += String.format(getString(R.string.str_color_red), item.getLabelTitle()) + ",";
                            } else if (item.getLabelColor().equals("yellow")) {
                                tempSickText += String.format(getString(R.string.str_color_yellow), item.getLabelTitle()) + ",";
                            } else if (item.getLabelColor().equals("green")) {
                                tempSickText += String.format(getString(R.string.str_color_green), item.getLabelTitle()) + ",";
                            } else {
                                tempSickText += item.getLabelTitle() + ",";
                            }
                        }
                    }
                    if (tempSickText.length() > 0) {
                        tempSickText = tempSickText.substring(0, tempSickText.length() - 1);
                    }
                    mTvJblx.setText(Html.fromHtml(tempSickText));
                    // Only the sick string is sent. The service and health-group arguments are
                    // empty strings.
                    saveData("", "", tempSickValue);
                } else if (requestCode == 1001) {
                    // Same joining as in modifyServiceAndSickType. For example, checked 2 and 3
                    // send the value 2;3.
                    mServeGroupTypes = data.getParcelableArrayListExtra("intent_fwrq_list");
                    String tempServiceTitle = "";
                    String tempServiceValue = "";
                    for (ServeGroupType item : mServeGroupTypes) {
                        if (item.isCheck()) {
                            tempServiceTitle += item.getLabelTitle() + ",";
                            tempServiceValue += item.getLabelValue() + ";";
                        }
                    }

                    if (tempServiceValue.length() > 0) {
                        tempServiceValue = tempServiceValue.substring(0, tempServiceValue.length() - 1);
                        tempServiceTitle = tempServiceTitle.substring(0, tempServiceTitle.length() - 1);
                    }

                    saveData(tempServiceValue, "", "");
                    mTvFwrq.setText(tempServiceTitle);
                }
                break;
        }
    }

    /**
     * Callers pass empty strings for the groups they are not changing. The reply comes back
     * through the shared MODIFY_DWELLER_GROUP and MODIFY_DWELLER_JJYL_COLOR handler.
     */
    private void saveData(String signPersGroup, String signHealthGroup, String labelGruops) {
        showLoading("保存中...");
        MainController.getInstance().appModifyGroup(mDweller.getId(), signPersGroup, signHealthGroup, labelGruops);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the URLs that initData stored on the shared controller.
        MainController.getInstance().setDwellerImgUrls(null);
    }

    /**
     * An inner class, so it can read the activity's option lists and store its adapters in the
     * activity fields.
     */
    public class ChooseFwrqPopWindow extends BasePopupView {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public ChooseFwrqPopWindow(Activity activity, int who) {
            super(activity, R.layout.choose_recyclerview);
            // Runs after the superclass constructor, so getContentView already holds the inflated
            // choose_recyclerview layout.
            initView(getContentView(), who);

        }

        private void initView(View contentView, int who) {
            // Binds recyclerView from the popup's own view, not from the activity.
            ButterKnife.bind(this, contentView);
            switch (who) {
                case HEALTH_GROUP_TYPE:
                    mHealthGroupAdapter = new HealthGroupAdapter(mHealthGroupTypes);
                    // -1 is passed as the selected position, a value outside any row index.
                    mHealthGroupAdapter.setSelectedPosition(-1);
                    mHealthGroupAdapter.setOnRecyclerViewItemClickListener(new OnItemClickListener(HEALTH_GROUP_TYPE));
                    recyclerView.setLayoutManager(new LinearLayoutManager(DwellerInformationActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(DwellerInformationActivity.this, R.drawable.line_solid));
                    recyclerView.setAdapter(mHealthGroupAdapter);
                    break;

                case JJYL:
                    // The click handler reads AppUtil.getColorArray again by position, so both
                    // calls must return the same entries in the same order.
                    mJjylTypeAdapter = new StringTypeAdapter(AppUtil.getColorArray());
                    mJjylTypeAdapter.setSelectedPosition(-1);
                    mJjylTypeAdapter.setOnRecyclerViewItemClickListener(new OnItemClickListener(JJYL));
                    recyclerView.setLayoutManager(new LinearLayoutManager(DwellerInformationActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(DwellerInformationActivity.this, R.drawable.line_solid));
                    recyclerView.setAdapter(mJjylTypeAdapter);
                    break;
            }
        }
    }

    private class OnItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

        /**
         * Holds HEALTH_GROUP_TYPE or JJYL, and decides which list the clicked position indexes.
         */
        private int mWho;

        private OnItemClickListener(int who) {
            mWho = who;
        }

        @Override
        public void onItemClick(View view, int position) {
            switch (mWho) {
                case HEALTH_GROUP_TYPE:
                    // The position indexes mHealthGroupTypes directly, which is the list the
                    // adapter was built on. The row text updates before the save replies.
                    HealthGroupType healthGroupType = mHealthGroupTypes.get(position);
                    mTvJkqk.setText(healthGroupType.getLabelTitle());
                    saveData("", healthGroupType.getLabelValue(), "");
                    break;

                case JJYL:
                    // The shown text is the colour name. The name is turned into a code through
                    // AppUtil.getColorCode before it is sent.
                    mTvJjyl.setText(AppUtil.getColorArray().get(position));
                    showLoading("保存中...");
                    MainController.getInstance().modifySignServiceBColor(mDweller.getId(), AppUtil.getColorCode(AppUtil.getColorArray().get(position)));
                    break;
            }
        }
    }

    /**
     * Serves the serve-meal fragments built in setServerMeal.
     */
    private class VPAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> mFragments = new ArrayList<>();

        private VPAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            // Keeps the caller's list rather than a copy. The page count is that list's size.
            mFragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
