package com.lorvivan.homesigndoctor.yrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.jpush.im.android.api.JMessageClient;

/** A video call comes in over the IM service: it rings, the doctor answers on its channel and hangs up. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    @Test
    public void anIncomingVideoCallIsAnsweredOnItsChannelAndHungUp() throws Exception {
        Activity main = AppDriver.loginDoctor();
        // The host's media player plays the ring as a clip of one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The IM stand-in reaches only this device: the invitation is a command to the doctor's own name.
        JMessageClient.sendSingleTransCommand("e_D1", null, "{\"type\":\"1\",\"order\":\"0\",\"channel\":\"room7\"}", null);
        AppDriver driver = AppDriver.from(main);
        Activity call = driver.settle(1000);
        assertEquals(ChatActivity.class, call.getClass());
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("channel: room7\nuid: 13800000001"));

        driver.click("接听");
        driver.settle(500);
        assertEquals(ChatActivity.CALLINGSTATE_NORMAL, ChatActivity.callingState);

        driver.click("挂断");
        assertEquals(MainActivity.class, driver.settle(2500).getClass());
        assertEquals(ChatActivity.CALLINGSTATE_CANCELLED, ChatActivity.callingState);
    }
}
