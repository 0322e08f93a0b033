package com.lorvivan.homesigndoctor.activity.home.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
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
 * sign dates picked in the filter's panel narrow it once its 确定 is tapped; the state and service
 * type panels narrow it by the appraisals done and the residents' groups.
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

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void appraisalStateAndServiceTypeNarrowTheList() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        List<Map<String, Object>> assessments = AppDriver.serverData("assess");
        List<Map<String, Object>> seeded = new ArrayList<>(assessments);
        try {
            driver.click("绩效考核");
            driver.settle(1000);
            for (String name : new String[] {"孙三", "周五"}) {       // appraised to the end
                AppDriver.scrollToAndClick(AppDriver.recycler(driver.current().findViewById(R.id.super_recycler_view)), name);
                driver.settle(1500);
                RecyclerView items = AppDriver.recycler(driver.current().findViewById(R.id.super_recycler_view));
                items.scrollToPosition(items.getAdapter().getItemCount() - 1);     // down to the finish button
                driver.settle(200);
                driver.click("完成");
                driver.settle(1000);
            }
            AppDriver.scrollToAndClick(AppDriver.recycler(driver.current().findViewById(R.id.super_recycler_view)), "钱二");    // opened, not finished
            driver.settle(1500);
            driver.back().settle(1000);     // the list reloads

            driver.click("服务类型");
            AppDriver.clickIn(driver.current().findViewById(R.id.drop_down_menu), "老年人");   // in the panel, not a row
            driver.click("确定");
            driver.settle(1000);
            List<String> texts = driver.visibleText();
            assertTrue(texts.toString(), texts.contains("钱二") && texts.contains("冯八"));    // 4 老年人
            assertFalse(texts.toString(), texts.contains("赵一"));
            assertTrue(texts.toString(), texts.contains("女"));

            driver.click("考核状态");
            driver.click("未完成");
            driver.click("确定");
            driver.settle(1000);
            driver.click("服务类型(1)");
            driver.click("重置");                                      // every group again
            driver.settle(1000);
            texts = driver.visibleText();
            assertTrue(texts.toString(), texts.contains("钱二"));
            assertFalse(texts.toString(), texts.contains("冯八") || texts.contains("赵一"));     // not appraised
            assertFalse(texts.toString(), texts.contains("孙三") || texts.contains("周五"));     // finished
        } finally {
            assessments.clear();
            assessments.addAll(seeded);
        }
    }
}
