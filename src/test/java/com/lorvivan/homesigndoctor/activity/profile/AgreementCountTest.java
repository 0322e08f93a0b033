package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.fragment.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A doctor opens the performance appraisal: his team's figures and the ranking of his hospital's
 * teams. 履约统计: the doctor's (per service, his residents due, those served this year and those
 * not yet, whom the not-done figure lists) and a resident's (this month's, this year's and all
 * years' services).
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementCountTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRowAddsUpAndItsNotDoneFigureListsTheResidentsItCounts() throws Exception {
        AppDriver driver = openAppraisal();
        View grid = driver.current().findViewById(R.id.srv_multi_statistics);
        grid.requestRectangleOnScreen(new Rect(0, 0, grid.getWidth(), grid.getHeight()), true);     // scrolled to the tiles
        RecyclerView tiles = AppDriver.recycler(grid);
        TextView counts = null;
        for (int i = 0; i < tiles.getChildCount(); i++) {       // each tile's word reads on its colour
            TextView tile = tiles.getChildAt(i).findViewById(R.id.tv_name);
            int colour = ((GradientDrawable) tile.getBackground()).getColor().getDefaultColor();
            assertTrue(tile.getText().toString(), ColorUtils.calculateContrast(tile.getCurrentTextColor(), colour) >= 3);
            counts = tile.getText().toString().equals("履约统计") ? tile : counts;
        }
        driver.touch(counts);      // a finger reaches the grid's second row on a phone (the row above reads the same)
        assertEquals(AgreementCountActivity.class, driver.settle(1500).getClass());
        driver.viewWithText("城东社区卫生服务中心张伟" + LocalDate.now().getYear() + "年度家庭医生签约服务统计");
        // 钱二, 孙三 and 冯八 are due; their follow-ups were in 2024, none yet this year.
        AppDriver.scrollToAndClick((RecyclerView) driver.current().findViewById(R.id.recycler_view), "高血压随访服务");    // scrolled down to the row
        View row = driver.row("高血压随访服务");
        assertEquals(List.of("高血压随访服务", "应履约", "3", "已履约", "0", "未履约", "3"), AppDriver.visibleText(row));

        AppDriver.tap(row.findViewById(R.id.ctv_count_3));
        assertEquals(PerformancePatientListActivity.class, driver.settle(1500).getClass());
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("高血压共有(3人)"));

        // 赵一's consultation was in 2024: not done this year, so his group lists him with 郑七.
        AppDriver.scrollToAndClick((RecyclerView) driver.back().current().findViewById(R.id.recycler_view), "健康咨询");
        assertEquals(List.of("健康咨询", "应履约", "8", "已履约", "0", "未履约", "8"), AppDriver.visibleText(driver.row("健康咨询")));
        AppDriver.tap(driver.row("健康咨询").findViewById(R.id.ctv_count_3));
        driver.settle(1500);
        driver.touch("普通人群共有(2人)");      // its group opens
        driver.settle(300);
        assertTrue(driver.visibleText().toString(), driver.visibleText().containsAll(List.of("赵一", "郑七")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aResidentsRowsCountThisMonthThisYearAndAllYears() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        List<Map<String, Object>> educations = AppDriver.serverData("eduRecord");
        List<Map<String, Object>> seeded = new ArrayList<>(educations);
        try {
            driver.click(R.id.fl_dweller);
            driver.settle(800);
            driver.click("孙三");
            driver.settle(800);
            driver.click(R.id.iv_more);       // the menu's 更多
            driver.settle(300);
            driver.current().findViewById(R.id.layout_drawer).computeScroll();     // slides open as frames are drawn
            driver.click("健康教育");
            driver.settle(1000);
            driver.clickInRow("高血压的饮食", "发送居民");
            driver.settle(1000);
            driver.back();
            driver.click("服务记录");
            driver.settle(1000);
            driver.click("更多");
            assertEquals(AgreementCountActivity.class, driver.settle(1500).getClass());

            assertEquals(List.of("健康教育", "本月", "1", "本年", "1/1", "历史", "1"), AppDriver.visibleText(driver.row("健康教育")));
            // 孙三's follow-up of 2024 counts in all years only.
            assertEquals(List.of("高血压随访服务", "本月", "0", "本年", "0/0", "历史", "1"),
                    AppDriver.visibleText(driver.row("高血压随访服务")));
        } finally {
            educations.clear();
            educations.addAll(seeded);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theAppraisalShowsTheTeamsFiguresAndRanksTheHospitalsTeams() throws Exception {
        AppDriver driver = openAppraisal();
        // 城东一队's: 赵一's consultation, none unpaid (城东二队 has 陈九), 480 earned (钱二, 孙三, 李四 and 冯八
        // paid 120 each for 慢病服务包, the others' 基础服务包 is free); half its follow-up plans done
        // (4 of 8) rank it first, 城东二队 has none; 思明一队 is another hospital's.
        List<String> shown = driver.visibleText();
        int help = shown.indexOf("求助量");
        assertEquals(List.of("求助量", "1", "咨询", "1", "未缴费人数", "0", "已获得收益", "480", "履约统计"),
                shown.subList(help, help + 9));
        int first = shown.indexOf("城东一队");
        assertEquals(List.of("城东一队", "NO.1", "城东二队"), shown.subList(first, first + 3));
        assertFalse(shown.toString(), shown.contains("NO.2") || shown.contains("思明一队"));
        driver.click("履约统计");       // the row under the figures
        assertEquals(AgreementCountActivity.class, driver.settle(1500).getClass());
    }

    /** The doctor logged in opens 我的 → 绩效考核 (绩效考评). */
    private static AppDriver openAppraisal() throws Exception {
        Activity main = AppDriver.loginDoctor();
        AppDriver.tap(main.findViewById(R.id.fl_profile));
        AppDriver.clickIn(AppDriver.fragmentView(main, ProfileFragment.class), "绩效考核");
        AppDriver driver = AppDriver.from(main);
        driver.settle(1000);
        return driver;
    }
}
