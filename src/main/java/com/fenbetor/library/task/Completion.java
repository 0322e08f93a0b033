package com.fenbetor.library.task;

/**
 * Receives the outcome of a background work on the main thread.
 *
 * @param <T> The type of the data the work produces.
 */
public interface Completion<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
