/*
 * Follows a manager who signs in and, through the profile tab's 临时医生登录 screen, picks a doctor by
 * area, hospital and name. After confirming, the manager works as that doctor on the doctor's main
 * screen. The doctor's profile tab then shows a back button, whose confirmation returns to the
 * manager's main screen and account. After each switch, the current user is checked through
 * MainController.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.manager.activity.MainManagerActivity;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A manager works for a while as one of the doctors, then goes back to the manager's account. */
@RunWith(RobolectricTestRunner.class)
public class TempDrLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void loggedOut() {
        // Removing the saved login_user before each test makes every test start without a saved
        // login.
        SharedPreferencesUtil.getInstance().remove("login_user");
    }

    @Test
    public void aManagerLogsInAsADoctorAndBackToTheManagersAccount() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        // The manager's own profile tab opens the choice of doctor, from the manager's city down.
        AppDriver.tap(driver.current().findViewById(R.id.fl_profile));
        driver.click("临时医生登录");
        assertEquals(TempDrLoginActivity.class, driver.settle(1000).getClass());
        driver.viewWithText("临时医生登录");
        driver.click("城东区");
        driver.settle(1000);
        driver.click("城东社区卫生服务中心");
        driver.settle(1000);
        driver.click("张伟");
        // Picking a doctor asks for confirmation, and the positive button accepts it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity main = driver.settle(1500);
        assertEquals(MainActivity.class, main.getClass());
        // After the switch, the current user is the picked doctor.
        assertEquals("张伟", MainController.getInstance().getCurrentUser().getDrName());

        // Working as the doctor, the profile tab offers the way back.
        driver.click("我的");
        // The back button must be visible on the doctor's profile tab.
        assertTrue(main.findViewById(R.id.btn_back_admin).isShown());
        main.findViewById(R.id.btn_back_admin).performClick();
        // Going back also asks for confirmation, accepted the same way.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainManagerActivity.class, driver.settle(1500).getClass());
        // The manager's own account, 陈主任, is current again.
        assertEquals("陈主任", MainController.getInstance().getCurrentUser().getDrName());
    }
}
