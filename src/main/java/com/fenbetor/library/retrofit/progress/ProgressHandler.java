package com.fenbetor.library.retrofit.progress;

import android.os.Message;

/**
 * Receives the progress of a response body. Reports arrive through sendMessage on the reading
 * thread; a subclass passes them to its handler and reads them back in handleMessage.
 */
public abstract class ProgressHandler {

    protected abstract void sendMessage(ProgressBean progressBean);

    protected abstract void handleMessage(Message message);

    protected abstract void onProgress(long progress, long total, boolean done);
}
