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

    @Test
    public void theSignFiguresStandBesideTheAreasTargets() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        // The area's targets (管理员设置): 50000 residents, 30% to sign; 8000 in the focus groups,
        // 60%; 2000 in hardship, 50%.
        String figures = AppDriver.visibleText(driver.current().findViewById(R.id.view_pager_sign)).toString();
        assertTrue(figures, figures.contains("户籍人口数：50000"));
        assertTrue(figures, figures.contains("签约目标数：15000"));
        assertTrue(figures, figures.contains("总数：8000"));
        assertTrue(figures, figures.contains("签约目标数：4800"));
        assertTrue(figures, figures.contains("签约人数：0"));
        assertTrue(figures, figures.contains("目标数：1000"));
        assertTrue(figures, figures.contains("总人口数：2000"));
    }
}
