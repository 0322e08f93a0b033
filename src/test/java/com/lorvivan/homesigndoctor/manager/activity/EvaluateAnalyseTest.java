/*
 * Signs a manager in against a local server that starts once for the class, and opens the ratings
 * analysis. It moves the period's start back to January 2024 and checks the results against the
 * seed's four ratings: the mean score, the hospital in the ranking and the monthly points of the
 * chart. Before each test the stored login is removed, so each test starts signed out.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manager's analysis of the residents' ratings: the mean score, the ranking and the months. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateAnalyseTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void loggedOut() {
        // A login stored by an earlier test would otherwise carry over into signIn.
        SharedPreferencesUtil.getInstance().remove("login_user");
    }

    @Test
    public void theRatingsOfThePeriodAreAveragedOverallAndPerMonth() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        driver.click(R.id.tv_evaluate_analyse);
        Activity analyse = driver.settle(1000);
        assertEquals(EvaluateAnalyseActivity.class, analyse.getClass());

        // The seed's four ratings of 城东 (4, 5, 3 and 4) were given from June to September 2024.
        driver.click(R.id.tv_date_start);
        // Only the start moves; the end stays where it was, so the period takes in the June to
        // September ratings.
        AppDriver.pick("2024", "01");
        driver.settle(1000);
        // The mean is (4 + 5 + 3 + 4) / 4 = 16 / 4 = 4.0, shown with one decimal.
        assertEquals("4.0", ((TextView) analyse.findViewById(R.id.tv_evaluate_sum)).getText().toString());
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("城东社区卫生服务中心"));
        // The first data set holds one point per month with ratings, which gives four points for
        // June to September.
        LineDataSet months = ((LineChart) analyse.findViewById(R.id.chart)).getData().getDataSetByIndex(0);
        assertEquals(4, months.getEntryCount());
        // Index 1 is the second month, July. Its x is the month number 7, and its y is 5, the mean
        // of its one rating.
        Entry july = months.getEntryForIndex(1);
        assertEquals(7f, july.getX(), 0);
        assertEquals(5f, july.getY(), 0);
    }
}
