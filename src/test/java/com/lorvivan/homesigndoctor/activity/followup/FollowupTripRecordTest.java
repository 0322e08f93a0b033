/*
 * Opens the doctor's follow-up trip list from seeded trips on two days. The first test checks one
 * day's stops on the map and its route length. The second checks the statistics chart over a
 * chosen date range. Both start the activity directly after logging in, and the second opens the
 * chart's date picker from the title bar's right button.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import static org.junit.Assert.assertEquals;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The doctor's follow-up trips: the days with their residents, a day's route on the map, and the
 * kilometres a day over chosen dates.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowupTripRecordTest {

    @Test
    public void aDaysTripShowsItsStopsInOrderAndItsLength() throws Exception {
        AppDriver.loginDoctor();
        AppDriver driver = new AppDriver().launch(FollowupTripRecordActivity.class, null);
        driver.settle(1000);
        driver.viewWithText("2024年10月02日");
        driver.viewWithText("今日累计随访2人");

        // Tapping a day's date opens FollowupTripMapActivity for that day.
        driver.click("2024年10月01日");
        assertEquals(FollowupTripMapActivity.class, driver.settle(1000).getClass());
        List<Marker> stops = ((MapView) driver.current().findViewById(R.id.map)).getMap().getMapScreenMarkers();
        // The markers come back in visiting order, so index 0 is 赵一's stop and its snippet is his
        // name, a line break, then the visit time.
        assertEquals(2, stops.size());
        assertEquals(26.01, stops.get(0).getPosition().latitude, 1e-9);
        assertEquals(119.31, stops.get(0).getPosition().longitude, 1e-9);
        assertEquals("赵一\n2024-10-01 09:10:00", stops.get(0).getSnippet());
        assertEquals(26.02, stops.get(1).getPosition().latitude, 1e-9);
        assertEquals(119.32, stops.get(1).getPosition().longitude, 1e-9);
        driver.viewWithText("公里数:1.49Km");     // 1495 m between the two stops
    }

    @Test
    public void theStatisticsShowTheKilometresOfEachDayInTheChosenDates() throws Exception {
        AppDriver.loginDoctor();
        AppDriver driver = new AppDriver().launch(FollowupTripRecordActivity.class, null);
        driver.settle(1000);
        driver.click(R.id.ctv_titlebar_right);
        driver.click(R.id.tv_date_start);
        // pick is given one string per wheel: year, month and day.
        AppDriver.pick("2024", "10", "02");
        driver.click(R.id.tv_date_end);
        AppDriver.pick("2024", "10", "31");
        driver.click(R.id.btn_time);
        driver.settle(1000);

        LineChart chart = driver.current().findViewById(R.id.chart);
        LineDataSet days = chart.getData().getDataSetByIndex(0);
        assertEquals(1, days.getEntryCount());     // 10-01 is before the chosen dates
        // The x axis labels index 0 with the first point's date, the range's start day.
        assertEquals("2024-10-02", chart.getXAxis().getValueFormatter().getFormattedValue(0, chart.getXAxis()));
        // The chart keeps the 1495 m as 1.495 km, checked to within 0.001, while the map screen
        // shows two decimals.
        assertEquals(1.495, days.getEntryForIndex(0).getY(), 0.001);
    }
}
