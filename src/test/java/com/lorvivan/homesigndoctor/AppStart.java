package com.lorvivan.homesigndoctor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorvivan.homesigndoctor.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;

/**
 * The program's start (README: `mvn -q test -Dtest=AppStart`; not part of the test run): brings
 * up the stand-in server on this machine and, with Robolectric as the host, opens the launcher
 * activity as a user opening the app would, follows the app to the first screen that waits for
 * the user, prints that screen's visible text and saves a picture of it to
 * target/start-screen.png. The app's stored preferences are kept in target/start-state.properties
 * between starts, as a device keeps them, so a second start goes past the first-run guide.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private static final String PREFERENCES = "home_sign_doctor";
    private static final File STATE = new File("target/start-state.properties");

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: " + AppDriver.startServer());
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        restore(preferences);

        AppDriver driver = new AppDriver().launch(SplashActivity.class, null);
        Activity screen = driver.settle(1500);

        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : driver.visibleText()) {
            System.out.println("  " + text);
        }
        File picture = new File("target/start-screen.png");
        save(screen.getWindow().getDecorView(), picture);
        System.out.println("Picture: " + picture.getAbsolutePath());
        keep(preferences);
    }

    private static void restore(SharedPreferences preferences) throws IOException {
        if (!STATE.exists()) {
            return;
        }
        Properties state = new Properties();
        try (InputStream in = new FileInputStream(STATE)) {
            state.load(in);
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : state.stringPropertyNames()) {
            String value = state.getProperty(key);
            int colon = value.indexOf(':');
            String type = value.substring(0, colon);
            String text = value.substring(colon + 1);
            if (type.equals("Boolean")) {
                editor.putBoolean(key, Boolean.parseBoolean(text));
            } else if (type.equals("Integer")) {
                editor.putInt(key, Integer.parseInt(text));
            } else if (type.equals("Long")) {
                editor.putLong(key, Long.parseLong(text));
            } else {
                editor.putString(key, text);
            }
        }
        editor.commit();
    }

    private static void keep(SharedPreferences preferences) throws IOException {
        Properties state = new Properties();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                state.setProperty(entry.getKey(), value.getClass().getSimpleName() + ":" + value);
            }
        }
        try (OutputStream out = new FileOutputStream(STATE)) {
            state.store(out, "the app's preferences, kept between starts");
        }
    }

    private static void save(View root, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
