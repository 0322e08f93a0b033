/*
 * Checks the doctor's reminder and warning settings against the server's "followWarn" and
 * "warnSet" lists. Each test copies its list at the start and refills the live list from that copy
 * in finally. The first test sets a three-day reminder and reopens the screen to see it read back,
 * then turns the reminder off. The second sets hypertension's red-warning days, picks residents to
 * warn, and turns the rule off on a later visit. reminder finds D1's type "9" record, which both
 * assertions and restores depend on.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.profile.SetHbpGluWarnPeopleListActivity;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A doctor has follow-ups reminded three days ahead: the reminder shows as set at the next visit,
 * and turning it off there keeps its three days.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowupSettingTest {

    @Test
    public void aReminderSetAheadShowsAtTheNextVisitAndKeepsItsDays() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> warns = AppDriver.serverData("followWarn");
        // warns is the live list the app writes to; the finally block clears it and refills it
        // from this copy.
        List<Map<String, Object>> seeded = new ArrayList<>(warns);
        try {
            AppDriver driver = new AppDriver().launch(FollowupSettingActivity.class, null);
            driver.settle(1000);
            // Tapping the shown "提前7天" value opens the picker; choosing 提前3天 saves num "3" with
            // state "1", the reminder on.
            driver.click("提前7天");
            AppDriver.pick("提前3天");
            driver.settle(1000);
            assertEquals("3", reminder(warns).get("num"));
            assertEquals("1", reminder(warns).get("state"));

            // With the locally kept value under key "9" removed, the reopened screen can only show
            // 提前3天 from what the server holds.
            SharedPreferencesUtil.getInstance().remove("9");     // what this phone remembers aside
            driver.launch(FollowupSettingActivity.class, null);
            driver.settle(1000);
            driver.viewWithText("提前3天");
            assertTrue(((SwitchCompat) driver.current().findViewById(R.id.switch_default)).isChecked());
            // Tapping the 随访提醒 label turns the reminder off, setting state "0" while num stays
            // "3".
            driver.click("随访提醒");
            driver.settle(1000);
            assertEquals("0", reminder(warns).get("state"));
            assertEquals("3", reminder(warns).get("num"));
        } finally {
            warns.clear();
            warns.addAll(seeded);
            // The key is removed again so no later test starts with a locally kept reminder.
            SharedPreferencesUtil.getInstance().remove("9");
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void residentsPickedForWarningsShowByTheirDiseaseBesideTheRules() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        List<Map<String, Object>> sets = AppDriver.serverData("warnSet");
        List<Map<String, Object>> seeded = new ArrayList<>(sets);
        try {
            driver.click("我的");
            driver.click("提醒设置");
            driver.settle(1000);
            driver.click("红色预警");     // hypertension's rule, before its days are set
            assertEquals("请先设置连续天数", ShadowToast.getTextOfLatestToast());
            driver.click("连续几天");     // its days, which turn it on
            AppDriver.pick("连续3天");
            driver.settle(1000);
            driver.click("预警人员");
            assertEquals(SetHbpGluWarnPeopleListActivity.class, driver.settle(1000).getClass());
            // 高血压(3人) counts the hypertension residents offered; the three picked next include 李四,
            // who shows below under 糖尿病.
            driver.viewWithText("高血压(3人)");
            driver.click("孙三");
            driver.click("冯八");
            driver.click("李四");
            driver.click(R.id.ctv_titlebar_right);
            assertEquals(FollowupSettingActivity.class, driver.settle(1000).getClass());
            assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
            List<String> shown = driver.visibleText();
            assertTrue(shown.toString(), shown.contains("孙三(高血压)") && shown.contains("冯八(高血压)")
                    && shown.contains("李四(糖尿病)"));
            // Setting hypertension's days turned its red switch on, while the diabetes switch,
            // never touched, stays off.
            assertTrue(((SwitchCompat) driver.current().findViewById(R.id.switch_hbp_red)).isChecked());
            assertFalse(((SwitchCompat) driver.current().findViewById(R.id.switch_glu_red)).isChecked());

            driver.launch(FollowupSettingActivity.class, null);     // the rule, turned off at the next visit
            driver.settle(1000);
            driver.click(R.id.switch_hbp_red);
            driver.settle(1000);
            // The hypertension rule is the warnSet entry with disType "201" and allState "1";
            // orElseThrow fails the test if the server holds none.
            Map<String, Object> rule = sets.stream().filter(r -> "201".equals(r.get("disType")) && "1".equals(r.get("allState")))
                    .findFirst().orElseThrow(AssertionError::new);
            assertEquals("0", rule.get("redSwitch"));
            assertEquals("3", rule.get("red"));      // its days are kept
        } finally {
            sets.clear();
            sets.addAll(seeded);
        }
    }

    /** The doctor's follow-up reminder (type 9) as the server holds it. */
    private static Map<String, Object> reminder(List<Map<String, Object>> warns) {
        // Returns the first match, or fails with AssertionError when the server holds no type "9"
        // record for D1.
        return warns.stream().filter(w -> "D1".equals(w.get("drId")) && "9".equals(w.get("type"))).findFirst()
                .orElseThrow(AssertionError::new);
    }
}
