package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A resident's physical examinations are listed, and one opens with its results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class HealthExaminationTest {

    @Test
    public void theExaminationsAreListedAndOneOpensWithItsResults() throws Exception {
        AppDriver driver = AppDriver.openHealthRecord("P3");
        driver.click("成人健康检查");
        assertEquals(HealthExaminationActivity.class, driver.settle(800).getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("2024-03-15") && shown.contains("城东社区卫生服务中心"));

        driver.click("2024-03-15");
        assertEquals(HealthExaminationDetailActivity.class, driver.settle(800).getClass());
        shown = driver.visibleText();       // the first tab: the date and the examining doctor
        assertTrue(shown.toString(), shown.contains("2024-03-15") && shown.contains("李娜"));
    }
}
