/*
 * Reports download progress by wrapping each ProgressBean in a message to a handler bound to the
 * main Looper. handleMessage then unpacks it into an onProgress call with bytes read, total length
 * and the done flag.
 */
package com.fenbetor.library.retrofit.progress;

import android.os.Looper;
import android.os.Message;

/**
 * 下载进度监听
 */
public abstract class DownloadProgressHandler extends ProgressHandler {
    private static final int DOWNLOAD_PROGRESS = 1;

    protected ResponseHandler mHandler = new ResponseHandler(this, Looper.getMainLooper());


    @Override
    protected void sendMessage(ProgressBean progressBean) {
        // Posting instead of calling onProgress directly moves the callback onto the main thread's
        // queue, whatever thread reports the progress.
        mHandler.obtainMessage(DOWNLOAD_PROGRESS,progressBean).sendToTarget();
    }

    @Override
    protected void handleMessage(Message message) {
        switch (message.what){
            case DOWNLOAD_PROGRESS:
                ProgressBean progressBean = (ProgressBean) message.obj;
                onProgress(progressBean.getBytesRead(), progressBean.getContentLength(), progressBean.isDone());
                break;
            default:
                break;
        }
    }
}
