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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;

import cn.jpush.im.android.api.JMessageClient;
import im.yixin.tv.yrtc.YXRtc;
import im.yixin.tv.yrtc.YXRtcCallBack;

/** A video call comes in over the IM service: it rings, the doctor answers on its channel and hangs up. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    @Test
    public void anIncomingVideoCallIsAnsweredOnItsChannelAndHungUp() throws Exception {
        AppDriver driver = incomingCall("room7");
        assertEquals(ChatActivity.class, driver.current().getClass());
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("channel: room7\nuid: 13800000001"));

        driver.click("接听");
        driver.settle(500);
        assertEquals(ChatActivity.CALLINGSTATE_NORMAL, ChatActivity.callingState);

        driver.click("挂断");
        assertEquals(MainActivity.class, driver.settle(2500).getClass());
        assertEquals(ChatActivity.CALLINGSTATE_CANCELLED, ChatActivity.callingState);
    }

    @Test
    public void theModeIsSwitchedAfterTheResidentLeftTheVideoCall() throws Exception {
        AppDriver driver = incomingCall("room8");
        driver.click("接听");
        driver.settle(500);
        // The resident's side of the call joins the channel and leaves it again.
        YXRtc resident = YXRtc.create(RuntimeEnvironment.getApplication(), null, null, null, (YXRtcCallBack) Proxy.newProxyInstance(
                YXRtcCallBack.class.getClassLoader(), new Class<?>[]{YXRtcCallBack.class}, (proxy, method, args) -> null));
        resident.joinChannel("token", "room8", 42);
        driver.settle(500);
        resident.leaveChannel();
        driver.settle(500);

        driver.click("切换模式");            // to a voice call
        driver.settle(500);
        assertTrue(driver.current().findViewById(R.id.speaker_btn).isEnabled());
        driver.click("切换模式");            // and back to video
        driver.settle(500);
        assertTrue(driver.current().findViewById(R.id.mute_video_btn).isEnabled());
        driver.click("挂断");
        driver.settle(2500);
    }

    /** The doctor, logged in, gets a video call's invitation for this channel; it rings. */
    private static AppDriver incomingCall(String channel) throws Exception {
        Activity main = AppDriver.loginDoctor();
        // The host's media player plays the ring as a clip of one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The IM stand-in reaches only this device: the invitation is a command to the doctor's own name.
        JMessageClient.sendSingleTransCommand("e_D1", null, "{\"type\":\"1\",\"order\":\"0\",\"channel\":\"" + channel + "\"}", null);
        AppDriver driver = AppDriver.from(main);
        driver.settle(1000);
        return driver;
    }
}
