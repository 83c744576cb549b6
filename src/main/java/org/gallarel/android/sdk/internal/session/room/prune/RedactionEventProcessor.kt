/*
 * Strips a redacted event in the local store when its redaction arrives. Only redaction events are
 * processed. For each one, the target event is looked up and its content is cut down to the keys
 * listed for its type. The redaction itself is then recorded in the target's unsigned data.
 */
package org.gallarel.android.sdk.internal.session.room.prune

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.UnsignedData
import org.gallarel.android.sdk.internal.database.helper.content
import org.gallarel.android.sdk.internal.database.helper.type
import org.gallarel.android.sdk.internal.database.helper.unsignedData
import org.gallarel.android.sdk.internal.database.mapper.EventMapper
import org.gallarel.android.sdk.internal.database.mapper.asDomain
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.database.query.eventEntity
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor
import javax.inject.Inject

/**
 * Prunes a redacted event: its content keeps only the keys the spec keeps for its type, and it notes its redaction.
 */
internal class RedactionEventProcessor @Inject constructor() : EventInsertLiveProcessor {

    override fun shouldProcess(eventId: String, eventType: String, insertType: EventInsertType) = eventType == EventType.REDACTION

    override suspend fun process(realm: Realm, event: Event) {
        // A redaction without a target id, or whose target is not stored, changes nothing.
        val redacted = realm.eventEntity(event.redacts ?: return) ?: return
        // Types that are not in the table get an empty set, so all of their content is removed.
        val kept = KEPT_KEYS[redacted.type].orEmpty()
        // Example: member content {membership: join, displayname: X} becomes {membership: join}.
        redacted.content = EventMapper.contentToJson(EventMapper.contentFromJson(redacted.content).orEmpty().filterKeys { it in kept })
        // Existing unsigned fields are kept, and only redactedEvent is set, to the redaction
        // event.
        val unsigned = (redacted.asDomain().unsignedData ?: UnsignedData()).copy(redactedEvent = event)
        redacted.unsignedData = MoshiProvider.providesMoshi().adapter(UnsignedData::class.java).toJson(unsigned)
    }

    companion object {
        /**
         * Maps an event type to the content keys that survive redaction.
         */
        private val KEPT_KEYS = mapOf(
                EventType.STATE_ROOM_MEMBER to setOf("membership"),
                EventType.STATE_ROOM_CREATE to setOf("creator"),
                EventType.STATE_ROOM_JOIN_RULES to setOf("join_rule"),
                EventType.STATE_ROOM_POWER_LEVELS to setOf("ban", "events", "events_default", "kick", "redact", "state_default",
                        "users", "users_default"),
                EventType.STATE_ROOM_ALIASES to setOf("aliases"),
                EventType.STATE_ROOM_HISTORY_VISIBILITY to setOf("history_visibility")
        )
    }
}
