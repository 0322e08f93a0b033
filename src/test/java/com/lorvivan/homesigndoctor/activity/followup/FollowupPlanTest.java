/*
 * Exercises the follow-up planning and management screens by acting on visible text through
 * AppDriver. Each test logs the doctor in, then either launches an activity directly or goes
 * through followupManagement from the home tab. It checks the screen that comes up, the latest
 * toast, and the records in the server's "follow" list. Tests that add plans note that list's size
 * first and, in a finally block, clear everything past it. One test also puts a changed seeded
 * record back, so later tests start from the seeded data.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A doctor plans a follow-up for a resident; the follow-up management screen lists it, its search
 * and filters in three short rows above the list.
 */
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner.class)
public class FollowupPlanTest {

    /**
     * Builds the intent the management screen would send, saves a plan for 赵一, reads back the
     * stored record, then finds it under 今日 with its row actions.
     */
    @Test
    public void aTemporaryFollowupForTodayShowsUnderToday() throws Exception {
        AppDriver.loginDoctor();
        // As FollowupManageActivity starts it from its add popup's "temporary follow-up" entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchedularFollowupActivity.class);
        // Both extras are read by SchedularFollowupActivity; the record checked below shows that
        // this path stores isTemporary "1" and today's date.
        intent.putExtra("intent_followup_schedular", 263);
        intent.putExtra("intent_followup_schedular_title", "制定临时随访");
        AppDriver schedule = new AppDriver().launch(SchedularFollowupActivity.class, intent);
        schedule.settle(1000);
        schedule.click("赵一");
        schedule.click("保存");
        schedule.settle(1000);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Today is formatted as yyyy-MM-dd because that is the form the stored followDate is
        // compared in.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<Map<String, Object>> plans = AppDriver.serverData("follow");
        // serverData hands back the server's live list, so the plan just saved is its last entry.
        Map<String, Object> plan = plans.get(plans.size() - 1);
        assertEquals("P1", plan.get("patientId"));
        assertEquals(today, plan.get("followDate"));
        assertEquals("1", plan.get("isTemporary"));

        // 赵一's only earlier follow-up is done, so only the new plan puts him on today's list.
        AppDriver manage = new AppDriver().launch(FollowupManageActivity.class, null);
        manage.settle(1000);
        manage.click("今日");
        manage.settle(1000);
        List<String> shown = manage.visibleText();
        assertTrue(shown.toString(), shown.contains("赵一") && shown.contains("开始随访"));
        assertFalse(shown.toString(), shown.contains("周五"));    // planned for another day

        // The day's plan is moved from its row.
        manage.clickInRow("赵一", "重置随访");
        // 重置随访 opens the same scheduling screen, told apart from a new plan by the 重置随访计划 heading
        // checked next.
        assertEquals(SchedularFollowupActivity.class, manage.settle(1000).getClass());
        assertTrue(manage.visibleText().toString(), manage.visibleText().contains("重置随访计划"));
    }

