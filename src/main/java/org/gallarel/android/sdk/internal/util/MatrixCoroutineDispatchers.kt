package org.gallarel.android.sdk.internal.util

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers the SDK's tasks run on, one set per process.
 */
internal data class MatrixCoroutineDispatchers(
        val io: CoroutineDispatcher,
        val computation: CoroutineDispatcher,
        val main: CoroutineDispatcher,
        val crypto: CoroutineDispatcher,
        val dmVerif: CoroutineDispatcher
)
