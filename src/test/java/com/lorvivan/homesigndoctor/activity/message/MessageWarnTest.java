/*
 * Checks pushing vital-sign warnings to residents. The push is made from MessageWarnActivity
 * opened directly, from a single warning under a notice's details, and with the notice's one-key
 * push. Results are read both on screen, through the toast and the pushed label (also after
 * reopening), and in the server's warn records W1 to W3. In those records srtState goes from "0"
 * to "1" when a warning is pushed, and each test puts back what it changed in finally.
 */
package com.lorvivan.homesigndoctor.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.entity.MessageBrief;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** A doctor pushes a vital-sign warning to the resident: it shows as pushed, also when opened again. */
@RunWith(RobolectricTestRunner.class)
public class MessageWarnTest {

    @Test
    public void aPushedWarningStaysPushed() throws Exception {
        AppDriver.loginDoctor();
        Map<String, Object> warning = AppDriver.serverRecord("warn", "W1");
        // This copy is taken because the push changes the server's record, and finally restores
        // every field from it.
        Map<String, Object> seeded = new LinkedHashMap<>(warning);
        try {
            // warnings() builds the extra as the message list's warning row would, so the screen
            // loads that notice's warnings.
            AppDriver driver = new AppDriver().launch(MessageWarnActivity.class, warnings());
            driver.settle(1000);
            driver.viewWithText("血压偏高 150/95");
            driver.click("推送居民");
            driver.settle(1000);
            assertEquals("推送成功", ShadowToast.getTextOfLatestToast());
            driver.viewWithText("已推送");

            // The relaunch loads the warnings from the server again, so the pushed label must come
            // from stored state rather than the old screen.
            driver.launch(MessageWarnActivity.class, warnings());
            driver.settle(1000);
            driver.viewWithText("已推送");
        } finally {
            warning.clear();
            warning.putAll(seeded);
        }
    }

    @Test
    public void aWarningIsPushedToTheResidentTapped() throws Exception {
        AppDriver driver = AppDriver.signIn("13800000001", "Doctor@123");
        Map<String, Object> qian = AppDriver.serverRecord("warn", "W1");
        Map<String, Object> li = AppDriver.serverRecord("warn", "W2");
        try {
            MessageListTest.openMessages(driver, "体征指标预警");
            driver.settle(1500);
            driver.clickInRow("钱二、李四的体征指标异常", "查看详情");
            driver.settle(1000);
            // The row is picked by its warning text, so only that warning is pushed.
            driver.clickInRow("血糖偏高 8.2", "推送居民");
            driver.settle(1000);
            assertEquals("推送成功", ShadowToast.getTextOfLatestToast());
            // W2 is pushed and W1 is left untouched, which is why only W2 is reset in finally.
            assertEquals("1", li.get("srtState"));
            assertEquals("0", qian.get("srtState"));
        } finally {
            li.put("srtState", "0");
        }
    }

    @Test
    public void aNoticesOneKeyPushMarksEveryWarningUnderItAndStaysPushed() throws Exception {
        AppDriver.startServer();
        AppDriver driver = AppDriver.signIn("13800000001", "Doctor@123");
        Map<String, Object> qian = AppDriver.serverRecord("warn", "W1");
        Map<String, Object> li = AppDriver.serverRecord("warn", "W2");
        Map<String, Object> chen = AppDriver.serverRecord("warn", "W3");
        Map<String, Object> notice = AppDriver.serverRecord("message", "N8");
        try {
            MessageListTest.openMessages(driver, "体征指标预警");
            driver.settle(1500);
            // The one-key push on the notice row must mark every warning listed under the notice,
            // and no other warning.
            driver.clickInRow("钱二、李四的体征指标异常", "一键推送");
            driver.settle(1000);
            assertEquals("推送成功", ShadowToast.getTextOfLatestToast());
            assertEquals("1", qian.get("srtState"));
            assertEquals("1", li.get("srtState"));
            assertEquals("0", chen.get("srtState"));     // 王芳's warning under the same code
            driver.viewWithText("已推送");

            driver.back();
            // Reopening the list fetches it again, so the pushed label must come from the server's
            // state.
            MessageListTest.openMessages(driver, "体征指标预警");
            driver.settle(1500);
            driver.viewWithText("已推送");
        } finally {
            qian.put("srtState", "0");
            li.put("srtState", "0");
            chen.put("srtState", "0");
            // The notice's own noticeState is reset as well, since after a one-key push the notice
            // shows as pushed when reopened.
            notice.put("noticeState", "0");
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheNoticesWarningsShowWholeAndOpenTheirDetails() throws Exception {
        AppDriver.startServer();
        AppDriver driver = AppDriver.signIn("13800000001", "Doctor@123");
        MessageListTest.openMessages(driver, "体征指标预警");
        driver.settle(1500);
        driver.clickInRow("钱二、李四的体征指标异常", "查看详情");
        driver.settle(1000);
        // row returns the view of the whole row holding this text, whose position is measured
        // below.
        View row = driver.row("血糖偏高 8.2");     // 张伟's second warning
        int[] at = new int[2];
        row.getLocationInWindow(at);
        int screen = driver.current().getWindow().getDecorView().getHeight();
        // two warnings end in the screen's top half: a phone shows four or more
        assertTrue("the second ends at " + (at[1] + row.getHeight()) + " of " + screen, at[1] + row.getHeight() <= screen / 2);
        driver.clickInRow("血糖偏高 8.2", "查看详情");
        assertEquals(CommonH5Activity.class, driver.settle(500).getClass());
        // The detail opens the shared H5 screen, which takes its title from this extra.
        assertEquals("体征指标预警", driver.current().getIntent().getStringExtra("intent_title_h5"));
    }

    /** As the message list's warning row passes its notice. */
    private static Intent warnings() {
        MessageBrief notice = new MessageBrief();
        notice.setNoticeForEginKey("1");
        notice.setNoticeMtype("1");
        return new Intent(RuntimeEnvironment.getApplication(), MessageWarnActivity.class).putExtra("intent_object", notice);
    }
}
