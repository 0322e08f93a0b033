/*
 * Signs in as a team leader, opens 城东一队 from the profile tab's 我的团队 and checks its two seeded
 * members. It then adds 王芳 as a 专科医生 through the add-member screen, where the doctors offered must
 * not include the team's current members. The member list is checked on screen and in the server's
 * "teamMem" records, which the finally block restores from a copy. The server starts once for the
 * class, and each test starts from a fresh install.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A team leader opens the team from the profile tab, sees its members and adds one, offered only doctors not in it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")      // room for a third member's row
public class TeamMembersTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void theTeamListsItsMembersAndShowsAnAddedOne() throws Exception {
        List<Map<String, Object>> members = AppDriver.serverData("teamMem");
        // The list is copied so that the added member record can be dropped in the finally block.
        List<Map<String, Object>> seeded = new ArrayList<>(members);
        try {
            AppDriver driver = AppDriver.signIn("13800000001", "Doctor@123");
            AppDriver.tap(driver.current().findViewById(R.id.fl_profile));
            driver.click("我的团队");
            assertEquals(TeamListActivity.class, driver.settle(1500).getClass());
            // Tapping the team's row opens its member list.
            driver.row("城东一队").performClick();
            Activity team = driver.settle(1500);
            assertEquals(TeamMemberListActivity.class, team.getClass());
            driver.viewWithText("团队成员");
            driver.viewWithText("张伟");
            driver.viewWithText("李娜");

            AppDriver.tap(team.findViewById(R.id.ctv_titlebar_right));     // 编辑
            // The add-member button is tapped after 编辑, in that order.
            AppDriver.tap(team.findViewById(R.id.rlyt_add_new_mem));
            driver.settle(1500);
            // All text on the add screen is collected to check which doctors are offered.
            List<String> offered = driver.visibleText();
            assertFalse(offered.toString(), offered.contains("张伟") || offered.contains("李娜"));   // in the team already
            ((CheckBox) driver.viewWithText("王芳")).setChecked(true);
            driver.viewWithText("专科医生").performClick();                   // the work type
            // The title bar's right button confirms the picked doctor and work type.
            AppDriver.tap(driver.current().findViewById(R.id.ctv_titlebar_right));
            driver.settle(1500);      // the add screen closes and the list comes back

            // The new member's row must show the work type that was picked.
            TextView role = driver.row("王芳").findViewById(R.id.tv_mem_type);
            assertEquals("专科医生", role.getText().toString());
            // D3 is 王芳's id; it must now be a member of team T1.
            assertTrue(members.stream().anyMatch(m -> "T1".equals(m.get("teamId")) && "D3".equals(m.get("drId"))));
            driver.click("返回");                                         // the title bar's 返回 closes the team
            assertEquals(TeamListActivity.class, driver.settle(1500).getClass());
        } finally {
            members.clear();
            members.addAll(seeded);
        }
    }
}
