/*
 * Narrows inserted sync events to the four call signalling types and forwards the recent ones to
 * DefaultCallSignalingService.
 */
package org.gallarel.android.sdk.internal.session.call

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor
import javax.inject.Inject

/** Hands the call events that come in by sync to the call signalling service. */
internal class CallEventProcessor @Inject constructor(
        private val userId: String,
        private val callService: DefaultCallSignalingService
) : EventInsertLiveProcessor {

    private val allowedTypes = listOf(EventType.CALL_ANSWER, EventType.CALL_CANDIDATES, EventType.CALL_INVITE, EventType.CALL_HANGUP)

    /**
     * Local echo inserts are skipped, so the echoes that MxCallImpl creates for its own sends are
     * never handed to the service as call events.
     */
    override fun shouldProcess(eventId: String, eventType: String, insertType: EventInsertType): Boolean =
            insertType != EventInsertType.LOCAL_ECHO && eventType in allowedTypes

    override suspend fun process(realm: Realm, event: Event) {
        // Calls older than a minute are over
        val age = event.unsignedData?.age
        // The age is compared with a strict greater-than: an age of 60 000 passes and 60 001 is
        // dropped. An event without an age is always forwarded.
        if (age != null && age > MAX_AGE_MILLIS) return
        callService.onCallEvent(event)
    }

    companion object {
        private const val MAX_AGE_MILLIS = 60_000L
    }
}
