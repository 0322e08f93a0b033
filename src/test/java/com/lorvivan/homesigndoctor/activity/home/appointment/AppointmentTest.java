/*
 * Signs in as a doctor, opens a resident's details and books a hospital slot through the screens
 * for hospital, department, doctor, day and time. The tests then check the records list, cancel
 * the booking and rebook, look at the afternoon time tab, and use the booking's dial button. The
 * server is started once for the class, and each test begins from a fresh install and a new
 * sign-in. The dial test books a slot, so it copies the ghOrder list first and puts the copy back
 * in finally. Without that, the slot would stay taken for the tests that follow.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.contract.entity.ReDoctorRsp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * A doctor of the service's city (王芳, city 0598) books a hospital appointment for a resident through
 * the appointment service, cancels it and books again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

    private AppDriver driver;

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void doctorOfTheServicesCity() throws Exception {
        // freshInstall runs before signIn, so each test starts with nothing kept from the previous
        // test's session.
        AppDriver.freshInstall();
        driver = AppDriver.signIn("13800000003", "Doctor@123");
    }

    /** Opens 陈九's details as the resident list does and taps 更多, then 预约: the hospital choice. */
    private Activity chooseHospitalForAResident() throws Exception {
        driver.openResident("P9");
        driver.click(R.id.iv_more);
        driver.settle(300);
        driver.click(R.id.fl_appoint);
        return driver.settle(1000);
    }

    /** The first day the service has slots on: tomorrow, as yyyyMMdd. */
    private static String tomorrow() {
        // Adding one to DAY_OF_MONTH rolls over into the next month, or the next year, when today
        // is the last day of a month or year.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The pattern must match what the date grid hands to the time screen, because the
        // afternoon test passes this same string as the "date" extra.
        return new SimpleDateFormat("yyyyMMdd").format(day.getTime());
    }

    @Test
    public void theDepartmentsCountTheirFreeSlots() throws Exception {
        assertEquals(SelectHospitalActivity.class, chooseHospitalForAResident().getClass());
        driver.viewWithText("选择医院");
        driver.click("市第一医院");
        assertEquals(SearchDepartmentActivity.class, driver.settle(1000).getClass());
        List<String> shown = driver.visibleText();
        // 刘医生's three slots a day on the seven days ahead; 内分泌科 has no doctor
        assertTrue(shown.toString(), shown.contains("心内科") && shown.contains("余号 21/21"));
        assertTrue(shown.contains("内分泌科") && shown.contains("余号 0/0"));
    }

    /** Books 刘医生's first slot (tomorrow 08:30) for 陈九 and opens the booking records. */
    private void bookAndOpenTheRecords() throws Exception {
        chooseHospitalForAResident();
        driver.click("市第一医院");
        driver.settle(1000);
        driver.click("心内科");
        driver.settle(1000);
        driver.click("预约");                  // 刘医生's row
        assertEquals(SelecteDateActivity.class, driver.settle(1000).getClass());
        driver.click("预约");                  // the first day offered: tomorrow
        assertEquals(SelectTimeActivity.class, driver.settle(1000).getClass());
        driver.click("预约");                  // the 08:30 slot
        AppDriver.clickIn(ShadowDialog.getLatestDialog(), "确定");
        assertEquals(AppointmentSuccessActivity.class, driver.settle(1000).getClass());
        driver.click(R.id.btn_search_recoder);
        assertEquals(AppointmentRecordActivity.class, driver.settle(1000).getClass());
    }

    @Test
    public void aBookedSlotIsTakenUntilCancelled() throws Exception {
        bookAndOpenTheRecords();
        String day = tomorrow();
        // Cuts the yyyyMMdd string at offsets 4 and 6 and joins the parts with dashes, then adds
        // the slot's time, giving the form the records list prints.
        String when = day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6) + " 08:30";
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains(when) && shown.contains("刘医生") && shown.contains("未就诊"));

        assertFalse(slotsOnRebooking().contains("08:30"));   // taken
        // slotsOnRebooking moved two screens forward, to the rebooking date and then its time, so
        // going back twice lands on the booking's details again.
        driver.back().back();                  // to the booking
        assertFalse(driver.visibleText().toString(), driver.visibleText().contains("是"));
        driver.click(R.id.tv_cancel_reg);
        // Tapping 取消 in the confirm dialog must only close it; the assert that follows checks the
        // dialog is gone, and the later check that the slot is free depends on the booking not
        // having been cancelled here.
        AppDriver.clickIn(ShadowDialog.getLatestDialog(), "取消");     // declined: the booking stays
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        driver.click(R.id.tv_cancel_reg);
        AppDriver.clickIn(ShadowDialog.getLatestDialog(), "确定");
        // Only 确定 cancels the booking, and after it the app shows the records list again, where
        // the row now reads 已取消.
        assertEquals(AppointmentRecordActivity.class, driver.settle(1000).getClass());
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("已取消"));
        assertTrue(slotsOnRebooking().contains("08:30"));    // free again
    }

    /** From the records, opens the booking and rebooks: the morning slots of its day. */
    private List<String> slotsOnRebooking() throws Exception {
        // The booking's row is found by the doctor's name; the flow then goes through the details,
        // the rebooking date grid and its time screen, each checked by class before the texts are
        // read.
        driver.click("刘医生");
        assertEquals(AppointmentDetailsActivity.class, driver.settle(1000).getClass());
        driver.click("预约");
        assertEquals(SelecteDateActivity2.class, driver.settle(1000).getClass());
        driver.click("预约");
        assertEquals(SelectTimeActivity2.class, driver.settle(1000).getClass());
        return driver.visibleText();
    }

    @Test
    public void theAfternoonTabListsTheAfternoonSlots() throws Exception {
        // Builds the doctor entity that the department screen would otherwise pass, so the time
        // screen can be opened directly with the same extras and without going through the whole
        // booking flow.
        ReDoctorRsp.Entity doctor = new ReDoctorRsp.Entity();
        doctor.setId("GD1");
        doctor.setName("刘医生");
        doctor.setDepartId("GK1");
        doctor.setDepartName("心内科");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTimeActivity.class);
        intent.putExtra("doctor", doctor);
        intent.putExtra("hospId", "GH1");
        intent.putExtra("merchId", "MC1");
        intent.putExtra("date", tomorrow());    // as the date grid passes a day
        driver.launch(SelectTimeActivity.class, intent).settle(1000);
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("08:30"));
        assertFalse(driver.visibleText().contains("14:30"));
        // The morning tab is shown first, which is why 14:30 was absent above; switching the tab
        // reloads the list with the afternoon slots.
        driver.click("下午");
        driver.settle(1000);
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("14:30"));
    }

    @Test
    public void aFingerOnTheBookingsDialButtonOffersToCallTheHospital() throws Exception {
        List<Map<String, Object>> orders = AppDriver.serverData("ghOrder");
        // A copy of the list of order maps, made before booking, so finally can take out the order
        // this test adds.
        List<Map<String, Object>> seeded = new ArrayList<>(orders);
        try {
            bookAndOpenTheRecords();
            driver.click("刘医生");
            assertEquals(AppointmentDetailsActivity.class, driver.settle(1000).getClass());
            driver.touch("拨号");
            Dialog dial = ShadowDialog.getLatestDialog();
            assertTrue(dial.isShowing());
            assertTrue(AppDriver.visibleText(dial.getWindow().getDecorView()).contains("05980000000"));
            AppDriver.clickIn(dial, "拨号");     // the dialer opens with the number; no call permission is asked
            // Robolectric records started activities instead of running them; the recorded intent
            // is read back to check the action and the tel: number.
            Intent dialer = shadowOf(driver.current()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dialer.getAction());
            assertEquals("tel:05980000000", dialer.getDataString());
        } finally {     // the booking frees its slot again
            orders.clear();
            orders.addAll(seeded);
        }
    }
}
