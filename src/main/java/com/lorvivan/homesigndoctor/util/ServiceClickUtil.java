/*
 * Routes a tap on a home-screen service menu item to its screen. The item's menu label is
 * converted to a MenuRoleHomeLab constant, and each handled constant starts one activity. Several
 * items open CommonH5Activity with a title and a page URL from UrlH5. The referral item picks
 * between two screens by the current user's role, and the rest start a dedicated activity with no
 * extras. The class holds no state.
 */
package com.lorvivan.homesigndoctor.util;

import android.content.Context;
import android.content.Intent;

import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.followup.FollowupManageActivity;
import com.lorvivan.homesigndoctor.activity.home.HealthConsultActivity;
import com.lorvivan.homesigndoctor.activity.home.HealthEducationActivity;
import com.lorvivan.homesigndoctor.activity.home.MapGDActivity;
import com.lorvivan.homesigndoctor.activity.home.MyCardActivity;
import com.lorvivan.homesigndoctor.activity.home.RefusalDwellerActivity;
import com.lorvivan.homesigndoctor.activity.home.SearchHealthFilesActivity;
import com.lorvivan.homesigndoctor.activity.home.ServicesCustomActivity;
import com.lorvivan.homesigndoctor.activity.home.SignAgentActivity;
import com.lorvivan.homesigndoctor.activity.home.performance.PerformanceAppraisalPTActivity;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralActivity;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralShActivity;
import com.lorvivan.homesigndoctor.activity.home.tcm.ChineseIdentitySearchActivity;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

public class ServiceClickUtil {

    public static void onServiceClick(Context context, MenuRole entity) {
        // Enum.valueOf throws IllegalArgumentException when the label matches no constant name and
        // NullPointerException when it is null. The switch has no default, so an unhandled
        // constant does nothing.
        switch (ViewPagerWithIndicator.MenuRoleHomeLab.valueOf(entity.getMenuLab())) {
            case SIGN_MANAGER:
                // The whole switch body is one scope, so each case that declares an Intent needs
                // its own variable name (intent, homeCare, medicine, i).
                Intent intent = new Intent(context, CommonH5Activity.class);
                // The page title and URL travel as extras under intent_title_h5 and intent_url_h5;
                // the HOME_CARE and MEDICINE_GUIDE cases use the same keys.
                intent.putExtra("intent_title_h5", "签约管理");
                intent.putExtra("intent_url_h5", UrlH5.signManager());
                context.startActivity(intent);
                break;
            case MY_CARD:
                context.startActivity(new Intent(context, MyCardActivity.class));
                break;
            case FOLLOWUP_MANAGER:
                context.startActivity(new Intent(context, FollowupManageActivity.class));
                break;
            case HEALTH_CONSULT:
                context.startActivity(new Intent(context, HealthConsultActivity.class));
                break;
            case HEALTH_EDUCATION:
                context.startActivity(new Intent(context, HealthEducationActivity.class));
                break;
            case HOME_CARE:
                Intent homeCare = new Intent(context, CommonH5Activity.class);
                homeCare.putExtra("intent_title_h5", "居家养老");
                homeCare.putExtra("intent_url_h5", UrlH5.homeBase());
                context.startActivity(homeCare);
                break;
            case MEDICINE_GUIDE:
                Intent medicine = new Intent(context, CommonH5Activity.class);
                medicine.putExtra("intent_title_h5", "家庭药箱");
                medicine.putExtra("intent_url_h5", UrlH5.medicineChest());
                context.startActivity(medicine);
                break;
            case BUILD_FILE:
                Intent i = new Intent(context, SearchHealthFilesActivity.class);
                context.startActivity(i);
                break;
            case REFUSAL_DWELLER:
                context.startActivity(new Intent(context, RefusalDwellerActivity.class));
                break;
            case PATIENT_DISTRIBUTION:
                //患者分布显示
                context.startActivity(new Intent(context, MapGDActivity.class));
                break;
            case SIGN_AGENT:
                context.startActivity(new Intent(context, SignAgentActivity.class));
                break;
            case TCM:
                context.startActivity(new Intent(context, ChineseIdentitySearchActivity.class));
                break;
            case REFERRAL:
                // A current user must be set, because its role methods are called on it directly.
                LoginUser loginInfo = MainController.getInstance().getCurrentUser();
                // isRoleHigher is tested first, so a user matching both roles opens
                // ReferralShActivity. A user matching neither sees a toast and no screen opens.
                if (loginInfo.isRoleHigher()) {
                    context.startActivity(new Intent(context, ReferralShActivity.class));
                } else if (loginInfo.isRoleGrassroots()) {
                    context.startActivity(new Intent(context, ReferralActivity.class));
                } else {
                    ToastUtil.showShort("医疗机构类别为空，查无数据");
                }
                break;
            case MORE:
                context.startActivity(new Intent(context, ServicesCustomActivity.class));
                break;
            // Performance appraisal opens its screen with no extras, like most of the cases above.
            case PERFORMANCE_APPRAISAL:
                //绩效考核
                context.startActivity(new Intent(context, PerformanceAppraisalPTActivity.class));
                break;
        }
    }
}
