package com.lorvivan.homesigndoctor.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The doctor's home counts the team's resident groups (without a team, the hospital's); each group's tile opens the residents it counts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class HomeGroupsTest {

    @Test
    public void theChronicAndElderlyTilesOpenTheResidentsTheyCount() throws Exception {
        // 张伟's team: 钱二 and 冯八 are elderly with hypertension, 孙三 hypertensive, 李四 diabetic.
        assertEquals(List.of("钱二", "孙三", "李四", "冯八"), residentsOfTile("慢病人群", "4"));
        assertEquals(List.of("钱二", "冯八"), residentsOfTile("65岁以上人群", "2"));
    }

    @Test
    public void theHardshipTilesCountTheTeamsSignedResidentsOfEachEconomicType() throws Exception {
        // 张伟's team: 吴六 is 低保 (经济分类 2), 郑七 特困 (3); their tiles share the third page.
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        View pages = driver.current().findViewById(R.id.view_pager_in_top);
        for (int page = 1; page <= 2; page++) {
            AppDriver.drag(pages, -pages.getWidth() * 0.6f);       // the next page
            driver.settle(300);
        }
        for (String tile : List.of("低保户", "特困户")) {
            TextView label = driver.viewWithText(tile);
            assertEquals(tile, "1", ((TextView) ((View) label.getParent()).findViewById(R.id.tv_count)).getText().toString());
        }
    }

    @Test
    public void aUserWithNoTeamCountsAndListsHerOwnHospital() throws Exception {
        // 李娜's account at 市第一医院 is in no team, and no resident signed there.
        AppDriver.startServer();
        SharedPreferencesUtil.getInstance().remove("multi_user_name");     // no account chosen before on this device
        AppDriver driver = AppDriver.signIn("13800000002", "Doctor@123");
        driver.click("lina_h2(市第一医院)");
        driver.settle(1500);
        assertEquals("0", ((TextView) driver.current().findViewById(R.id.tv_sign_count)).getText().toString());
        TextView label = driver.viewWithText("慢病人群");
        assertEquals("0", ((TextView) ((View) label.getParent()).findViewById(R.id.tv_count)).getText().toString());
        driver.click("慢病人群");       // the list behind the tile: no other hospital's residents
        driver.settle(1000);
        List<String> shown = driver.visibleText();
        assertFalse(shown.toString(), shown.contains("钱二") || shown.contains("孙三"));
    }

    @Test
    public void theGroupTilesDotsShowTheirPagesWhole() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        ViewGroup dots = driver.current().findViewById(R.id.indicator_in_top);
        View first = dots.getChildAt(0);       // the current page's: larger, in a colour apart, whole in its strip
        assertNotEquals(((GradientDrawable) first.getBackground()).getColor().getDefaultColor(),
                ((GradientDrawable) dots.getChildAt(1).getBackground()).getColor().getDefaultColor());
        float top = first.getY() + first.getHeight() * (1 - first.getScaleY()) / 2;
        assertTrue(first.getScaleY() > 1 && top >= 0 && top + first.getHeight() * first.getScaleY() <= dots.getHeight());
    }

    /** Taps the home's tile after checking its count; returns the residents the opened list shows. */
    private static List<String> residentsOfTile(String tile, String count) throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        TextView label = driver.viewWithText(tile);
        assertEquals(count, ((TextView) ((View) label.getParent()).findViewById(R.id.tv_count)).getText().toString());
        driver.click(tile);
        driver.settle(1000);
        List<String> shown = new ArrayList<>();
        for (String name : List.of("赵一", "钱二", "孙三", "李四", "周五", "吴六", "郑七", "冯八")) {
            if (driver.visibleText().contains(name)) {
                shown.add(name);
            }
        }
        return shown;
    }
}
