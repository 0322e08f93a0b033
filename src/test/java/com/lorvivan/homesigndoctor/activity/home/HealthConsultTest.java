package com.lorvivan.homesigndoctor.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Health consultation: the doctor finds a resident of the team and opens the chat with him. */
@RunWith(RobolectricTestRunner.class)
public class HealthConsultTest {

    @Test
    public void aTeamResidentsChatOpensFromTheConsultList() throws Exception {
        AppDriver.loginDoctor();
        // As the home screen's service grid starts it.
        AppDriver consult = new AppDriver().launch(HealthConsultActivity.class, null);
        consult.settle(1000);
        List<String> shown = consult.visibleText();
        assertTrue(shown.toString(), shown.contains("钱二"));
        assertFalse(shown.contains("陈九"));     // signed to the other team

        consult.click("钱二");
        Activity chat = consult.settle(1000);
        assertEquals("ChatActivity", chat.getClass().getSimpleName());
        assertEquals("P2", chat.getIntent().getStringExtra("targetId"));
        assertEquals("钱二", chat.getIntent().getStringExtra("conv_title"));
    }
}
