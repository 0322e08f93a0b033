/*
 * Adds a finished follow-up record dated in June of last year to the "follow" data list, then
 * opens the follow-up count screen. The record must stay hidden in the default year and appear
 * only after last year is picked from the title bar, together with its date, doctor, type and
 * count. The copied list is put back in finally, which removes the added record.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertFalse;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A doctor looks up the follow-ups made in a past year from the profile's count. */
@RunWith(RobolectricTestRunner.class)
public class FollowupCountTest {

    @Test
    public void theFollowupsOfThePickedYearAreListed() throws Exception {
        AppDriver.loginDoctor();
        // Last year is the current calendar year minus one, so the added record can never fall in
        // the year the screen opens on.
        String lastYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);
        List<Map<String, Object>> follows = AppDriver.serverData("follow");
        List<Map<String, Object>> seeded = new ArrayList<>(follows);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("followId", "FC1");
        // The follow-up item carries its type code, its count and its type name; the screen's
        // label is built from the name and the count.
        item.put("followType", "3");
        // followNum "2" and the type name together give the shown label "高血压随访(2次)".
        item.put("followNum", "2");
        item.put("followTypeName", "高血压随访");
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("id", "FC1");
        done.put("patientId", "P3");
        done.put("teamId", "T1");
        done.put("drId", "D1");
        done.put("followDate", lastYear + "-06-15");
        // followState "1" marks the follow-up as done, which the count screen needs before it
        // lists it.
        done.put("followState", "1");
        done.put("followInfo", List.of(item));
        follows.add(done);
        try {
            AppDriver driver = new AppDriver().launch(FollowupCountActivity.class, null);
            driver.settle(1000);
            assertFalse(driver.visibleText().contains(lastYear + "-06-15"));     // this year's only
            driver.click(R.id.ctv_titlebar_right);
            // pick chooses the year from the picker that the title bar's right button opened, and
            // the list then reloads for that year.
            AppDriver.pick(lastYear);
            driver.settle(1000);
            driver.viewWithText(lastYear + "-06-15");
            driver.viewWithText("张伟");
            driver.viewWithText("高血压随访(2次)");
        } finally {
            follows.clear();
            follows.addAll(seeded);
        }
    }
}
