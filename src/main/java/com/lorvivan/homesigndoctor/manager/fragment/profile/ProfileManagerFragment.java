/*
 * Builds the manager's profile page: a header with the logged-in doctor's name, job, hospital and
 * avatar, plus a column of setting tiles. initView fills the header from MainController's current
 * user and hides the tiles that do not apply. onClick maps each tile id to a screen, mostly
 * through the base class's startActivity overload that takes a class. The team tile and the
 * sign-setting tile also check the user's role before choosing a screen or refusing.
 */
package com.lorvivan.homesigndoctor.manager.fragment.profile;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.login.ChangeInfoActivity;
import com.lorvivan.homesigndoctor.activity.login.ChangePwdActivity;
import com.lorvivan.homesigndoctor.activity.message.SigningManageSettingActivity;
import com.lorvivan.homesigndoctor.activity.profile.DeviceManageActivity;
import com.lorvivan.homesigndoctor.activity.profile.HealthEducationMouldActivity;
import com.lorvivan.homesigndoctor.activity.profile.HealthIndicatorMouldActivity;
import com.lorvivan.homesigndoctor.activity.profile.TcmMouldActivity;
import com.lorvivan.homesigndoctor.activity.profile.TeamListActivity;
import com.lorvivan.homesigndoctor.activity.profile.TeamManagerActivity;
import com.lorvivan.homesigndoctor.activity.profile.TempDrLoginActivity;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.manager.activity.ManageIndexActivity;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.util.ToastUtil;

public class ProfileManagerFragment extends BaseFragment {
    private static final String FUZHOU = "0591";
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;

    @BindView(R.id.fl_sign_set)
    FrameLayout mFlSignSet;

    @BindView(R.id.line_sign_set)
    View mLineSignSet;

    @BindView(R.id.fl_medicine_manager)
    FrameLayout mFlMedicineManager;

    @BindView(R.id.line_medicine_manager)
    View mLineMedicineManager;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_profile_manager;
    }

    @Override
    public void initView() {
        // The current user is read without a null check here, unlike in the team tile branch
        // below.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        mTvName.setText(loginUser.getDrName());
        mTvJob.setText(loginUser.getDrSelectedTeamWorkType());
        mTvUnit.setText(loginUser.getDrHospName());
        ImageUtil.setRoundDoctorAvatar(mActivity, mIvAvatar, loginUser);

        // The sign-setting tile and its divider are hidden for every user, so its click case is
        // only reached if something else makes the tile visible.
        mLineSignSet.setVisibility(View.GONE);
        mFlSignSet.setVisibility(View.GONE);

        // In the GP build, the medicine-maintenance tile and its divider are removed together, so
        // no stray separator is left behind.
        if (AppUtil.isGpApp()) {
            mFlMedicineManager.setVisibility(View.GONE);
            mLineMedicineManager.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.fl_person_info, R.id.fl_team_manager, R.id.fl_health_indicator, R.id.fl_health_education, R.id.fl_tcm_mould, R.id.fl_sign_set, R.id.rlyt_top, R.id.fl_manager_setting, R.id.fl_medicine_manager, R.id.fl_remote_equipment, R.id.fl_doctor_show})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_top:
                startActivity(ChangeInfoActivity.class);
                break;
            case R.id.fl_person_info:// 修改密码
                startActivity(ChangePwdActivity.class);
                break;
            case R.id.fl_team_manager:
                // If no user is logged in, the tap is ignored rather than opening either team
                // screen.
                if (MainController.getInstance().getCurrentUser() != null) {
                    // 医院角色跳转到签约团队列表界面
                    if (MainController.getInstance().getCurrentUser().isRoleHospital()) {
                        Intent tLis = new Intent(getActivity(), TeamListActivity.class);
                        startActivity(tLis);
                    } else {
                        startActivity(TeamManagerActivity.class);
                    }
                }
                break;
            case R.id.fl_manager_setting:// 管理员设置
                startActivity(ManageIndexActivity.class);
                break;
            case R.id.fl_health_indicator:// 健康指标模板
                startActivity(HealthIndicatorMouldActivity.class);
                break;
            case R.id.fl_health_education:// 健康教育模板
                startActivity(HealthEducationMouldActivity.class);
                break;
            case R.id.fl_tcm_mould:// 中医
                startActivity(TcmMouldActivity.class);
                break;
            case R.id.fl_sign_set:// 签约设置
                // This is a substring test on the role string, so any role text containing the
                // character "2" passes, for example "1,2" or "12". Users without it get a toast
                // saying they lack permission.
                if (MainController.getInstance().getCurrentUser().getDrRole().contains("2")) {
                    startActivity(SigningManageSettingActivity.class);
                } else {
                    ToastUtil.showShort("您没有权限使用");
                }
                break;
            case R.id.fl_remote_equipment:// 远程设备
                startActivity(DeviceManageActivity.class);
                break;
            // The braces scope the local intent to this case, so other cases can declare their own
            // variables.
            case R.id.fl_medicine_manager: {//常用药品维护
                // Medicine maintenance is a web page shown in the shared H5 screen, which reads
                // its title and URL from these two extras.
                Intent intent = new Intent(mActivity, CommonH5Activity.class);
                intent.putExtra("intent_title_h5", "常用药品维护");
                intent.putExtra("intent_url_h5", UrlH5.medicineMaintain());
                startActivity(intent);
                break;
            }
            case R.id.fl_doctor_show:
                startActivity(TempDrLoginActivity.class);
                break;
        }
    }
}
