package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.fragment.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A doctor opens the performance appraisal: his team's figures and the ranking of his hospital's
 * teams; its 履约统计: per service, his residents due, this year's done and not-done follow-ups;
 * the not-done count opens the residents behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementCountTest {

    @Test
    public void thisYearsHypertensionFollowupsAreCounted() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> follows = AppDriver.serverData("follow");
        List<Map<String, Object>> seeded = new ArrayList<>(follows);
        try {
            follows.add(followup("P2", "1"));       // done this year
            follows.add(followup("P3", "0"));       // due this year, not done
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementCountActivity.class);
            intent.putExtra("INTENT_SIGN_PERFORMANCE_DR", true);     // as the appraisal screen passes it
            AppDriver driver = new AppDriver().launch(AgreementCountActivity.class, intent);
            driver.settle(1500);

            driver.viewWithText("城东社区卫生服务中心张伟" + LocalDate.now().getYear() + "年度家庭医生签约服务统计");
            ((RecyclerView) driver.current().findViewById(R.id.recycler_view)).scrollToPosition(6);
            driver.settle(200);
            View row = (View) driver.viewWithText("高血压随访服务").getParent();
            assertEquals("3", text(row, R.id.ctv_count_1));       // 钱二, 孙三, 冯八
            assertEquals("1", text(row, R.id.ctv_count_2));
            assertEquals("1", text(row, R.id.ctv_count_3));

            AppDriver.tap(row.findViewById(R.id.ctv_count_3));
            assertEquals(PerformancePatientListActivity.class, driver.settle(1000).getClass());
            assertEquals("6", driver.current().getIntent().getStringExtra("INTENT_SIGN_PERFORMANCE_FWTYPE"));
        } finally {
            follows.clear();
            follows.addAll(seeded);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheAppraisalsTileOpensTheCountsToAFingersTap() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        Activity main = driver.current();
        AppDriver.tap(main.findViewById(R.id.fl_profile));
        AppDriver.clickIn(AppDriver.fragmentView(main, ProfileFragment.class), "绩效考核");
        driver.settle(1000);
        View grid = driver.current().findViewById(R.id.srv_multi_statistics);
        grid.requestRectangleOnScreen(new Rect(0, 0, grid.getWidth(), grid.getHeight()), true);     // scrolled to the tiles
        driver.touch("履约统计");
        assertEquals(AgreementCountActivity.class, driver.settle(1000).getClass());
        assertTrue(driver.current().getIntent().getBooleanExtra("INTENT_SIGN_PERFORMANCE_DR", false));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theAppraisalShowsTheTeamsFiguresAndRanksTheHospitalsTeams() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        Activity main = driver.current();
        AppDriver.tap(main.findViewById(R.id.fl_profile));
        AppDriver.clickIn(AppDriver.fragmentView(main, ProfileFragment.class), "绩效考核");
        driver.settle(1000);
        // 城东一队's: 赵一's consultation, none unpaid (城东二队 has 陈九); half its follow-up plans done
        // (4 of 8) rank it first, 城东二队 has none; 思明一队 is another hospital's.
        List<String> shown = driver.visibleText();
        int help = shown.indexOf("求助量");
        assertEquals(List.of("求助量", "1", "咨询", "1", "未缴费人数", "0"), shown.subList(help, help + 6));
        int first = shown.indexOf("城东一队");
        assertEquals(List.of("城东一队", "NO.1", "城东二队"), shown.subList(first, first + 3));
        assertFalse(shown.toString(), shown.contains("NO.2") || shown.contains("思明一队"));
    }

    private static Map<String, Object> followup(String patientId, String state) {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("id", "AC-" + patientId);
        plan.put("patientId", patientId);
        plan.put("drId", "D1");
        plan.put("signPersGroup", "5");      // 高血压
        plan.put("followState", state);
        plan.put("followDate", LocalDate.now().toString());
        return plan;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
