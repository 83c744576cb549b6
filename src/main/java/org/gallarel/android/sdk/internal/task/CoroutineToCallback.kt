/*
 * Bridges coroutines and MatrixCallback in both directions: launchToCallback runs suspend code and
 * reports through a callback, and awaitCallback suspends on code that reports through a callback.
 */
package org.gallarel.android.sdk.internal.task

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.extensions.foldToCallback
import org.gallarel.android.sdk.internal.util.toCancelable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Runs block in this scope and hands its result, or its failure, to callback on threadDispatcher.
 */
internal fun <T> CoroutineScope.launchToCallback(
        threadDispatcher: CoroutineDispatcher = Dispatchers.Main,
        callback: MatrixCallback<T>,
        block: suspend () -> T
): Cancelable = launch {
    // runCatching turns any throw into a failure result, so the callback's onFailure receives it.
    // block runs on the scope's dispatcher, which is Dispatchers.Default when the scope has none.
    val result = runCatching { block() }
    withContext(threadDispatcher) { result.foldToCallback(callback) }
}.toCancelable()

/**
 * Suspends until the callback that block is handed receives a result; throws its failure.
 */
internal suspend fun <T> awaitCallback(block: (MatrixCallback<T>) -> Unit): T = suspendCoroutine { cont ->
    block(object : MatrixCallback<T> {
        // The callback must be called only once, since a second resume of the continuation throws
        // IllegalStateException.
        override fun onSuccess(data: T) = cont.resume(data)

        override fun onFailure(failure: Throwable) = cont.resumeWithException(failure)
    })
}
