/*
 * Picks verification events out of inserted room events and forwards them to the verification
 * service's to-device handler. shouldProcess filters by type and insert kind first. process then
 * skips the user's own events and decrypts encrypted ones into a copy that carries the clear type
 * and content.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.EventDecryptor
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor
import javax.inject.Inject

/**
 * Hands the verification events other users send in rooms (decrypted first, if need be) to the
 * verification service; those of a first sync are history, not requests to answer.
 */
internal class VerificationMessageProcessor @Inject constructor(
        private val eventDecryptor: EventDecryptor,
        private val verificationService: DefaultVerificationService,
        private val userId: String,
        private val deviceId: String?
) : EventInsertLiveProcessor {

    /**
     * Encrypted events pass whatever they hold, since their real type is only known after
     * decryption.
     */
    override fun shouldProcess(eventId: String, eventType: String, insertType: EventInsertType): Boolean {
        return insertType != EventInsertType.INITIAL_SYNC &&
                (eventType == EventType.ENCRYPTED || eventType.startsWith(VERIFICATION_PREFIX))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun process(realm: Realm, event: Event) {
        // Events from any of the user's own devices stop here.
        if (event.senderId == userId) return
        val clearEvent = if (event.type == EventType.ENCRYPTED) {
            // A null result drops the event.
            val result = eventDecryptor.decryptEventAndSaveResult(event, "") ?: return
            event.copy(type = result.clearEvent["type"] as? String, content = result.clearEvent["content"] as? Map<String, Any>)
        } else {
            event
        }
        // Checked again because an encrypted event may hold any type.
        if (clearEvent.type?.startsWith(VERIFICATION_PREFIX) == true) {
            verificationService.onToDeviceEvent(clearEvent)
        }
    }

    companion object {
        private const val VERIFICATION_PREFIX = "m.key.verification."
    }
}
