/*
 * Checks that the manager's sign fee round-trips. The fee field first shows "0", then a new value
 * is saved into the server's signSetInfo record SS1, and reopening the screen shows it again.
 * finally restores every field of the record from the copy.
 */
package com.lorvivan.homesigndoctor.activity.message;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The sign settings: a changed fee is saved and shown when the settings are opened again. */
@RunWith(RobolectricTestRunner.class)
public class SigningManageSettingTest {

    @Before
    public void freshInstall() throws Exception {
        // The server is started and the app freshly installed before each test, so the manager
        // signs in on a clean app.
        AppDriver.startServer();
        AppDriver.freshInstall();
    }

    @Test
    public void aChangedFeeIsKept() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        Map<String, Object> settings = AppDriver.serverRecord("signSetInfo", "SS1");
        Map<String, Object> seeded = new LinkedHashMap<>(settings);
        try {
            driver.launch(SigningManageSettingActivity.class, null);
            driver.settle(1000);
            EditText fee = driver.current().findViewById(R.id.et_money);
            assertEquals("0", fee.getText().toString());
            fee.setText("120");
            // Finding the title confirms that the settings screen is still current before saving.
            driver.viewWithText("签约设置");
            driver.click("保存");
            driver.settle(1000);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            // The saved fee must reach the server under signsFree, the field this record keeps it
            // in.
            assertEquals("120", settings.get("signsFree"));

            driver.launch(SigningManageSettingActivity.class, null);
            driver.settle(1000);
            assertEquals("120", ((EditText) driver.current().findViewById(R.id.et_money)).getText().toString());
        } finally {
            settings.clear();
            settings.putAll(seeded);
        }
    }
}
