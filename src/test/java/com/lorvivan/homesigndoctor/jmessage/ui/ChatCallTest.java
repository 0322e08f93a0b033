package com.lorvivan.homesigndoctor.jmessage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.jmessage.MsgUtil;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.lorvivan.homesigndoctor.yrtc.CallRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.jpush.im.android.api.JMessageClient;

/** From a resident's chat the doctor calls him, hangs up before an answer, and finds the call in the chat's history. */
@RunWith(RobolectricTestRunner.class)
public class ChatCallTest {

    @Test
    public void aVoiceCallHungUpShowsInTheChatsCallHistory() throws Exception {
        AppDriver.loginDoctor();
        // The host's media player plays the ring as a clip of one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SharedPreferencesUtil.getInstance().remove("call_record");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("conv_title", "钱二");          // as the consultations list opens it
        intent.putExtra("targetId", "P2");
        AppDriver driver = new AppDriver().launch(ChatActivity.class, intent);
        try {
            driver.click(R.id.tv_voice_call);
            assertEquals(com.lorvivan.homesigndoctor.yrtc.ChatActivity.class, driver.settle(1000).getClass());
            driver.click(R.id.ll_hangup_call);
            assertEquals(ChatActivity.class, driver.settle(2500).getClass());
            // The call's commands and words went to 钱二 through the IM service.
            assertEquals("张伟:[语音通话]已取消", MsgUtil.getMessageContent(JMessageClient.getSingleConversation("P2", null).getLatestMessage()));

            driver.click(R.id.tv_call_record);
            assertEquals(CallRecordActivity.class, driver.settle(1000).getClass());
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("语音通话"));
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("00:00"));
        } finally {
            JMessageClient.deleteSingleConversation("P2", null);
        }
    }
}
