/*
 * Lets callers cancel coroutines launched by launchToCallback and TaskExecutor through the SDK's
 * Cancelable.
 */
package org.gallarel.android.sdk.internal.util

import kotlinx.coroutines.Job
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * A Cancelable that cancels a coroutine's job.
 */
internal class CancelableCoroutine(private val job: Job) : Cancelable {

    override fun cancel() {
        // A second cancel is skipped.
        if (!job.isCancelled) {
            job.cancel()
        }
    }
}

internal fun Job.toCancelable(): Cancelable = CancelableCoroutine(this)
