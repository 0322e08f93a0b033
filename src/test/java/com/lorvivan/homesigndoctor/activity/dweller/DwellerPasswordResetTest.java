/*
 * Drives the doctor app, in the administrators' edition, through resetting resident P3's password.
 * It logs in, opens P3, taps the avatar to reach the information screen, confirms the reset
 * dialog, and then checks both the success dialog and the server record. The edition is a JVM
 * system property set before login and put back in the finally block, so tests that run after this
 * one see the edition they started with.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** In the administrators' edition (gly) a doctor resets a resident's app password from the resident's information. */
@RunWith(RobolectricTestRunner.class)
public class DwellerPasswordResetTest {

    @Test
    public void theAdministratorsEditionResetsAResidentsPassword() throws Exception {
        // An unset property reads as the empty string, which is also what the finally block writes
        // back.
        String edition = System.getProperty("app.edition", "");
        System.setProperty("app.edition", "gly");      // as the build sets it: -Dapp.edition=gly
        try {
            AppDriver.loginDoctor();
            AppDriver driver = new AppDriver().openResident("P3");
            driver.click(R.id.iv_avatar);
            assertEquals(DwellerInformationActivity.class, driver.settle(800).getClass());
            driver.click("重置密码");
            AppDriver.clickIn(ShadowDialog.getLatestDialog(), "确定");
            driver.settle(800);
            View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(AppDriver.visibleText(done).toString(), AppDriver.visibleText(done).contains("居民密码已重置"));
            assertNotNull(AppDriver.serverRecord("dweller", "P3").get("pwdResetTime"));
        } finally {
            System.setProperty("app.edition", edition);
        }
    }
}
