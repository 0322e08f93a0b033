/*
 * Shows the signed-in doctor's profile page: a header with name, team work type, hospital and
 * avatar, five service counters, a role-based menu list, and a row for returning to an
 * administrator account. Header data is read from MainController's current user on every resume.
 * The counters are requested by getData and arrive later as a "get_serve_count" DataEvent handled
 * in onEvent. Header taps and menu items start other activities, and the return-to-admin button
 * asks for confirmation, calls ManagerController.tempBackAdmin, and on a successful
 * "TEMP_BACK_ADMIN" event opens MainManagerActivity and finishes the host.
 */
package com.lorvivan.homesigndoctor.fragment.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.followup.FollowupSettingActivity;
import com.lorvivan.homesigndoctor.activity.home.ReservationActivity;
import com.lorvivan.homesigndoctor.activity.home.appointment.SelectHospitalActivity;
import com.lorvivan.homesigndoctor.activity.login.ChangeInfoActivity;
import com.lorvivan.homesigndoctor.activity.profile.AboutUsActivity;
import com.lorvivan.homesigndoctor.activity.profile.DeviceManageActivity;
import com.lorvivan.homesigndoctor.activity.profile.FollowupCountActivity;
import com.lorvivan.homesigndoctor.activity.profile.HealthEducationMouldActivity;
import com.lorvivan.homesigndoctor.activity.profile.HealthEducationRecordActivity;
import com.lorvivan.homesigndoctor.activity.profile.HealthIndicatorMouldActivity;
import com.lorvivan.homesigndoctor.activity.profile.HealthIndicatorRecordActivity;
import com.lorvivan.homesigndoctor.activity.profile.MyEvaluateActivity;
import com.lorvivan.homesigndoctor.activity.profile.OldCareSetActivity;
import com.lorvivan.homesigndoctor.activity.profile.PerformanceAppraisalActivity;
import com.lorvivan.homesigndoctor.activity.profile.TcmMouldActivity;
import com.lorvivan.homesigndoctor.activity.profile.TeamListActivity;
import com.lorvivan.homesigndoctor.activity.profile.WorktimeSettingActivity;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.ServeCount;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.manager.activity.MainManagerActivity;
import com.lorvivan.homesigndoctor.module.Module;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * ProfileFragment.java
 * 个人信息
 */
public class ProfileFragment extends BaseFragment implements ItemRecyclerView.OnItemClickListener {

