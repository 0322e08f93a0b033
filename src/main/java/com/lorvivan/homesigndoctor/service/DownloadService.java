/*
 * Runs as an IntentService, so onHandleIntent works off the main thread and handles one intent at
 * a time, and the blocking execute below is allowed. It resolves the address and picks a target
 * file, then records that file's path. It then streams the body to disk while a progress callback
 * posts events. Any failure deletes the partial file and shows a toast.
 */
package com.lorvivan.homesigndoctor.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.lorvivan.homesigndoctor.application.AppApplication;
import com.lorvivan.homesigndoctor.constant.Url;
import com.lorvivan.homesigndoctor.entity.DownloadApkProgress;
import com.fenbetor.library.retrofit.progress.DownloadProgressHandler;
import com.fenbetor.library.retrofit.progress.ProgressHelper;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new APK whose address DialogUtil passes in the extra "APK_DOWNLOAD_URL" (an
 * address relative to the server is resolved against it). The file's path is stored in the
 * application first; the progress is posted as "DOWNLOAD_APK_PROGRESS" with a DownloadApkProgress,
 * whose progress reaches 100 only once the whole body has been read.
 */
public class DownloadService extends IntentService {
    private static final String APK_NAME = "update.apk";

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or a missing extra both lead to the "bad address" toast below.
        String downloadUrl = intent == null ? null : intent.getStringExtra("APK_DOWNLOAD_URL");
        // Resolving keeps an absolute address as it is and joins a relative path onto BASE_URL. An
        // address that cannot be parsed gives null.
        HttpUrl url = TextUtils.isEmpty(downloadUrl) ? null : HttpUrl.parse(Url.BASE_URL).resolve(downloadUrl);
        if (url == null) {
            ToastUtil.showShort("下载地址有误");
            return;
        }
        // External app storage can be unavailable, in which case internal files storage is used.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        File apkFile = new File(dir, APK_NAME);
        AppApplication.getInstance().setApkPath(apkFile.getAbsolutePath());

        OkHttpClient client = ProgressHelper.addProgress(new DownloadProgressHandler() {
            @Override
            protected void onProgress(long progress, long total, boolean done) {
                // Done always gives 100. Otherwise the value is capped at 99, and an unknown total
                // gives 0: 512 of 1024 gives 50, and 1023 of 1024 gives 99.
                int percent = done ? 100 : total > 0 ? (int) Math.min(99, progress * 100 / total) : 0;
                EventBusUtil.sendEvent("DOWNLOAD_APK_PROGRESS", new DownloadApkProgress(total, progress, percent));
            }
        }).build();
        // Try-with-resources closes the response, and execute blocks this worker thread until the
        // headers arrive.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx status is thrown so it takes the same cleanup path as a network error.
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
            LogUtil.e(e);
            // The partial file is removed so no truncated APK stays at the recorded path.
            apkFile.delete();
            ToastUtil.showShort("下载失败，请稍后重试");
        }
    }
}
