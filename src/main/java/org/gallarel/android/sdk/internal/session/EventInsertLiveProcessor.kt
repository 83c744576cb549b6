/*
 * Declares a processor of newly inserted events: shouldProcess screens an event by its id, type
 * and insert type, and process, a suspend function, handles the full event within a given Realm.
 */
package org.gallarel.android.sdk.internal.session

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.database.model.EventInsertType

/**
 * Processes the events inserted in the session's storage, as the insert observer hands them.
 */
internal interface EventInsertLiveProcessor {
    fun shouldProcess(eventId: String, eventType: String, insertType: EventInsertType): Boolean

    suspend fun process(realm: Realm, event: Event)
}
