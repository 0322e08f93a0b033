/*
 * Checks the statistics screen in two ways. The first test launches the screen directly over three
 * assessments written into the server's live list. The second reaches the screen from the home
 * screen and reads it as visible text. The helpers build an assessment record in the shape the
 * server list holds and read a text view by id.
 */
package com.lorvivan.homesigndoctor.activity.home.performance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The appraisal statistics count the appraisals finished and not, and the ratings given. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceStatisticsTest {

    @Test
    public void countsTheAppraisals() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> assessments = AppDriver.serverData("assess");
        List<Map<String, Object>> seeded = new ArrayList<>(assessments);
        try {
            // Two of the three records are in state "1" and rated "1", so the screen should show 3
            // signed, 2 finished, 1 unfinished and 2 excellent.
            assessments.clear();
            assessments.add(assessment("S1", "1", "1"));
            assessments.add(assessment("S2", "1", "1"));
            assessments.add(assessment("S3", "0", ""));
            Activity screen = new AppDriver().launch(PerformanceStatisticsActivity.class, null).settle(1000);
            assertEquals("当前签约：3人", text(screen, R.id.tv_sign_total));
            assertEquals("2", text(screen, R.id.tv_finished));
            assertEquals("1", text(screen, R.id.tv_unfinished));
            assertEquals("2人", text(screen, R.id.tv_excellent_count));
            assertEquals("0人", text(screen, R.id.tv_good_count));
        } finally {
            assessments.clear();
            assessments.addAll(seeded);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eachFigureCarriesItsWord() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        driver.click("绩效考核");
        driver.settle(1000);
        driver.click("统计");
        assertEquals(PerformanceStatisticsActivity.class, driver.settle(1000).getClass());
        List<String> shown = driver.visibleText();
        LocalDate today = LocalDate.now();
        // Month and day are plain ints, so a single-digit month gives "-3-", not "-03-"; the
        // expected range runs from this day a year back to today.
        String monthDay = "-" + today.getMonthValue() + "-" + today.getDayOfMonth();
        int at = shown.indexOf("开始日期");
        assertEquals(List.of("开始日期", today.getYear() - 1 + monthDay, "结束日期", today.getYear() + monthDay), shown.subList(at, at + 4));
        at = shown.indexOf("已完成");
        assertEquals(List.of("已完成", "0", "未完成", "0"), shown.subList(at, at + 4));
        at = shown.indexOf("优秀");
        assertEquals(List.of("优秀", "0人", "0%", "良好", "0人", "0%", "合格", "0人", "0%", "不合格", "0人", "0.0%"),
                shown.subList(at, at + 12));
    }

    /**
     * Uses the sign id as the record id as well, so each record is keyed by its resident.
     */
    private static Map<String, Object> assessment(String signId, String state, String rating) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", signId);
        record.put("signId", signId);
        record.put("state", state);
        record.put("rating", rating);
        record.put("hospId", "H1");
        return record;
    }

    /**
     * Casts without a check, so an id that is not a TextView fails with ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
