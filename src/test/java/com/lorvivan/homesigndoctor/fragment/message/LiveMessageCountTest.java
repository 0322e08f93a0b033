package com.lorvivan.homesigndoctor.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.message.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.ImServer;

/** A resident's message arrives while the message tab and the consultations list are shown: both count it at once. */
@RunWith(RobolectricTestRunner.class)
public class LiveMessageCountTest {

    @Test
    public void aResidentsMessageIsCountedWhileTheScreensAreShown() throws Exception {
        Activity main = AppDriver.loginDoctor();
        AppDriver.tap(main.findViewById(R.id.fl_message));
        AppDriver driver = AppDriver.from(main);
        try {
            // 孙三's phone sends it; the IM service delivers it to this device.
            ImServer.receive("P3", null, new TextContent("今早血压150/95"));
            driver.settle(500);
            assertEquals("1", unreadOf(main, "健康咨询"));

            driver.launch(MessageActivity.class, null).settle(500);    // as the 健康咨询 row starts it
            ImServer.receive("P3", null, new TextContent("头有点晕"));
            driver.settle(500);
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("头有点晕"));
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("2"));     // unread
        } finally {
            JMessageClient.deleteSingleConversation("P3", null);
        }
    }

    /** The unread count the message tab shows on a row ("" when none). */
    private static String unreadOf(Activity main, String row) {
        RecyclerView rows = AppDriver.fragmentView(main, MessageFragment.class).findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View item = rows.getChildAt(i);
            if (row.equals(((TextView) item.findViewById(R.id.tv_message_title)).getText().toString())) {
                TextView count = item.findViewById(R.id.tv_message_count);
                return count.isShown() ? count.getText().toString() : "";
            }
        }
        throw new AssertionError("no row " + row);
    }
}
