/*
 * TaskExecutor turns each value into a coroutine context when a task is launched.
 */
package org.gallarel.android.sdk.internal.task

/**
 * The thread a task runs on or calls back on: each maps to one of the SDK's dispatchers (CALLER: the
 * caller's own).
 */
internal enum class TaskThread {
    MAIN,
    COMPUTATION,
    IO,
    CALLER,
    CRYPTO,
    DM_VERIF
}
