/*
 * Signs in as a manager, opens the referral analysis from the home, narrows it to all of 2024, and
 * checks the referral counts out and in along with the targets and the restore rate. It then
 * follows the out count to the list of residents referred out, and from one resident to their
 * referral record. Each click acts on the activity now in front, and `settle` returns that
 * activity, so the steps must run in this order.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralByPatientActivity;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manager's referral analysis: the hospital's referrals of the period and the residents referred out. */
@RunWith(RobolectricTestRunner.class)
public class ReferralAnalyseTest {

    @BeforeClass
    public static void server() throws Exception {
        // The test server is started once for the class, before any test runs.
        AppDriver.startServer();
    }

    @Before
    public void loggedOut() {
        // Removing the saved login user before each test makes `signIn` start from a logged-out
        // app, so one test's session does not carry into the next.
        SharedPreferencesUtil.getInstance().remove("login_user");
    }

    @Test
    public void theReferralsOutAreCountedAndLeadToTheResidents() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        driver.click(R.id.ll_referral);
        // The screen that comes up after the home's referral tile is clicked must be the analysis
        // screen.
        Activity analyse = driver.settle(1000);
        assertEquals(ReferralAnalyseActivity.class, analyse.getClass());

        // In 2024 城东 referred 钱二 out to 市第一医院 and took nobody in.
        driver.click(R.id.tv_date_start);
        // The date click opens a picker, and `pick` answers it with a year and a month. The start
        // is set first and the end next, so the range runs from January to December.
        AppDriver.pick("2024", "01");
        driver.settle(1000);
        driver.click(R.id.tv_date_end);
        AppDriver.pick("2024", "12");
        driver.settle(1000);
        assertEquals("1", ((TextView) analyse.findViewById(R.id.tv_count_out)).getText().toString());
        assertEquals("0", ((TextView) analyse.findViewById(R.id.tv_count_in)).getText().toString());
        assertEquals("转入总量：0次", ((TextView) analyse.findViewById(R.id.tv_sign_count_target)).getText().toString());
        assertEquals("康复转入人数：0人", ((TextView) analyse.findViewById(R.id.tv_total_count_target)).getText().toString());
        // With nothing referred back in, the restore rate is expected to read 0.0%, with one
        // decimal place.
        assertEquals("0.0%", ((TextView) analyse.findViewById(R.id.tv_rate_out_restore)).getText().toString());

        // The out count's row leads to the list of residents referred out.
        driver.click(R.id.ll_referral_out);
        assertEquals(ReferralPatientActivity.class, driver.settle(500).getClass());
        driver.click("钱二");
        assertEquals(ReferralByPatientActivity.class, driver.settle(1000).getClass());
        // The visible text is the failure message, so a miss shows what the screen held.
        assertTrue(driver.visibleText().toString(), driver.visibleText().toString().contains("市第一医院"));
        assertTrue(driver.visibleText().toString(), driver.visibleText().toString().contains("心内科李娜医生"));
    }
}
