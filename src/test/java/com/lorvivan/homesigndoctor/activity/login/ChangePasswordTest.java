package com.lorvivan.homesigndoctor.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A doctor changes the password: the next login takes the new one and refuses the old one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void aChangedPasswordWorksAtTheNextLoginAndTheOldOneNoLonger() throws Exception {
        Map<String, Object> doctor = AppDriver.serverRecord("doctor", "D1");
        Object seeded = doctor.get("drPwd");
        try {
            AppDriver.login("13800000001", "Doctor@123");
            AppDriver driver = new AppDriver().launch(ChangePwdActivity.class, null);
            Activity screen = driver.current();
            ((EditText) screen.findViewById(R.id.edt_old_pwd)).setText("Doctor@123");
            ((EditText) screen.findViewById(R.id.edt_new_pwd)).setText("Changed@456");
            ((EditText) screen.findViewById(R.id.edt_new_pwd2)).setText("Changed@456");
            screen.findViewById(R.id.btn_change_pwd).performClick();
            assertEquals(LoginActivity.class, driver.settle(1500).getClass());

            assertEquals(LoginActivity.class, AppDriver.login("13800000001", "Doctor@123").getClass());
            assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
            assertEquals(MainActivity.class, AppDriver.login("13800000001", "Changed@456").getClass());
        } finally {
            doctor.put("drPwd", seeded);
        }
    }

    @Test
    public void theInitialPasswordPromptLeadsToTheChangeAndNoLongerShowsAfterIt() throws Exception {
        Map<String, Object> doctor = AppDriver.serverRecord("doctor", "D5");
        Object seeded = doctor.get("drPwd");
        try {
            // 许静 still has her initial password: the main screen asks her to change it.
            AppDriver driver = AppDriver.signIn("13800000005", "Doctor@123");
            assertEquals(MainActivity.class, driver.current().getClass());
            AppDriver.clickIn(ShadowDialog.getLatestDialog(), "去修改");
            Activity screen = driver.settle(800);
            ((EditText) screen.findViewById(R.id.edt_old_pwd)).setText("Doctor@123");
            ((EditText) screen.findViewById(R.id.edt_new_pwd)).setText("Changed@456");
            ((EditText) screen.findViewById(R.id.edt_new_pwd2)).setText("Changed@456");
            screen.findViewById(R.id.btn_change_pwd).performClick();
            assertEquals(LoginActivity.class, driver.settle(1500).getClass());

            assertEquals(MainActivity.class, AppDriver.login("13800000005", "Changed@456").getClass());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(dialog.isShowing() && AppDriver.visibleText(dialog.getWindow().getDecorView()).contains("修改密码"));
            }
        } finally {
            doctor.put("drPwd", seeded);
            doctor.put("drPwdState", "0");
        }
    }
}
