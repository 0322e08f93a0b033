package com.lorvivan.homesigndoctor.activity.followup;

import static org.junit.Assert.assertEquals;

import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The follow-up messages (a screen the app no longer opens): a message's button leads to planning
 * follow-ups (a phone's height shows their list).
 */
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner.class)
public class FollowupMessageTest {

    @Test
    public void aMessagesButtonOpensTheFollowupPlanning() throws Exception {
        AppDriver.loginDoctor();
        AppDriver driver = new AppDriver().launch(FollowupMessageActivity.class, null);
        driver.settle(500);
        driver.click("确定");
        assertEquals(SchedularFollowupActivity.class, driver.settle(1000).getClass());
        driver.viewWithText("赵一");      // the residents to plan for
    }
}
