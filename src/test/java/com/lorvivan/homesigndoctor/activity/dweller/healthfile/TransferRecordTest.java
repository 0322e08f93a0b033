/*
 * Drives the app through resident P2's health record to check referrals. It opens the referral
 * list and checks the date and receiving hospital of one referral. It then taps that hospital and
 * checks the detail screen for the reason, the sending centre, the department and a second date.
 * All steps share one AppDriver, so each click acts on whatever screen the previous step left in
 * front.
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

/** A resident's referrals are listed by the receiving hospital, and one opens with its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class TransferRecordTest {

    @Test
    public void theReferralsAreListedAndOneOpensWithItsDetails() throws Exception {
        AppDriver driver = AppDriver.openHealthRecord("P2");
        driver.click("转诊记录");
        // settle returns the activity now in front, so comparing its class proves the tap moved to
        // the hospital list.
        assertEquals(TransferHospitalActivity.class, driver.settle(800).getClass());
        List<String> shown = driver.visibleText();
        // The whole visible text goes into the failure message, so a missing entry shows what the
        // screen held instead.
        assertTrue(shown.toString(), shown.contains("2024-09-01") && shown.contains("市第一医院"));

        driver.click("市第一医院");
        assertEquals(TransferHospitalRecordActivity.class, driver.settle(800).getClass());
        shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("血压控制不佳") && shown.contains("城东社区卫生服务中心")
                && shown.contains("心内科") && shown.contains("2024-09-05"));
    }
}
