package com.lorvivan.homesigndoctor.activity.home.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.dweller.DwellerInfoItemActivity;
import com.lorvivan.homesigndoctor.contract.entity.ReDoctorRsp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** A doctor books a hospital appointment for a signed resident through the appointment service. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

    private AppDriver driver;

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** The service books for the city 0598: 张伟 works there for these tests. */
    @Before
    public void doctorOfTheServicesCity() throws Exception {
        AppDriver.freshInstall();
        AppDriver.serverRecord("doctor", "D1").put("cityCode", "0598");
        driver = AppDriver.signIn("13800000001", "Doctor@123");
    }

    @After
    public void restore() throws Exception {
        AppDriver.serverRecord("doctor", "D1").put("cityCode", "350100");
    }

    /** Opens 孙三's details as the resident list does and taps 预约: the hospital choice. */
    private Activity chooseHospitalForAResident() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DwellerInfoItemActivity.class);
        intent.putExtra("intent_dweller_id", "P3");
        intent.putExtra("intent_sign_from_id", "S3");
        driver.launch(DwellerInfoItemActivity.class, intent).settle(800);
        driver.click(R.id.fl_appoint);
        return driver.settle(1000);
    }

    @Test
    public void theHospitalsAndTheirDepartmentsComeFromTheService() throws Exception {
        assertEquals(SelectHospitalActivity.class, chooseHospitalForAResident().getClass());
        driver.click("市第一医院");
        assertEquals(SearchDepartmentActivity.class, driver.settle(1000).getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("心内科") && shown.contains("内分泌科"));
    }

    @Test
    public void aBookedSlotShowsInTheResidentsRecords() throws Exception {
        // 刘医生's first slot is moved to today, so the date grid offers it.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        Map<String, Object> slot = AppDriver.serverRecord("ghSource", "SRC1");
        slot.put("date", today);
        slot.put("treatTime", today + "083000");

        chooseHospitalForAResident();
        driver.click("市第一医院");
        driver.settle(1000);
        driver.click("心内科");
        driver.settle(1000);
        driver.click("预约");                  // 刘医生's row
        assertEquals(SelecteDateActivity.class, driver.settle(1000).getClass());
        driver.click("预约");                  // today's cell
        assertEquals(SelectTimeActivity.class, driver.settle(1000).getClass());
        driver.click("预约");                  // the 08:30 slot
        AppDriver.clickIn(ShadowDialog.getLatestDialog(), "确定");
        assertEquals(AppointmentSuccessActivity.class, driver.settle(1000).getClass());
        driver.click(R.id.btn_search_recoder);
        assertEquals(AppointmentRecordActivity.class, driver.settle(1000).getClass());

        List<String> shown = driver.visibleText();
        String when = today.substring(0, 4) + "-" + today.substring(4, 6) + "-" + today.substring(6) + " 08:30";
        assertTrue(shown.toString(), shown.contains(when) && shown.contains("刘医生") && shown.contains("未就诊"));
        assertEquals("1", slot.get("state"));
    }

    @Test
    public void theAfternoonTabListsTheAfternoonSlots() throws Exception {
        ReDoctorRsp.Entity doctor = new ReDoctorRsp.Entity();
        doctor.setId("GD1");
        doctor.setName("刘医生");
        doctor.setDepartId("GK1");
        doctor.setDepartName("心内科");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTimeActivity.class);
        intent.putExtra("doctor", doctor);
        intent.putExtra("hospId", "GH1");
        intent.putExtra("merchId", "MC1");
        intent.putExtra("date", "20241222");     // 刘医生 sees patients that afternoon only
        driver.launch(SelectTimeActivity.class, intent).settle(1000);
        assertFalse(driver.visibleText().contains("14:30"));
        driver.click("下午");
        driver.settle(1000);
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("14:30"));
    }
}
