package com.lorvivan.homesigndoctor.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.base.FilterH5Activity;
import com.lorvivan.homesigndoctor.activity.profile.AgreementCountManageActivity;
import com.lorvivan.homesigndoctor.entity.manager.Rank;
import com.lorvivan.homesigndoctor.manager.adapter.BillboardAdapter;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** A hospital manager's home: the figures the server counts for the manager's hospital. */
@RunWith(RobolectricTestRunner.class)
public class ManagerHomeTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void loggedOut() {
        SharedPreferencesUtil.getInstance().remove("login_user");
    }

    @Test
    public void theHomeCountsTheHospitalsWorkAndTheSignsOfThePickedPeriod() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        Activity home = driver.current();
        assertEquals(MainManagerActivity.class, home.getClass());
        // The seed's 城东 centre has 4 follow-ups done and 1 consultation.
        assertEquals("4", ((TextView) home.findViewById(R.id.tv_followup_count)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_help_count)).getText().toString());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("随访量", "求助量", "健康指导", "健康教育",
                "未缴费人数", "总人数", "工作计划", "随访", "各项指标", "拒绝签约")));
        // The ranking's filter starts on 总人数; a category picked in its place.
        CompoundButton total = (CompoundButton) driver.viewWithText("总人数");
        assertTrue(total.isChecked());
        driver.click("工作计划");
        assertTrue(((CompoundButton) driver.viewWithText("工作计划")).isChecked() && !total.isChecked());

        // Its 10 signed residents signed in 2024: the manager moves the start of the period there.
        home.findViewById(R.id.tv_date_start).performClick();
        AppDriver.pick("2024", "01");
        driver.settle(1000);
        assertEquals("2024-01", ((TextView) home.findViewById(R.id.tv_date_start)).getText().toString());
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("已签约人数：10"));
    }

    @Test
    public void theRankingAddsUpTheIndicatorsTicked() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        driver.current().findViewById(R.id.tv_date_start).performClick();
        AppDriver.pick("2024", "01");      // the period of the seed's consultation, up to this month
        driver.settle(1000);
        // 总人数: the residents signed by the period's end, whenever.
        assertTrue(rank(driver, "城东社区卫生服务中心") >= 10);
        driver.click("工作计划");
        int work = rank(driver, "城东社区卫生服务中心");      // the seed's consultation at least
        driver.click("各项指标");
        int both = rank(driver, "城东社区卫生服务中心");
        driver.click("工作计划");        // 各项指标 alone
        assertTrue(work >= 1);
        assertEquals(work + rank(driver, "城东社区卫生服务中心"), both);
    }

    @Test
    public void eachRankingCountsTheRecordsOfThePeriodByTheirOwnDates() throws Exception {
        List<Map<String, Object>> before = new ArrayList<>(AppDriver.serverData("eduRecord"));
        try {
            AppDriver.loginDoctor();        // 张伟 sends his mould to 赵一 today
            AppDriver doctor = new AppDriver().openResident("P1");
            doctor.click(R.id.rl_health_education);
            doctor.settle(1000);
            doctor.clickInRow("高血压的饮食", "发送居民");
            doctor.settle(1000);

            AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
            driver.click("各项指标");       // in the default period, the last twelve months
            long sent = AppDriver.serverData("eduRecord").stream().filter(r -> "H1".equals(r.get("hospId"))).count();
            assertTrue(sent >= 1);
            assertEquals(sent, rank(driver, "城东社区卫生服务中心"));

            // 2024: the seed's 4 follow-ups done, 1 consultation and 2 refusals, and no education.
            year(driver, "2024");
            assertEquals(0, rank(driver, "城东社区卫生服务中心"));
            driver.click("随访");
            assertEquals(4, rank(driver, "城东社区卫生服务中心"));
            driver.click("工作计划");
            driver.click("各项指标");       // 工作计划 and 随访
            assertEquals(5, rank(driver, "城东社区卫生服务中心"));
            driver.click("拒绝签约");
            assertEquals(7, rank(driver, "城东社区卫生服务中心"));

            // 2023: none of them.
            year(driver, "2023");
            assertEquals(0, rank(driver, "城东社区卫生服务中心"));
        } finally {
            AppDriver.serverData("eduRecord").retainAll(before);
        }
    }

    /** Picks a whole year as the dashboard's period, January to December. */
    private static void year(AppDriver driver, String year) throws InterruptedException {
        driver.current().findViewById(R.id.tv_date_start).performClick();
        AppDriver.pick(year, "01");
        driver.current().findViewById(R.id.tv_date_end).performClick();
        AppDriver.pick(year, "12");
        driver.settle(1000);
    }

    /** The ranking's figure for a hospital, 0 when it is not listed. */
    private static int rank(AppDriver driver, String name) {
        RecyclerView list = driver.current().findViewById(R.id.recycler_view);
        for (Rank rank : ((BillboardAdapter) list.getAdapter()).getData()) {
            if (name.equals(rank.getAreaName())) {
                return rank.getAreaRank();
            }
        }
        return 0;
    }

    @Test
    public void theSignFiguresStandBesideTheAreasTargets() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        // The area's targets (管理员设置): 50000 residents, 30% to sign; 8000 in the focus groups,
        // 60%; 2000 in hardship, 50%.
        View pager = driver.current().findViewById(R.id.view_pager_sign);
        assertTrue(pager.isShown());        // under the 签约情况 label, outside the fz edition
        String figures = AppDriver.visibleText(pager).toString();
        assertTrue(figures, figures.contains("户籍人口数：50000"));
        assertTrue(figures, figures.contains("签约目标数：15000"));
        assertTrue(figures, figures.contains("总数：8000"));
        assertTrue(figures, figures.contains("签约目标数：4800"));
        assertTrue(figures, figures.contains("签约人数：0"));
        // the hardship rate over the people in hardship, the target's rate over the target
        assertEquals("总人口数：2000", ((TextView) pager.findViewById(R.id.tv_popular_economic_sign_total_count)).getText().toString());
        assertEquals("目标数：1000", ((TextView) pager.findViewById(R.id.tv_popular_economic_complete_total_count)).getText().toString());
        for (String rate : List.of("户籍人口签约率", "签约目标完成率", "重点人群签约率", "重点人群目标完成率", "经济困难人口签约率", "经济困难人口目标完成率")) {
            assertTrue(figures, figures.contains(rate));       // each ring's percentage says which rate it is
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheHomeScrollsToTheTilesTheRankingAndTheStatistics() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        Activity home = driver.current();
        assertFalse(home.findViewById(R.id.ctv_titlebar_right).isShown());    // only a doctor-role manager switches
        assertFalse(home.findViewById(R.id.ctv_titlebar_left).isShown());     // a main tab has no 返回
        home.findViewById(R.id.tv_date_start).performClick();
        AppDriver.pick("2024", "01");    // the period of the seed's signs, which the ranking counts
        driver.settle(1000);
        for (int id : new int[] {R.id.srv_multi_statistics, R.id.recycler_view, R.id.tv_evaluate_analyse2,
                R.id.ll_sign_renew, R.id.tv_work_progress}) {
            View entry = home.findViewById(id);
            entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
            assertTrue(home.getResources().getResourceEntryName(id),
                    entry.getHeight() > 0 && entry.getGlobalVisibleRect(new Rect()));
        }
        // Nothing fills the box under 综合排行, so it takes no room.
        assertEquals(home.findViewById(R.id.tv_billboard_label).getBottom(), home.findViewById(R.id.tv_evaluate_analyse).getTop());
        driver.click("续约和转签约服务统计");
        assertEquals(RenewAndGoToSignCountActivity.class, driver.settle(1000).getClass());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")      // a phone whose first screen shows the grid's top
    public void theAdministratorsEditionsGridShowsItsEightTiles() throws Exception {
        String edition = System.getProperty("app.edition", "");
        System.setProperty("app.edition", "gly");      // as the build sets it: -Dapp.edition=gly
        try {
            AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
            View grid = driver.current().findViewById(R.id.srv_multi_statistics);
            grid.requestRectangleOnScreen(new Rect(0, 0, grid.getWidth(), grid.getHeight()), true);
            List<String> tiles = AppDriver.visibleText(grid);
            assertEquals(tiles.toString(), 8, tiles.size());
            assertTrue(tiles.toString(), tiles.containsAll(List.of("拒管居民动态", "遵从医嘱情况")));
            driver.touch("拒管居民动态");
            Activity page = driver.settle(800);
            assertEquals(FilterH5Activity.class, page.getClass());
            assertEquals("拒管居民动态", page.getIntent().getStringExtra("intent_title_h5"));
        } finally {
            System.setProperty("app.edition", edition);
        }
    }

    @Test
    public void theSignLabelOpensTheSignPageAndThePerformanceLabelTheServiceCounts() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        driver.click(R.id.tv_sign_label);
        Activity page = driver.settle(800);
        assertEquals(CommonH5Activity.class, page.getClass());
        assertEquals("城东社区卫生服务中心签约情况", page.getIntent().getStringExtra("intent_title_h5"));
        driver.back().click(R.id.tv_sign_performance);
        assertEquals(AgreementCountManageActivity.class, driver.settle(1000).getClass());
    }
}
