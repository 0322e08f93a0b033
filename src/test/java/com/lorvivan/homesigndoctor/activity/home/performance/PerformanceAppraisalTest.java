/*
 * Drives the resident appraisal screens through a simulated app against a test server, whose
 * assessment list the tests read and edit in place. The first test opens the appraisal screen
 * straight from an intent, finishes it, and reads the server record back. The second goes through
 * the appraisal list for two residents, reopens one, and then reads the statistics screen. Each
 * test logs in before it launches a screen, and its finally block acts on the shared assessment
 * list once it is done.
 */
package com.lorvivan.homesigndoctor.activity.home.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseDweller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A doctor opens a resident's appraisal on a phone, sees its items and finishes it; the server holds
 * it finished, the appraisal reopens finished and the statistics count it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PerformanceAppraisalTest {

    @Test
    public void aFinishedAppraisalIsHeldFinished() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> assessments = AppDriver.serverData("assess");
        try {
            // As the appraisal list passes the tapped resident.
            AppraiseDweller dweller = new AppraiseDweller();
            dweller.setSignId("S2");
            dweller.setName("钱二");
            // The intent carries the resident object under the key the appraisal screen reads, so
            // the screen can be launched without the list screen.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerformanceDwellerInformationActivity.class);
            intent.putExtra("APPRAISE_DWELLER", dweller);
            AppDriver driver = new AppDriver().launch(PerformanceDwellerInformationActivity.class, intent);
            driver.settle(1500);
            driver.viewWithText("签约服务知晓率");
            RecyclerView items = AppDriver.recycler(driver.current().findViewById(R.id.super_recycler_view));
            items.scrollToPosition(items.getAdapter().getItemCount() - 1);    // down to the finish button
            driver.settle(200);
            // Taken before the click because the screen finishes on it, and the assertion below
            // needs this same instance rather than whatever current() returns afterwards.
            Activity appraisal = driver.current();
            driver.click("完成");
            driver.settle(1000);

            assertTrue(appraisal.isFinishing());
            // Read from the server's own data rather than the screen, keyed by the sign id set
            // above; "1" is the state a finish is expected to store.
            Map<String, Object> held = AppDriver.serverRecord("assess", "S2");
            assertEquals("1", held.get("state"));
        } finally {
            assessments.clear();
        }
    }

    @Test
    public void residentsAppraisedToTheEndReopenFinishedAndAreCounted() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        List<Map<String, Object>> assessments = AppDriver.serverData("assess");
        // A copy, because the list belongs to the server and the appraisals below change it; the
        // finally block refills the list from this copy.
        List<Map<String, Object>> seeded = new ArrayList<>(assessments);
        try {
            driver.touch("绩效考核");
            driver.settle(1000);
            for (String name : new String[] {"钱二", "孙三"}) {      // rows a phone shows
                driver.touch(name);
                driver.settle(1500);
                RecyclerView items = AppDriver.recycler(driver.current().findViewById(R.id.super_recycler_view));
                items.smoothScrollToPosition(items.getAdapter().getItemCount() - 1);     // swiped to the end
                driver.settle(500);
                driver.touch("完成");
                // Finishing returns to the list screen, so the loop's next touch finds the next
                // name there.
                assertEquals(PerformanceAppraisalPTActivity.class, driver.settle(1000).getClass());
            }
            driver.touch("孙三");
            driver.settle(1500);
            RecyclerView items = AppDriver.recycler(driver.current().findViewById(R.id.super_recycler_view));
            items.smoothScrollToPosition(items.getAdapter().getItemCount() - 1);
            driver.settle(500);
            List<String> shown = driver.visibleText();
            // contains compares whole entries, so a "已完成" label does not count as a "完成" button.
            assertTrue(shown.toString(), shown.contains("已完成") && !shown.contains("完成"));    // no second finish

            driver.back().settle(1000);
            driver.touch("统计");
            driver.settle(1000);
            shown = driver.visibleText();
            int at = shown.indexOf("已完成");
            // Each figure follows its label in visible order, so the four entries starting at the
            // label hold both counts; the two residents finished above give the 2. If the label is
            // missing, indexOf gives -1 and subList throws.
            assertEquals(List.of("已完成", "2", "未完成", "0"), shown.subList(at, at + 4));
        } finally {
            assessments.clear();
            assessments.addAll(seeded);
        }
    }
}
