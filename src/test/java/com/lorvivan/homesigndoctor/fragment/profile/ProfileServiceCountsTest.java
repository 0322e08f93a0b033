package com.lorvivan.homesigndoctor.fragment.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.login.ChangeInfoActivity;
import com.lorvivan.homesigndoctor.activity.profile.FollowupCountActivity;
import com.lorvivan.homesigndoctor.fragment.home.HomeFragment;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile tab counts the doctor's services as the server holds them, and shows her role in the team under her name. */
@RunWith(RobolectricTestRunner.class)
public class ProfileServiceCountsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void theProfileTabShowsTheServersCounts() throws Exception {
        Activity main = AppDriver.login("13800000001", "Doctor@123");
        AppDriver.tap(main.findViewById(R.id.fl_profile));
        View profile = AppDriver.fragmentView(main, ProfileFragment.class);
        // The seed holds one consultation to 张伟's team and four follow-ups he has done.
        assertEquals("1", ((TextView) profile.findViewById(R.id.tv_zx)).getText().toString());
        assertEquals("4", ((TextView) profile.findViewById(R.id.tv_sf)).getText().toString());
        assertEquals("0", ((TextView) profile.findViewById(R.id.tv_jkzd)).getText().toString());
    }

    @Test
    public void theRoleShowsUnderTheNameAndTheHeaderAndCountRowsOpenTheirScreens() throws Exception {
        SharedPreferencesUtil.getInstance().remove("multi_user_name");     // no account chosen before on this device
        AppDriver driver = AppDriver.signIn("13800000002", "Doctor@123");
        driver.click("lina(城东社区卫生服务中心)");
        Activity main = driver.settle(1500);
        // 李娜 is her teams' 全科医生 (work type 3): the role under her name, on the home, the profile and its editor
        View home = AppDriver.fragmentView(main, HomeFragment.class);
        assertEquals("全科医生", ((TextView) home.findViewById(R.id.tv_job_type)).getText().toString());
        AppDriver.tap(main.findViewById(R.id.fl_profile));
        assertEquals("全科医生", ((TextView) AppDriver.fragmentView(main, ProfileFragment.class).findViewById(R.id.tv_doc)).getText().toString());
        // The home tab shows the same name, so the name is tapped where the profile shows it.
        View name = AppDriver.fragmentView(main, ProfileFragment.class).findViewById(R.id.tv_name);
        while (!name.isClickable()) {
            name = (View) name.getParent();
        }
        AppDriver.tap(name);
        assertEquals(ChangeInfoActivity.class, driver.settle(300).getClass());
        assertEquals("全科医生", ((TextView) driver.current().findViewById(R.id.tv_jobtitle)).getText().toString());
        driver.back().click("随访");
        assertEquals(FollowupCountActivity.class, driver.settle(300).getClass());
    }
}
