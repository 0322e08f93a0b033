/*
 * Opens resident P4's record and taps the diabetes follow-up entry. This opens the same list
 * screen that hypertension follow-ups use, and from it the test opens the visit of 2024-07-10.
 * That visit must show its blood pressure, its glucose reading and 2024-10-10, three months on.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A resident's type-2 diabetes follow-ups are listed, and one opens with its readings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class DiabetesFollowUpTest {

    @Test
    public void aDiabetesFollowUpShowsItsReadings() throws Exception {
        AppDriver driver = AppDriver.openHealthRecord("P4");
        driver.click("糖尿病随访");
        assertEquals(FollowUpServiceHbpDiabetesActivity.class, driver.settle(800).getClass());
        driver.click("2024-07-10");
        assertEquals(DiabetesActivity.class, driver.settle(800).getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("128/80mmHg") && shown.contains("7.6mmol/L")
                && shown.contains("2024-10-10"));
    }
}
