/*
 * Changes a doctor's password on the change screen, then logs in with the old password and with
 * the new one. The second test reaches the same screen from the prompt the main screen shows for
 * an initial password. The tests change only the password fields of the live server record, so
 * each saves the seeded value and writes it back in its finally block. A changed password ends the
 * session and returns the app to the login screen, which the tests check before the next login.
 */
package com.lorvivan.homesigndoctor.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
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
        // Only the password is saved, since this test changes no other field of the record.
        Object seeded = doctor.get("drPwd");
        try {
            AppDriver.login("13800000001", "Doctor@123");
            AppDriver driver = new AppDriver().launch(ChangePwdActivity.class, null);
            field(driver, "原密码").setText("Doctor@123");
            field(driver, "新密码").setText("Changed@456");
            field(driver, "确认新密码").setText("Changed@456");
            driver.click("确认修改");
            // A successful change sends the app back to the login screen.
            assertEquals(LoginActivity.class, driver.settle(1500).getClass());

            // With the old password the app stays on the login screen and shows the error toast.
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
            // The prompt is the latest dialog shown, and its button opens the change screen.
            AppDriver.clickIn(ShadowDialog.getLatestDialog(), "去修改");
            assertEquals(ChangePwdActivity.class, driver.settle(800).getClass());
            field(driver, "原密码").setText("Doctor@123");
            field(driver, "新密码").setText("Changed@456");
            field(driver, "确认新密码").setText("Changed@456");
            driver.click("确认修改");
            assertEquals(LoginActivity.class, driver.settle(1500).getClass());

            assertEquals(MainActivity.class, AppDriver.login("13800000005", "Changed@456").getClass());
            // Dialogs from earlier in the run stay in this list, so the check fails only for one
            // that is still showing and asks for a password change.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(dialog.isShowing() && AppDriver.visibleText(dialog.getWindow().getDecorView()).contains("修改密码"));
            }
        } finally {
            doctor.put("drPwd", seeded);
            // drPwdState is set back to "0" along with the password, the state under which this
            // test expects the prompt to show.
            doctor.put("drPwdState", "0");
        }
    }

    /** The box that the word labels, in its row. */
    private static EditText field(AppDriver driver, String label) {
        return (EditText) ((ViewGroup) driver.viewWithText(label).getParent()).getChildAt(1);
    }
}
