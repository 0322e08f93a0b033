package com.fenbetor.library.task;

/**
 * Runs a BackgroundWork and hands its outcome to a Completion.
 *
 * @param <T> The type of the data the work produces.
 */
class GenericTask<T> extends AbstractTask<T> {
    private Completion<T> completion;

    GenericTask(final BackgroundWork<T> backgroundWork, final Completion<T> completion) {
        super(backgroundWork);
        this.completion = completion;
    }

    @Override
    protected void onError(Exception e) {
        completion.onError(e);
    }

    @Override
    protected void onSuccess(T result) {
        completion.onSuccess(result);
    }
}
