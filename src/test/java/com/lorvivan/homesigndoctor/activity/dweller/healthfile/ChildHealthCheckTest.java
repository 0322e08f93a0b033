/*
 * Runs two separate walks through child resident P6's health record. The first opens the child
 * health checks, checks that the age tiles from 满月 to 6岁 are listed, and opens the 3月龄 check. The
 * second opens the newborn home visit. Each starts fresh from openHealthRecord, so neither depends
 * on the other's navigation.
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

/**
 * A child's health checks: the check of an age (each tile says its age) opens with its measurements;
 * the newborn visit shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ChildHealthCheckTest {

    @Test
    public void theCheckOfAnAgeOpensWithItsMeasurements() throws Exception {
        AppDriver driver = AppDriver.openHealthRecord("P6");
        driver.click("儿童健康检查");
        assertEquals(HealthNeonateActivity.class, driver.settle(800).getClass());
        List<String> ages = driver.visibleText();
        assertTrue(ages.toString(), ages.contains("儿童健康检查") && ages.contains("满月") && ages.contains("6岁"));
        driver.click("3月龄");
        assertEquals(HealthNeonateDetailActivity.class, driver.settle(800).getClass());
        List<String> shown = driver.visibleText();
        // Both 2024-04-02 and a date three months later, 2024-07-02, must appear alongside the
        // weight and length.
        assertTrue(shown.toString(), shown.contains("3月龄") && shown.contains("2024-04-02")
                && shown.contains("6.4kg") && shown.contains("61cm") && shown.contains("2024-07-02"));
    }

    @Test
    public void theNewbornVisitShowsTheBaby() throws Exception {
        AppDriver driver = AppDriver.openHealthRecord("P6");
        driver.click("新生儿家庭访视");
        assertEquals(HealthNewBornActivity.class, driver.settle(800).getClass());
        List<String> shown = driver.visibleText();
        // These values are written as 39 周 and 3.2 kg, while the birth certificate shows 39周 and
        // 3200g, so this screen formats the same birth with its own spacing and units.
        assertTrue(shown.toString(), shown.contains("吴小六") && shown.contains("女")
                && shown.contains("39 周") && shown.contains("3.2 kg"));
    }
}
