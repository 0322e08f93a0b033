/*
 * Checks resident record screens reached through AppDriver.openHealthRecord: which kinds of record
 * P3's record lists and leaves out, P3's hypertension follow-up list and one of its visits, and
 * P4's latest prenatal visit. The private openHealthRecord wraps the shared driver call with a
 * check that the health-record screen is in front. Every test here goes through it, so each one
 * fails early if navigation went wrong.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A resident's health record: the kinds of record the server holds for them, and what one kind holds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class HealthRecordTest {

    /** Opens the resident's details (as the resident list does) and taps 健康档案 there. */
    private static AppDriver openHealthRecord(String dwellerId) throws Exception {
        AppDriver driver = AppDriver.openHealthRecord(dwellerId);
        // current() is checked without a settle, so AppDriver.openHealthRecord must itself leave
        // the record screen in front.
        assertEquals(HealthRecordActivity.class, driver.current().getClass());
        return driver;
    }

    @Test
    public void theRecordListsTheKindsTheServerHoldsForTheResident() throws Exception {
        // The stand-in holds a personal table, hypertension follow-ups and health checks for 孙三.
        List<String> shown = openHealthRecord("P3").visibleText();
        assertTrue(shown.toString(), shown.contains("个人信息表") && shown.contains("高血压随访")
                && shown.contains("成人健康检查"));
        // Diabetes follow-ups and prenatal visits, which P4's record does offer, must be absent
        // for P3, so the list of kinds depends on the resident.
        assertFalse(shown.toString(), shown.contains("糖尿病随访") || shown.contains("孕期随访"));
    }

    @Test
    public void aHypertensionFollowUpShowsWhatTheServerHolds() throws Exception {
        AppDriver driver = openHealthRecord("P3");
        driver.click("高血压随访");
        assertEquals(FollowUpServiceHbpDiabetesActivity.class, driver.settle(800).getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("2024-06-20") && shown.contains("2024-09-20"));

        // Of the two listed visit dates, the later one is opened; its screen must show 2024-12-20,
        // three months after it.
        driver.click("2024-09-20");
        assertEquals(HypertensionActivity.class, driver.settle(800).getClass());
        shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("138/86mmHg") && shown.contains("70kg")
                && shown.contains("2024-12-20"));
    }

    @Test
    public void thePrenatalVisitsShowTheLatestVisit() throws Exception {
        AppDriver driver = openHealthRecord("P4");
        driver.click("孕期随访");
        assertEquals(PrenatalActivity.class, driver.settle(800).getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("第3次") && shown.contains("2024-06-20")
                && shown.contains("24周") && shown.contains("118/75mmHg"));
    }
}
