package com.lorvivan.homesigndoctor.activity.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.entity.MessageBrief;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        Map<String, Object> seeded = new LinkedHashMap<>(warning);
        try {
            AppDriver driver = new AppDriver().launch(MessageWarnActivity.class, warnings());
            driver.settle(1000);
            driver.viewWithText("血压偏高 150/95");
            driver.click("推送居民");
            driver.settle(1000);
            assertEquals("推送成功", ShadowToast.getTextOfLatestToast());
            driver.viewWithText("已推送");

            driver.launch(MessageWarnActivity.class, warnings());
            driver.settle(1000);
            driver.viewWithText("已推送");
        } finally {
            warning.clear();
            warning.putAll(seeded);
        }
    }

    /** As the message list's warning row passes its notice. */
    private static Intent warnings() {
        MessageBrief notice = new MessageBrief();
        notice.setNoticeForEginKey("1");
        notice.setNoticeMtype("1");
        return new Intent(RuntimeEnvironment.getApplication(), MessageWarnActivity.class).putExtra("intent_object", notice);
    }
}
