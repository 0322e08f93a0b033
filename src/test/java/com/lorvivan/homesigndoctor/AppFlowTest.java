/*
 * Drives the app end to end under Robolectric, from the launcher activity to the first screens,
 * against the server AppDriver runs on this machine. The server starts once for the class, and
 * each test then begins from a fresh install so stored state from an earlier test cannot skip the
 * guide. Each test launches SplashActivity or logs in through AppDriver, lets time pass with
 * settle, and checks which activity it lands on. It also checks what the home tab counts from the
 * server's data, the toast the server's rejection produces, and how a user with two accounts picks
 * one and switches back through the drawer.
 */
package com.lorvivan.homesigndoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.lorvivan.homesigndoctor.AppDriver.fragmentView;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.activity.login.LoginActivity;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.activity.splash.AppGuideActivity;
import com.lorvivan.homesigndoctor.activity.splash.SplashActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.fragment.home.HomeFragment;
import com.lorvivan.homesigndoctor.manager.activity.MainManagerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app joined as a whole, from its start to the first screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * Runs once before any test in the class, so every test talks to the same server; JUnit
     * requires this method to be static.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        // Without this, the guide test's second launch would find whatever an earlier test stored
        // and might not see the guide on its first start.
        AppDriver.freshInstall();
    }

    @Test
    public void firstStartShowsTheGuideThenLaterStartsTheLogin() throws Exception {
        // settle(1500) waits long enough for the splash to hand over, then returns the screen that
        // is showing at that point.
        Activity first = new AppDriver().launch(SplashActivity.class, null).settle(1500);
        assertEquals(AppGuideActivity.class, first.getClass());

        // No fresh install runs between the two launches, so the first start's stored state is
        // what sends this one to the login.
        Activity second = new AppDriver().launch(SplashActivity.class, null).settle(1500);
        assertEquals(LoginActivity.class, second.getClass());
    }

    @Test
    public void theGuideOffersItsStartOnTheLastPage() throws Exception {
        AppDriver driver = new AppDriver().launch(SplashActivity.class, null);
        Activity guide = driver.settle(1500);
        // On the guide's first page the start button exists but is hidden.
        assertFalse(guide.findViewById(R.id.start_button).isShown());
        ((ViewPager) guide.findViewById(R.id.guide_viewpager)).setCurrentItem(2);
        driver.click("立即体验");
        assertEquals(LoginActivity.class, driver.settle(1000).getClass());
    }

    @Test
    public void theLoginStartsWithThePasswordAndSwitchesToAnSmsCode() throws Exception {
        AppDriver driver = new AppDriver().launch(SplashActivity.class, null);
        driver.settle(1500);
        driver.click("跳过");
        Activity login = driver.settle(1000);
        // The login opens in password mode, so the SMS-code button is not shown yet.
        assertFalse(login.findViewById(R.id.btn_short).isShown());
        driver.click("验证码快捷登录");
        // After the switch, the same toggle offers the way back to password login.
        driver.viewWithText("账号密码登录");
        ((EditText) login.findViewById(R.id.et_username)).setText("13800000001");
        driver.click("获取验证码");
        // The code request must reach the server before AppDriver.smsCode can read the code it
        // issued for this phone.
        driver.settle(1000);
        ((EditText) login.findViewById(R.id.et_password)).setText(AppDriver.smsCode("13800000001"));
        driver.click(R.id.btn_login);
        assertEquals(MainActivity.class, driver.settle(1500).getClass());
    }

    @Test
    public void aDoctorLandsOnTheMainScreen() throws Exception {
        // login signs in with the phone and password and returns the screen the app lands on.
        Activity main = AppDriver.login("13800000001", "Doctor@123");
        assertEquals(MainActivity.class, main.getClass());
        // The home tab counts what the server holds: the seed signs 8 residents to 张伟's team.
        assertEquals("8", ((TextView) main.findViewById(R.id.tv_sign_count)).getText().toString());
        // A doctor with one account and no manager role has nothing to switch to or go back from.
        View home = AppDriver.fragmentView(main, HomeFragment.class);
        // The right title button is the account switch and the left is back; with a single doctor
        // account, neither is shown.
        assertFalse(home.findViewById(R.id.ctv_titlebar_right).isShown());
        assertFalse(home.findViewById(R.id.ctv_titlebar_left).isShown());
    }

    @Test
    public void aManagerLandsOnTheManagersMainScreen() throws Exception {
        Activity main = AppDriver.login("13900000001", "Manager@123");
        assertEquals(MainManagerActivity.class, main.getClass());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        // The server rejects the password, so the app stays on the login screen and shows the
        // server's message as a toast.
        Activity screen = AppDriver.login("13800000001", "wrong");
        assertEquals(LoginActivity.class, screen.getClass());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNurseWithTwoAccountsSwitchesToTheOtherAndBackInTheDrawer() throws Exception {
        // 李娜's phone has two accounts: the main screen's drawer offers them to choose from.
        AppDriver driver = AppDriver.signIn("13800000002", "Doctor@123");
        // signIn returns the driver rather than a screen; for this phone the main screen stays up
        // and offers the two accounts to choose from.
        Activity choosing = driver.current();
        assertEquals(MainActivity.class, choosing.getClass());
        // Each account row reads as the account name followed by its hospital in parentheses.
        driver.click("lina_h2(市第一医院)");
        Activity main = driver.settle(1500);
        assertTrue(choosing.isFinishing());     // the main screen itself took the login's reply
        assertEquals(MainActivity.class, main.getClass());
        // D4 is the account chosen above; the controller's current user shows which account the
        // app now acts as.
        assertEquals("D4", MainController.getInstance().getCurrentUser().getId());

        AppDriver.tap(fragmentView(main, HomeFragment.class).findViewById(R.id.ctv_titlebar_right));   // 切换
        driver.settle(500);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.computeScroll();     // the drawer slides open as the screen's frames are drawn
        driver.settle(300);
        // Picking the other account logs in again and replaces this main screen with a new one.
        driver.click("lina(城东社区卫生服务中心)");
        assertEquals(MainActivity.class, driver.settle(1500).getClass());
        assertTrue(main.isFinishing());
        // D2 is the first account, so the switch went back to it.
        assertEquals("D2", MainController.getInstance().getCurrentUser().getId());
    }
}
