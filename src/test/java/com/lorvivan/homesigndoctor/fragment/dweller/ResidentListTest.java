package com.lorvivan.homesigndoctor.fragment.dweller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.dweller.DwellerInfoItemActivity;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.controller.MainController;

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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The doctor's resident tab: the team's signed residents, searching them, opening one, ending a contract. */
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
        driver = new AppDriver();
    }

    /** A delete changes the server's records for the tests that follow in this JVM: put them back. */
    @After
    public void restore() throws Exception {
        List<Map<String, Object>> live = AppDriver.serverData("dweller");
        live.clear();
        live.addAll(seed);
    }

    /**
     * Logs the seed's doctor in as a community (grassroots) doctor, whose resident tab is this
     * list, and opens the tab. hospId, where given, is the user's hospital.
     */
    private Activity openResidentTab(String hospId) throws Exception {
        AppDriver.loginDoctor();
        MainController.getInstance().getCurrentUser().setDrHospType("9");
        if (hospId != null) {
            MainController.getInstance().getCurrentUser().setDrHospId(hospId);
        }
        Activity main = driver.launch(MainActivity.class, null).current();
        main.findViewById(R.id.fl_dweller).performClick();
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

        ((EditText) main.findViewById(R.id.edt_search)).setText("钱");
        main.findViewById(R.id.btn_search).performClick();
        driver.settle(800);
        shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("钱二"));
        assertFalse(shown.toString(), shown.contains("赵一"));
    }

    @Test
    public void tappingAResidentOpensTheirDetails() throws Exception {
        openResidentTab(null);
        driver.click("孙三");
        Activity details = driver.settle(800);
        assertEquals(DwellerInfoItemActivity.class, details.getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("孙三") && shown.contains("38岁") && shown.contains("已缴费"));
    }

    @Test
    public void deletingAResidentEndsTheirContract() throws Exception {
        // The swipe menu's delete is offered to users of the hospital with the delete right.
        Activity main = openResidentTab("12316");
        swipeOpenFirstRow(main.getWindow().getDecorView());

        driver.click("删除");
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edt_reason)).setText("迁出本区");
        AppDriver.clickIn(reason, "删除");
        driver.settle(800);

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> ended = AppDriver.serverData("dweller").get(0);
        assertEquals("9", ended.get("signState"));
        assertEquals("迁出本区", ended.get("signDelReason"));
        assertFalse(driver.visibleText().contains(ended.get("name")));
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
