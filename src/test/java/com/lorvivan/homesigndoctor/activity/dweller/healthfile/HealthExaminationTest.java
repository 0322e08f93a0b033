/*
 * Runs two tests on resident P3's adult health check of 2024-03-15. The first opens the check from
 * the list and reads its first tab. The second moves through every tab by its label, waiting
 * briefly after each tap before reading what is visible.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A resident's physical examinations are listed, and one opens with its results on each tab. */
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

        // The row is tapped by its text, so the list must show the date exactly as asserted above.
        driver.click("2024-03-15");
        assertEquals(HealthExaminationDetailActivity.class, driver.settle(800).getClass());
        shown = driver.visibleText();       // the first tab: the date and the examining doctor
        assertTrue(shown.toString(), shown.contains("2024-03-15") && shown.contains("李娜"));
    }

    @Test
    public void eachTabOfTheReportShowsItsValues() throws Exception {
        AppDriver driver = AppDriver.openHealthRecord("P3");
        driver.click("成人健康检查");
        driver.settle(800);
        driver.click("2024-03-15");
        driver.settle(800);
        driver.click("一般情况");
        driver.settle(300);
        // On the 一般情况 tab, the 无症状 option is read as a Checkable, so the assertion is on its
        // checked state rather than on any visible text.
        assertTrue(((Checkable) driver.viewWithText("无症状")).isChecked());
        driver.click("一般状况");
        driver.settle(300);
        assertTrue(driver.visibleText().toString(), driver.visibleText().containsAll(List.of("36.6", "168", "132/84")));
        driver.click("健康评价");
        driver.settle(300);
        assertTrue(driver.visibleText().toString(), driver.visibleText().containsAll(List.of("有异常", "血压偏高")));
        driver.click("辅助检查");
        driver.settle(300);
        assertTrue(driver.visibleText().toString(), driver.visibleText().containsAll(List.of("5.8", "138")));
        // Matching each value's view id ties it to one field: 141 must sit in the serum-sodium box
        // and 4.2 in the potassium box, not merely appear somewhere on the tab.
        assertEquals(R.id.edit_serum_sodium, driver.viewWithText("141").getId());      // 血钠
        assertEquals(R.id.edit_potassium_concentration, driver.viewWithText("4.2").getId());     // 血钾
        driver.click("住院治疗情况");
        driver.settle(300);
        assertTrue(driver.visibleText().toString(), driver.visibleText().containsAll(List.of("肺炎", "2023-01-05", "市第一医院")));
    }
}
