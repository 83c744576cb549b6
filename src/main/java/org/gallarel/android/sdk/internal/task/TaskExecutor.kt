package org.gallarel.android.sdk.internal.task

import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers

/**
 * Runs the SDK's tasks on the process-wide coroutine dispatchers.
 */
internal class TaskExecutor(private val coroutineDispatchers: MatrixCoroutineDispatchers)
