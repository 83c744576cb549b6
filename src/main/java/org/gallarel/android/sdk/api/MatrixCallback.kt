/*
 * Both methods default to doing nothing, so a caller overrides only the outcome it handles.
 */
package org.gallarel.android.sdk.api

/**
 * Receives the result of an asynchronous SDK call: its data, or the failure it ended with.
 */
interface MatrixCallback<in T> {

    fun onSuccess(data: T) {
        // no-op
    }

    fun onFailure(failure: Throwable) {
        // no-op
    }
}
