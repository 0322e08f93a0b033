/*
 * Drives the device management screens as the logged-in doctor and checks both what the list shows
 * and the records in the "device" data list, which the app's requests change. Each test copies
 * that list before acting and puts the copy back in a finally block, so a meter added, deleted or
 * rebound does not carry into other tests. The first test adds a meter by its code, then deletes
 * it through the swipe menu and the confirmation dialog. The second unbinds a meter's user and
 * binds another resident by ID number.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A doctor adds a blood-pressure meter for the team, sees it in the device list and deletes it again;
 * a meter's user is unbound and a resident bound to it by ID number.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManageTest {

    @Test
    public void anAddedMeterIsListedAndADeletedOneGoes() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> devices = AppDriver.serverData("device");
        // A copy of the list alone is enough here because this test only adds and removes records
        // and never edits one in place.
        List<Map<String, Object>> seeded = new ArrayList<>(devices);
        try {
            AppDriver driver = new AppDriver().launch(DeviceManageActivity.class, null);
            driver.settle(1000);
            driver.viewWithText("用户1:钱二");                 // the team's meter bound to her
            driver.click("新增");
            driver.settle(1000);
            assertEquals(DeviceManageAddActivity.class, driver.current().getClass());
            assertFalse(driver.visibleText().contains("解绑"));     // a new meter has no user to unbind
            ((EditText) driver.current().findViewById(R.id.et_code)).setText("BP0099");
            driver.click("添加血压计");
            driver.settle(1500);      // the add screen closes and the list reloads

            assertEquals(DeviceManageActivity.class, driver.current().getClass());
            driver.viewWithText("设备号:BP0099");
            // The stored record must carry the team id "T1" as well as the code, so the add is
            // tied to the logged-in doctor's team and not only shown on screen.
            assertTrue(devices.stream().anyMatch(d -> "BP0099".equals(d.get("code")) && "T1".equals(d.get("teamId"))));

            driver.swipeMenu("设备号:BP0099", "删除");
            // The delete goes ahead only once 确定 is pressed in the latest dialog the swipe menu
            // opened.
            AppDriver.clickIn(ShadowDialog.getLatestDialog(), "确定");
            driver.settle(1000);
            assertFalse(driver.visibleText().contains("设备号:BP0099"));
            // Checking the data as well as the screen shows the delete reached the stored records,
            // not only the list view.
            assertFalse(devices.stream().anyMatch(d -> "BP0099".equals(d.get("code"))));
        } finally {
            devices.clear();
            devices.addAll(seeded);
        }
    }

    @Test
    public void aMetersUserIsUnboundAndAnotherBoundByIdNumber() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> devices = AppDriver.serverData("device");
        List<Map<String, Object>> seeded = new ArrayList<>();
        // Each record is copied into a new map because unbinding and rebinding change the "userId"
        // of an existing record in place; copying only the list would keep the same changed maps
        // and restore nothing.
        devices.forEach(d -> seeded.add(new LinkedHashMap<>(d)));
        try {
            AppDriver driver = new AppDriver().launch(DeviceManageActivity.class, null);
            driver.settle(1000);
            driver.click("用户1:钱二");
            driver.settle(1000);
            driver.click("解绑");
            AppDriver.clickIn(ShadowDialog.getLatestDialog(), "确定");
            driver.settle(1000);
            // The toast confirms the unbind before a new ID number is typed into the same screen.
            assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
            ((EditText) driver.current().findViewById(R.id.et_no1)).setText("350102198801011012");   // 孙三
            driver.click("修改血压计");

            assertEquals(DeviceManageActivity.class, driver.settle(1500).getClass());
            driver.viewWithText("用户1:孙三");
            // The rebinding must reach the stored meter record "V1", whose userId now holds the id
            // of the resident whose ID number was entered.
            assertEquals("P3", AppDriver.serverRecord("device", "V1").get("userId"));
        } finally {
            devices.clear();
            devices.addAll(seeded);
        }
    }
}
