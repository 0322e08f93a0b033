/*
 * Adds sign applications to the server's "dweller" records, logs in as a doctor and works through
 * the sign manager screen. The tests refuse one application, agree to one, and open a refused
 * one's details. Outcomes are checked in three places: the changed application record, the texts
 * in the waiting, refused and signed fragments, and the home tab's count of waiting applications.
 * Each test starts the server itself and removes the applications it added in a finally block.
 * application builds the shared fields of each record, and checkingCount reads the home tab's
 * count.
 */
package com.lorvivan.homesigndoctor.activity.signmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.fragment.home.HomeFragment;
import com.lorvivan.homesigndoctor.fragment.signmanager.SignRefuseFragment;
import com.lorvivan.homesigndoctor.fragment.signmanager.SignedFragment;
import com.lorvivan.homesigndoctor.fragment.signmanager.SigningFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A doctor reviews residents' sign applications: the home tab counts those waiting, a refused one
 * leaves the waiting list for the refused list with its reason, an agreed one joins the signed
 * residents with its package on the profile, and an application's screen shows its state and the
 * services asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")     // tall enough to show every row of a list
public class SignManagerTest {

    @Test
    public void aRefusedApplicationLeavesTheWaitingListAndTheCount() throws Exception {
        // The server is started here in every test, not once for the class.
        AppDriver.startServer();
        List<Map<String, Object>> dwellers = AppDriver.serverData("dweller");
        Map<String, Object> first = application("P90", "沈一", "1");
        Map<String, Object> second = application("P91", "韩二", "1");
        // State "8" is the one a refusal is checked to set; "1" marks an application still
        // waiting.
        Map<String, Object> refused = application("P92", "杨三", "8");     // refused earlier
        dwellers.addAll(List.of(first, second, refused));
        try {
            Activity main = AppDriver.loginDoctor();
            // The count of 2 matches the two applications in state "1"; the refused one is not
            // counted.
            assertEquals("2", checkingCount(main));

            AppDriver driver = AppDriver.from(main).launch(SignManagerActivity.class, null);
            Activity screen = driver.settle(1000);
            // 拒绝 in 沈一's row opens a dialog with a text input for the reason.
            driver.clickInRow("沈一", "拒绝");
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            dialog.getInputEditText().setText("已在他处签约");
            // Confirming saves the refusal together with the typed reason.
            AppDriver.clickIn(dialog, "确定");
            driver.settle(1000);

            assertEquals("8", first.get("signState"));
            assertEquals("已在他处签约", first.get("signOthnerReason"));
            // Each fragment's visible texts are counted rather than just searched, so a name
            // listed twice would also fail.
            List<String> waiting = AppDriver.visibleText(AppDriver.fragmentView(screen, SigningFragment.class));
            assertEquals(0, Collections.frequency(waiting, "沈一"));
            assertEquals(1, Collections.frequency(waiting, "韩二"));
            List<String> refusals = AppDriver.visibleText(AppDriver.fragmentView(screen, SignRefuseFragment.class));
            assertEquals(1, Collections.frequency(refusals, "沈一"));
            assertEquals(1, Collections.frequency(refusals, "杨三"));
            // A newly launched main screen counts again: one application is still waiting.
            assertEquals("1", checkingCount(new AppDriver().launch(MainActivity.class, null).settle(1000)));
        } finally {
            // Removes the three records the test added.
            dwellers.removeAll(List.of(first, second, refused));
        }
    }

