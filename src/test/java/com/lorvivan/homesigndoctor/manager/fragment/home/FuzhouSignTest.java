package com.lorvivan.homesigndoctor.manager.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.manager.activity.PieCountFuzhouActivity;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In the Fuzhou edition (fz) the manager's home shows the Fuzhou sign statistics, which open the sign pies. */
@RunWith(RobolectricTestRunner.class)
public class FuzhouSignTest {

    @Test
    public void theHomeCountsTheSignsAndOpensThePies() throws Exception {
        String edition = System.getProperty("app.edition", "");
        System.setProperty("app.edition", "fz");       // as the build sets it: -Dapp.edition=fz
        try {
            AppDriver.startServer();
            SharedPreferencesUtil.getInstance().remove("login_user");
            AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
            Activity home = driver.settle(1000);
            // The edition's panel reads right under its 签约情况 label; the base edition's sign pager stays hidden.
            View label = home.findViewById(R.id.tv_sign_label);
            assertEquals(label.getBottom(), home.findViewById(R.id.container_fuzhou).getTop());
            assertFalse(home.findViewById(R.id.view_pager_sign).isShown());
            home.findViewById(R.id.tv_date_start).performClick();      // the seed's signs are of 2024
            AppDriver.pick("2024", "01");
            driver.settle(1000);
            assertEquals("10", ((TextView) home.findViewById(R.id.tv_sign_count)).getText().toString());
            // The pies that get no data take no room: 经济类型's pie runs into the 完成率 chart.
            assertEquals(home.findViewById(R.id.pie_chart_population).getBottom(),
                    home.findViewById(R.id.combine_chart_view).getTop());
            driver.click("已签约");                               // the sign counts open the pies
            Activity pies = driver.settle(1000);
            assertEquals(PieCountFuzhouActivity.class, pies.getClass());
            assertEquals(pies.findViewById(R.id.pie_chart_population).getBottom(),
                    pies.findViewById(R.id.tv_focus_count).getTop());
        } finally {
            System.setProperty("app.edition", edition);
        }
    }
}
