/*
 * Runs a BackgroundWork off the main thread and routes its outcome to onSuccess or onError on the
 * main thread. Any exception from the work is caught and stored, then reported from onPostExecute.
 * Cancellation before start skips the work, and cancellation at any point suppresses both
 * callbacks.
 */
package com.fenbetor.library.task;

import android.os.AsyncTask;
import android.util.Log;

/**
 * @param <T> The type of the data that will be received from the background thread.
 */
public abstract class AbstractTask<T> extends AsyncTask<Void, Void, T> {
    private BackgroundWork<T> backgroundWork;
    private Exception exception;

    /**
     * Package-private, so only classes in this package can create these tasks directly.
     */
    AbstractTask(final BackgroundWork<T> backgroundWork) {
        super();
        this.backgroundWork = backgroundWork;
    }

    @Override
    protected final T doInBackground(Void... params) {
        if (isCancelled()) {
            return null;
        }

        T data = null;
        try {
            data = backgroundWork.doInBackground();
        } catch (Exception e) {
            // After a failure the result stays null. onPostExecute checks this field, not the
            // result, to choose onError, so work that returns null still reaches onSuccess.
            this.exception = e;
        }
        return data;
    }

    @Override
    protected final void onPostExecute(final T result) {
        if (isCancelled()) {
            return;
        }

        if (this.exception == null) {
            onSuccess(result);
        } else {
            Log.w(getClass().getSimpleName(), exception);
            onError(exception);
        }
    }

    protected abstract void onError(Exception e);

    protected abstract void onSuccess(T result);
}
