package com.lorvivan.homesigndoctor.fragment.dweller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.dweller.BodyEquipmentActivity;
import com.lorvivan.homesigndoctor.activity.dweller.DwellerFilterActivity;
import com.lorvivan.homesigndoctor.activity.dweller.DwellerInfoItemActivity;
import com.lorvivan.homesigndoctor.activity.home.HealthEducationActivity;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralByPatientActivity;
import com.lorvivan.homesigndoctor.activity.home.tcm.ChineseIdentityInfoActivity;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Year;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The doctor's resident tab: the team's signed residents, searching them, opening one, ending a contract (then listed under 已删除居民). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ResidentListTest {

    private final List<Map<String, Object>> seed = new ArrayList<>();
    private AppDriver driver;

    @Before
    public void residentTab() throws Exception {
        AppDriver.startServer();
        for (Map<String, Object> r : AppDriver.serverData("dweller")) {
            seed.add(new LinkedHashMap<>(r));
        }
    }

    /** A delete changes the server's records for the tests that follow in this JVM: put them back. */
    @After
    public void restore() throws Exception {
        List<Map<String, Object>> live = AppDriver.serverData("dweller");
        live.clear();
        live.addAll(seed);
    }

    /**
     * Logs a community (grassroots) doctor in, whose resident tab is this list, and opens the tab:
     * the seed's doctor 张伟, or the doctor with this phone number.
     */
    private Activity openResidentTab(String phone) throws Exception {
        Activity main = phone == null ? AppDriver.loginDoctor() : AppDriver.login(phone, "Doctor@123");
        assertEquals(MainActivity.class, main.getClass());
        driver = AppDriver.from(main);
        driver.click(R.id.fl_dweller);
        return driver.settle(800);
    }

    @Test
    public void theTabListsTheTeamsSignedResidentsAndASearchNarrowsIt() throws Exception {
        Activity main = openResidentTab(null);
        List<String> shown = driver.visibleText();
        // The seed signs 赵一 … 冯八 to 张伟's team; 陈九 belongs to the other team.
        assertTrue(shown.toString(), shown.contains("赵一") && shown.contains("郑七"));
        assertFalse(shown.contains("陈九"));
        assertTrue(shown.toString(), shown.contains("居民(8人)"));
        // The list fills the tab under the filter's tab bar, whose panels open over it and hold
        // its 确定 and 重置; the search button shows by the box once something is typed.
        View tab = AppDriver.fragmentView(main, DwellerFragment.class);
        assertFalse(tab.findViewById(R.id.ctv_titlebar_left).isShown());    // a main tab has no 返回
        View list = tab.findViewById(R.id.super_recycler_view);
        ViewGroup menu = tab.findViewById(R.id.drop_down_menu);
        int[] listAt = new int[2];
        int[] menuAt = new int[2];
        list.getLocationInWindow(listAt);
        menu.getLocationInWindow(menuAt);
        assertTrue(listAt[1] - menuAt[1] < 2 * menu.getChildAt(0).getHeight());
        assertEquals(menuAt[1] + menu.getHeight(), listAt[1] + list.getHeight());
        assertFalse(shown.toString(), shown.contains("确定") || shown.contains("重置") || shown.contains("搜索"));
        // The selected tab's icon stands above its label.
        TextView label = main.findViewById(R.id.tv_search);
        assertTrue(main.findViewById(R.id.iv_search).getBottom() <= label.getTop());

        ((EditText) main.findViewById(R.id.edt_search)).setText("钱");
        main.findViewById(R.id.btn_search).performClick();
        driver.settle(800);
        shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("钱二"));
        assertFalse(shown.toString(), shown.contains("赵一"));
    }

    @Test
    public void theFilterListsTheResidentsOfTheChosenGroup() throws Exception {
        Activity main = openResidentTab(null);
        driver.click("服务人群");
        driver.click("高血压");
        driver.click("确定");
        driver.settle(800);
        View tab = AppDriver.fragmentView(main, DwellerFragment.class);
        AppDriver.tap(tab.findViewById(R.id.ctv_titlebar_right));       // 筛选
        driver.settle(300);
        ((DrawerLayout) tab.findViewById(R.id.layout_drawer)).computeScroll();   // slides open as frames are drawn
        driver.settle(300);
        driver.click("筛选结果");
        assertEquals(DwellerFilterActivity.class, driver.settle(1000).getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("钱二") && shown.contains("孙三") && shown.contains("冯八"));
        assertFalse(shown.toString(), shown.contains("赵一") || shown.contains("李四"));
    }

    @Test
    public void tappingAResidentOpensTheirDetails() throws Exception {
        openResidentTab(null);
        driver.click("孙三");
        Activity details = driver.settle(800);
        assertEquals(DwellerInfoItemActivity.class, details.getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("孙三") && shown.contains("38岁") && shown.contains("已缴费"));
        // The header (sex, age, fee, group) stands in the band under the title bar.
        List<String> band = AppDriver.visibleText(details.findViewById(R.id.rl_title_info));
        assertEquals(List.of("男", "38岁", "已缴费", "高血压"), band);
        // Its menu offers a community doctor 转诊 (referring the resident on).
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_referral).getVisibility());
        // A finger on the word 更多 opens the services.
        driver.touch("更多");
        driver.settle(300);
        ((DrawerLayout) details.findViewById(R.id.layout_drawer)).computeScroll();
        driver.settle(300);
        driver.click("健康教育");
        assertEquals(HealthEducationActivity.class, driver.settle(800).getClass());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneEveryServiceOfTheDetailsTakesAFinger() throws Exception {
        openResidentTab(null);
        driver.click("李四");
        Activity details = driver.settle(800);
        assertEquals("糖尿病", ((TextView) details.findViewById(R.id.tv_group)).getText().toString());   // her group by name
        // The grid's second row stands clear of the rows under it, where a finger lands on it.
        driver.touch("中医体质辨识");
        assertEquals(ChineseIdentityInfoActivity.class, driver.settle(800).getClass());
        driver.back().touch("转诊记录");
        assertEquals(ReferralByPatientActivity.class, driver.settle(800).getClass());
        driver.back();
        // The page dots: the current one whole in its strip, in a colour apart from the other's.
        ViewGroup grid = details.findViewById(R.id.view_page_with_indicator);
        ViewGroup dots = (ViewGroup) grid.getChildAt(1);
        View first = dots.getChildAt(0), second = dots.getChildAt(1);
        int current = colour(first);
        assertNotEquals(current, colour(second));
        float top = first.getY() + first.getHeight() * (1 - first.getScaleY()) / 2;
        assertTrue(top >= 0 && top + first.getHeight() * first.getScaleY() <= dots.getHeight());
        View pages = grid.getChildAt(0);
        AppDriver.drag(pages, -pages.getWidth() * 0.6f);       // the second page
        driver.settle(300);
        assertEquals(current, colour(second));
        driver.touch("自带设备");
        assertEquals(BodyEquipmentActivity.class, driver.settle(800).getClass());
    }

    @Test
    public void deletingAResidentEndsTheirContract() throws Exception {
        // The swipe menu's delete is offered to users of the hospital with the delete right (12316):
        // 黄磊 there, whose team signs 何十三, 吕十四 and 施十五.
        Activity main = openResidentTab("13800000006");
        swipeOpenFirstRow(main.getWindow().getDecorView());

        driver.click("删除");
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edt_reason)).setText("迁出本区");
        AppDriver.clickIn(reason, "删除");
        driver.settle(800);

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> ended = AppDriver.serverRecord("dweller", "P13");
        assertEquals("9", ended.get("signState"));
        assertEquals("迁出本区", ended.get("signDelReason"));
        assertFalse(driver.visibleText().contains(ended.get("name")));

        // The filter's 已删除居民 lists the residents removed, and only them.
        View tab = AppDriver.fragmentView(main, DwellerFragment.class);
        AppDriver.tap(tab.findViewById(R.id.ctv_titlebar_right));       // 筛选
        driver.settle(300);
        ((DrawerLayout) tab.findViewById(R.id.layout_drawer)).computeScroll();
        driver.settle(300);
        touch(tab.findViewById(R.id.swb_dweller_deleted));
        driver.click("筛选结果");
        assertEquals(DwellerFilterActivity.class, driver.settle(1000).getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains(ended.get("name")));
        assertFalse(shown.toString(), shown.contains("吕十四") || shown.contains("施十五"));
    }

    /** The colour of a page dot. */
    private static int colour(View dot) {
        return ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor();
    }

    /** A finger's short tap on the view (a switch that toggles on its touch). */
    private static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletingAResidentWhoDiedRecordsTheDayOfDeath() throws Exception {
        Activity main = openResidentTab("13800000006");
        swipeOpenFirstRow(main.getWindow().getDecorView());
        driver.click("删除");
        Dialog reason = ShadowDialog.getLatestDialog();
        RadioButton died = reason.findViewById(R.id.rb_die_reason);
        RadioButton other = reason.findViewById(R.id.rb_other_reason);
        View date = reason.findViewById(R.id.tv_die_date);
        assertFalse(date.isShown());             // a day is asked for a death only
        AppDriver.clickIn(reason, "其他原因");
        AppDriver.clickIn(reason, "死亡");
        assertFalse(other.isChecked());
        assertTrue(died.isChecked() && date.isShown());
        AppDriver.clickIn(reason, "请选择时间");
        String lastYear = String.valueOf(Year.now().getValue() - 1);
        AppDriver.pick(lastYear, "03", "08");
        ((EditText) reason.findViewById(R.id.edt_reason)).setText("病故");
        AppDriver.clickIn(reason, "删除");
        driver.settle(800);

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> ended = AppDriver.serverRecord("dweller", "P13");
        assertEquals("1", ended.get("signDelType"));
        assertEquals(lastYear + "-03-08", ended.get("signDieDate"));
    }

    /** The first row of the list, as the user's swipe leaves it: its right menu open. */
    private static void swipeOpenFirstRow(View view) {
        SwipeMenuLayout row = firstRow(view);
        row.smoothOpenRightMenu(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        row.computeScroll();
    }

    private static SwipeMenuLayout firstRow(View view) {
        if (view instanceof SwipeMenuLayout) {
            return (SwipeMenuLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeMenuLayout found = firstRow(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
