package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A hospital manager's home: the figures the server counts for the manager's hospital. */
@RunWith(RobolectricTestRunner.class)
public class ManagerHomeTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void loggedOut() {
        SharedPreferencesUtil.getInstance().remove("login_user");
    }

    @Test
    public void theHomeCountsTheHospitalsWorkAndTheSignsOfThePickedPeriod() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        Activity home = driver.current();
        assertEquals(MainManagerActivity.class, home.getClass());
        // The seed's 城东 centre has 4 follow-ups done and 1 consultation.
        assertEquals("4", ((TextView) home.findViewById(R.id.tv_followup_count)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_help_count)).getText().toString());

        // Its 10 signed residents signed in 2024: the manager moves the start of the period there.
        home.findViewById(R.id.tv_date_start).performClick();
        AppDriver.pick("2024", "01");
        driver.settle(1000);
        assertEquals("2024-01", ((TextView) home.findViewById(R.id.tv_date_start)).getText().toString());
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("已签约人数：10"));
    }
}
