/*
 * Starts the guidance mould screen the way a resident's page does, with the flag extra and a
 * resident that has only an id. It sends a mould with its row's send button, then checks that the
 * guidance record screen lists it with the disease-and-type label and today's date. The
 * "guideRecord" list is copied first and put back in finally, which removes the sent record.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Dweller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** A doctor sends a resident a health guidance; it is listed among the year's guidance sent. */
@RunWith(RobolectricTestRunner.class)
public class HealthIndicatorRecordTest {

    @Test
    public void aSentGuidanceIsListedInTheRecords() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> records = AppDriver.serverData("guideRecord");
        List<Map<String, Object>> seeded = new ArrayList<>(records);
        try {
            Dweller resident = new Dweller();
            // Only the id is set on the resident, and that is all this send needs to store a
            // record.
            resident.setId("P3");
            // as the resident's page starts the guidance moulds
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthIndicatorMouldActivity.class);
            // With the flag and the resident passed as extras, the mould rows offer the btn_send
            // button that this test taps.
            intent.putExtra("intent_health_indicator_flag", "flag_dweller_info_item");
            intent.putExtra("intent_dweller", resident);
            AppDriver driver = new AppDriver().launch(HealthIndicatorMouldActivity.class, intent);
            driver.settle(1000);
            // The send button is looked up inside the title's parent, so it belongs to the same
            // row as 高血压用药指导.
            View row = (View) driver.viewWithText("高血压用药指导").getParent();
            AppDriver.tap(row.findViewById(R.id.btn_send));
            driver.settle(1000);
            assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

            driver.launch(HealthIndicatorRecordActivity.class, null);
            driver.settle(1000);
            driver.viewWithText("高血压用药指导");
            driver.viewWithText("高血压-用药");
            // Today is matched with a trailing space, so the record's time must follow its date.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            assertTrue(driver.visibleText().stream().anyMatch(t -> t.startsWith(today + " ")));     // sent now
        } finally {
            records.clear();
            records.addAll(seeded);
        }
    }
}
