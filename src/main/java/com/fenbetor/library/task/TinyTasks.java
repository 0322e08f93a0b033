package com.fenbetor.library.task;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.Executor;

/**
 * Static helpers only. The private constructor throws, so no instance can be created.
 */
public final class TinyTasks {

    private TinyTasks() {
        throw new UnsupportedOperationException();
    }

    /**
     * @param <T> The type of the data produced by the background work.
     * @param backgroundWork The background work you want to execute.
     * @param completion A completion to handle the success/error case.
     * @return A reference to the asynchronous task.
     */
    public static <T> AsyncTask perform(final BackgroundWork<T> backgroundWork,
                                        final Completion<T> completion) {
        // From API 11 on, tasks run on the shared thread pool, so several can run at once. Below
        // that, execute() is used.
        if (Build.VERSION.SDK_INT >= 11) {
            return new GenericTask<T>(backgroundWork, completion)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            return new GenericTask<T>(backgroundWork, completion).execute();
        }
    }

    /**
     * @param <T> The type of the data produced by the background work.
     * @param backgroundWork The background work you want to execute.
     * @param completion A completion to handle the success/error case.
     * @param executor A specific executor that will be used to schedule the asynchronous task.
     */
    @TargetApi(11)
    public static <T> void perform(final BackgroundWork<T> backgroundWork,
                                   final Completion<T> completion, final Executor executor) {
        // Below API 11 the given executor is ignored and execute() is used instead. Unlike the
        // other overload, this one returns no task reference.
        if (Build.VERSION.SDK_INT >= 11) {
            new GenericTask<T>(backgroundWork, completion).executeOnExecutor(executor);
        } else {
            new GenericTask<T>(backgroundWork, completion).execute();
        }
    }
}
