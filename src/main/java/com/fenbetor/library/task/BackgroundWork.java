package com.fenbetor.library.task;

/**
 * The work a task runs off the main thread.
 *
 * @param <T> The type of the data the work produces.
 */
public interface BackgroundWork<T> {
    T doInBackground() throws Exception;
}
