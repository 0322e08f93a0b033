/*
 * Tests the area's sign-target form. The first test edits the seeded record IX1 and reads it back
 * on a second visit. The second makes the first save for another area and checks the home
 * dashboard's derived targets. Both work on the server's live record maps: the first restores
 * IX1's map in place, and the second removes the record its save created. open reaches the form
 * from the profile tab, and field finds each input box by the label beside it.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The manager sets the area's sign targets: saved on the server and shown again on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class ManageIndexTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void savedTargetsAreShownAgain() throws Exception {
        // The live server map. After the save it holds the new values, which the test reads
        // directly.
        Map<String, Object> target = AppDriver.serverRecord("target", "IX1");
        // A copy of the seeded values, put back in the finally block.
        Map<String, Object> seeded = new LinkedHashMap<>(target);
        try {
            AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
            Activity index = open(driver);
            assertEquals("50000", field(driver, "户籍人口数").getText().toString());
            assertEquals("2000", field(driver, "经济困难人口数").getText().toString());

            field(driver, "户籍人口数").setText("52000");
            field(driver, "经济困难人口数").setText("2100");
            // The radio choices sit under the same parent as the label 签约人数上限按. Choosing 医生 is
            // expected to save signWay as "0".
            AppDriver.clickIn((View) driver.viewWithText("签约人数上限按").getParent(), "医生");
            driver.click("保存");
            driver.settle(1000);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            // The server keeps the values as strings, so the comparison is against "52000", not a
            // number.
            assertEquals("52000", target.get("areaPopulation"));
            assertEquals("0", target.get("signWay"));

            driver.click("返回");
            driver.settle(500);
            // Reopening builds a new form, so the values it shows come from the server and not
            // from the old screen.
            index = open(driver);
            assertEquals("52000", field(driver, "户籍人口数").getText().toString());
            assertEquals("2100", field(driver, "经济困难人口数").getText().toString());
            assertTrue(((RadioButton) index.findViewById(R.id.rb_qy_doctor)).isChecked());
        } finally {
            // Clearing the map and refilling it restores IX1 inside the same map object the server
            // list holds.
            target.clear();
            target.putAll(seeded);
        }
    }

    @Test
    public void anAreasFirstSaveStoresItsTargetsAndTheDashboardShowsThem() throws Exception {
        // 城东区 (the area manager's) has no targets yet: the home counts them as 0, the form opens empty.
        AppDriver driver = AppDriver.signIn("13900000002", "Manager@123");
        try {
            // Before any save, the dashboard counts this area's targets as 0.
            String unset = AppDriver.visibleText(driver.current().findViewById(R.id.view_pager_sign)).toString();
            assertTrue(unset, unset.contains("户籍人口数：0") && unset.contains("总数：0") && unset.contains("总人口数：0"));
            open(driver);
            // With no record on the server, the box opens empty rather than showing 0.
            assertEquals("", field(driver, "户籍人口数").getText().toString());
            field(driver, "户籍人口数").setText("40000");
            field(driver, "重点人群数").setText("6000");
            field(driver, "经济困难人口数").setText("1000");
            field(driver, "户籍人口签约率(%)").setText("25");
            field(driver, "重点人群签约率(%)").setText("50");
            driver.click("保存");
            driver.settle(1000);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

            driver.click("返回");
            // 返回 leads back to the main screen. Its 首页 tab is then chosen so that the dashboard
            // reloads the figures.
            Activity main = driver.settle(1000);
            driver.click("首页");
            driver.settle(1000);
            List<String> figures = AppDriver.visibleText(main.findViewById(R.id.view_pager_sign));
            // Each target is a whole count of people: 25% of 40000 and 50% of 6000.
            assertTrue(figures.toString(), figures.containsAll(List.of("户籍人口数：40000", "签约目标数：10000",
                    "总数：6000", "签约目标数：3000", "总人口数：1000")));
        } finally {
            // Removes every target with the area code 350102. The area had none before, so this
            // takes away only the record this test saved.
            AppDriver.serverData("target").removeIf(t -> "350102".equals(t.get("areaCode")));
        }
    }

    /** The profile tab's 管理员设置 row. */
    private static Activity open(AppDriver driver) throws InterruptedException {
        driver.click("我的");
        driver.click("管理员设置");
        // The class check makes a tap that lands on the wrong row fail here, not later in field.
        Activity index = driver.settle(1000);
        assertEquals(ManageIndexActivity.class, index.getClass());
        return index;
    }

    /** The box that the word labels, in its row. */
    private static EditText field(AppDriver driver, String label) {
        // Expects the label as child 0 of its row and the box as child 1; if a row's layout
        // differs, the cast or index fails.
        return (EditText) ((ViewGroup) driver.viewWithText(label).getParent()).getChildAt(1);
    }
}
