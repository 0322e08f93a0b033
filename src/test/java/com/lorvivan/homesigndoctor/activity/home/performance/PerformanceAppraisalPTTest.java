package com.lorvivan.homesigndoctor.activity.home.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The appraisal list: a name search narrows it to that resident, whose appraisal opens on a tap; the
 * sign dates picked in the filter's panel narrow it once its 确定 is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceAppraisalPTTest {

    @Test
    public void aSearchedResidentsAppraisalOpens() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> assessments = AppDriver.serverData("assess");
        List<Map<String, Object>> seeded = new ArrayList<>(assessments);
        try {
            AppDriver driver = new AppDriver().launch(PerformanceAppraisalPTActivity.class, null);
            driver.settle(1000);
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("赵一"));

            ((EditText) driver.current().findViewById(R.id.edt_search)).setText("钱二");
            driver.click("搜索");
            driver.settle(1000);
            List<String> texts = driver.visibleText();
            assertTrue(texts.toString(), texts.contains("钱二"));
            assertFalse(texts.toString(), texts.contains("赵一"));

            AppDriver.clickIn(driver.current().findViewById(R.id.super_recycler_view), "钱二");    // her row, not the box
            assertEquals(PerformanceDwellerInformationActivity.class, driver.settle(1000).getClass());
        } finally {     // opening the appraisal starts one
            assessments.clear();
            assessments.addAll(seeded);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void signDatesPickedInTheFilterPanelNarrowTheList() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        driver.click("绩效考核");
        driver.settle(1000);
        driver.click("筛查");
        driver.click("开始日期");
        AppDriver.pick("2024", "02", "01");      // the end follows a year on
        driver.touch("确定");                   // a finger on the panel's button
        driver.settle(1000);
        List<String> texts = driver.visibleText();
        assertTrue(texts.toString(), texts.contains("钱二"));        // signed 2024-02-15
        assertFalse(texts.toString(), texts.contains("赵一"));       // signed 2024-01-15
        assertFalse(texts.contains("确定"));                         // the panel closed
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPhoneShowsSeveralResidentsTheirScoresWithTheirWord() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        driver.click("绩效考核");
        driver.settle(1000);
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.containsAll(List.of("赵一", "钱二", "孙三", "李四")));
        int at = shown.indexOf("钱二");      // name, age, sex, group, then 得分 and the score
        assertEquals(List.of("34岁", "老年人", "得分", "0"), List.of(shown.get(at + 1), shown.get(at + 3), shown.get(at + 4), shown.get(at + 5)));
    }
}
