/*
 * A doctor sends a guide to resident P2. A manager then checks that the guidance list shows it
 * with its category, sender and today's date, and that its details show the category and text. The
 * server's guideRecord list is snapshotted before the send and trimmed back to that snapshot in
 * the finally block.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.profile.HealthIndicatorDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** The hospital manager's list of the health guidance its doctors sent, and one sent guide's details. */
@RunWith(RobolectricTestRunner.class)
public class HealthGuideListTest {

    @Test
    public void guidanceADoctorSentIsListedOnTheDayItWasSent() throws Exception {
        AppDriver.loginDoctor();
        // A copy, because the live list is cut back to these rows at the end.
        List<Map<String, Object>> before = new ArrayList<>(AppDriver.serverData("guideRecord"));
        try {
            // 张伟 sends his guide 高血压用药指导 (written on 2024-05-02) to 钱二 from his page.
            AppDriver doctor = new AppDriver().openResident("P2");
            doctor.click(R.id.rl_health_indicator);
            doctor.settle(1000);
            // Taps the 发送 button in the row titled 高血压用药指导, which adds a guideRecord row.
            doctor.clickInRow("高血压用药指导", "发送");
            doctor.settle(1000);

            AppDriver manager = AppDriver.signIn("13900000001", "Manager@123");
            manager.click(R.id.fl_indicator_count);
            assertEquals(HealthGuideListActivity.class, manager.settle(1000).getClass());
            // Checked against today rather than the day the guide was written, because the list
            // shows when it was sent.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<String> shown = manager.visibleText();
            assertTrue(shown.toString(), shown.contains("高血压用药指导") && shown.contains("高血压-用药")
                    && shown.contains("张伟") && shown.stream().anyMatch(t -> t.startsWith(today + " ")));

            manager.click("高血压用药指导");
            assertEquals(HealthIndicatorDetailsActivity.class, manager.settle(500).getClass());
            shown = manager.visibleText();
            // The details write the category with spaced dashes, 高血压 - 用药, while the list writes
            // 高血压-用药.
            assertTrue(shown.toString(), shown.contains("高血压 - 用药") && shown.contains("按时服药，定期测量血压。"));
        } finally {
            // Removes the row added by this send and keeps every earlier one.
            AppDriver.serverData("guideRecord").retainAll(before);
        }
    }
}
