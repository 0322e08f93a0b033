package com.lorvivan.homesigndoctor.fragment.home.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.HealthConsultActivity;
import com.lorvivan.homesigndoctor.activity.message.MessageActivity;
import com.lorvivan.homesigndoctor.jmessage.ui.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.im.android.api.JMessageClient;

/** The team's group chat opens from the consultations' group tabs under its name and keeps what is sent in it. */
@RunWith(RobolectricTestRunner.class)
public class TeamGroupChatTest {

    @Test
    public void aMessageSentInTheTeamsGroupShowsInItsChat() throws Exception {
        AppDriver.loginDoctor();
        // As the home screen's service grid starts it.
        AppDriver consult = new AppDriver().launch(HealthConsultActivity.class, null);
        consult.settle(1000);
        try {
            consult.click("团队群聊");
            consult.click("城东一队团队群");
            assertEquals(ChatActivity.class, consult.settle(1000).getClass());
            assertTrue(consult.visibleText().toString(), consult.visibleText().contains("城东一队团队群"));   // titled by its name
            ((EditText) consult.current().findViewById(R.id.et_chat)).setText("周五下午团队例会");
            consult.click(R.id.btn_send);

            consult.back().click("居民群聊");
            consult.click("城东一队居民群");          // the team's group, named for its residents
            assertEquals(ChatActivity.class, consult.settle(1000).getClass());
            assertTrue(consult.visibleText().toString(), consult.visibleText().contains("张伟:周五下午团队例会"));

            // As the message tab's 健康咨询 item starts it: the conversation is listed under the group's name.
            consult.launch(MessageActivity.class, null).settle(1000);
            assertTrue(consult.visibleText().toString(), consult.visibleText().contains("城东一队团队群"));
        } finally {
            JMessageClient.deleteGroupConversation(20001);
        }
    }
}
