/*
 * Edits guidance mould G1 from the mould list's swipe menu and checks the result in three places:
 * the toast, the list it returns to, and the server's record for G1. The record map is read before
 * the edit. The assertions on it after saving show it is the live record the app writes to, so a
 * copy taken first is put back into it in finally.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.profile.HealthIndicatorMouldActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** A doctor edits one of his guidance moulds; the list and the server then hold the new words. */
@RunWith(RobolectricTestRunner.class)
public class HealthIndicatorEditTest {

    @Test
    public void anEditedMouldIsListedAndKeptWithItsTypes() throws Exception {
        AppDriver.loginDoctor();
        Map<String, Object> mould = AppDriver.serverRecord("guideMould", "G1");
        Map<String, Object> seeded = new LinkedHashMap<>(mould);
        try {
            AppDriver driver = new AppDriver().launch(HealthIndicatorMouldActivity.class, null);
            driver.settle(1000);
            // The 编辑 item sits in the swipe menu of the row titled 高血压用药指导, which is G1's title
            // before the edit, as the edt_title check below confirms.
            driver.swipeMenu("高血压用药指导", "编辑");
            driver.settle(500);
            assertEquals(HealthIndicatorEditActivity.class, driver.current().getClass());
            EditText title = driver.current().findViewById(R.id.edt_title);
            assertEquals("高血压用药指导", title.getText().toString());
            title.setText("降压药服用指导");
            ((EditText) driver.current().findViewById(R.id.edt_content)).setText("每天早晨按时服药，不可自行停药。");
            driver.click("修改");
            driver.settle(1000);

            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals(HealthIndicatorMouldActivity.class, driver.current().getClass());
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("降压药服用指导"));
            // The old title must be gone, not just the new one present, so the existing row was
            // changed rather than a second row added.
            assertFalse(driver.visibleText().contains("高血压用药指导"));
            assertTrue(driver.visibleText().contains("高血压-用药"));    // the types it had
            assertEquals("降压药服用指导", mould.get("title"));
            assertEquals("每天早晨按时服药，不可自行停药。", mould.get("content"));
            // The edit touched only title and content; illType and medType must keep their seeded
            // values after saving.
            assertEquals("3", mould.get("illType"));
            assertEquals("1", mould.get("medType"));
        } finally {
            mould.clear();
            mould.putAll(seeded);
        }
    }
}
