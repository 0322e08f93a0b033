package com.lorvivan.homesigndoctor.activity.followup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A doctor has follow-ups reminded three days ahead: the reminder shows as set at the next visit,
 * and turning it off there keeps its three days.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowupSettingTest {

    @Test
    public void aReminderSetAheadShowsAtTheNextVisitAndKeepsItsDays() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> warns = AppDriver.serverData("followWarn");
        List<Map<String, Object>> seeded = new ArrayList<>(warns);
        try {
            AppDriver driver = new AppDriver().launch(FollowupSettingActivity.class, null);
            driver.settle(1000);
            driver.click(R.id.tv_default);
            AppDriver.pick("提前3天");
            driver.settle(1000);
            assertEquals("3", reminder(warns).get("num"));
            assertEquals("1", reminder(warns).get("state"));

            SharedPreferencesUtil.getInstance().remove("9");     // what this phone remembers aside
            driver.launch(FollowupSettingActivity.class, null);
            driver.settle(1000);
            driver.viewWithText("提前3天");
            SwitchCompat on = driver.current().findViewById(R.id.switch_default);
            assertTrue(on.isChecked());
            AppDriver.tap(on);
            driver.settle(1000);
            assertEquals("0", reminder(warns).get("state"));
            assertEquals("3", reminder(warns).get("num"));
        } finally {
            warns.clear();
            warns.addAll(seeded);
            SharedPreferencesUtil.getInstance().remove("9");
        }
    }

    /** The doctor's follow-up reminder (type 9) as the server holds it. */
    private static Map<String, Object> reminder(List<Map<String, Object>> warns) {
        return warns.stream().filter(w -> "D1".equals(w.get("drId")) && "9".equals(w.get("type"))).findFirst()
                .orElseThrow(AssertionError::new);
    }
}
