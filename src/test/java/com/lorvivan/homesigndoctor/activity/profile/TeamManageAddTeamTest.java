package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.manager.fragment.profile.ProfileManagerFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The hospital manager adds a team to the hospital from the profile tab's team management. */
@RunWith(RobolectricTestRunner.class)
public class TeamManageAddTeamTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void anAddedTeamJoinsTheHospitalsTeamList() throws Exception {
        List<Map<String, Object>> teams = AppDriver.serverData("team");
        List<Map<String, Object>> seeded = new ArrayList<>(teams);
        try {
            AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
            Activity main = driver.current();
            AppDriver.tap(main.findViewById(R.id.fl_profile));
            AppDriver.tap(AppDriver.fragmentView(main, ProfileManagerFragment.class).findViewById(R.id.fl_team_manager));
            assertEquals(TeamListActivity.class, driver.settle(1500).getClass());
            driver.viewWithText("城东二队");

            driver.click(R.id.rlyt_add);
            Activity add = driver.settle(1000);
            assertEquals(TeamManageAddTeamActivity.class, add.getClass());
            ((EditText) add.findViewById(R.id.et_team_name)).setText("城东三队");
            driver.click(R.id.rl_name);             // the hospital's doctors, to pick the leader
            driver.settle(1500);
            driver.click("王芳");
            driver.settle(1000);
            assertEquals("王芳", ((TextView) add.findViewById(R.id.tv_name)).getText().toString());
            driver.click(R.id.rl_dr_type);
            driver.settle(1000);
            AppDriver.pick("医生");
            driver.click(R.id.btn_tolist);
            assertEquals(TeamListActivity.class, driver.settle(1500).getClass());

            driver.viewWithText("城东三队");
            Map<String, Object> added = teams.stream().filter(t -> "城东三队".equals(t.get("teamName"))).findFirst().orElse(null);
            assertNotNull(added);
            assertEquals("H1", added.get("hospId"));
            assertEquals("D3", added.get("drId"));
            assertEquals("2", added.get("type"));
        } finally {
            teams.clear();
            teams.addAll(seeded);
        }
    }
}
