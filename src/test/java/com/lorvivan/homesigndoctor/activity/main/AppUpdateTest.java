package com.lorvivan.homesigndoctor.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The check at start: a newer version the server publishes is downloaded from it and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Test
    public void aNewerPublishedVersionIsDownloadedAndInstalled() throws Exception {
        AppDriver.startServer();
        Map<String, Object> version = AppDriver.serverRecord("setting", "version");
        Map<String, Object> seeded = new LinkedHashMap<>(version);
        try {
            // The seed publishes the app's own version 1; the server now publishes 2, a forced update.
            version.put("version", "2");
            version.put("vsersionName", "2.0");
            version.put("force", true);
            AppDriver driver = AppDriver.signIn("13800000001", "Doctor@123");
            AppDriver.clickIn(ShadowDialog.getLatestDialog(), "同意");

            // The system runs the download service the app starts.
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
            Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
            driver.settle(2000);
            AppDriver.clickIn(ShadowDialog.getLatestDialog(), "安装");
            Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", installer.getType());
        } finally {
            version.clear();
            version.putAll(seeded);
        }
    }
}
