/*
 * Interface of the decryptors RoomDecryptorProvider hands out per room. The defaults let an
 * algorithm ignore room keys, new sessions and key requests, so only decryptEvent must be written.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequest
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService
import org.gallarel.android.sdk.internal.crypto.model.MXEventDecryptionResult

/**
 * A decryption algorithm: decrypts events and takes in the room keys that arrive.
 */
internal interface IMXDecrypting {
    /** Throws MXCryptoError when the event can't be decrypted. */
    fun decryptEvent(event: Event, timeline: String): MXEventDecryptionResult

    /**
     * A room key arrived, olm-decrypted from a to-device message (its decryption result names the sending device's keys);
     * with a keys backup on, it is backed up.
     */
    fun onRoomKeyEvent(event: Event, defaultKeysBackupService: DefaultKeysBackupService) = Unit

    /** A session became available: events waiting for it may be retried. */
    fun onNewSession(senderKey: String, sessionId: String) = Unit

    /**
     * Whether this device holds the session an incoming key request asks for; false by default.
     */
    fun hasKeysForKeyRequest(request: IncomingGossipingRequest): Boolean = false

    /**
     * Sends the requested keys to the requesting device; does nothing by default.
     */
    suspend fun shareKeysWithDevice(request: IncomingGossipingRequest) = Unit
}
