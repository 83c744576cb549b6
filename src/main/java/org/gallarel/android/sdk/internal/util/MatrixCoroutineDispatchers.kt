package org.gallarel.android.sdk.internal.util

/**
 * The coroutine dispatchers the SDK's tasks run on, one set per process.
 */
internal class MatrixCoroutineDispatchers
