/*
 * Pushes the 高血压的饮食 mould from the mould list's swipe menu, then opens the records screen and
 * checks the mould's title, its category and an entry stamped with today's date. The "eduRecord"
 * list is copied first and put back in finally, which removes the pushed record.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** A doctor pushes a health education mould; it is listed among the year's records sent. */
@RunWith(RobolectricTestRunner.class)
public class HealthEducationRecordTest {

    @Test
    public void aPushedMouldIsListedInTheRecords() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> records = AppDriver.serverData("eduRecord");
        List<Map<String, Object>> seeded = new ArrayList<>(records);
        try {
            AppDriver driver = new AppDriver().launch(HealthEducationMouldActivity.class, null);
            driver.settle(1000);
            driver.swipeMenu("高血压的饮食", "推送");
            driver.settle(1000);
            assertEquals("推送成功", ShadowToast.getTextOfLatestToast());

            // The records screen is launched on the same driver after the push, so it loads only
            // after the new record has been stored.
            driver.launch(HealthEducationRecordActivity.class, null);
            driver.settle(1000);
            driver.viewWithText("高血压的饮食");
            driver.viewWithText("慢病");
            // Today is formatted as yyyy-MM-dd and matched with a trailing space, so the record's
            // text must have the date followed by a time.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            assertTrue(driver.visibleText().stream().anyMatch(t -> t.startsWith(today + " ")));     // sent now
        } finally {
            records.clear();
            records.addAll(seeded);
        }
    }
}
