package com.lorvivan.homesigndoctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Drives the app as a user would under Robolectric: the stand-in server on this machine, the
 * activities the app starts, the main thread's tasks and the replies that arrive from the network.
 */
public final class AppDriver {

    private Activity current;

    /**
     * Starts the stand-in server once per test JVM on the port of the app's server setting
     * ("server.url", which the pom points at this machine for every test).
     */
    public static synchronized String startServer() throws Exception {
        String url = System.getProperty("server.url");
        if (System.getProperty("stubserver.started") == null) {
            StubServer.start(URI.create(url).getPort());
            System.setProperty("stubserver.started", "true");
        }
        return url;
    }

    public AppDriver launch(Class<? extends Activity> type, Intent intent) {
        current = intent == null ? Robolectric.buildActivity(type).setup().get()
                : Robolectric.buildActivity(type, intent).setup().get();
        return this;
    }

    public Activity current() {
        return current;
    }

    /**
     * Runs the main thread and lets the clock move on until the app has started no further
     * activity for the given quiet time, following each activity it starts. Returns the screen
     * that is left waiting for the user.
     */
    public Activity settle(long quietMillis) throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 30000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                follow(next);
                quietSince = System.currentTimeMillis();
            } else if (next != null) {
                System.out.println("[driver] not an app screen: " + next);
            } else if (System.currentTimeMillis() - quietSince > quietMillis) {
                return current;
            } else {
                Thread.sleep(20);
            }
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private void follow(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of every TextView the user can see on the current screen, top to bottom. */
    public List<String> visibleText() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
