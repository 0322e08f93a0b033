/*
 * Drives a password reset from the login screen against the test server. A number typed as the
 * user name carries over to the reset screen, which requests an SMS code for it. The test enters
 * the new password twice with the issued code, and expects to land back on login, where the new
 * password then works.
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

/** A doctor who forgot the password resets it with an SMS code from the login screen and logs in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void aPasswordResetWithTheSmsCodeWorksAtLogin() throws Exception {
        // The reset overwrites drPwd, so the seeded value is saved and written back in finally.
        // Otherwise later logins of D3 with its seeded password would fail.
        Map<String, Object> doctor = AppDriver.serverRecord("doctor", "D3");
        Object seeded = doctor.get("drPwd");
        try {
            AppDriver driver = new AppDriver().launch(LoginActivity.class, null);
            ((EditText) driver.current().findViewById(R.id.et_username)).setText("13800000003");
            driver.click(R.id.tv_forgetpwd);
            Activity screen = driver.settle(500);
            assertEquals(ForgetPwdActivity.class, screen.getClass());
            assertEquals("13800000003", ((EditText) screen.findViewById(R.id.edt_tel)).getText().toString());
            // No number is typed on the reset screen, so the code request uses the carried-over
            // one.
            driver.click(R.id.btn_validate);
            driver.settle(1000);
            assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
            ((EditText) screen.findViewById(R.id.edt_new_pwd)).setText("Reset@789");
            ((EditText) screen.findViewById(R.id.edt_confirm_pwd)).setText("Reset@789");
            ((EditText) screen.findViewById(R.id.edt_validate)).setText(AppDriver.smsCode("13800000003"));
            driver.click(R.id.btn_reset_pwd);

            // A successful reset returns to the login screen rather than logging in directly.
            assertEquals(LoginActivity.class, driver.settle(1500).getClass());
            assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
            assertEquals(MainActivity.class, AppDriver.login("13800000003", "Reset@789").getClass());
        } finally {
            doctor.put("drPwd", seeded);
        }
    }
}
