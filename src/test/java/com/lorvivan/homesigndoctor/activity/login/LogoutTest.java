/*
 * Checks that logging out from the personal-info screen clears the stored session. The login
 * screen must show at once, and a new launch through the splash screen must also land on login
 * rather than the main screen.
 */
package com.lorvivan.homesigndoctor.activity.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.splash.SplashActivity;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A doctor logs out from the personal data screen: the login screen shows, now and at the next start. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
        // With the guide marked as seen, the splash screen goes straight to its login decision.
        // The final assertion therefore checks only the session.
        SharedPreferencesUtil.getInstance().putBoolean("SP_IS_READ", true);   // the guide was seen
    }

    @Test
    public void afterLoggingOutTheNextStartAsksForTheLogin() throws Exception {
        AppDriver.login("13800000001", "Doctor@123");
        AppDriver driver = new AppDriver().launch(ChangeInfoActivity.class, null);
        driver.current().findViewById(R.id.btn_login_exit).performClick();
        assertEquals(LoginActivity.class, driver.settle(1500).getClass());

        // A new driver launches the splash screen as a cold start would, so only stored state can
        // send it to login.
        Activity next = new AppDriver().launch(SplashActivity.class, null).settle(1500);
        assertEquals(LoginActivity.class, next.getClass());
    }
}