    /**
     * 郑七's seeded plan is past its day, so it shows under 未执行 with a redo action that opens the
     * scheduler in reset mode on that resident.
     */
    @Test
    public void aPlanNotDoneOnItsDayIsRedoneFromItsRow() throws Exception {
        AppDriver.loginDoctor();
        AppDriver manage = new AppDriver().launch(FollowupManageActivity.class, null);
        manage.settle(1000);
        manage.click("未执行");
        manage.settle(1000);
        manage.clickInRow("郑七", "重新随访");
        assertEquals(SchedularFollowupActivity.class, manage.settle(1000).getClass());
        List<String> shown = manage.visibleText();
        assertTrue(shown.toString(), shown.contains("重置随访计划") && shown.contains("郑七"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void aPlanForTwoResidentsFromTheAddMenuIsStoredForEachOnTheDatePicked() throws Exception {
        AppDriver driver = followupManagement();
        driver.touch("新增随访");     // the add button's word: a finger on it reaches iv_add beneath
        AppDriver.clickInPopup("随访计划");
        assertEquals(SchedularFollowupActivity.class, driver.settle(1000).getClass());
        driver.click("孙三");
        driver.click("钱二");
        // The date row opens a dialog; its wheels are read from the dialog's decor view, and
        // today.substring(0, 4) is the year part of a yyyy-MM-dd string.
        driver.click(R.id.fl_followup_date);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<String> wheels = AppDriver.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(wheels.toString(), wheels.contains(today.substring(0, 4)));      // it opens on today
        // pick() is given no values and the next line finds today's date on the form, so the saved
        // plans are dated today.
        AppDriver.pick();
        driver.viewWithText(today);
        List<Map<String, Object>> plans = AppDriver.serverData("follow");
        // The list is the server's own, so its size before saving marks the index where this
        // test's records begin.
        int before = plans.size();
        try {
            driver.click("保存");
            driver.settle(1000);
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
            // One record is stored per resident picked, 孙三 and 钱二, so two are added; the later
            // one, at index before + 1, carries the picked date.
            assertEquals(before + 2, plans.size());
            assertEquals(today, plans.get(before + 1).get("followDate"));
        } finally {
            // Only the records added past the noted size are dropped, leaving the seeded ones for
            // other tests.
            plans.subList(before, plans.size()).clear();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void eachDayChoiceListsThePlansOfItsRangeAndNotDoneThoseBeforeToday() throws Exception {
        AppDriver driver = followupManagement();
        List<Map<String, Object>> plans = AppDriver.serverData("follow");
        int before = plans.size();
        try {
            // 孙三's plan on the last day of the next 3, 李四's a day after the next 7.
            for (Object[] plan : new Object[][] {{"孙三", 3}, {"李四", 8}}) {
                driver.touch("新增随访");
                AppDriver.clickInPopup("随访计划");
                driver.settle(1000);
                driver.click((String) plan[0]);
                driver.click(R.id.fl_followup_date);
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DATE, (Integer) plan[1]);
                // The date is formatted as "yyyy MM dd" and split on spaces into year, month and
                // day strings, one per wheel.
                AppDriver.pick(new SimpleDateFormat("yyyy MM dd").format(day.getTime()).split(" "));
                driver.click("保存");
                driver.settle(1000);
                // back returns to the management screen, so the next loop pass, or the filter
                // clicks after it, start from there.
                driver.back();
            }
            driver.click("未执行");
            driver.settle(1000);
            List<String> shown = driver.visibleText();
            assertTrue(shown.toString(), shown.contains("郑七") && !shown.contains("孙三"));    // 郑七's is from 2024
            String choice = "未来天数选择";
            // The range popup opens from its label, which takes the text of the last option
            // picked, so choice follows next.
            for (String next : new String[] {"未来3天", "未来7天", "未来1个月"}) {
                driver.click(choice);
                AppDriver.clickInPopup(next);
                driver.settle(1000);
                choice = next;
                shown = driver.visibleText();
                assertTrue(next + shown, shown.contains("孙三") && !shown.contains("郑七"));
                // assertEquals on booleans makes 李四's presence required for the month range and
                // forbidden for 3 and 7 days.
                assertEquals(next + shown, next.equals("未来1个月"), shown.contains("李四"));
            }
        } finally {
            plans.subList(before, plans.size()).clear();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void resettingAnOverduePlanEndsItSoItLeavesTheNotDoneList() throws Exception {
        AppDriver driver = followupManagement();
        driver.click("未执行");
        driver.settle(1000);
        // serverRecord gives the live record, so the app's change to F8 can be read here and has
        // to be undone in finally.
        Map<String, Object> overdue = AppDriver.serverRecord("follow", "F8");      // 冯八's, planned for 2024
        List<Map<String, Object>> plans = AppDriver.serverData("follow");
        int before = plans.size();
        try {
            // The restart icon is looked up inside 冯八's row, so the tap cannot hit another
            // resident's button.
            AppDriver.tap(driver.row("冯八").findViewById(R.id.iv_followup_restart));
            assertEquals(SchedularFollowupActivity.class, driver.settle(1000).getClass());
            driver.click("冯八");
            driver.click(R.id.fl_followup_date);
            AppDriver.pick();
            driver.click("保存");
            driver.settle(1000);
            assertEquals("重置成功", ShadowToast.getTextOfLatestToast());

            // Going back and clicking 未执行 again reloads the list, so it reflects the reset.
            driver.back().click("未执行");
            driver.settle(1000);
            // The one it replaced is ended; the new plan, for today, is not overdue.
            assertFalse(driver.visibleText().toString(), driver.visibleText().contains("冯八"));
            assertEquals("2", overdue.get("followState"));
            // plans.get(before) is the first record stored after the reset, the replacement plan.
            assertEquals("0", plans.get(before).get("followState"));
        } finally {
            plans.subList(before, plans.size()).clear();
            // F8 is set back to followState "0" so later tests find it under 未执行 again.
            overdue.put("followState", "0");
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheFiltersStandAboveTheListWhichFillsTheRest() throws Exception {
        AppDriver driver = followupManagement();
        driver.click("未执行");
        driver.settle(1000);
        View screen = driver.current().findViewById(android.R.id.content);
        View list = driver.current().findViewById(R.id.super_recycler_view);
        int[] top = new int[2];
        int[] at = new int[2];
        screen.getLocationOnScreen(top);
        list.getLocationOnScreen(at);
        // bottom is the content view's top plus its height; for example, a top of 24 and a height
        // of 616 give 640, which the list's bottom must equal.
        int bottom = top[1] + screen.getHeight();
        assertTrue(list.getHeight() + " of " + screen.getHeight(), list.getHeight() > screen.getHeight() / 2);
        assertEquals(bottom, at[1] + list.getHeight());
        // Several of the not-done plans' rows show in it.
        for (String name : new String[] {"郑七", "周五"}) {
            int[] row = new int[2];
            driver.viewWithText(name).getLocationOnScreen(row);
            // A row counts as shown when its top lies between the list's top, inclusive, and the
            // content bottom, exclusive.
            assertTrue(name + " at " + row[1], row[1] >= at[1] && row[1] < bottom);
        }
        // The count stands right after the groups it counts (all groups at first).
        TextView groups = (TextView) driver.current().findViewById(R.id.tv_option_sum);
        TextView count = (TextView) driver.current().findViewById(R.id.tv_patient_count);
        int[] g = new int[2];
        int[] c = new int[2];
        groups.getLocationOnScreen(g);
        count.getLocationOnScreen(c);
        assertEquals("全部人群", groups.getHint().toString());
        // The count must be visible and read as digits in parentheses, such as "(12)".
        assertTrue(count.getText().toString(), count.isShown() && count.getText().toString().matches("\\(\\d+\\)"));
        assertEquals(g[1], c[1]);
        // Same top, and its left edge equals the groups label's right edge, so the two touch with
        // no gap.
        assertEquals(g[0] + groups.getWidth(), c[0]);
    }

    /** The doctor logged in opens 首页 → 随访管理. */
    private static AppDriver followupManagement() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        // 随访管理 is the home screen's entry to FollowupManageActivity; settling lets its list load
        // before callers act.
        driver.click("随访管理");
        driver.settle(1000);
        return driver;
    }
}
