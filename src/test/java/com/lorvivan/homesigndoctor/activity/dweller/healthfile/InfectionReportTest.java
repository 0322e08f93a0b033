/*
 * Opens child resident P6's health record, taps the infectious-disease report entry, and checks
 * the report for the disease name, two dates a day apart and the 已隔离 status. Like the other record
 * tests here, it runs on a 4000dp-tall screen so the whole report lays out.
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

/** A resident's infectious-disease report shows the disease and its dates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class InfectionReportTest {

    @Test
    public void theReportShowsTheDiseaseAndItsDates() throws Exception {
        AppDriver driver = AppDriver.openHealthRecord("P6");
        driver.click("传染病报告");
        assertEquals(InfectionReportActivity.class, driver.settle(800).getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("手足口病") && shown.contains("2024-06-01")
                && shown.contains("2024-06-02") && shown.contains("已隔离"));
    }
}
