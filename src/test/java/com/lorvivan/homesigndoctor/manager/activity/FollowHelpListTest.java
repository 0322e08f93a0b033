package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The manager opens the hospital's follow-ups done in a period from the home's 随访量 tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")     // room for every row
public class FollowHelpListTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void theFollowUpsDoneInThePeriodAreListedAndCounted() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        driver.click(R.id.fl_followup_count);
        Activity list = driver.settle(1000);
        assertEquals(FollowHelpListActivity.class, list.getClass());

        // The seed's 4 follow-ups done by 城东 (赵一 … 李四) fall in 2024, as do 4 still planned.
        driver.click(R.id.tv_date_start);
        AppDriver.pick("2024", "01", "01");
        driver.settle(1000);
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("2024-10-01") && shown.contains("赵一"));
        assertTrue(shown.toString(), shown.contains("李四"));
        assertFalse(shown.toString(), shown.contains("周五"));      // planned, not done
        assertTrue(shown.toString(), shown.contains("城东社区卫生服务中心：共4条"));
    }
}
