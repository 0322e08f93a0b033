package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Fuzhou edition's sign pies: the signed residents of the hospital and months picked in the drawer. */
@RunWith(RobolectricTestRunner.class)
public class PieCountFuzhouTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void loggedOut() {
        SharedPreferencesUtil.getInstance().remove("login_user");
    }

    @Test
    public void theHospitalPickedInTheDrawerShowsItsSignedResidents() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        // The Fuzhou edition's sign panel on the home opens this screen.
        Activity pies = driver.launch(PieCountFuzhouActivity.class, null).settle(1000);

        driver.click("筛选");
        driver.settle(300);
        pies.findViewById(R.id.layout_drawer).computeScroll();     // the drawer slides in as it is drawn
        driver.click(R.id.tv_date_start);
        AppDriver.pick("2024", "01");
        View drawer = pies.findViewById(R.id.tag_container);
        AppDriver.clickIn(drawer, "城东区");
        driver.settle(1000);
        AppDriver.clickIn(drawer, "城东社区卫生服务中心");
        driver.settle(1000);
        driver.click(R.id.tv_confirm);
        driver.settle(1000);
        // 城东's 10 signed residents of 2024 by economic type, and by group: 钱二 and 冯八 stand in
        // two groups each (老年人 and 高血压).
        assertEquals("共计 10人", ((TextView) pies.findViewById(R.id.tv_total_population)).getText().toString());
        assertEquals("共计 12人", ((TextView) pies.findViewById(R.id.tv_focus_count)).getText().toString());
    }
}
