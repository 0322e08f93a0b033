/*
 * Drives team management from the profile tab in three cases: a manager adds a team and then
 * changes its leader, an area manager picks a hospital before reaching the team list, and a doctor
 * renames his own team. The server starts once for the class, and each test begins from a fresh
 * install. Tests that change server data first copy the team and team member records they touch,
 * then restore them in a finally block so the next test sees the seed. Saved values are checked
 * both on screen and in the records held by the server data.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The hospital manager adds a team to the hospital from the profile tab's team management; a manager
 * of an area first picks the hospital; a team leader renames his team from 我的团队.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamManageAddTeamTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once, before any test in the class.
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        // Runs before each test, so no test inherits a login or settings left by another.
        AppDriver.freshInstall();
    }

    @Test
    public void anAddedTeamJoinsTheHospitalsTeamListAndReopensWithItsLeaderAndType() throws Exception {
        List<Map<String, Object>> teams = AppDriver.serverData("team");
        // Both lists are copied because adding a team writes a team record and also a member
        // record for its leader.
        List<Map<String, Object>> seeded = new ArrayList<>(teams);
        List<Map<String, Object>> members = AppDriver.serverData("teamMem");
        List<Map<String, Object>> seededMembers = new ArrayList<>(members);
        try {
            AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
            Activity main = driver.current();
            AppDriver.tap(main.findViewById(R.id.fl_profile));
            driver.click("团队管理");
            // The profile tab's 团队管理 entry must open the hospital's team list, which already holds
            // 城东二队.
            assertEquals(TeamListActivity.class, driver.settle(1500).getClass());
            driver.viewWithText("城东二队");

            driver.click(R.id.rlyt_add);
            Activity add = driver.settle(1000);
            assertEquals(TeamManageAddTeamActivity.class, add.getClass());
            ((EditText) add.findViewById(R.id.et_team_name)).setText("城东三队");
            driver.click(R.id.rl_name);             // the hospital's doctors, to pick the leader
            driver.settle(1500);
            // 王芳 is the doctor whose id, D3, the new team's record is checked for below.
            driver.click("王芳");
            driver.settle(1000);
            // The picked doctor's name must come back into the leader field of the add screen.
            assertEquals("王芳", ((TextView) add.findViewById(R.id.tv_name)).getText().toString());
            driver.click(R.id.rl_dr_type);
            driver.settle(1000);
            AppDriver.pick("专科医生");
            // Saving returns to the team list.
            driver.click(R.id.btn_tolist);
            assertEquals(TeamListActivity.class, driver.settle(1500).getClass());

            driver.viewWithText("城东三队");
            Map<String, Object> added = teams.stream().filter(t -> "城东三队".equals(t.get("teamName"))).findFirst().orElse(null);
            assertNotNull(added);
            assertEquals("H1", added.get("hospId"));
            assertEquals("D3", added.get("drId"));
            // 专科医生 is saved as type code "2".
            assertEquals("2", added.get("type"));
            // The add activity's views can still be read after the test has left it; the label of
            // its other button is checked there.
            assertEquals("保存后到成员列表", ((TextView) add.findViewById(R.id.btn_add_modify)).getText().toString());
            // The leader is also added as a member, matched through the id the new team received.
            assertTrue(members.stream().anyMatch(m -> added.get("id").equals(m.get("teamId")) && "D3".equals(m.get("drId"))));

            driver.swipeMenu("城东三队", "修改");        // the leader and the type as saved; a new leader
            Activity edit = driver.settle(500);
            // Reopening the team through the swipe menu fills the leader and type from the saved
            // record.
            assertEquals("王芳", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
            assertEquals("专科医生", ((TextView) edit.findViewById(R.id.tv_dr_type)).getText().toString());
            driver.click(R.id.rl_name);
            driver.settle(1500);
            driver.click("张伟");
            driver.settle(1000);
            driver.click(R.id.btn_tolist);
            driver.settle(1500);
            // Reopening once more shows whether the new leader, 张伟, was saved.
            driver.swipeMenu("城东三队", "修改");
            assertEquals("张伟", ((TextView) driver.settle(500).findViewById(R.id.tv_name)).getText().toString());
        } finally {
            // Restoring both lists in place removes the added team and its member record.
            teams.clear();
            teams.addAll(seeded);
            members.clear();
            members.addAll(seededMembers);
        }
    }

    @Test
    public void anAreaManagerPicksTheHospitalWhoseTeamsToManage() throws Exception {
        AppDriver.login("13900000001", "Manager@123");
        AppDriver driver = new AppDriver().launch(TeamManagerActivity.class, null);  // as the profile tab starts it for a manager without a hospital
        driver.settle(1000);
        driver.viewWithText("团队管理");
        // The area is picked first, then one of its hospitals, then the title bar's confirm
        // button.
        driver.click("城东区");
        driver.settle(1000);
        driver.click("城东社区卫生服务中心");
        driver.settle(1000);
        driver.click(R.id.ctv_titlebar_right);                      // 确定
        driver.settle(1000);
        // Confirming must land on the team list of the picked hospital.
        assertEquals(TeamListActivity.class, driver.current().getClass());
        driver.viewWithText("城东一队");
    }

    @Test
    public void aLeaderRenamesHisTeam() throws Exception {
        AppDriver.loginDoctor();
        // serverRecord gives the T1 record itself, and the rename is checked by reading that
        // record after the save.
        Map<String, Object> team = AppDriver.serverRecord("team", "T1");
        // This copies T1's fields, which the finally block puts back into the same map.
        Map<String, Object> seeded = new LinkedHashMap<>(team);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamListActivity.class);
            intent.putExtra("intent_team_manage_type", "DOCTOR");   // as the profile tab passes it
            AppDriver driver = new AppDriver().launch(TeamListActivity.class, intent);
            driver.settle(1000);
            driver.swipeMenu("城东一队", "修改");
            driver.settle(500);
            assertEquals(TeamManageAddTeamActivity.class, driver.current().getClass());
            driver.viewWithText("张伟");                                // the leader stays
            ((EditText) driver.current().findViewById(R.id.et_team_name)).setText("城东家医一队");
            // This button saves and returns to the team list.
            driver.click("保存后到团队列表");
            driver.settle(1500);

            assertEquals(TeamListActivity.class, driver.current().getClass());
            driver.viewWithText("城东家医一队");
            assertEquals("城东家医一队", team.get("teamName"));
            // Renaming must leave the leader unchanged, still D1.
            assertEquals("D1", team.get("drId"));
        } finally {
            // clear then putAll restores the fields in the same map object rather than replacing
            // it.
            team.clear();
            team.putAll(seeded);
        }
    }
}
