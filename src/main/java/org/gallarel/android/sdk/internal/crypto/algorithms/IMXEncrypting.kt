package org.gallarel.android.sdk.internal.crypto.algorithms

import org.gallarel.android.sdk.api.session.events.model.Content

/**
 * An encryption algorithm set up for a room.
 */
internal interface IMXEncrypting {
    /** Encrypts the content of an event of [eventType] for the devices of [userIds]; gives the encrypted content. */
    suspend fun encryptEventContent(eventContent: Content, eventType: String, userIds: List<String>): Content

    /** Forgets the current session, so that the next message starts one shared with the current devices. */
    fun discardSessionKey() = Unit
}
