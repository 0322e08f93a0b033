/*
 * Covers the change-doctor flow: selecting residents of a team, choosing a receiving doctor,
 * confirming on the team screen, and the record that results. One test moves a single found
 * resident. Another moves a whole team and has the receiving doctor accept, after which the
 * residents' drId and teamId change on the server. A third checks that a tapped group opens its
 * own residents. Each test that writes empties the server's change records, and restores the
 * residents, in its finally block.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A doctor moves a found resident to another doctor's team; the request shows in the change records. */
@RunWith(RobolectricTestRunner.class)
public class ChangeDrTest {

    @Test
    public void aSubmittedChangeShowsInTheRecords() throws Exception {
        AppDriver.loginDoctor();
        // The list starts empty and is cleared afterward, so the size checks below see only this
        // test's request.
        List<Map<String, Object>> records = AppDriver.serverData("changeRecord");
        try {
            // As the change screen's search button starts it for the selected team.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeDrSelectDwellerActivity.class);
            // T1 is the logged-in doctor's team, whose residents the search covers.
            intent.putExtra("INTENT_CHANGE_DR_TEAM_ID", "T1");
            AppDriver driver = new AppDriver().launch(ChangeDrSelectDwellerActivity.class, intent);
            ((EditText) driver.current().findViewById(R.id.layout_search)).setText("钱二");
            // The wait lets the typed name filter the list.
            driver.settle(1000);
            driver.click("34岁");       // her row (the search field reads 钱二 too)
            driver.click(R.id.btn_send);
            driver.settle(1000);
            // Sending the selection moves on to choosing the receiving doctor.
            assertEquals(ChangeDrSelectDrActivity.class, driver.current().getClass());
            ((EditText) driver.current().findViewById(R.id.layout_search)).setText("王");
            driver.settle(1000);
            driver.click("王芳");
            driver.settle(1000);
            assertEquals(ChangeDrTeamActivity.class, driver.current().getClass());
            driver.viewWithText("城东二队");
            // The title bar's right button submits the change, and a confirm dialog follows.
            driver.click(R.id.ctv_titlebar_right);
            driver.settle(1000);
            AppDriver.clickIn(ShadowDialog.getLatestDialog(), "确定");
            driver.settle(1000);

            // The list is the server's own list, so the request shows up in it directly.
            assertEquals(1, records.size());
            assertEquals("P2", records.get(0).get("patientId"));
            // D3 is 王芳, the doctor picked above, and T2 is her team 城东二队.
            assertEquals("D3", records.get(0).get("changeDrId"));
            assertEquals("T2", records.get(0).get("changeTeamId"));
            // Launching the records screen directly skips the path through the home tab.
            driver.launch(ChangeDrRecordActivity.class, null);
            driver.settle(1000);
            driver.click("变更记录");
            driver.settle(1000);
            // The record's line names the sender, the number of residents, the receiving doctor
            // and her team.
            driver.viewWithText("由您发起，来自您1位居民将转移到王芳医生的城东二队团队");
            driver.viewWithText("申请待审核");
        } finally {
            records.clear();
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")     // the screen's list shares it with the group rows below
    public void aWholeTeamMovesToTheReceivingDoctorWhenSheAgrees() throws Exception {
        // from wraps the screen the login lands on, so the test can keep driving it.
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        List<Map<String, Object>> records = AppDriver.serverData("changeRecord");
        List<Map<String, Object>> residents = AppDriver.serverData("dweller");
        List<Map<String, Object>> seed = new ArrayList<>();
        // Each resident map is copied because the approval below rewrites drId and teamId in the
        // stored maps.
        residents.forEach(r -> seed.add(new LinkedHashMap<>(r)));
        try {
            openChangeScreen(driver);
            // Opening a group lists its residents; 钱二 is one of the three in 高血压.
            driver.click("高血压(3)");
            driver.viewWithText("钱二");
            // Choosing the whole team moves every signed resident of the doctor, not just the
            // opened group.
            driver.touch("整个团队变更");
            driver.click("下一步");
            driver.settle(1000);
            ((EditText) driver.current().findViewById(R.id.layout_search)).setText("王");
            driver.settle(1000);
            driver.click("王芳");
            driver.settle(1000);
            driver.viewWithText("(签约数2)");      // her team 城东二队 signs 陈九 and 褚十
            driver.click(R.id.ctv_titlebar_right);
            driver.settle(1000);
            assertEquals(1, records.size());
            // The count is 8, every resident signed to 张伟's team, the same number the home tab
            // shows.
            assertEquals("8", records.get(0).get("count"));

            // 13800000003 signs in as 王芳, who receives the request and must agree to it.
            driver = AppDriver.signIn("13800000003", "Doctor@123");
            driver.click("已签约人数");
            driver.settle(800);
            driver.click("更换医生记录");
            driver.settle(1000);
            driver.viewWithText("由张伟医生发起，8位居民将转移到您的城东二队团队，是否同意变更？");
            driver.click("同意");
            AppDriver.clickIn(ShadowDialog.getLatestDialog(), "确定");
            driver.settle(1000);
            // After approval, each moved resident's record carries the new doctor and team; P1 and
            // P8 are checked.
            assertEquals("D3", AppDriver.serverRecord("dweller", "P1").get("drId"));
            assertEquals("T2", AppDriver.serverRecord("dweller", "P8").get("teamId"));
            driver.click("变更记录");
            driver.settle(1000);
            driver.viewWithText("审核已通过");
        } finally {
            records.clear();
            residents.clear();
            residents.addAll(seed);
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aTappedGroupOpensItsOwnResidents() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        openChangeScreen(driver);
        // A group is opened first, so the next tap lands on a group below an open list.
        driver.click("高血压(3)");
        driver.viewWithText("钱二");
        driver.click("糖尿病(1)");      // a group below the open one
        driver.viewWithText("李四");
    }

    /** 首页's 已签约人数 → 更换医生记录 → 变更医生: the doctor's team, its residents in groups. */
    private static void openChangeScreen(AppDriver driver) throws Exception {
        driver.click("已签约人数");
        driver.settle(800);
        driver.click("更换医生记录");
        driver.settle(800);
        driver.click("变更医生");
        driver.settle(1000);
    }
}