    @BindView(R.id.iv_head)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.item_recycler_view)
    ItemRecyclerView mItemRecyclerView;
    @BindView(R.id.tv_doc)
    TextView mTvDoctor;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    /**
     * Counter views for consultations, follow-ups, appointment-agent, health education and health
     * indicators, filled from ServeCount in notifyDataSetChanged.
     */
    @BindView(R.id.tv_zx)
    TextView mTvConsultCount;
    @BindView(R.id.tv_sf)
    TextView mTvFollowupCount;
    @BindView(R.id.tv_dyy)
    TextView mTvAppointmentAgentCount;
    @BindView(R.id.tv_jkjy)
    TextView mTvHealthEducationCount;
    @BindView(R.id.tv_jkzd)
    TextView mTvHealthIndicatorCount;
    /**
     * Return-to-admin button; its surrounding row backAdminLlyt is the part that is shown or
     * hidden.
     */
    @BindView(R.id.btn_back_admin)
    Button backAdminBtn;
    @BindView(R.id.llyt_back_admin)
    LinearLayout backAdminLlyt;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void initView() {
        initStatusBar();


        // Menu entries come from Module.createProfileTab, and taps land in onItemClick, which maps
        // each entry's menu label to an enum constant.
        mItemRecyclerView.init(Module.createProfileTab());
        mItemRecyclerView.setOnItemClickListener(this);

        // The row is visible only when the current user's isDrShow flag is true; the same check
        // runs again after a successful return to admin.
        if (MainController.getInstance().getCurrentUser().isDrShow()) {
            backAdminLlyt.setVisibility(View.VISIBLE);
        } else {
            backAdminLlyt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is read again on each resume, so header changes made in another activity, such
        // as ChangeInfoActivity, appear when the user comes back.
        initPersonalData();
    }

    private void initPersonalData() {
        // Expects a current user to exist, since every header field is read from it.
        LoginUser user = MainController.getInstance().getCurrentUser();
        mTvName.setText(user.getDrName());
        mTvDoctor.setText(user.getDrSelectedTeamWorkType());
        mTvAddress.setText(user.getDrHospName());

        // ImageUtil draws the doctor's avatar as a round image from the user record.
        ImageUtil.setRoundDoctorAvatar(mActivity, mIvAvatar, user);
    }

    @Override
    public void getData() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        // Without a current user no request is made, and the counters keep whatever they showed
        // before.
        if(user != null){

            // The counts are scoped to the user's id and selected team, and the result arrives in
            // onEvent under "get_serve_count".
            MainController.getInstance().getServeCount(user.getId(),user.getDrSelectedTeamId());
        }
    }

    /**
     * Dispatches on the clicked view's id; a bound id with no case in the switch does nothing.
     */
    @OnClick({R.id.ll_health_education_count, R.id.ll_health_indicator_count, R.id.rlyt_top, R.id.btn_back_admin, R.id.ll_followup_count, 2131298349})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_top:
                startActivity(ChangeInfoActivity.class);
                break;

            case R.id.ll_followup_count:
                startActivity(FollowupCountActivity.class);
                break;

            case R.id.ll_health_education_count:
                startActivity(HealthEducationRecordActivity.class);
                break;

            case R.id.ll_health_indicator_count:
                startActivity(HealthIndicatorRecordActivity.class);
                break;
            case R.id.btn_back_admin: {
                // The dialog is not cancelable, so it closes only through OK or Cancel; OK shows
                // the loading indicator, which is hidden when the "TEMP_BACK_ADMIN" event arrives.
                new AlertDialog.Builder(getActivity()).setMessage("是否确认返回管理员账号？").setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       dialog.dismiss();
                       showLoading();
                       // The result comes back asynchronously as a "TEMP_BACK_ADMIN" DataEvent.
                       ManagerController.getInstance().tempBackAdmin(getActivity());
                   }
               }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       dialog.dismiss();
                   }
               }).setCancelable(false).show();
            }
            // This break belongs to the btn_back_admin case; the braces only scope the dialog
            // code.
            break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        // Handles only the return-to-admin and service-count events; any other event code is
        // ignored.
        switch (event.getEventCode()) {
            case "TEMP_BACK_ADMIN": {
                if (event.isSuccess()) {
                    // Visibility is recomputed from the refreshed current user before the screen
                    // is left.
                    if (MainController.getInstance().getCurrentUser().isDrShow()) {
                        backAdminLlyt.setVisibility(View.VISIBLE);
                    } else {
                        backAdminLlyt.setVisibility(View.GONE);
                    }
                    Intent intent = new Intent(getActivity(), MainManagerActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
                    // MainManagerActivity instance, and finishing the host removes this screen
                    // from the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    mActivity.finish();
                } else {
                    toast(event.getErrMessage());
                }
                // Runs on both outcomes and ends the loading indicator shown when OK was tapped.
                hideLoading();
            }
            break;
            case "get_serve_count": {
                if (event.isSuccess()) {
                    notifyDataSetChanged((ServeCount) event.getResult());
                }
                // A failed count request leaves the counters unchanged but still hides the loading
                // indicator.
                hideLoading();
            }
            break;
        }
    }

    private void notifyDataSetChanged(ServeCount serveCount) {
        // A null result keeps the previous counters.
        if (serveCount != null) {
            mTvConsultCount.setText(serveCount.getZxCount());
            mTvFollowupCount.setText(serveCount.getSfCount());
            mTvAppointmentAgentCount.setText(serveCount.getDyyCount());
            mTvHealthEducationCount.setText(serveCount.getJkjyCount());
            mTvHealthIndicatorCount.setText(serveCount.getJkzdCount());
        }
    }

    /**
     * Holds the current region picker, so a repeat call can dismiss the old one before building a
     * new one.
     */
    OptionsPickerView optionsPickerView;

    private void showOptionsPickerView() {
        // Dismissing and clearing the old picker first keeps a single picker on screen.
        if (optionsPickerView != null) {
            optionsPickerView.dismiss();
            optionsPickerView = null;
        }

        // Two entries: index 0 is the named region and index 1 is the "other regions" entry.
        List<String> options2Items = new ArrayList<>();
        options2Items.add("三明地区");
        options2Items.add("其他地区");

        optionsPickerView = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Both branches pass the same patient extras (pName, pMobilePhone, pIdno, pCardno)
                // in a Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("pName", "测试用户");
                bundle.putString("pMobilePhone", "13000000000");
                bundle.putString("pIdno", "110101199001010000");
                bundle.putString("pCardno", "XX0000000");
                // The first option opens SelectHospitalActivity, and any other option opens
                // ReservationActivity with INTENT_MST_TYPE set to 1.
                if (options1 == 0) {
                    Intent intent = new Intent(getContext(), SelectHospitalActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent answerIntent = new Intent(mActivity, ReservationActivity.class);
                    answerIntent.putExtra("INTENT_MST_TYPE", 1);
                    answerIntent.putExtras(bundle);
                    startActivity(answerIntent);
                }
            }
        }).isDialog(false).build();

        optionsPickerView.setPicker(options2Items);
        // Preselects the first option.
        optionsPickerView.setSelectOptions(0);
        optionsPickerView.show();
    }

    /**
     * Public entry for the host to request the counters again outside a lifecycle callback.
     */
    public void refreshData() {
        getData();
    }

    @Override
    public void onItemClick(View v, int position, MenuRole item) {
        // Enum.valueOf throws IllegalArgumentException when the menu label matches no
        // MenuRoleDrProfileLab constant, so labels from Module must use the exact constant names.
        switch (ItemRecyclerView.MenuRoleDrProfileLab.valueOf(item.getMenuLab())) {
            case PERSONAL_DATA:
                Intent personalDataIntent = new Intent(mActivity, ChangeInfoActivity.class);
                startActivity(personalDataIntent);
                break;
            case WORK_PLAN:
                // Web-based entries reuse CommonH5Activity, passing the page title in
                // "intent_title_h5" and the address from UrlH5 in "intent_url_h5"; MEDICINE_REMAIN
                // and MEDICINE_MAINTENANCE follow the same pattern.
                Intent workPlanIntent = new Intent(mActivity, CommonH5Activity.class);
                workPlanIntent.putExtra("intent_title_h5", "工作计划");
                workPlanIntent.putExtra("intent_url_h5", UrlH5.workPlan());
                startActivity(workPlanIntent);
                break;
            case FOLLOWUP_REMAIN:
                Intent intent = new Intent(mActivity, FollowupSettingActivity.class);
                startActivity(intent);
                break;
            case MEDICINE_REMAIN:
                Intent intentMedicineAlert = new Intent(mActivity, CommonH5Activity.class);
                intentMedicineAlert.putExtra("intent_title_h5", "用药预警设置");
                intentMedicineAlert.putExtra("intent_url_h5", UrlH5.medicineAlert());
                startActivity(intentMedicineAlert);
                break;
            case MEDICINE_MAINTENANCE:
                Intent intentMaintenance = new Intent(mActivity, CommonH5Activity.class);
                intentMaintenance.putExtra("intent_title_h5", "药品维护");
                intentMaintenance.putExtra("intent_url_h5", UrlH5.medicineMaintain());
                startActivity(intentMaintenance);
                break;
            case TEAM_MANAGE:
                Intent intentTeam = new Intent(mActivity, TeamListActivity.class);
                // The team list is opened with manage type "DOCTOR" in its intent extras.
                intentTeam.putExtra("intent_team_manage_type", "DOCTOR");
                startActivity(intentTeam);
                break;
            case WORK_TIME:
                startActivity(WorktimeSettingActivity.class);
                break;
            case EVALUATE:
                startActivity(MyEvaluateActivity.class);
                break;
            case ABOUT_US:
                startActivity(AboutUsActivity.class);
                break;
            case TCM:
                startActivity(TcmMouldActivity.class);
                break;
            case HEALTH_EDUCATION:
                Intent jkjyIntent = new Intent(mActivity, HealthEducationMouldActivity.class);
                startActivity(jkjyIntent);
                break;
            case HEALTH_GUIDE:
                Intent healthIndicatorIntent = new Intent(mActivity, HealthIndicatorMouldActivity.class);
                startActivity(healthIndicatorIntent);
                break;
            case DEVICE_MANAGE:
                startActivity(DeviceManageActivity.class);
                break;
            case HOME_CARE_SET:
                startActivity(OldCareSetActivity.class);
                break;
            case PERFORMANCE_EXAMINE:
                startActivity(PerformanceAppraisalActivity.class);
                break;
            default:
                break;
        }
    }
}
