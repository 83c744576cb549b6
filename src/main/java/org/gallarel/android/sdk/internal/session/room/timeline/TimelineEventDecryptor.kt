/*
 * Both entry points first pick entities in a Realm read. The private decrypt routine then decrypts
 * the picked events outside any transaction and writes all results back in one synchronous
 * transaction. The new-session listener registration follows the session lifecycle through onStart
 * and onStop. The listener set, filled through addListener and removeListener, hears which room
 * had its events retried after a key arrived.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.NewSessionListener
import org.gallarel.android.sdk.internal.database.helper.decryptionErrorCode
import org.gallarel.android.sdk.internal.database.helper.decryptionResultJson
import org.gallarel.android.sdk.internal.database.helper.transactionSync
import org.gallarel.android.sdk.internal.database.helper.type
import org.gallarel.android.sdk.internal.database.helper.withRealm
import org.gallarel.android.sdk.internal.database.mapper.EventMapper
import org.gallarel.android.sdk.internal.database.mapper.asDomain
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.database.query.eventEntity
import org.gallarel.android.sdk.internal.database.query.recordInsert
import org.gallarel.android.sdk.internal.database.query.timelineEvents
import org.gallarel.android.sdk.internal.session.SessionLifecycleObserver
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

/**
 * Decrypts, off the main thread, the encrypted events a timeline shows and keeps on each stored event its decryption
 * result or error. While the session is open, the stored events that waited for a key are decrypted again when it
 * comes, whether or not a timeline shows their room; the started timelines then hear that the room changed.
 */
internal class TimelineEventDecryptor @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
        private val cryptoService: CryptoService
) : NewSessionListener, SessionLifecycleObserver {

    /**
     * Copy-on-write, so listeners can be added or removed on other threads while onNewSession
     * iterates the set.
     */
    private val listeners = CopyOnWriteArraySet<TimelineInput.Listener>()

    /**
     * Until onStart runs, and after onStop, no key arrival triggers a retry.
     */
    override fun onStart() = cryptoService.addNewSessionListener(this)

    override fun onStop() = cryptoService.removeNewSessionListener(this)

    fun addListener(listener: TimelineInput.Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: TimelineInput.Listener) {
        listeners.remove(listener)
    }

    /** Decrypts the room's stored encrypted events that were not tried yet, and with [retryMissingKeys] those that lacked their key. */
    fun decryptNewEvents(roomId: String, retryMissingKeys: Boolean = false) = decrypt { realm ->
        realm.timelineEvents(roomId).filter { it.type == EventType.ENCRYPTED && it.decryptionResultJson == null }.filter {
            // Operator precedence makes this "no error, or (retry and unknown-session error)". So
            // an event with no error is always picked, and one with the unknown-session code only
            // when retryMissingKeys is true. An event with any other error code is never picked.
            it.decryptionErrorCode == null || retryMissingKeys && it.decryptionErrorCode == MXCryptoError.UNKNOWN_INBOUND_SESSION_ID_ERROR_CODE
        }
    }

    /**
     * A null room id means nothing is retried and no listener is told.
     */
    override fun onNewSession(roomId: String?, senderKey: String, sessionId: String) {
        roomId ?: return
        // Picks only events that failed with the unknown-session code and whose content names this
        // sessionId; the sender key is not compared.
        decrypt { realm ->
            realm.where(EventEntity::class.java).equalTo("roomId", roomId)
                    .equalTo("decryptionErrorCode", MXCryptoError.UNKNOWN_INBOUND_SESSION_ID_ERROR_CODE).findAll()
                    .filter { it.asDomain().content?.get("session_id") == sessionId }
        }
        // Listeners are told with an empty id list even when no event matched or decrypted, so a
        // timeline learns only that the room changed.
        listeners.forEach { it.onNewTimelineEvents(roomId, emptyList()) }
    }

    /** Decrypts the stored events [select] picks and keeps each one's result or error. */
    private fun decrypt(select: (Realm) -> List<EventEntity>) {
        // Entities become domain events inside the read Realm, so decryption below works on the
        // mapped events, not on live entities.
        val events = realmConfiguration.withRealm { realm -> select(realm).map { it.asDomain() } }
        // Nothing picked means no write transaction is opened.
        if (events.isEmpty()) return
        events.forEach { event ->
            val result = runCatching { cryptoService.decryptEvent(event, "") }
            val error = result.exceptionOrNull()
            event.mxDecryptionResult = result.getOrNull()
            // A failure that is not an MXCryptoError is kept under the generic unable-to-decrypt
            // code with its plain message. On success, both error fields become null.
            event.mCryptoError = error?.let { (it as? MXCryptoError)?.errorType ?: MXCryptoError.UNABLE_TO_DECRYPT_ERROR_CODE }
            event.mCryptoErrorReason = error?.let { (it as? MXCryptoError)?.technicalMessage ?: it.message }
        }
        // One write transaction covers all events. An event whose entity was deleted after the
        // read is skipped.
        realmConfiguration.transactionSync { realm ->
            events.forEach { event ->
                val entity = realm.eventEntity(event.eventId!!) ?: return@forEach
                // One that failed before goes to the event processors (edits) now that its clear type is known
                if (entity.decryptionErrorCode != null && event.mxDecryptionResult != null) {
                    realm.recordInsert(event.eventId, EventType.ENCRYPTED, EventInsertType.INCREMENTAL_SYNC)
                }
                // Runs after the check above because that check reads the earlier error code,
                // which this save overwrites.
                EventMapper.saveDecryptionResult(entity, event)
            }
        }
    }
}
