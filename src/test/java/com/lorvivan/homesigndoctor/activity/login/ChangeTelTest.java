/*
 * Drives a phone-number change end to end against the test server. The doctor D1 opens the change
 * screen from the personal-info screen, asks for an SMS code for the new number, enters the code
 * the server issued, and confirms. The test then checks the toast, the server record and a fresh
 * login with the new number.
 */
package com.lorvivan.homesigndoctor.activity.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A doctor changes the account's phone number with an SMS code sent to the new one; it then names the account at login. */
@RunWith(RobolectricTestRunner.class)
public class ChangeTelTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void aChangedPhoneNumberLogsIn() throws Exception {
        // The map is read after the change to prove the server stored the new number. The seeded
        // value is kept first so finally can put it back, and later logins with the seeded number
        // keep working.
        Map<String, Object> doctor = AppDriver.serverRecord("doctor", "D1");
        Object seeded = doctor.get("drTel");
        try {
            AppDriver.loginDoctor();
            AppDriver driver = new AppDriver().launch(ChangeInfoActivity.class, null);
            driver.click(R.id.rlyt_tel);
            // The returned activity is the one now in front, so the class check proves the tapped
            // row opened the change screen.
            Activity screen = driver.settle(500);
            assertEquals(ChangeTelActivity.class, screen.getClass());
            ((EditText) screen.findViewById(R.id.edt_tel)).setText("13800000099");
            driver.click(R.id.btn_validate);
            driver.settle(1000);
            assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
            ((EditText) screen.findViewById(R.id.edt_validate)).setText(AppDriver.smsCode("13800000099"));
            driver.click(R.id.btn_change_tel);

            assertEquals(ChangeInfoActivity.class, driver.settle(1500).getClass());
            assertEquals("修改手机成功", ShadowToast.getTextOfLatestToast());
            assertEquals("13800000099", doctor.get("drTel"));
            // Reaching the main screen with the new number and the old password shows the number
            // is now the account's login name.
            assertEquals(MainActivity.class, AppDriver.login("13800000099", "Doctor@123").getClass());
        } finally {
            doctor.put("drTel", seeded);
        }
    }
}
