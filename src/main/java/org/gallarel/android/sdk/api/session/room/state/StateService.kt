/*
 * Offers suspending setters for the common room state events, plus a generic sendStateEvent for
 * any type and key. Events are read by type and state key once, as LiveData, or for several types
 * together.
 */
package org.gallarel.android.sdk.api.session.room.state

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.api.util.Optional

/**
 * A room's current state events, and changing them.
 */
interface StateService {

    suspend fun updateTopic(topic: String)

    suspend fun updateName(name: String)

    suspend fun updateCanonicalAlias(alias: String?, altAliases: List<String>)

    suspend fun updateJoinRule(joinRules: RoomJoinRules)

    suspend fun updateHistoryReadability(readability: String)

    suspend fun sendStateEvent(eventType: String, stateKey: String?, body: JsonDict)

    fun getStateEvent(eventType: String, stateKey: String = ""): Event?

    fun getStateEventLive(eventType: String, stateKey: String = ""): LiveData<Optional<Event>>

    fun getStateEvents(eventTypes: Set<String>): List<Event>
}
