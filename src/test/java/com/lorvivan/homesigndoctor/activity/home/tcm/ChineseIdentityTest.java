/*
 * Answers the constitution questionnaire for a resident through its pager, submits it, and checks
 * the result on the resident's record and on the guide screen. Before each test the server is
 * started and the install is reset, so identify signs in again and builds on openResident, which
 * launches the search screen. The answer helper finds a question's page by its text because the
 * pager holds several pages as children at once.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.fragment.home.tcm.TcmResultGuideSubFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The doctor answers the constitution questionnaire for a resident, and the resident's record shows its
 * result; the guide the doctor sends for it shows there too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")      // room for the records under the resident's details
public class ChineseIdentityTest {

    @Before
    public void loggedOut() throws Exception {
        // Runs before each test together with a fresh install, so every test signs in from
        // scratch.
        AppDriver.startServer();
        AppDriver.freshInstall();
    }

    private static AppDriver openResident(AppDriver driver) throws Exception {
        driver.launch(ChineseIdentitySearchActivity.class, null).settle(1000);
        driver.click("钱二");
        driver.settle(1000);
        return driver;
    }

    /** Picks the option (0 = 没有 ... 4 = 总是) on the page of question no. */
    private static void answer(ViewPager pager, int no, int option) {
        // No smooth scroll, so the page is in place at once; the pager then holds it and its
        // neighbours as children in no fixed order, which is why the page is searched for by its
        // text.
        pager.setCurrentItem(no - 1, false);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Matches the number followed by "、", so question 1 looks for "1、" and does not match
            // "11、".
            if (((TextView) page.findViewById(R.id.tv_question)).getText().toString().startsWith(no + "、")) {
                // The option indexes the radio buttons in order, so option 4 taps the fifth one.
                AppDriver.tap(((RadioGroup) page.findViewById(R.id.rg_answer)).getChildAt(option));
                return;
            }
        }
        // Reached only when the page is not among the laid-out children.
        throw new AssertionError("no page for question " + no);
    }

    /** Answers the questionnaire for 钱二 and submits it: the guide screen for the result opens. */
    private static AppDriver identify() throws Exception {
        AppDriver driver = openResident(AppDriver.signIn("13800000001", "Doctor@123"));
        driver.click(R.id.btn_start);
        ViewPager pager = driver.settle(500).findViewById(R.id.view_pager);
        // 气虚 items always (4 x 5 = 20: 是); 特禀 items 15, 17, 18 seldom, 20 sometimes (2+2+2+3 = 9: 倾向是)
        Map<Integer, Integer> given = new HashMap<>();
        for (int no : new int[]{2, 3, 4, 14}) {
            given.put(no, 4);
        }
        for (int no : new int[]{15, 17, 18}) {
            given.put(no, 1);
        }
        given.put(20, 2);
        // Every one of the 33 questions gets an answer, with option 0 wherever none is set above.
        for (int no = 1; no <= 33; no++) {
            answer(pager, no, given.getOrDefault(no, 0));
        }
        // The start button is tapped again after the last page, and the dialog's submit button
        // sends the answers.
        driver.click(R.id.btn_start);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
        assertEquals(TcmGuideActivity.class, driver.settle(1000).getClass());
        driver.viewWithText("结果及指导");
        return driver;
    }

    @Test
    public void theAnswersGiveTheConstitutionsOnTheResidentsRecord() throws Exception {
        AppDriver driver = identify();
        // Reopening the resident shows the new record, with the name of the doctor who answered.
        String record = openResident(driver).visibleText().toString();
        assertTrue(record, record.contains("张伟"));
        driver.click("您本次体质辨识结果是气虚质,　倾向是特禀质");
        driver.settle(500);
        driver.click("中医体质辨识表");
        driver.settle(500);
        List<String> sheet = driver.visibleText();
        // Index 1 of the question array is question 2, which was answered with option 4, so the
        // entry after its text is the 总是 wording.
        assertEquals(sheet.toString(), "总是（非常/每天）",
                sheet.get(sheet.indexOf(driver.current().getResources().getStringArray(R.array.tcm_question)[1]) + 1));
    }

    @Test
    public void theGuideSentForTheConstitutionIsOnTheRecord() throws Exception {
        AppDriver driver = identify();
        // Pages for 气虚质 (是: checked) and 倾向是：特禀质 (unchecked), each with the system template.
        View page = AppDriver.fragmentView(driver.current(), TcmResultGuideSubFragment.class);
        // The system template for 气虚质 fills the exercise text before the doctor adds anything.
        assertEquals("宜柔缓运动，如太极拳、散步。", ((TextView) page.findViewById(R.id.tv_exercise_content)).getText().toString());
        assertTrue(AppDriver.visibleText((View) page.findViewById(R.id.edt_other_guide).getParent()).contains("其他"));
        ((EditText) page.findViewById(R.id.edt_other_guide)).setText("每日散步半小时");
        driver.click("发送");
        assertEquals(ChineseIdentityInfoActivity.class, driver.settle(1000).getClass());

        driver.click("您本次体质辨识结果是气虚质,　倾向是特禀质");
        driver.settle(1000);
        List<String> guide = driver.visibleText();
        assertTrue(guide.toString(), guide.contains("常按足三里、气海。") && guide.contains("每日散步半小时"));
        assertFalse(guide.toString(), guide.contains("常按足三里、风池。"));     // 特禀质 was not checked
    }
}
