package com.lorvivan.homesigndoctor.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.jmessage.ui.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.im.android.api.JMessageClient;

/** The consultations list (message tab): the doctor's chats, each with its resident and last words, open again. */
@RunWith(RobolectricTestRunner.class)
public class ConsultConversationsTest {

    @Test
    public void aChatWithAResidentIsListedWithItsLastMessageAndReopensUnderItsName() throws Exception {
        AppDriver.loginDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("conv_title", "钱二");
        intent.putExtra("targetId", "P2");
        AppDriver driver = new AppDriver().launch(ChatActivity.class, intent);
        try {
            ((EditText) driver.current().findViewById(R.id.et_chat)).setText("明早空腹复查血糖");
            driver.click(R.id.btn_send);

            // As the message tab's 健康咨询 item starts it.
            driver.launch(MessageActivity.class, null).settle(1000);
            List<String> shown = driver.visibleText();
            assertTrue(shown.toString(), shown.contains("健康咨询") && shown.contains("钱二"));
            assertTrue(shown.toString(), shown.contains("明早空腹复查血糖"));

            ListView rows = ((MessageActivity) driver.current()).mSLvMessage;
            rows.performItemClick(rows.getChildAt(0), 0, 0);
            Activity chat = driver.settle(500);
            assertEquals(ChatActivity.class, chat.getClass());
            // Titled and signed with the names that the app's server registered the IM accounts with.
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("钱二"));
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("张伟:明早空腹复查血糖"));   // the sender, then the words
        } finally {
            JMessageClient.deleteSingleConversation("P2", null);
        }
    }
}
