/*
 * cancel has an empty default body, so NoOpCancellable needs no members.
 */
package org.gallarel.android.sdk.api.util

/**
 * A running operation the caller may stop.
 */
interface Cancelable {

    fun cancel() {
        // no-op
    }
}

/**
 * A Cancelable with nothing to stop.
 */
object NoOpCancellable : Cancelable
