/*
 * Drives a chat with resident P3. It opens the partner's details, taps the do-not-disturb row and
 * checks that the IM conversation's target info now reports it on. It then goes back and reopens
 * the details from the chat's title bar to check that the switch reads open. The conversation is
 * deleted afterwards, whatever the outcome.
 */
package com.lorvivan.homesigndoctor.jmessage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import jiguang.chat.view.SwitchButton;

/** A chat partner's details: the doctor turns on do-not-disturb for the resident, and it stays on. */
@RunWith(RobolectricTestRunner.class)
public class ChatMuteTest {

    @Test
    public void doNotDisturbTurnedOnInTheDetailsStaysOn() throws Exception {
        AppDriver.loginDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("conv_title", "孙三");
        intent.putExtra("targetId", "P3");
        AppDriver driver = new AppDriver().launch(ChatActivity.class, intent);
        try {
            driver.click("详情");
            assertEquals(UserDetailsActivity.class, driver.settle(300).getClass());
            driver.click("消息免打扰");
            driver.settle(300);
            // Reads the flag from the IM service's user info rather than the screen, so this
            // checks what the tap stored; one tap from off is expected to give 1.
            UserInfo resident = (UserInfo) JMessageClient.getSingleConversation("P3", null).getTargetInfo();
            assertEquals(1, resident.getNoDisturb());

            // The details screen is built again here, so its switch can only be open if it reads
            // the stored state.
            driver.back().click(R.id.ctv_titlebar_right);
            driver.settle(300);
            assertTrue(((SwitchButton) driver.current().findViewById(R.id.switch_block_offline_message)).isSwitchOpen());
        } finally {
            JMessageClient.deleteSingleConversation("P3", null);
        }
    }
}
