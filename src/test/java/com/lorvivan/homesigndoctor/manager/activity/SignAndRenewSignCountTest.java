/*
 * Signs in as a manager, opens the per-hospital count of signs and renewals, and picks 2024. It
 * then opens the hospital's row and checks that year's sign count.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manager's count of signs and renewals per hospital for a chosen year. */
@RunWith(RobolectricTestRunner.class)
public class SignAndRenewSignCountTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void loggedOut() {
        SharedPreferencesUtil.getInstance().remove("login_user");
    }

    @Test
    public void theYearsSignsAreCountedPerHospital() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        // The tile is clicked through `performClick` on the current activity's view rather than
        // `driver.click`.
        driver.current().findViewById(R.id.ll_sign_renew).performClick();
        Activity count = driver.settle(1000);
        assertEquals(SignAndRenewSignCountActivity.class, count.getClass());

        // The start date view is looked up on the count activity, which is now in front.
        count.findViewById(R.id.tv_date_start).performClick();
        AppDriver.pick("2024年");
        driver.settle(1000);
        // The seed's 10 signed residents of 城东 signed in 2024; the row opens on its figures.
        driver.click("城东社区卫生服务中心");
        driver.settle(500);
        // The visible text is the failure message, so a miss shows what the opened row held.
        assertTrue(driver.visibleText().toString(), driver.visibleText().toString().contains("本年度签约数:10人"));
    }
}
