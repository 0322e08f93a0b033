package com.lorvivan.homesigndoctor.activity.home.performance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    private static Map<String, Object> assessment(String signId, String state, String rating) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", signId);
        record.put("signId", signId);
        record.put("state", state);
        record.put("rating", rating);
        record.put("hospId", "H1");
        return record;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
