package com.huawei.hmf.tasks;

/**
 * Stand-in for an HMS task that has already failed: failure listeners are called as soon as they
 * are added, success listeners never.
 */
public class Task<T> {
    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    /** Never calls the listener: the task did not succeed. */
    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        return this;
    }

    /** Calls the listener at once with the task's exception. */
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        listener.onFailure(exception);
        return this;
    }
}
