package com.lorvivan.homesigndoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.activity.login.LoginActivity;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.activity.splash.AppGuideActivity;
import com.lorvivan.homesigndoctor.activity.splash.SplashActivity;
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

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void firstStartShowsTheGuideThenLaterStartsTheLogin() throws Exception {
        Activity first = new AppDriver().launch(SplashActivity.class, null).settle(1500);
        assertEquals(AppGuideActivity.class, first.getClass());

        Activity second = new AppDriver().launch(SplashActivity.class, null).settle(1500);
        assertEquals(LoginActivity.class, second.getClass());
    }

    @Test
    public void aDoctorLandsOnTheMainScreen() throws Exception {
        Activity main = AppDriver.login("13800000001", "Doctor@123");
        assertEquals(MainActivity.class, main.getClass());
        // The home tab counts what the server holds: the seed signs 8 residents to 张伟's team.
        assertEquals("8", ((TextView) main.findViewById(R.id.tv_sign_count)).getText().toString());
    }

    @Test
    public void aManagerLandsOnTheManagersMainScreen() throws Exception {
        Activity main = AppDriver.login("13900000001", "Manager@123");
        assertEquals(MainManagerActivity.class, main.getClass());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        Activity screen = AppDriver.login("13800000001", "wrong");
        assertEquals(LoginActivity.class, screen.getClass());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
