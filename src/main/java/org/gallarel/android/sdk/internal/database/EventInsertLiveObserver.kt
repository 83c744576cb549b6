/*
 * Feeds freshly inserted events to the processors that want them, for as long as the session runs.
 * onStart opens a Realm, queries every EventInsertEntity marker and listens for changes. Each
 * change copies the marker data out and launches one write transaction, which loads each event,
 * decrypts it when needed, runs the matching processors and deletes the batch's markers. onStop
 * removes the listener, closes that Realm and cancels running batches. Realm confines an instance
 * to the thread that opened it, so onStart and onStop must run on the same thread.
 */
package org.gallarel.android.sdk.internal.database

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.EventDecryptor
import org.gallarel.android.sdk.internal.database.mapper.EventMapper
import org.gallarel.android.sdk.internal.database.mapper.asDomain
import org.gallarel.android.sdk.internal.database.model.EventInsertEntity
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.database.query.eventEntity
import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor
import org.gallarel.android.sdk.internal.session.SessionLifecycleObserver
import timber.log.Timber
import javax.inject.Inject

/**
 * While the session is open, watches the events newly stored (EventInsertEntity) and hands each to
 * the processors that want it, decrypted where it is encrypted; the processed entries are removed.
 */
internal class EventInsertLiveObserver @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
        private val processors: Set<@JvmSuppressWildcards EventInsertLiveProcessor>,
        private val eventDecryptor: EventDecryptor
) : SessionLifecycleObserver, RealmChangeListener<RealmResults<EventInsertEntity>> {

    /**
     * A SupervisorJob keeps one failing batch from cancelling the scope, so later changes still
     * launch their batches.
     */
    private val observerScope = CoroutineScope(SupervisorJob())
    private var realm: Realm? = null
    private var results: RealmResults<EventInsertEntity>? = null

    override fun onStart() {
        val realm = Realm.getInstance(realmConfiguration).also { realm = it }
        results = realm.where(EventInsertEntity::class.java).findAll().also {
            it.addChangeListener(this)
            // Without this call, markers stored before the listener was added would wait for the
            // next change.
            onChange(it)
        }
    }

    override fun onStop() {
        results?.removeChangeListener(this)
        results = null
        realm?.close()
        realm = null
        // A cancelled batch skips its commit in awaitTransaction, so its markers stay stored and
        // are picked up by the next onStart.
        observerScope.coroutineContext.cancelChildren()
    }

    override fun onChange(results: RealmResults<EventInsertEntity>) {
        // An empty result, such as the one that follows a batch deleting its markers, launches
        // nothing.
        if (!results.isLoaded || results.isEmpty()) {
            return
        }
        // Copied out of the realm: the processing runs in a transaction on another thread
        val inserts = results.map {
            // A marker with no stored insert type counts as INCREMENTAL_SYNC.
            Triple(it.`realmGet$eventId`(), it.`realmGet$eventType`(), it.`realmGet$insertTypeStr`()?.let { type -> EventInsertType.valueOf(type) }
                    ?: EventInsertType.INCREMENTAL_SYNC)
        }
        observerScope.launch {
            // Processors write through this realm, so their work and the deletion of the markers
            // commit together or not at all.
            awaitTransaction(realmConfiguration) { realm ->
                // An encrypted event's processors go by its clear type, known once it is decrypted
                inserts.filter { (eventId, eventType, insertType) -> eventType == EventType.ENCRYPTED || shouldProcess(eventId, eventType, insertType) }
                        .forEach { (eventId, _, insertType) ->
                            val entity = realm.eventEntity(eventId) ?: return@forEach Timber.v("Event $eventId not found")
                            val event = entity.asDomain()
                            // Decrypts only when no result is stored yet, then writes the result
                            // or the error back to the entity within this transaction.
                            if (event.type == EventType.ENCRYPTED && event.mxDecryptionResult == null) {
                                eventDecryptor.decryptEventAndSaveResult(event, "")
                                EventMapper.saveDecryptionResult(entity, event)
                            }
                            // Each processor is asked again, now with getClearType, so an
                            // encrypted event that got through the batch filter is matched against
                            // every processor anew.
                            processors.filter { it.shouldProcess(eventId, event.getClearType(), insertType) }
                                    .forEach { it.process(realm, event) }
                        }
                // Deletes every marker of the batch by its event id, including markers that no
                // processor wanted.
                realm.where(EventInsertEntity::class.java)
                        .`in`("eventId", inserts.map { it.first }.toTypedArray())
                        .findAll()
                        .deleteAllFromRealm()
            }
        }
    }

    private fun shouldProcess(eventId: String, eventType: String, insertType: EventInsertType): Boolean {
        return processors.any { it.shouldProcess(eventId, eventType, insertType) }
    }
}
