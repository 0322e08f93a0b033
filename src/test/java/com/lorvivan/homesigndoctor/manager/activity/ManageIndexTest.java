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
