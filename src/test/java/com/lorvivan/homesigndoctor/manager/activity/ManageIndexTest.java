package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.manager.fragment.profile.ProfileManagerFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The manager sets the area's sign targets: saved on the server and shown again on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class ManageIndexTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void savedTargetsAreShownAgain() throws Exception {
        Map<String, Object> target = AppDriver.serverRecord("target", "IX1");
        Map<String, Object> seeded = new LinkedHashMap<>(target);
        try {
            AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
            Activity index = open(driver);
            assertEquals("50000", text(index, R.id.et_count_population));
            assertEquals("2000", text(index, R.id.et_count_economic));

            ((EditText) index.findViewById(R.id.et_count_population)).setText("52000");
            ((EditText) index.findViewById(R.id.et_count_economic)).setText("2100");
            AppDriver.tap(index.findViewById(R.id.rb_qy_doctor));
            AppDriver.tap(index.findViewById(R.id.ctv_titlebar_right));
            driver.settle(1000);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            assertEquals("52000", target.get("areaPopulation"));
            assertEquals("0", target.get("signWay"));

            AppDriver.tap(index.findViewById(R.id.ctv_titlebar_left));
            driver.settle(500);
            index = open(driver);
            assertEquals("52000", text(index, R.id.et_count_population));
            assertEquals("2100", text(index, R.id.et_count_economic));
            assertTrue(((RadioButton) index.findViewById(R.id.rb_qy_doctor)).isChecked());
        } finally {
            target.clear();
            target.putAll(seeded);
        }
    }

    @Test
    public void anAreasFirstSaveStoresItsTargetsAndTheDashboardShowsThem() throws Exception {
        // 城东区 (the area manager's) has no targets yet: the form opens empty.
        AppDriver driver = AppDriver.signIn("13900000002", "Manager@123");
        try {
            Activity index = open(driver);
            assertEquals("", text(index, R.id.et_count_population));
            ((EditText) index.findViewById(R.id.et_count_population)).setText("40000");
            ((EditText) index.findViewById(R.id.et_count_focus)).setText("6000");
            ((EditText) index.findViewById(R.id.et_count_economic)).setText("1000");
            ((EditText) index.findViewById(R.id.et_rate_sign)).setText("25");
            ((EditText) index.findViewById(R.id.et_rate_focus)).setText("50");
            AppDriver.tap(index.findViewById(R.id.ctv_titlebar_right));
            driver.settle(1000);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

            AppDriver.tap(index.findViewById(R.id.ctv_titlebar_left));
            Activity main = driver.settle(1000);
            AppDriver.tap(main.findViewById(R.id.fl_home));
            driver.settle(1000);
            String figures = AppDriver.visibleText(main.findViewById(R.id.view_pager_sign)).toString();
            assertTrue(figures, figures.contains("户籍人口数：40000"));
            assertTrue(figures, figures.contains("签约目标数：10000"));
            assertTrue(figures, figures.contains("总数：6000"));
            assertTrue(figures, figures.contains("总人口数：1000"));
        } finally {
            AppDriver.serverData("target").removeIf(t -> "350102".equals(t.get("areaCode")));
        }
    }

    /** The profile tab's 管理员设置 row. */
    private static Activity open(AppDriver driver) throws InterruptedException {
        Activity main = driver.current();
        AppDriver.tap(main.findViewById(R.id.fl_profile));
        AppDriver.tap(AppDriver.fragmentView(main, ProfileManagerFragment.class).findViewById(R.id.fl_manager_setting));
        Activity index = driver.settle(1000);
        assertEquals(ManageIndexActivity.class, index.getClass());
        return index;
    }

    private static String text(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }
}
