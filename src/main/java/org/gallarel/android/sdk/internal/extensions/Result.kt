package org.gallarel.android.sdk.internal.extensions

import org.gallarel.android.sdk.api.MatrixCallback

/**
 * Hands a result to a callback: its value on success, its exception on failure.
 */
internal fun <A> Result<A>.foldToCallback(callback: MatrixCallback<A>): Unit = fold(
        { callback.onSuccess(it) },
        { callback.onFailure(it) }
)
