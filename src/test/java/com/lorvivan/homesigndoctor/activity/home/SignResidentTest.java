package com.lorvivan.homesigndoctor.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A doctor signs a new resident to the team's contract, screen by screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SignResidentTest {

    private final List<Map<String, Object>> seed = new ArrayList<>();

    @Before
    public void loggedIn() throws Exception {
        AppDriver.startServer();
        for (Map<String, Object> r : AppDriver.serverData("dweller")) {
            seed.add(new LinkedHashMap<>(r));
        }
        AppDriver.loginDoctor();
    }

    /** Signing adds a resident to the server's records for the tests that follow: take it back. */
    @After
    public void restore() throws Exception {
        List<Map<String, Object>> live = AppDriver.serverData("dweller");
        live.clear();
        live.addAll(seed);
    }

    @Test
    public void aNewResidentIsSignedAndJoinsTheTeamsResidents() throws Exception {
        AppDriver driver = new AppDriver().launch(SignAgentActivity.class, null);
        Activity entry = driver.settle(500);
        ((EditText) entry.findViewById(R.id.et_name)).setText("秦十三");
        ((EditText) entry.findViewById(R.id.et_idcard)).setText("350102198503151228");
        driver.settle(500);
        ((EditText) entry.findViewById(R.id.et_ybcard)).setText("HC00013");
        ((EditText) entry.findViewById(R.id.et_phone)).setText("13700000013");
        driver.click("城镇职工");
        entry.findViewById(R.id.btn_submit).performClick();
        driver.settle(300);
        AppDriver.clickIn(ShadowDialog.getLatestDialog(), "确认");

        Activity confirm = driver.settle(800);
        assertEquals(driver.visibleText().toString(), SignAgentConfirmActivity.class, confirm.getClass());
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("秦十三"));

        // Where the resident lives: province, city, area, street, committee, then the house.
        driver.click("居住地");
        Activity address = driver.settle(300);
        int[] rows = {R.id.rlyt_province, R.id.rlyt_city, R.id.rlyt_area, R.id.rlyt_street, R.id.rlyt_hospName};
        String[] picks = {"福建省", "福州市", "城东区", "城东街道", "东风社区"};
        for (int i = 0; i < rows.length; i++) {
            address.findViewById(rows[i]).performClick();
            driver.settle(300);
            driver.pick(picks[i]);
        }
        ((EditText) address.findViewById(R.id.et_adddetail)).setText("东风路13号");
        address.findViewById(R.id.ctv_titlebar_right).performClick();
        driver.settle(100);    // the address screen closes with its result

        // Her economic type, of the three that the sign settings list; 普通人群 checks 亚健康 for her health.
        driver.click("低保");
        // The doctor ticks a service package and saves.
        RecyclerView meals = (RecyclerView) confirm.findViewById(R.id.recycler_view);
        meals.getChildAt(0).findViewById(R.id.cb_selected).performClick();
        confirm.findViewById(R.id.ctv_titlebar_right).performClick();
        driver.settle(800);
        assertEquals("签约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());

        Map<String, Object> signed = null;
        for (Map<String, Object> r : AppDriver.serverData("dweller")) {
            if ("350102198503151228".equals(r.get("idno"))) {
                signed = r;
            }
        }
        assertEquals("秦十三", signed.get("name"));
        assertEquals("2", signed.get("signState"));
        assertEquals("T1", signed.get("teamId"));
        assertEquals("SM1;", signed.get("signpackageid"));

        // The team's count of signed residents on the home tab now holds the new contract.
        Activity main = new AppDriver().launch(MainActivity.class, null).settle(800);
        assertEquals("9", ((TextView) main.findViewById(R.id.tv_sign_count)).getText().toString());

        // Her profile (居民 → her → avatar) shows the package ticked, with its fee, hospital, team and
        // doctor, signed and not yet paid, for a year less a day; her sex from the ID number.
        AppDriver home = AppDriver.from(main);
        home.click(R.id.fl_dweller);
        home.settle(800);
        // Her row reads her sex and age from the ID number; her hub heads with them, her group and fee.
        String age = java.time.Period.between(java.time.LocalDate.of(1985, 3, 15), java.time.LocalDate.now()).getYears() + "岁";
        assertTrue(AppDriver.visibleText(home.row("秦十三")).containsAll(List.of("女", age)));
        home.click("秦十三");
        Activity hub = home.settle(800);
        assertEquals("女", ((TextView) hub.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals(age, ((TextView) hub.findViewById(R.id.tv_old)).getText().toString());
        assertEquals("未缴费", ((TextView) hub.findViewById(R.id.tv_state_fee)).getText().toString());
        assertTrue(home.visibleText().toString(), home.visibleText().contains("秦十三"));
        home.click(R.id.iv_avatar);
        Activity profile = home.settle(1000);
        java.time.LocalDate today = java.time.LocalDate.now();
        List<String> pages = AppDriver.visibleText(profile.findViewById(R.id.view_pager_count));
        assertTrue(pages.toString(), pages.containsAll(List.of("基础服务包", "套餐费用：0元", "已签约未缴费",
                "签约机构：城东社区卫生服务中心", "签约团队：城东一队", "签约医生：张伟",
                "签约有效期：" + today + "~" + today.plusYears(1).minusDays(1))));
        assertEquals("女", ((TextView) profile.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals(today + "~\n" + today.plusYears(1).minusDays(1), ((TextView) profile.findViewById(R.id.tv_qyyxq)).getText().toString());
        // Her address, health and economic type as the signing screens gave them.
        assertEquals("福建省福州市城东区城东街道东风社区东风路13号", ((TextView) profile.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("亚健康", ((TextView) profile.findViewById(R.id.tv_jkqk)).getText().toString());
        assertEquals("低保", ((TextView) profile.findViewById(R.id.tv_economic)).getText().toString());
    }

    @Test
    public void theProxySigningShowsTheAgeOfTheIdNumberAndPicksTheTeamsDoctor() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        driver.click("更多服务");
        driver.settle(800);
        driver.click("代签约");
        Activity entry = driver.settle(800);
        ((EditText) entry.findViewById(R.id.et_name)).setText("秦十四");
        ((EditText) entry.findViewById(R.id.et_idcard)).setText("350102199001011238");
        driver.settle(500);
        ((EditText) entry.findViewById(R.id.et_ybcard)).setText("HC00014");
        ((EditText) entry.findViewById(R.id.et_phone)).setText("13700000014");
        driver.click("城镇职工");
        entry.findViewById(R.id.btn_submit).performClick();
        driver.settle(300);
        AppDriver.clickIn(ShadowDialog.getLatestDialog(), "确认");
        Activity confirm = driver.settle(800);
        assertEquals(SignAgentConfirmActivity.class, confirm.getClass());
        int age = java.time.LocalDate.now().getYear() - 1990;
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains(age + "岁"));

        driver.click("健康管理师");            // the base edition's doctor row
        assertEquals(SignAgentDrListCommonActivity.class, driver.settle(800).getClass());
        driver.click("张伟");
        driver.settle(300);
        assertEquals("张伟", ((TextView) confirm.findViewById(R.id.tv_dr)).getText().toString());
    }
}
