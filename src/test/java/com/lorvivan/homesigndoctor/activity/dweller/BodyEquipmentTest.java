/*
 * Binds a glucose meter to resident P4 on her devices page, reopens the page to see the server
 * kept it, then unbinds it and checks again. An unbound resident shows an entry field, and a bound
 * one shows the meter's number as a label instead. The server's device list is snapshotted first
 * and restored in the finally block, so later tests find the list as it started.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A doctor binds a glucose meter to a resident; it shows on her devices page until it is unbound. */
@RunWith(RobolectricTestRunner.class)
public class BodyEquipmentTest {

    @Test
    public void aBoundGlucoseMeterShowsAgainUntilUnbound() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> devices = AppDriver.serverData("device");
        List<Map<String, Object>> seeded = new ArrayList<>();
        // Each entry map is copied, not just the list, so a bind or unbind that edits a map in
        // place cannot change the snapshot.
        devices.forEach(d -> seeded.add(new LinkedHashMap<>(d)));
        try {
            AppDriver driver = open();
            // Entry field shown and label hidden is how the page looks with no meter bound.
            assertTrue(driver.current().findViewById(R.id.et_gludev).isShown());
            assertFalse(driver.current().findViewById(R.id.tv_gludev).isShown());
            ((EditText) driver.current().findViewById(R.id.et_gludev)).setText("GLU0042");
            driver.click("绑定血糖仪");
            driver.settle(1000);
            assertEquals("绑定血糖仪成功", ShadowToast.getTextOfLatestToast());

            driver = open();        // the resident's page is opened again: the server has the meter
            TextView bound = driver.current().findViewById(R.id.tv_gludev);
            assertTrue(bound.isShown());
            assertEquals("GLU0042", bound.getText().toString());
            assertFalse(driver.current().findViewById(R.id.et_gludev).isShown());

            driver.click("解绑血糖仪");
            // Unbinding asks for confirmation first, and 是 confirms.
            AppDriver.clickIn(ShadowDialog.getLatestDialog(), "是");
            driver.settle(1000);
            assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
            // The screen switches back to the entry field at once, without being reopened.
            assertTrue(driver.current().findViewById(R.id.et_gludev).isShown());
            // Opening the page again shows the server no longer holds a meter for her.
            assertFalse(open().current().findViewById(R.id.tv_gludev).isShown());
        } finally {
            // Restoring into the same list object keeps the server's reference to it valid.
            devices.clear();
            devices.addAll(seeded);
        }
    }

    /** The devices page of 李四 (P4, no device), as the resident's page starts it. */
    private static AppDriver open() throws InterruptedException {
        // The extra keys and values are the ones the resident's page passes when it starts this
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyEquipmentActivity.class);
        intent.putExtra("intent_dweller_id", "P4");
        intent.putExtra("intent_dweller_name", "李四");
        AppDriver driver = new AppDriver().launch(BodyEquipmentActivity.class, intent);
        driver.settle(1000);
        return driver;
    }
}
