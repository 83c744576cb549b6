/*
 * Moves room state both ways. DefaultSendStateTask sends a state event through RoomAPI, choosing
 * the call with or without a state key. StateEventDataSource reads stored current state events
 * through Monarchy, either once inside withRealm or as LiveData that emits again on each change.
 * DefaultStateService binds both to the room id given to its assisted factory, and its update
 * helpers build the JSON bodies of common state events before sending them.
 */
package org.gallarel.android.sdk.internal.session.room.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.session.room.state.StateService
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.util.toOptional
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.helper.root
import org.gallarel.android.sdk.internal.database.helper.withRealm
import org.gallarel.android.sdk.internal.database.mapper.asDomain
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.query.currentStateEvent
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Sends a state event to a room.
 */
internal interface SendStateTask : Task<SendStateTask.Params, Unit> {
    /**
     * body is handed to RoomAPI unchanged, whichever request is chosen.
     */
    data class Params(val roomId: String, val stateKey: String?, val eventType: String, val body: JsonDict)
}

internal class DefaultSendStateTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SendStateTask {

    /**
     * Nothing here catches a failure from executeRequest, so it reaches the caller of execute.
     */
    override suspend fun execute(params: SendStateTask.Params) {
        executeRequest(globalErrorReceiver) {
            // Only null picks the request without a state key; an empty key still goes through the
            // keyed request.
            if (params.stateKey == null) {
                roomAPI.sendStateEvent(params.roomId, params.eventType, params.body)
            } else {
                roomAPI.sendStateEvent(params.roomId, params.eventType, params.stateKey, params.body)
            }
        }
    }
}

/**
 * The current state events of the rooms, once or live.
 */
internal class StateEventDataSource @Inject constructor(
        private val monarchy: Monarchy,
        private val realmSessionProvider: RealmSessionProvider
) {

    /**
     * Maps the entity to an Event inside the withRealm block; the result is null when no current
     * state event matches or the match has no root.
     */
    fun getStateEvent(roomId: String, eventType: String, stateKey: String): Event? = monarchy.withRealm { realm ->
        realm.currentStateEvent(roomId, eventType, stateKey)?.root?.asDomain()
    }

    fun getStateEventLive(roomId: String, eventType: String, stateKey: String): LiveData<Optional<Event>> {
        // Queries the room's current state entities of that type and key, and queries again
        // whenever they change; each one maps to an Event, or to null when it has no root.
        val live = monarchy.findAllMappedWithChanges(
                { realm ->
                    realm.where(CurrentStateEventEntity::class.java)
                            .equalTo("roomId", roomId).equalTo("type", eventType).equalTo("stateKey", stateKey)
                },
                { entity -> entity.root?.asDomain() }
        )
        // The first match wins; no match, or a first match without a root, gives an empty Optional
        // rather than null.
        return Transformations.map(live) { it.firstOrNull().toOptional() }
    }

    /** The room's current state events of [eventType], again each time they change. */
    fun getStateEventsLive(roomId: String, eventType: String): LiveData<List<Event?>> = monarchy.findAllMappedWithChanges(
            { realm -> realm.where(CurrentStateEventEntity::class.java).equalTo("roomId", roomId).equalTo("type", eventType) },
            { entity -> entity.root?.asDomain() }
    )

    /**
     * Loads all of the room's current state and filters it by type in memory. An empty eventTypes
     * keeps every type, and entities without a root are dropped.
     */
    fun getStateEvents(roomId: String, eventTypes: Set<String>): List<Event> = monarchy.withRealm { realm ->
        realm.where(CurrentStateEventEntity::class.java).equalTo("roomId", roomId).findAll()
                .filter { eventTypes.isEmpty() || it.`realmGet$type`() in eventTypes }
                .mapNotNull { it.root?.asDomain() }
    }
}

/**
 * A room's state: reading it, and changing its name, topic, aliases, join rules and history visibility.
 */
internal class DefaultStateService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val stateEventDataSource: StateEventDataSource,
        private val sendStateTask: SendStateTask,
        private val fileUploader: FileUploader
) : StateService {

    override fun getStateEvent(eventType: String, stateKey: String) = stateEventDataSource.getStateEvent(roomId, eventType, stateKey)

    override fun getStateEventLive(eventType: String, stateKey: String) =
            stateEventDataSource.getStateEventLive(roomId, eventType, stateKey)

    override fun getStateEvents(eventTypes: Set<String>) = stateEventDataSource.getStateEvents(roomId, eventTypes)

    /**
     * All the update helpers below send through here, so they share one request path and its
     * failures.
     */
    override suspend fun sendStateEvent(eventType: String, stateKey: String?, body: JsonDict) =
            sendStateTask.execute(SendStateTask.Params(roomId, stateKey, eventType, body))

    /**
     * Example: updateTopic("Plans") sends {"topic": "Plans"} with no state key.
     */
    override suspend fun updateTopic(topic: String) = sendStateEvent(EventType.STATE_ROOM_TOPIC, null, mapOf("topic" to topic))

    override suspend fun updateName(name: String) = sendStateEvent(EventType.STATE_ROOM_NAME, null, mapOf("name" to name))

    /**
     * Example: a null alias with altAliases [a, b] sends only {"alt_aliases": [a, b]}. The alias
     * key is added only when an alias is given, and an empty list is still sent.
     */
    override suspend fun updateCanonicalAlias(alias: String?, altAliases: List<String>) {
        val body = mutableMapOf<String, Any>("alt_aliases" to altAliases)
        alias?.let { body["alias"] = it }
        sendStateEvent(EventType.STATE_ROOM_CANONICAL_ALIAS, null, body)
    }

    override suspend fun updateJoinRule(joinRules: RoomJoinRules) =
            sendStateEvent(EventType.STATE_ROOM_JOIN_RULES, null, mapOf("join_rule" to joinRules.value))

    /**
     * The readability string goes out as given, with no check of its value here.
     */
    override suspend fun updateHistoryReadability(readability: String) =
            sendStateEvent(EventType.STATE_ROOM_HISTORY_VISIBILITY, null, mapOf("history_visibility" to readability))

    /**
     * Makes one StateService per room: roomId is the assisted argument, and the other constructor
     * parameters come from injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): StateService
    }
}
