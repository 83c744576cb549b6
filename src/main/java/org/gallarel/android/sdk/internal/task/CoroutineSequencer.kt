/*
 * Each post suspends its caller until its own block has run.
 */
package org.gallarel.android.sdk.internal.task

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs coroutine blocks one after the other.
 */
internal interface CoroutineSequencer {
    /**
     * @param block the suspendable block to execute
     * @return the result of the block
     */
    suspend fun <T> post(block: suspend () -> T): T
}

/**
 * A sequencer over a one-permit semaphore: a block waits for the one before it to end.
 */
internal open class SemaphoreCoroutineSequencer : CoroutineSequencer {

    // Permits 1 suspend function at a time.
    private val semaphore = Semaphore(1)

    override suspend fun <T> post(block: suspend () -> T): T {
        // withPermit releases the permit even when block throws, and the exception reaches the
        // caller. A block that posts to the same sequencer waits forever, since it holds the only
        // permit.
        return semaphore.withPermit {
            block()
        }
    }
}
