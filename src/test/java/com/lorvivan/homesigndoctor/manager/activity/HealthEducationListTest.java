/*
 * A doctor sends an education item to resident P1. A manager of the same hospital then checks that
 * the list shows it with today's date and the sender, that the hospital's count matches the
 * server's rows for H1, and that tapping the item opens its text. The server's eduRecord list is
 * copied first and trimmed back to that copy at the end.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.profile.HealthEducationDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** The hospital manager's list of the health education its doctors sent, and one sent item's details. */
@RunWith(RobolectricTestRunner.class)
public class HealthEducationListTest {

    @Test
    public void educationADoctorSentIsListedWithTheHospitalsCount() throws Exception {
        AppDriver.loginDoctor();
        // A copy, because the finally block trims the live list back to exactly these rows.
        List<Map<String, Object>> before = new ArrayList<>(AppDriver.serverData("eduRecord"));
        try {
            // 张伟 sends his mould 高血压的饮食 to 赵一 from her page.
            AppDriver doctor = new AppDriver().openResident("P1");
            doctor.click(R.id.rl_health_education);
            doctor.settle(1000);
            // Taps the 发送居民 button in the row titled 高血压的饮食, which adds a row to eduRecord.
            doctor.clickInRow("高血压的饮食", "发送居民");
            doctor.settle(1000);

            AppDriver manager = AppDriver.signIn("13900000001", "Manager@123");
            manager.click(R.id.fl_education_count);
            assertEquals(HealthEducationListActivity.class, manager.settle(1000).getClass());
            // Only the date prefix before the space is compared, so the time of day at which the
            // item was sent does not matter.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<String> shown = manager.visibleText();
            assertTrue(shown.toString(), shown.contains("高血压的饮食") && shown.contains("慢病")
                    && shown.contains("张伟") && shown.stream().anyMatch(t -> t.startsWith(today + " ")));
            // The expected count is taken from the server's rows for H1 rather than fixed, so rows
            // left by other sends still match. For example, three rows give 城东社区卫生服务中心：共3条.
            long sent = AppDriver.serverData("eduRecord").stream().filter(r -> "H1".equals(r.get("hospId"))).count();
            assertEquals("城东社区卫生服务中心：共" + sent + "条",
                    ((TextView) manager.current().findViewById(R.id.tv_count)).getText().toString());

            manager.click("高血压的饮食");
            assertEquals(HealthEducationDetailsActivity.class, manager.settle(500).getClass());
            assertTrue(manager.visibleText().toString(), manager.visibleText().contains("少盐少油，多吃蔬菜。"));
        } finally {
            // retainAll drops every row that is not in the snapshot, which removes the one sent
            // above.
            AppDriver.serverData("eduRecord").retainAll(before);
        }
    }
}
