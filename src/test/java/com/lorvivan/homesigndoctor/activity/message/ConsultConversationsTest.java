/*
 * Exercises the consultation list and the chat screens, which are backed by the IM client.
 * Messages are either sent from ChatActivity or injected with ImServer.receive, as if from the
 * resident's phone. The list in MessageActivity and the reopened chat are then read through the
 * visible text. Each test deletes the conversation with P2 in finally, so the next test starts
 * without a leftover conversation and its list again holds that resident's chat alone.
 */
package com.lorvivan.homesigndoctor.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.fragment.message.MessageFragment;
import com.lorvivan.homesigndoctor.jmessage.ui.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.ImServer;

/** The consultations list (message tab): the doctor's chats, each with its resident and last words, open again with all their words. */
@RunWith(RobolectricTestRunner.class)
public class ConsultConversationsTest {

    @Test
    public void aChatWithAResidentIsListedWithItsLastMessageAndReopensUnderItsName() throws Exception {
        AppDriver.loginDoctor();
        // ChatActivity takes its title and the peer's IM id as extras; here the title is the name
        // of the resident P2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("conv_title", "钱二");
        intent.putExtra("targetId", "P2");
        AppDriver driver = new AppDriver().launch(ChatActivity.class, intent);
        try {
            ((EditText) driver.current().findViewById(R.id.et_chat)).setText("明早空腹复查血糖");
            // Sending the message creates the conversation that the list below must show.
            driver.click(R.id.btn_send);

            // As the message tab's 健康咨询 item starts it.
            driver.launch(MessageActivity.class, null).settle(1000);
            List<String> shown = driver.visibleText();
            assertTrue(shown.toString(), shown.contains("健康咨询") && shown.contains("钱二"));
            assertTrue(shown.toString(), shown.contains("明早空腹复查血糖"));

            // Row 0 is taken as the P2 conversation, which holds only while it is the sole
            // conversation.
            ListView rows = ((MessageActivity) driver.current()).mSLvMessage;
            // Position 0 and id 0 fire the list's item-click listener as a tap on the first row
            // would.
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

    @Test
    public void aChatListsAllItsMessagesOldestFirstAndThoseArrivingWhileOpen() throws Exception {
        Activity main = AppDriver.loginDoctor();
        AppDriver driver = AppDriver.from(main);
        try {
            driver.click("消息");
            // The consultation list is entered as a user does: the message tab first, then the
            // consultation item inside the tab's fragment.
            AppDriver.clickIn(AppDriver.fragmentView(main, MessageFragment.class), "健康咨询");
            driver.settle(1000);
            // 钱二's phone sends three; the IM service delivers them to this device.
            ImServer.receive("P2", null, new TextContent("今早血压150/95"));
            ImServer.receive("P2", null, new TextContent("有点头晕"));
            ImServer.receive("P2", null, new TextContent("要不要加药？"));
            driver.settle(500);
            driver.touch("钱二");
            assertEquals(ChatActivity.class, driver.settle(1000).getClass());
            ((EditText) driver.current().findViewById(R.id.et_chat)).setText("先别加药，明早再量一次");
            driver.click("发送");

            // Going back leaves the chat, so the next message arrives while only the list is open;
            // it must still appear when the chat reopens.
            driver.back();
            ImServer.receive("P2", null, new TextContent("好的"));
            driver.settle(500);
            driver.touch("钱二");
            assertEquals(ChatActivity.class, driver.settle(1000).getClass());
            List<String> shown = driver.visibleText();
            // indexOf returns -1 if the first message is missing. Math.max clamps that to 0, so
            // the comparison still runs over five lines and the failure message prints the whole
            // text.
            int first = shown.indexOf("钱二:今早血压150/95");
            assertEquals(shown.toString(), Arrays.asList("钱二:今早血压150/95", "钱二:有点头晕", "钱二:要不要加药？",
                    "张伟:先别加药，明早再量一次", "钱二:好的"), shown.subList(Math.max(first, 0), Math.max(first, 0) + 5));

            ImServer.receive("P2", null, new TextContent("明早再报"));     // while the chat is open
            driver.settle(500);
            // The new line must directly follow the last one already shown, which proves it was
            // appended while the chat stayed open.
            assertEquals("钱二:明早再报", driver.visibleText().get(driver.visibleText().indexOf("钱二:好的") + 1));
        } finally {
            JMessageClient.deleteSingleConversation("P2", null);
        }
    }

    @Test
    public void aRowDraggedClosedOnItsMenuOpensItsChatAtTheNextTap() throws Exception {
        Activity main = AppDriver.loginDoctor();
        AppDriver driver = AppDriver.from(main);
        try {
            // The message arrives before the list opens, so its row exists on the first load.
            ImServer.receive("P2", null, new TextContent("今早血压150/95"));
            driver.click("消息");
            AppDriver.clickIn(AppDriver.fragmentView(main, MessageFragment.class), "健康咨询");
            driver.settle(1000);
            ListView rows = ((MessageActivity) driver.current()).mSLvMessage;
            View row = rows.getChildAt(0);
            // The touch runs along the row's middle, starting 10 pixels inside its right edge. For
            // a row 1080 wide, the first slide goes from 1070 to 670 and the second from 1070 to
            // 1470.
            float y = row.getTop() + row.getHeight() / 2f, right = row.getWidth() - 10;
            slide(rows, right, right - 400, y);       // the row opens on 删除
            driver.settle(500);
            slide(rows, right, right + 400, y);       // and is dragged closed on its menu
            driver.settle(500);
            // After the menu is dragged closed, this tap must open the chat rather than be
            // consumed by the row's swipe state.
            driver.touch("钱二");
            assertEquals(ChatActivity.class, driver.settle(1000).getClass());
        } finally {
            JMessageClient.deleteSingleConversation("P2", null);
        }
    }

    /** A finger slides sideways across the list at the height y. */
    private static void slide(View list, float fromX, float toX, float y) {
        // All four events share the down time t, and their event times step by 50 ms. A single
        // midway move sits between down and up: for 1070 to 670 it lands at 870.
        long t = SystemClock.uptimeMillis();
        // Metastate 0 means no modifier keys are held.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, y, 0));
    }
}
