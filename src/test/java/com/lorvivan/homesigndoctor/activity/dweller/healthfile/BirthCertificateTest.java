/*
 * Opens child resident P6's health record, taps the birth-certificate entry, and checks the
 * certificate for the child's name, gestation, birth weight, birthplace and both parents' names.
 * The h4000dp qualifier gives a 4000dp-tall screen, which leaves room for the whole form to lay
 * out.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A child's birth certificate shows the birth and the parents. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class BirthCertificateTest {

    @Test
    public void theCertificateShowsTheBirth() throws Exception {
        AppDriver driver = AppDriver.openHealthRecord("P6");
        driver.click("出生医学证明");
        assertEquals(BirthCertificateActivity.class, driver.settle(800).getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("吴小六") && shown.contains("39周") && shown.contains("3200g")
                && shown.contains("福建省福州市") && shown.contains("吴六") && shown.contains("王强"));
    }
}
