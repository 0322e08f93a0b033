/*
 * Drives the home elderly care settings screens through AppDriver as two different doctors, and
 * checks each added care level both on the list and in the server's "care" records. Each test
 * copies the care list before changing it and rebuilds it from the copy in a finally block, so a
 * failed assertion still leaves the seed for later tests. The first doctor starts on the settings
 * screen directly. The second reaches the add screen through the profile tab's menu via
 * openAddScreen. wheelOffers and wheel read the choices of the picker dialog on top by walking its
 * view tree.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.fragment.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** A doctor sets up home elderly care for another colour level of the team's residents; so does a second doctor for hers. */
@RunWith(RobolectricTestRunner.class)
public class OldCareSetTest {

    @Test
    public void anAddedCareLevelIsListedWithWhatWasPicked() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> care = AppDriver.serverData("care");
        // This is a copy, not the list itself: the steps below add to care, and the finally block
        // rebuilds care from this copy.
        List<Map<String, Object>> seeded = new ArrayList<>(care);
        try {
            AppDriver driver = new AppDriver().launch(OldCareSetActivity.class, null);
            driver.settle(1000);
            driver.viewWithText("红色");                  // the team's level set up already
            driver.viewWithText("每月 / 2次");
            driver.click("新增");
            driver.settle(1000);
            // 新增 must open the add screen, because every pick below is made there.
            assertEquals(OldCareAddActivity.class, driver.current().getClass());

            // The colour picker is opened before anything is picked so that wheelOffers can
            // inspect its dialog.
            driver.click("颜色");
            assertFalse(wheelOffers("红标"));             // a level is set up once only
            AppDriver.pick("黄标");
            driver.click("管理级别");
            AppDriver.pick("二级");
            driver.click("周期");
            AppDriver.pick("每季度");
            driver.click("频次");
            AppDriver.pick("1次");
            driver.click("提醒天数");
            AppDriver.pick("7天");
            driver.click("提交");

            assertEquals(OldCareSetActivity.class, driver.settle(1500).getClass());
            driver.viewWithText("黄色");
            driver.viewWithText("每季度 / 1次");
            driver.viewWithText("7天");
            // The record must carry team T1 and the codes of all five picks; matching on the team
            // alone would also hit the seeded red level.
            assertTrue(care.stream().anyMatch(c -> "T1".equals(c.get("homeTeamId")) && "2".equals(c.get("homeManageLevel"))
                    && "2".equals(c.get("homeManageStyle")) && "2".equals(c.get("homeManageCycle"))
                    && "1".equals(c.get("homeManageFrequency")) && "7".equals(c.get("homeManagePeminderDays"))));
        } finally {
            // clear then addAll restores the contents of the same list object that serverData
            // returned, the one the assertions above read saved records from.
            care.clear();
            care.addAll(seeded);
        }
    }

    @Test
    public void aSecondDoctorsLevelIsSavedToHerTeam() throws Exception {
        // The first doctor opens the screen before the second logs in, so checking that the record
        // below carries T2 shows that the second login's team is used and not one left from the
        // first.
        openAddScreen(AppDriver.loginDoctor()).back();          // 张伟 opens the screen first
        List<Map<String, Object>> care = AppDriver.serverData("care");
        List<Map<String, Object>> seeded = new ArrayList<>(care);
        try {
            AppDriver driver = openAddScreen(AppDriver.login("13800000003", "Doctor@123"));     // 王芳
            driver.click("颜色");
            AppDriver.pick("红标");
            driver.click("管理级别");
            AppDriver.pick("一级");
            driver.click("周期");
            AppDriver.pick("每月");
            driver.click("频次");
            AppDriver.pick("2次");
            driver.click("提醒天数");
            AppDriver.pick("3天");
            driver.click("提交");
            assertEquals(OldCareSetActivity.class, driver.settle(1500).getClass());
            driver.viewWithText("红色");
            // T2 rather than T1 shows that the record went to the second doctor's team.
            assertTrue(care.stream().anyMatch(c -> "T2".equals(c.get("homeTeamId")) && "1".equals(c.get("homeManageLevel"))));
        } finally {
            care.clear();
            care.addAll(seeded);
        }
    }

    /** 我的 → 居家养老管理设定 → 新增, from the main screen. */
    private static AppDriver openAddScreen(Activity main) throws Exception {
        // Returns the driver left on OldCareAddActivity, after asserting that this screen is
        // showing.
        AppDriver driver = AppDriver.from(main);
        driver.click("我的");
        // The first child of item_recycler_view is taken as the RecyclerView that holds the menu
        // rows.
        ViewGroup menu = AppDriver.fragmentView(main, ProfileFragment.class).findViewById(R.id.item_recycler_view);
        AppDriver.scrollToAndClick((RecyclerView) menu.getChildAt(0), "居家养老管理设定");     // below the menu's first rows: the user scrolls to it
        driver.settle(1000);
        driver.click("新增");
        assertEquals(OldCareAddActivity.class, driver.settle(1000).getClass());
        return driver;
    }

    /** Whether the wheel of the picker on top offers the value. */
    private static boolean wheelOffers(String value) {
        // The whole decor view of the latest dialog is searched, so the picker is found however
        // deep its layout nests it.
        return wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(value);
    }

    private static List<String> wheel(View view) {
        // A NumberPicker is also a ViewGroup, but its displayed values are returned instead of
        // searching its children.
        if (view instanceof NumberPicker) {
            return Arrays.asList(((NumberPicker) view).getDisplayedValues());
        }
        List<String> found = new ArrayList<>();
        // A view that is neither a NumberPicker nor a ViewGroup ends the loop at once and gives an
        // empty list; values from several pickers are joined in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(wheel(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
