/*
 * Walks the logged-in doctor through the service editor and checks the home tab before the edit,
 * after it, and again at a fresh login. A second test uses a phone-sized screen and checks that
 * each of the home's eight service entries can be scrolled into view and that 绩效考核 leads off the
 * main screen. The first test changes the server's doctor record D1, so it copies that record
 * first and writes the copy back in finally, even when an assert fails.
 */
package com.lorvivan.homesigndoctor.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.fragment.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The doctor adds, removes and reorders the home's services (更多服务): the saved menu shows on the home tab and at the next login. */
@RunWith(RobolectricTestRunner.class)
public class ServicesCustomTest {

    @Test
    public void anEditedServiceMenuShowsOnTheHomeTabAndAtTheNextLogin() throws Exception {
        Activity main = AppDriver.loginDoctor();
        Map<String, Object> doctor = AppDriver.serverRecord("doctor", "D1");
        // A shallow copy taken before any edit, in the record's own key order, so that finally can
        // put D1 back as seeded.
        Map<String, Object> seeded = new LinkedHashMap<>(doctor);
        try {
            List<String> home = AppDriver.visibleText(AppDriver.fragmentView(main, HomeFragment.class));
            assertTrue(home.toString(), home.contains("签约管理"));
            assertFalse(home.contains("家庭药箱"));

            AppDriver driver = AppDriver.from(main);
            driver.click("更多服务");
            driver.settle(800);
            assertEquals(ServicesCustomActivity.class, driver.current().getClass());
            driver.click(R.id.tv_edit);
            AppDriver.clickIn(driver.current().findViewById(R.id.rv_recommend), "家庭药箱");   // added
            AppDriver.clickIn(driver.current().findViewById(R.id.recycler_view), "签约管理");  // removed
            AppDriver.dragItem(driver.current().findViewById(R.id.recycler_view), "健康咨询", "随访管理");
            driver.click(R.id.ctv_titlebar_right);
            driver.settle(1000);
            // The saved menu is one string of ids, each ending in ';', in the order the edited
            // list shows them; the test reads it straight off the server record.
            assertEquals("SV4;SV3;SV5;SV8;SV13;SV14;SV7;", doctor.get("myServiceMenuIds"));

            home = AppDriver.visibleText(AppDriver.fragmentView(main, HomeFragment.class));
            assertTrue(home.toString(), home.contains("家庭药箱"));
            assertFalse(home.contains("签约管理"));

            // A fresh login loads the menu from the server again, so the edit must have been
            // stored there and not only kept on screen.
            main = AppDriver.loginDoctor();
            home = AppDriver.visibleText(AppDriver.fragmentView(main, HomeFragment.class));
            assertTrue(home.toString(), home.contains("家庭药箱"));
            assertFalse(home.contains("签约管理"));
        } finally {
            // The map is cleared and refilled in place rather than replaced, so whatever else
            // holds this same record sees the seeded values again.
            doctor.clear();
            doctor.putAll(seeded);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheHomeScrollsToAllEightServices() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        for (String service : List.of("签约管理", "随访管理", "健康咨询", "健康教育", "建档", "转诊", "绩效考核", "更多服务")) {
            View word = driver.viewWithText(service);
            // With immediate set to true, this asks the parents to scroll the whole word into view
            // at once, so the visibility check below runs after the scroll has happened.
            word.requestRectangleOnScreen(new Rect(0, 0, word.getWidth(), word.getHeight()), true);
            assertTrue(service, word.getHeight() > 0 && word.getGlobalVisibleRect(new Rect()));
        }
        driver.click("绩效考核");
        // settle returns the activity in front, and tapping 绩效考核 must have moved it away from
        // MainActivity.
        assertFalse(driver.settle(800) instanceof com.lorvivan.homesigndoctor.activity.main.MainActivity);
    }
}
