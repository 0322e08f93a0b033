/*
 * Changes the end of the afternoon hours and turns on Monday's evening shift, then saves. It
 * reopens the screen to check that both changes were kept, both on screen and in the doctor's
 * single "worksheet" record. Every record is copied before the test, and the list is rebuilt from
 * the copies afterwards.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A doctor changes the working hours and a weekday's shifts; they are there at the next visit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")      // room for the week's rows above the hours
public class WorktimeSettingTest {

    @Test
    public void changedHoursAndShiftsAreKept() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> sheets = AppDriver.serverData("worksheet");
        List<Map<String, Object>> seeded = new ArrayList<>();
        // Each record is copied, not only the list, so the seed survives a save that writes into
        // an existing record; the copies are only one level deep.
        sheets.forEach(s -> seeded.add(new LinkedHashMap<>(s)));
        try {
            AppDriver driver = new AppDriver().launch(WorktimeSettingActivity.class, null);
            driver.settle(1000);
            driver.viewWithText("工作日设置");
            assertEquals("17:00", text(driver, R.id.tv_time_22));     // the saved afternoon's end
            driver.click(R.id.tv_time_22);
            // The hour and the minute are picked on separate wheels, giving 17:30.
            AppDriver.pick("17", "30");
            // This is the row that holds the 周一 label, so the evening switch found in it is
            // Monday's.
            View monday = (View) driver.viewWithText("周一").getParent();
            AppDriver.tap(monday.findViewById(R.id.rl_time_3));       // Monday evening on
            // The title bar's right button saves, and the toast then confirms it.
            driver.click(R.id.ctv_titlebar_right);
            driver.settle(1000);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            assertEquals(1, sheets.size());                           // the doctor's one schedule

            // A newly launched screen shows only what was saved, not what was left on the screen
            // just used.
            driver.launch(WorktimeSettingActivity.class, null);
            driver.settle(1000);
            assertEquals("17:30", text(driver, R.id.tv_time_22));
            monday = (View) driver.viewWithText("周一").getParent();
            assertTrue(((CheckedTextView) monday.findViewById(R.id.ctv_time_3)).isChecked());
            // Each week entry holds three shift flags: the first now reads 1,1,1 with the evening
            // on, and the second stays 1,1,0.
            assertEquals(Arrays.asList("1,1,1", "1,1,0"), ((List<?>) sheets.get(0).get("wsWeek")).subList(0, 2));
        } finally {
            sheets.clear();
            sheets.addAll(seeded);
        }
    }

    /**
     * Reads the text of a text view on the screen that is currently on top.
     */
    private static String text(AppDriver driver, int id) {
        return ((TextView) driver.current().findViewById(id)).getText().toString();
    }
}
