/*
 * Marks one resident's record on the test server as renewed, opens the renewal count as a manager,
 * and picks 2025. It then checks the totals, the per-month bar chart and the per-group pie in the
 * renewal fragment. The record's old value is put back in `finally`, so later tests see the server
 * as it was, even when an assertion fails.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.manager.fragment.signcount.RenewSignCountFragment;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The manager's renewal figures for a year: last year's signs, this year's renewals and their months. */
@RunWith(RobolectricTestRunner.class)
public class RenewAndGoToSignCountTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void loggedOut() {
        SharedPreferencesUtil.getInstance().remove("login_user");
    }

    @Test
    public void theYearsRenewalsAreCountedAgainstLastYearsSigns() throws Exception {
        // 周五, a pregnant woman, signed in May 2024; the sign ran out in May 2025 and was renewed.
        Map<String, Object> resident = AppDriver.serverRecord("dweller", "P5");
        // The old value, null included, is kept for the `finally` block.
        Object state = resident.get("signRenewState");
        // The record is changed before sign-in, so the figures the screen fetches afterwards
        // include this renewal.
        resident.put("signRenewState", "1");
        try {
            AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
            driver.click(R.id.ll_renew_and_goto_signcount);
            Activity count = driver.settle(1000);
            assertEquals(RenewAndGoToSignCountActivity.class, count.getClass());

            driver.click(R.id.tv_date_start);
            // This screen's picker takes a single value, the year label.
            AppDriver.pick("2025年");
            driver.settle(1000);
            // The 10 residents 城东 signed in 2024 were due in 2025.
            List<String> shown = driver.visibleText();
            assertTrue(shown.toString(), shown.contains("上年签约人数：10") && shown.contains("本年续签人数：1"));
            // The charts sit in the renewal fragment's view, which `fragmentView` finds inside the
            // activity.
            View renew = AppDriver.fragmentView(count, RenewSignCountFragment.class);
            BarDataSet months = (BarDataSet) ((BarData) ((BarChart) renew.findViewById(R.id.barChart1)).getData()).getDataSetByIndex(0);
            // The bar entries are indexed by month from 0. Index 4, May, holds the one renewal,
            // and index 8 holds none.
            assertEquals(1f, months.getEntryForIndex(4).getY(), 0);
            assertEquals(0f, months.getEntryForIndex(8).getY(), 0);
            // The renewals' share per group of residents: all of them are pregnant women.
            PieEntry pregnant = ((PieChart) renew.findViewById(R.id.pie_chart_renew)).getData().getDataSetByIndex(0).getEntryForIndex(7);
            // Entry 7 of the pie's first data set is the pregnant women's group, and its value 1
            // is the single renewal.
            assertEquals("孕产妇", pregnant.getLabel());
            assertEquals(1f, pregnant.getY(), 0);
        } finally {
            resident.put("signRenewState", state);
        }
    }
}
