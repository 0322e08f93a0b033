/*
 * Opens resident P4's record and checks two of its entries in turn, going back to the record list
 * between them: the postnatal visit and the 42-day postnatal check.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A mother's postnatal visit and her 42-day check each show their own record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class PostnatalTest {

    @Test
    public void theVisitAndThe42DayCheckShowTheirOwnRecords() throws Exception {
        AppDriver driver = AppDriver.openHealthRecord("P4");
        driver.click("产后访视");
        assertEquals(PostnatalActivity.class, driver.settle(800).getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("2024-09-08") && shown.contains("36.8℃")
                && shown.contains("112/70mmHg") && shown.contains("2024-10-12"));

        driver.back().click("产后42天健康检查");
        assertEquals(Postnatal42Activity.class, driver.settle(800).getClass());
        shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("2024-10-12") && shown.contains("116/74mmHg")
                && shown.contains("已恢复") && shown.contains("结案"));
        // 2024-10-12 appears on both screens, so only the visit's own date, 2024-09-08, tells them
        // apart. Its absence here shows the 42-day screen is not reusing the visit's record.
        assertFalse(shown.toString(), shown.contains("2024-09-08"));
    }
}
