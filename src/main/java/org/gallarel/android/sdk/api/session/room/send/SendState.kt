/*
 * Splits the eight states into the three groups the helpers test (sent, failed and still sending);
 * UNKNOWN belongs to none of them.
 */
package org.gallarel.android.sdk.api.session.room.send

/**
 * Where a sent event stands: from the local echo to its return by the sync, or its failure.
 */
enum class SendState {
    UNKNOWN,
    UNSENT,
    ENCRYPTING,
    SENDING,
    SENT,
    SYNCED,
    UNDELIVERED,
    FAILED_UNKNOWN_DEVICES;

    fun isSent() = this == SENT || this == SYNCED

    fun hasFailed() = this == UNDELIVERED || this == FAILED_UNKNOWN_DEVICES

    fun isSending() = this == UNSENT || this == ENCRYPTING || this == SENDING

    /**
     * An alias of isSending, so the two always agree.
     */
    fun isInProgress() = isSending()

    companion object {
        // These lists repeat the states that hasFailed and isSending test, so a new state must be
        // added in both places.
        val HAS_FAILED_STATES = listOf(UNDELIVERED, FAILED_UNKNOWN_DEVICES)
        val IS_SENDING_STATES = listOf(UNSENT, ENCRYPTING, SENDING)
    }
}
