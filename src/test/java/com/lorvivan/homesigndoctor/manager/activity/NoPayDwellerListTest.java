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

import java.util.List;

/** The manager opens the hospital's residents who haven't paid from the home's 未缴费 tile. */
@RunWith(RobolectricTestRunner.class)
public class NoPayDwellerListTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void theUnpaidResidentsOfThePeriodAreListedAndCounted() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        driver.click(R.id.fl_no_pay_count);
        Activity list = driver.settle(1000);
        assertEquals(NoPayDwellerListActivity.class, list.getClass());

        // The seed's one unpaid resident, 陈九, signed in 2024: the manager moves the period's start there.
        driver.click(R.id.tv_date_start);
        AppDriver.pick("2024", "01", "01");
        driver.settle(1000);
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("陈九"));
        assertFalse(shown.toString(), shown.contains("赵一"));      // paid
        assertTrue(shown.toString(), shown.contains("城东社区卫生服务中心：共1条"));
    }
}
