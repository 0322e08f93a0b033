/*
 * Runs the referral flow between a sending doctor and a receiving doctor against one test server,
 * started once for the class. The helpers build on each other: the form helper signs in the sender
 * and picks a resident, the submit helper fills and sends the form, and the review helper signs in
 * as the receiver and opens the review list. Switching account means removing the stored login
 * first. The before-each step also fixes which of the receiving doctor's accounts is chosen. The
 * last test refills the server's referral and message lists, which it changes.
 */
package com.lorvivan.homesigndoctor.activity.home.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.activity.message.MessageListTest;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A family doctor refers a resident to a hospital, whose doctor reviews the referrals sent to it. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** 李娜 has an account at each hospital; she last chose the one at 市第一医院 (D4), which receives. */
    @Before
    public void loggedOut() {
        // Without a stored login the app opens on the login screen, where signIn can type
        // credentials; the second key picks which of several accounts for the same user is used.
        SharedPreferencesUtil.getInstance().remove("login_user");
        SharedPreferencesUtil.getInstance().putString("multi_user_name", "D4");
    }

    /**
     * Signs out first because the sending doctor may still be logged in from the test's earlier
     * steps.
     */
    private static AppDriver reviewAsTheReceivingDoctor() throws Exception {
        SharedPreferencesUtil.getInstance().remove("login_user");
        AppDriver driver = AppDriver.signIn("13800000002", "Doctor@123");
        driver.click("转诊");        // a higher hospital's home grid opens the referrals to review
        assertEquals(ReferralShActivity.class, driver.settle(1000).getClass());
        return driver;
    }

    /**
     * Each row opens its own text-entry screen, whose title-bar button saves the text and returns
     * to the form; the settle lets that finish before the next row is written.
     */
    private static void write(AppDriver driver, int row, String text) throws Exception {
        driver.current().findViewById(row).performClick();
        Activity input = driver.settle(500);
        ((EditText) input.findViewById(R.id.et_content)).setText(text);
        input.findViewById(R.id.ctv_titlebar_right).performClick();
        driver.settle(500);
    }

    /** 张伟 opens a referral form for 赵一. */
    private static AppDriver referralForm() throws Exception {
        AppDriver driver = AppDriver.signIn("13800000001", "Doctor@123");
        driver.click("转诊");
        assertEquals(ReferralActivity.class, driver.settle(1000).getClass());
        driver.viewWithText("转诊记录");
        // The title-bar button on the referral list starts a new referral with the resident
        // picker.
        driver.click(R.id.ctv_titlebar_right);
        driver.settle(1000);
        driver.click("赵一");
        driver.click("下一步");
        driver.settle(500);
        return driver;
    }

    /** 张伟 refers 赵一 to 市第一医院's 内分泌科. */
    private static AppDriver submitReferral() throws Exception {
        AppDriver driver = referralForm();
        write(driver, R.id.ll_cbyx, "高血压3级");
        write(driver, R.id.ll_zcyy, "血压波动大");
        write(driver, R.id.ll_jws, "脑梗死五年");
        // The hospital is picked before the department because changing the hospital clears the
        // department, as the next test shows.
        driver.current().findViewById(R.id.ll_in_hosp).performClick();
        driver.settle(500);
        driver.click("市第一医院");
        driver.click("确定");
        driver.settle(500);
        driver.current().findViewById(R.id.ll_in_dept).performClick();
        driver.settle(500);
        driver.click("内分泌科");
        driver.click("确定");
        driver.settle(500);
        driver.current().findViewById(R.id.btn_submit).performClick();
        driver.settle(1000);
        return driver;
    }

    @Test
    public void aSubmittedReferralAwaitsTheReceivingHospitalsReview() throws Exception {
        // Once the server has it, the form and the choice of resident close.
        AppDriver sent = submitReferral();
        assertEquals(ReferralActivity.class, sent.current().getClass());
        // The sending doctor's rows offer none of the receiving hospital's answers.
        List<String> rows = sent.visibleText();
        // The seed already holds a referral of another resident, and the sending doctor sees its
        // row.
        assertTrue(rows.toString(), rows.toString().contains("钱二"));
        assertFalse(rows.toString(), rows.contains("拒绝") || rows.contains("同意") || rows.contains("结束") || rows.contains("回转"));

        String review = reviewAsTheReceivingDoctor().visibleText().toString();
        assertTrue(review, review.contains("城东社区卫生服务中心张伟医生申请将患者赵一于"));
        assertTrue(review, review.contains("转诊至您所在的内分泌科"));
    }

    @Test
    public void anotherHospitalLeavesNoneOfTheFirstOnesDepartment() throws Exception {
        AppDriver driver = referralForm();
        // Kept so the assertions can check that this same form instance comes back after the
        // picker.
        Activity form = driver.current();
        form.findViewById(R.id.ll_in_hosp).performClick();
        driver.settle(500);
        driver.click("市第一医院");
        driver.click("确定");
        driver.settle(500);
        form.findViewById(R.id.ll_in_dept).performClick();
        driver.settle(500);
        driver.click("内分泌科");
        driver.click("确定");
        driver.settle(500);
        form.findViewById(R.id.ll_in_hosp).performClick();
        driver.settle(500);
        driver.click("思明社区卫生服务中心");
        driver.click("市第一医院");
        driver.click("思明社区卫生服务中心");      // each tap moves the one choice
        driver.click("确定");
        assertEquals(form, driver.settle(500));
        assertEquals("思明社区卫生服务中心", ((TextView) form.findViewById(R.id.tv_in_hosp)).getText().toString());
        // An empty department shows that the earlier choice was dropped, not carried over to the
        // new hospital.
        assertEquals("", ((TextView) form.findViewById(R.id.tv_in_dept)).getText().toString());
    }

    @Test
    public void submittingAndAuditingAReferralNoticeTheDoctorsItConcerns() throws Exception {
        submitReferral();
        // The notice goes to the receiving doctor, so the sender's login is removed before signing
        // in.
        SharedPreferencesUtil.getInstance().remove("login_user");
        AppDriver driver = AppDriver.signIn("13800000002", "Doctor@123");
        assertEquals(ReferralInfoActivity.class, openNotice(driver, "城东社区卫生服务中心张伟医生申请将患者赵一转诊至市第一医院内分泌科").getClass());
        assertTrue(driver.visibleText().toString(), driver.visibleText().containsAll(List.of("赵一", "350102199601011012", "血压波动大", "脑梗死五年")));

        driver = reviewAsTheReceivingDoctor();
        // rowWith finds the full text of the new referral's row, which clickInRow uses to find the
        // agree button in that row.
        driver.clickInRow(rowWith(driver, "申请将患者赵一"), "同意");
        driver.settle(1000);
        SharedPreferencesUtil.getInstance().remove("login_user");
        driver = AppDriver.signIn("13800000001", "Doctor@123");
        // After the agreement the sending doctor gets an audit notice, and its detail screen shows
        // the agree section.
        Activity info = openNotice(driver, "市第一医院内分泌科李娜医生已审核患者赵一的转诊");
        assertEquals(ReferralInfoActivity.class, info.getClass());
        assertTrue(info.findViewById(R.id.ll_referral_agree).isShown());
    }

    /** 消息 → 系统消息 → the notice's 查看详情. */
    private static Activity openNotice(AppDriver driver, String notice) throws Exception {
        MessageListTest.openMessages(driver, "系统消息");
        driver.settle(1500);
        driver.clickInRow(notice, "查看详情");
        return driver.settle(1000);
    }

    @Test
    public void theReceivingHospitalsResidentTabListsThePatientsReferredToIt() throws Exception {
        SharedPreferencesUtil.getInstance().remove("login_user");
        AppDriver driver = AppDriver.signIn("13800000002", "Doctor@123");
        // Opens the receiving hospital's resident tab.
        driver.click(R.id.fl_dweller);
        driver.settle(1000);
        // The seed's referral of 钱二 goes to 市第一医院; 孙三 was never referred.
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("钱二"));
        assertFalse(driver.visibleText().contains("孙三"));
    }

    @Test
    public void aRejectedReferralLeavesTheReviewListWithItsReason() throws Exception {
        AppDriver driver = reviewAsTheReceivingDoctor();
        // The seed's referral of 钱二 from 城东 waits for review.
        driver.click("拒绝");
        // The reason is asked in a popup window, not a dialog, so the test takes the latest popup
        // that Robolectric recorded.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_reason)).setText("本院床位已满");
        popup.findViewById(R.id.btn_confirm).performClick();
        driver.settle(1000);

        String lists = driver.visibleText().toString();
        assertFalse(lists, lists.contains("申请将患者钱二"));
        assertTrue(lists, lists.contains("拒绝理由: 本院床位已满"));
    }

    private static String rowWith(AppDriver driver, String part) {
        // Returns the first visible text that contains the part; if none does, orElseThrow fails
        // the test with NoSuchElementException.
        return driver.visibleText().stream().filter(row -> row.contains(part)).findFirst().orElseThrow();
    }

    @Test
    public void aCancelledRestorePopupTakesNoPartInTheNextOnesReply() throws Exception {
        List<Map<String, Object>> referrals = AppDriver.serverData("referral");
        List<Map<String, Object>> messages = AppDriver.serverData("message");
        // Copies are taken before the referral is sent, so the finally block can refill the
        // server's lists in place.
        List<Map<String, Object>> seededReferrals = new ArrayList<>(referrals);
        List<Map<String, Object>> seededMessages = new ArrayList<>(messages);
        try {
            submitReferral();
            AppDriver driver = reviewAsTheReceivingDoctor();
            driver.clickInRow(rowWith(driver, "申请将患者赵一"), "同意");
            driver.settle(1000);
            String agreed = rowWith(driver, "转诊的患者赵一");
            driver.clickInRow(agreed, "回转");
            // The first popup is cancelled so the test can check that it does not reply along with
            // the second one.
            AppDriver.clickInPopup("取消");
            driver.clickInRow(agreed, "回转");
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((EditText) popup.findViewById(R.id.et_zdResult)).setText("血压平稳");
            ((EditText) popup.findViewById(R.id.et_zyjcResult)).setText("心电图正常");
            ((EditText) popup.findViewById(R.id.et_nextAdvice)).setText("社区随访");
            // A baseline count, because toasts from the earlier steps are already recorded.
            int toasts = ShadowToast.shownToastCount();
            popup.findViewById(R.id.btn_confirm).performClick();
            driver.settle(1000);
            assertEquals(2, ShadowToast.shownToastCount() - toasts);     // 提交成功 from the list and from the open popup alone
        } finally {
            referrals.clear();
            referrals.addAll(seededReferrals);
            messages.clear();
            messages.addAll(seededMessages);
        }
    }
}
