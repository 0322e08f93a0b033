/*
 * Checks the message tab against the test server's seeded notices: the unread count on a notice
 * kind's row, what a kind's list shows to the logged-in doctor, and where each notice's detail
 * button leads. openMessages and unreadOf reach the tab's RecyclerView of kinds through the
 * MessageFragment inside the main activity, and MessageWarnTest reuses openMessages. The refusal
 * test changes the health file HF1 on the server and restores its audit fields in finally.
 */
package com.lorvivan.homesigndoctor.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.followup.FollowupManageActivity;
import com.lorvivan.homesigndoctor.activity.home.HealthFilesDetailsActivity;
import com.lorvivan.homesigndoctor.fragment.message.MessageFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The message tab counts the server's unread notices; opening a kind lists them and reads them. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void openingTheSignNoticesListsThemAndClearsTheirUnreadCount() throws Exception {
        // login returns the main activity, whose message-tab fragment is read directly below.
        Activity main = AppDriver.login("13800000001", "Doctor@123");
        // The tab is tapped first so that its fragment shows and its rows are bound before
        // unreadOf reads them.
        AppDriver.tap(main.findViewById(R.id.fl_message));
        // The seed holds two unread sign notices for 张伟 (and one for another doctor).
        assertEquals("2", unreadOf(main, "签约提醒"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class);
        intent.putExtra("intent_message_type", "6");    // as the message tab's sign row passes it
        AppDriver driver = new AppDriver().launch(MessageListActivity.class, intent);
        driver.settle(1500);
        List<String> texts = driver.visibleText();
        assertTrue(texts.toString(), texts.contains("赵一有新的签约申请"));
        assertTrue(texts.toString(), texts.contains("李四有新的签约申请"));
        // A notice addressed to another doctor is absent, so the list holds only the logged-in
        // doctor's notices.
        assertFalse(texts.toString(), texts.contains("郑七有新的签约申请"));

        // main is the same activity instance as before. The count it now hides shows that opening
        // the list marked those notices read and the tab reflected that.
        assertEquals("", unreadOf(main, "签约提醒"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheTabListsItsKindsDownToItsFoot() throws Exception {
        Activity main = AppDriver.login("13800000001", "Doctor@123");
        AppDriver.tap(main.findViewById(R.id.fl_message));
        RecyclerView rows = AppDriver.fragmentView(main, MessageFragment.class).findViewById(R.id.recycler_view);
        // getChildCount counts only the rows laid out, not the adapter's items, so it measures
        // what fits on screen.
        assertTrue(rows.getChildCount() + " kinds shown", rows.getChildCount() > 2);
    }

    @Test
    public void aNoticeOpensTheScreenOfItsKind() throws Exception {
        AppDriver driver = AppDriver.signIn("13800000001", "Doctor@123");
        openMessages(driver, "签约提醒");
        driver.settle(1500);
        // The sign notices' list must not offer the one-key push that warning notices carry.
        assertFalse(driver.visibleText().toString(), driver.visibleText().contains("一键推送"));
        driver.clickInRow("赵一有新的签约申请", "查看详情");
        assertEquals(CommonH5Activity.class, driver.settle(500).getClass());

        // Two backs close the detail screen and the list, so the main activity that openMessages
        // expects is current again.
        driver.back().back();
        openMessages(driver, "随访提醒");
        driver.settle(1500);
        driver.clickInRow("钱二有新的随访提醒", "查看详情");
        assertEquals(FollowupManageActivity.class, driver.settle(1000).getClass());
    }

    @Test
    public void aFileNoticeOpensTheResidentsFile() throws Exception {
        AppDriver driver = AppDriver.signIn("13800000001", "Doctor@123");
        openMessages(driver, "建档消息");
        driver.settle(1500);
        driver.clickInRow("孙三的健康档案已建立", "查看详情");
        assertEquals(HealthFilesDetailsActivity.class, driver.settle(1500).getClass());
        List<String> form = driver.visibleText();
        assertTrue(form.toString(), form.contains("孙三"));
    }

    /** The message tab's row of a kind of notice, as a user scrolls to it and taps it. */
    public static void openMessages(AppDriver driver, String row) {
        Activity main = driver.current();
        AppDriver.tap(main.findViewById(R.id.fl_message));
        AppDriver.scrollToAndClick(AppDriver.fragmentView(main, MessageFragment.class).findViewById(R.id.recycler_view), row);
    }

    @Test
    public void aFileFromItsNoticeIsRefusedWithTheReasonGiven() throws Exception {
        AppDriver driver = AppDriver.signIn("13800000001", "Doctor@123");
        openMessages(driver, "建档消息");
        driver.settle(1000);
        driver.clickInRow("郑七提交了健康档案，请审核", "查看详情");
        assertEquals(HealthFilesDetailsActivity.class, driver.settle(1000).getClass());
        // Finding the resident's ID number confirms the file's form has loaded before the refusal
        // is made.
        driver.viewWithText("350102197201011014");
        // The record is fetched before the refusal so it can be read afterwards and reset in
        // finally.
        Map<String, Object> file = AppDriver.serverRecord("healthFile", "HF1");
        try {
            driver.click("拒绝建档");
            MaterialDialog reason = (MaterialDialog) ShadowDialog.getLatestDialog();
            reason.getInputEditText().setText("缺少联系人");
            AppDriver.tap(reason.getActionButton(DialogAction.POSITIVE));
            driver.settle(1000);
            // A refusal sets hfAuditState to "2" and stores the typed reason. finally writes back
            // "0" and drops the reason, so the file can be refused again.
            assertEquals("2", file.get("hfAuditState"));
            assertEquals("缺少联系人", file.get("hfRefusedReason"));
        } finally {
            file.put("hfAuditState", "0");
            file.remove("hfRefusedReason");
        }
    }

    /** The unread count the message tab shows on a row ("" when none). */
    private static String unreadOf(Activity main, String row) {
        RecyclerView rows = AppDriver.fragmentView(main, MessageFragment.class).findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View item = rows.getChildAt(i);
            if (row.equals(((TextView) item.findViewById(R.id.tv_message_title)).getText().toString())) {
                TextView count = item.findViewById(R.id.tv_message_count);
                // isShown is false when the badge or any of its parents is hidden; the tests treat
                // that as no unread notices.
                return count.isShown() ? count.getText().toString() : "";
            }
        }
        throw new AssertionError("no row " + row);
    }
}
