/*
 * Looks up and creates the Realm rows of rooms, their summaries, events, current state and
 * members, each as an extension on an open Realm. The get-or-create functions reuse the lookup and
 * insert only when it finds nothing, so they must run inside a write transaction for copyToRealm
 * to succeed. recordInsert adds an EventInsertEntity naming an event and how it was inserted.
 */
package org.gallarel.android.sdk.internal.database.query

import io.realm.Realm
import org.gallarel.android.sdk.internal.database.helper.isUseless
import org.gallarel.android.sdk.internal.database.helper.originServerTs
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.model.EventInsertEntity
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.database.model.RoomEntity
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity

// The queries of the room entities. A room's timeline is its events that are not state-only, oldest first.

internal fun Realm.roomEntity(roomId: String): RoomEntity? =
        where(RoomEntity::class.java).equalTo("roomId", roomId).findFirst()

/**
 * Example: for an id with no row, roomEntity returns null, so a new RoomEntity with that id is
 * copied in and the managed copy is returned. A second call then finds and returns that same row.
 */
internal fun Realm.getOrCreateRoom(roomId: String): RoomEntity =
        roomEntity(roomId) ?: copyToRealm(RoomEntity().also { it.`realmSet$roomId`(roomId) })

internal fun Realm.roomSummaryEntity(roomId: String): RoomSummaryEntity? =
        where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()

internal fun Realm.getOrCreateRoomSummary(roomId: String): RoomSummaryEntity =
        roomSummaryEntity(roomId) ?: copyToRealm(RoomSummaryEntity().also { it.`realmSet$roomId`(roomId) })

internal fun Realm.eventEntity(eventId: String): EventEntity? =
        where(EventEntity::class.java).equalTo("eventId", eventId).findFirst()

/**
 * Filtering and sorting happen in memory on the loaded results, so the result is a plain Kotlin
 * list, not live RealmResults. Events with no origin timestamp count as 0 and sort first.
 */
internal fun Realm.timelineEvents(roomId: String): List<EventEntity> =
        where(EventEntity::class.java).equalTo("roomId", roomId).findAll()
                .filter { !it.isUseless }
                .sortedBy { it.originServerTs ?: 0L }

/**
 * All three keys must match. findFirst returns null when no row does, and the first of several
 * matches otherwise.
 */
internal fun Realm.currentStateEvent(roomId: String, type: String, stateKey: String): CurrentStateEventEntity? =
        where(CurrentStateEventEntity::class.java)
                .equalTo("roomId", roomId)
                .equalTo("type", type)
                .equalTo("stateKey", stateKey)
                .findFirst()

internal fun Realm.roomMembers(roomId: String): List<RoomMemberSummaryEntity> =
        where(RoomMemberSummaryEntity::class.java).equalTo("roomId", roomId).findAll()

internal fun Realm.roomMember(roomId: String, userId: String): RoomMemberSummaryEntity? =
        where(RoomMemberSummaryEntity::class.java).equalTo("roomId", roomId).equalTo("userId", userId).findFirst()

/** Notes a newly stored event for the event insert processors (relations, redactions, calls...). */
internal fun Realm.recordInsert(eventId: String, eventType: String, insertType: EventInsertType) {
    // insertType is stored by its enum name, so each row holds the constant's name as a string.
    copyToRealm(EventInsertEntity().apply {
        `realmSet$eventId`(eventId)
        `realmSet$eventType`(eventType)
        `realmSet$insertTypeStr`(insertType.name)
    })
}
