/*
 * Opens resident P3's details in the gulangyu edition. The resident's name must show, while the
 * referral row and the appointment block must not. The edition property is set before login and
 * restored in finally.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Gulangyu edition leaves the referral and the appointment out of a resident's details. */
@RunWith(RobolectricTestRunner.class)
public class GulangyuDwellerTest {

    @Test
    public void theResidentsDetailsOfferNoReferralOrAppointment() throws Exception {
        String edition = System.getProperty("app.edition", "");
        System.setProperty("app.edition", "gulangyu");     // as the build sets it: -Dapp.edition=gulangyu
        try {
            AppDriver.loginDoctor();
            AppDriver driver = new AppDriver().openResident("P3");
            // The name check proves the details have loaded, so the two isShown checks below
            // cannot pass on an empty screen.
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("孙三"));
            assertFalse(driver.current().findViewById(R.id.rl_referral).isShown());
            assertFalse(driver.current().findViewById(R.id.fl_appoint).isShown());
        } finally {
            System.setProperty("app.edition", edition);
        }
    }
}
