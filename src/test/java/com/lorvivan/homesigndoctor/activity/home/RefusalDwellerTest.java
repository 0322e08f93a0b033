/*
 * Logs the doctor in, opens the refusals screen and waits for it to load. It checks that 沈十三 is
 * listed with a masked ID number and a date, and that 褚十, another doctor's refusal, is not.
 */
package com.lorvivan.homesigndoctor.activity.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The residents who refused to sign with the doctor: the doctor's own, ID numbers masked. */
@RunWith(RobolectricTestRunner.class)
public class RefusalDwellerTest {

    @Test
    public void listsTheDoctorsRefusals() throws Exception {
        AppDriver.loginDoctor();
        AppDriver driver = new AppDriver().launch(RefusalDwellerActivity.class, null);
        driver.settle(1000);
        List<String> texts = driver.visibleText();
        assertTrue(texts.toString(), texts.contains("沈十三"));
        // Only the first six and last four digits of the ID number show; the eight between them
        // are stars.
        assertTrue(texts.toString(), texts.contains("350102********1011"));
        assertTrue(texts.toString(), texts.contains("2024-09-15"));
        assertFalse(texts.toString(), texts.contains("褚十"));      // another doctor's
    }
}