    @Test
    public void anAgreedApplicationJoinsTheSignedResidents() throws Exception {
        AppDriver.startServer();
        List<Map<String, Object>> dwellers = AppDriver.serverData("dweller");
        Map<String, Object> waiting = application("P93", "朱四", "1");
        // Two disease labels; their values, 201 and 202, are what the agreed record is checked
        // against below.
        waiting.put("jblx", List.of(Map.of("labelTitle", "高血压", "labelValue", "201"), Map.of("labelTitle", "糖尿病", "labelValue", "202")));
        // A copy of package SM2, so marking it checked leaves the server's own record unchanged.
        Map<String, Object> meal = new LinkedHashMap<>(AppDriver.serverRecord("serverMeal", "SM2"));
        meal.put("checked", true);      // the package applied for
        waiting.put("serveList", List.of(meal));
        dwellers.add(waiting);
        try {
            AppDriver driver = AppDriver.from(AppDriver.loginDoctor()).launch(SignManagerActivity.class, null);
            Activity screen = driver.settle(1000);
            // 同意 opens SignAgreeActivity for this resident.
            driver.clickInRow("朱四", "同意");
            Activity agree = driver.settle(1000);
            assertEquals(SignAgreeActivity.class, agree.getClass());
            driver.viewWithText("朱四");
            assertEquals(List.of("普通", "低保", "特困"), AppDriver.visibleText(agree.findViewById(R.id.tfl_economic)));   // the settings' 经济分类
            driver.click("城镇职工");
            // tv_sugar_red sets the label colour, which is saved as red.
            driver.click(R.id.tv_sugar_red);
            // Agrees to the application; the title bar's left button then returns to the same sign
            // manager screen instance.
            driver.click(R.id.tv_agree);
            driver.settle(1000);
            driver.click(R.id.ctv_titlebar_left);
            assertEquals(screen, driver.settle(500));

            // The record now holds state "2" and the values picked; 202 is the value given for the
            // 糖尿病 label in jblx.
            assertEquals("2", waiting.get("signState"));
            assertEquals("1;", waiting.get("signPersGroup"));
            assertEquals("102", waiting.get("signHealthGroup"));
            assertEquals("1", waiting.get("signlx"));
            assertEquals("1;", waiting.get("signsJjType"));
            assertEquals("202", waiting.get("labelGruops"));     // kept as the code the residents' filter matches
            assertEquals("red", waiting.get("labcolor"));
            // With its one application agreed, the waiting list shows only its empty text.
            assertEquals(List.of("暂无数据"), AppDriver.visibleText(AppDriver.fragmentView(screen, SigningFragment.class)));
            List<String> signed = AppDriver.visibleText(AppDriver.fragmentView(screen, SignedFragment.class));
            assertEquals(1, Collections.frequency(signed, "朱四"));
            // 赵一 is a resident already signed in the seed.
            assertEquals(1, Collections.frequency(signed, "赵一"));

            driver.openResident("P93").click(R.id.iv_avatar);     // her profile keeps the package
            List<String> pages = AppDriver.visibleText(driver.settle(1000).findViewById(R.id.view_pager_count));
            // The profile shows the SM2 package name and its fee.
            assertTrue(pages.toString(), pages.containsAll(List.of("慢病服务包", "套餐费用：120元")));
        } finally {
            // Removes only the record this test added.
            dwellers.remove(waiting);
        }
    }

    @Test
    public void aRefusedApplicationShowsItsReasonAndTheServicesAskedFor() throws Exception {
        AppDriver.startServer();
        List<Map<String, Object>> dwellers = AppDriver.serverData("dweller");
        Map<String, Object> refused = application("P92", "杨三", "8");
        refused.put("signOthnerReason", "不在服务区域");
        refused.put("teamName", "城东一队");
        // One package with one population group, which is the content tv_server_info must render.
        refused.put("serveList", List.of(Map.of("serveId", "M1", "serveName", "基础包", "fee", "120",
                "groupList", List.of(Map.of("objectName", "普通人群", "pkName", "基础服务")))));
        dwellers.add(refused);
        try {
            AppDriver driver = AppDriver.from(AppDriver.loginDoctor()).launch(SignManagerActivity.class, null);
            driver.settle(1000);
            // Tapping the refused resident opens the application's detail screen.
            driver.click("杨三");
            Activity info = driver.settle(1000);

            assertEquals(SignInfoActivity.class, info.getClass());
            driver.viewWithText("拒签");
            driver.viewWithText("不在服务区域");
            driver.viewWithText("城东一队");
            // Worked example: serveName 基础包, then 费用：120, then the heading and the numbered group
            // 1、普通人群：基础服务, each on its own line; the text is trimmed before comparing.
            assertEquals("基础包;\n费用：120;\n服务人群类型：\n1、普通人群：基础服务",
                    ((TextView) info.findViewById(R.id.tv_server_info)).getText().toString().trim());
        } finally {
            dwellers.remove(refused);
        }
    }

    /** A resident's sign application to the doctor's team (made in the residents' app). */
    private static Map<String, Object> application(String id, String name, String state) {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("id", id);
        form.put("patientId", id);
        form.put("name", name);
        form.put("patientName", name);
        form.put("patientAge", "45");
        form.put("patientGender", "1");
        form.put("teamId", "T1");
        form.put("signFormId", "S" + id);
        form.put("signId", "S" + id);
        form.put("signState", state);
        form.put("signDate", "2026-12-01");
        return form;
    }

    /**
     * Reads the waiting count text from the home fragment of the given main screen.
     */
    private static String checkingCount(Activity main) {
        View home = AppDriver.fragmentView(main, HomeFragment.class);
        return ((TextView) home.findViewById(R.id.tv_checking_count)).getText().toString();
    }
}
