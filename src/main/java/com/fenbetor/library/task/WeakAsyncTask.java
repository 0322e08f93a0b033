/*
 * Base AsyncTask that keeps its context only through a WeakReference and re-reads it in each
 * phase, passing it to the hooks that take a context. Once the context has been collected, every
 * remaining hook is skipped. A failed background step returns null and suppresses onPostExecute.
 * Subclasses implement the doInBackground that takes a context, and the final overrides stop them
 * from bypassing the check.
 */
package com.fenbetor.library.task;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * AsyncTask类型的泛型抽象基类， 持有一个context的弱引用，试图避免发生内存泄露
 *
 * @param <Params>      输入参数类型
 * @param <Progress>    进度类型
 * @param <Result>      返回对象类型
 * @param <WeakContext> 作为弱引用的context类型，可以指代Activity，也可以指代ListView等
 */
public abstract class WeakAsyncTask<Params, Progress, Result, WeakContext> extends AsyncTask<Params, Progress, Result> {

    /**
     * Protected, so subclasses can read the context outside the hooks, but must handle it being
     * cleared.
     */
    protected WeakReference<WeakContext> mContext;
    private Exception mException;

    public WeakAsyncTask(WeakContext context) {
        mContext = new WeakReference<WeakContext>(context);
    }

    @Override
    protected final void onPreExecute() {
        WeakContext context = mContext.get();
        if (context != null) {
            onPreExecute(context);
        }
    }

    @Override
    protected final Result doInBackground(Params... params) {
        Result result = null;

        // If the context is already gone, no work runs and null is returned; a cleared weak
        // reference stays cleared, so onPostExecute is skipped too.
        WeakContext context = mContext.get();
        if (context != null) {
            try {
                result = doInBackground(context, params);
            } catch (Exception e) {
                e.printStackTrace();
                // Read on the main thread in onPostExecute. There is no error callback, so a
                // failure shows up only in the printed stack trace.
                mException = e;
            }
        }

        return result;
    }

    @Override
    protected final void onPostExecute(Result result) {
        if (mException == null) {
            WeakContext context = mContext.get();
            if (context != null) {
                onPostExecute(context, result);
            }
        }
    }

    /**
     * Optional hook; the default does nothing.
     */
    protected void onPreExecute(WeakContext context) {
    }

    /**
     * 除了context，构建在doInBackground方法中的任何对象都需谨慎处理
     */
    protected abstract Result doInBackground(WeakContext context, Params... params);

    /**
     * Optional hook, reached only when no exception was stored and the context is still reachable.
     */
    protected void onPostExecute(WeakContext context, Result result) {
    }

}
