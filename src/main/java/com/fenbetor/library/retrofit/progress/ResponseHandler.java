package com.fenbetor.library.retrofit.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Delivers the messages of a ProgressHandler on the given looper. The ProgressHandler is held
 * weakly, so a pending message does not keep it alive.
 */
public class ResponseHandler extends Handler {
    private final WeakReference<ProgressHandler> mProgressHandler;

    public ResponseHandler(ProgressHandler progressHandler, Looper looper) {
        super(looper);
        mProgressHandler = new WeakReference<ProgressHandler>(progressHandler);
    }

    @Override
    public void handleMessage(Message msg) {
        ProgressHandler progressHandler = mProgressHandler.get();
        if (progressHandler != null) {
            progressHandler.handleMessage(msg);
        }
    }
}
