/*
 * Inflates every layout the app's own res folder defines, and checks that the login layout has the
 * view types its screen looks up. For each R.layout field that has a matching XML file under
 * src/main/res/layout, it inflates that layout into a fresh parent. Failures are collected and
 * reported together, so one broken layout does not hide the others.
 */
package com.lorvivan.homesigndoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of src/main/res inflates from the aapt-built package with the views it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // A plain AppCompatActivity with AppTheme resolves the theme attributes the layouts use;
        // @Config swaps in a plain Application, so the app's own startup does not run.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            // R.layout also carries layouts from libraries; only those with a source file in this
            // app are checked.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue;
            }
            count++;
            try {
                // A fresh parent with attachToRoot true lets layouts whose root is <merge>
                // inflate, because LayoutInflater rejects merge without both.
                inflater.inflate(field.getInt(null), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                Throwable cause = e;
                // Inflation errors arrive wrapped, so the deepest cause is reported because it
                // names the real fault.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(field.getName() + ": " + cause);
            }
        }
        // If the working directory were wrong, no file would exist and the test would pass with
        // nothing checked; more than 300 layouts proves they were found.
        assertTrue(count > 300);
        // The message lists each failing layout with its cause, one per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void theLoginScreenHasTheViewsItsBindingLooksUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.setContentView(R.layout.activity_login);
        assertTrue(activity.findViewById(R.id.et_username) instanceof android.widget.EditText);
        assertTrue(activity.findViewById(R.id.btn_login) instanceof android.widget.Button);
    }
}
