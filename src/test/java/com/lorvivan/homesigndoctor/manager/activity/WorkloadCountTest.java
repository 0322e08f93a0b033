package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A workload tile opened for an area: the follow-ups of each hospital in the chosen days. */
@RunWith(RobolectricTestRunner.class)
public class WorkloadCountTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void loggedOut() {
        SharedPreferencesUtil.getInstance().remove("login_user");
    }

    @Test
    public void theFollowupsFromTheStartDateAreCountedPerHospital() throws Exception {
        // The home's 随访量 tile opens this screen for a manager above the hospitals (城东区's).
        AppDriver driver = AppDriver.signIn("13900000002", "Manager@123");
        driver.click(R.id.fl_followup_count);
        assertEquals(WorkloadCountActivity.class, driver.settle(1000).getClass());
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("随访量"));

        // Of the four follow-ups done in 城东's area, two were done on or after 2024-11-01.
        driver.click(R.id.tv_date_start);
        AppDriver.pick("2024", "11", "01");
        driver.settle(1000);
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("2024-11-01") && shown.contains("城东社区卫生服务中心"));
        assertTrue(shown.toString(), shown.contains("共 2 条"));
    }
}
