/*
 * Opens resident P7's record and visits two of its entries in turn. The mental-illness follow-up
 * is checked for its date label and date. The personal information is checked for a name, a phone
 * number, a hospital and a date. back() returns the driver to the record list, so the second tap
 * chains on the same driver.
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

/** A severe-mental-illness patient's last follow-up and personal information are shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class MentalDiseaseTest {

    @Test
    public void theFollowUpAndThePersonalInformationShow() throws Exception {
        AppDriver driver = AppDriver.openHealthRecord("P7");
        driver.click("精神病随访");
        assertEquals(MentalDiseaseActivity.class, driver.settle(800).getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("随访日期") && shown.contains("2024-08-12"));

        driver.back().click("精神病个人信息");
        assertEquals(MentalDiseaseInfoActivity.class, driver.settle(800).getClass());
        shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("郑大") && shown.contains("13700000077")
                && shown.contains("市精神病医院") && shown.contains("2015-06-10"));
    }
}
