package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** A doctor sets up home elderly care for another colour level of the team's residents. */
@RunWith(RobolectricTestRunner.class)
public class OldCareSetTest {

    @Test
    public void anAddedCareLevelIsListedWithWhatWasPicked() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> care = AppDriver.serverData("care");
        List<Map<String, Object>> seeded = new ArrayList<>(care);
        try {
            AppDriver driver = new AppDriver().launch(OldCareSetActivity.class, null);
            driver.settle(1000);
            driver.viewWithText("红色");                  // the team's level set up already
            driver.viewWithText("每月 / 2次");
            driver.click(R.id.ctv_titlebar_right);
            driver.settle(1000);
            assertEquals(OldCareAddActivity.class, driver.current().getClass());

            driver.click(R.id.rlyt_color);
            assertFalse(wheelOffers("红标"));             // a level is set up once only
            AppDriver.pick("黄标");
            driver.click(R.id.rlyt_manage);
            AppDriver.pick("二级");
            driver.click(R.id.rlyt_cycle);
            AppDriver.pick("每季度");
            driver.click(R.id.rlyt_frequency);
            AppDriver.pick("1次");
            driver.click(R.id.rlyt_time);
            AppDriver.pick("7天");
            driver.click(R.id.btn_submit);

            assertEquals(OldCareSetActivity.class, driver.settle(1500).getClass());
            driver.viewWithText("黄色");
            driver.viewWithText("每季度 / 1次");
            driver.viewWithText("7天");
            assertTrue(care.stream().anyMatch(c -> "T1".equals(c.get("homeTeamId")) && "2".equals(c.get("homeManageLevel"))
                    && "2".equals(c.get("homeManageStyle")) && "2".equals(c.get("homeManageCycle"))
                    && "1".equals(c.get("homeManageFrequency")) && "7".equals(c.get("homeManagePeminderDays"))));
        } finally {
            care.clear();
            care.addAll(seeded);
        }
    }

    /** Whether the wheel of the picker on top offers the value. */
    private static boolean wheelOffers(String value) {
        return wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(value);
    }

    private static List<String> wheel(View view) {
        if (view instanceof NumberPicker) {
            return Arrays.asList(((NumberPicker) view).getDisplayedValues());
        }
        List<String> found = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(wheel(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
