/*
 * Checks how WebSuccessAction treats a server reply by its msgCode and which DataEvents
 * WebFailAction posts for a failure. Each test instance subscribes to the default EventBus before
 * its test and leaves it afterwards, so events holds only what that test posted, in post order.
 * Replies are built by reply() and fed to Recorder, which keeps the one reply that reached
 * onSuccess.
 */
package com.fenbetor.library.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;

import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.ResponseData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The server-reply rule (msgCode "800") and the error events that WebFailAction posts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebActionsTest {

    private final List<DataEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(DataEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    /**
     * JUnit makes a new instance per test; without unregistering, earlier instances would stay
     * subscribed to the shared default bus and keep collecting.
     */
    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private static ResponseData reply(String code, String msg) {
        ResponseData data = new ResponseData();
        data.setMsgCode(code);
        data.setMsg(msg);
        return data;
    }

    private static class Recorder extends WebSuccessAction<ResponseData> {
        ResponseData got;

        @Override
        public void onSuccess(ResponseData response) {
            got = response;
        }
    }

    @Test
    public void code800ReachesOnSuccess() {
        Recorder action = new Recorder();
        ResponseData data = reply("800", "");
        action.call(data);
        assertSame(data, action.got);
    }

    /**
     * A message such as 密码错误 is expected back as the error's text; a null message falls back to
     * the code 701 itself. Neither reply may reach onSuccess.
     */
    @Test
    public void otherCodesThrowTheMessageOrElseTheCode() {
        Recorder action = new Recorder();
        try {
            action.call(reply("900", "密码错误"));
            fail();
        } catch (ResponseCodeError e) {
            assertEquals("密码错误", e.getMessage());
        }
        try {
            action.call(reply("701", null));
            fail();
        } catch (ResponseCodeError e) {
            assertEquals("701", e.getMessage());
        }
        assertNull(action.got);
    }

    @Test
    public void serverErrorPostsItsMessageUnderTheRequestsCode() {
        new WebFailAction("LOGIN").call(new ResponseCodeError("密码错误"));
        assertEquals(1, events.size());
        assertEquals("LOGIN", events.get(0).getEventCode());
        assertFalse(events.get(0).isSuccess());
        assertEquals("密码错误", events.get(0).getErrMessage());
    }

    /**
     * For the 用户未登录! message two events are expected: event_login_overtime first, then the
     * request's own code.
     */
    @Test
    public void notLoggedInAlsoPostsTheLoginTimeoutFirst() {
        new WebFailAction("FIND_DWELLER").call(new ResponseCodeError("用户未登录!"));
        assertEquals(2, events.size());
        assertEquals("event_login_overtime", events.get(0).getEventCode());
        assertEquals("FIND_DWELLER", events.get(1).getEventCode());
    }

    @Test
    public void otherFailuresPostAnErrorEventWithoutTheLoginTimeout() {
        // A failure that is not a ResponseCodeError still yields one failed event under the
        // request's code.
        new WebFailAction("FIND_DWELLER").call(new IOException("broken"));
        assertEquals(1, events.size());
        assertEquals("FIND_DWELLER", events.get(0).getEventCode());
        assertFalse(events.get(0).isSuccess());
    }
}
