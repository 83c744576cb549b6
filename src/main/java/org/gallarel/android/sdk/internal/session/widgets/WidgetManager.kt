/*
 * Turns widget events into Widget objects and sends changes to room widgets. Room widgets come
 * from the room's widget state events, and user widgets from the entries of the user's widget
 * account data. Both paths run through WidgetFactory and keep only active widgets that pass
 * typeMatches. createRoomWidget and destroyRoomWidget check the user's power level, send the state
 * event through CreateWidgetTask and report to the callback on the main thread.
 */
package org.gallarel.android.sdk.internal.session.widgets

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.widgets.model.Widget
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.launchToCallback
import javax.inject.Inject

/**
 * The widgets of rooms (their state events) and of the user ("m.widgets" account data); creates and removes room widgets.
 */
internal class WidgetManager @Inject constructor(
        private val integrationManager: IntegrationManager,
        private val accountDataDataSource: AccountDataDataSource,
        private val stateEventDataSource: StateEventDataSource,
        private val taskExecutor: TaskExecutor,
        private val createWidgetTask: CreateWidgetTask,
        private val widgetFactory: WidgetFactory,
        private val userId: String
) {

    fun getRoomWidgets(roomId: String, widgetId: String? = null, widgetTypes: Set<String>? = null, excludedTypes: Set<String>? = null): List<Widget> =
            toWidgets(roomId, stateEventDataSource.getStateEvents(roomId, setOf(EventType.STATE_ROOM_WIDGET)), widgetId, widgetTypes, excludedTypes)

    /** The room widgets, again each time the room's widget state events change. */
    fun getRoomWidgetsLive(roomId: String, widgetId: String? = null, widgetTypes: Set<String>? = null, excludedTypes: Set<String>? = null): LiveData<List<Widget>> =
            Transformations.map(stateEventDataSource.getStateEventsLive(roomId, EventType.STATE_ROOM_WIDGET)) { events ->
                toWidgets(roomId, events.filterNotNull(), widgetId, widgetTypes, excludedTypes)
            }

    /**
     * The event is copied with the room id so that WidgetFactory can fill in $matrix_room_id.
     * Events without a URL or state key come back null and are dropped.
     */
    private fun toWidgets(roomId: String, events: List<Event>, widgetId: String?, widgetTypes: Set<String>?, excludedTypes: Set<String>?) =
            events.filter { widgetId == null || it.stateKey == widgetId }
                    .mapNotNull { widgetFactory.create(it.copy(roomId = roomId)) }
                    .filter { it.isActive && typeMatches(it, widgetTypes, excludedTypes) }

    fun getUserWidgets(widgetTypes: Set<String>? = null, excludedTypes: Set<String>? = null): List<Widget> {
        // No account data event, or an event with no content, gives an empty list.
        val content = accountDataDataSource.getAccountDataEvent(IntegrationManager.USER_WIDGETS)?.content ?: return emptyList()
        // Map values are rebuilt as Events from their type, id, content, sender and state_key
        // fields, and other values are skipped. These events have no room id, so $matrix_room_id
        // stays in the URL.
        return content.values.mapNotNull { it as? Map<*, *> }
                .mapNotNull { raw ->
                    @Suppress("UNCHECKED_CAST")
                    widgetFactory.create(Event(type = raw["type"] as? String, eventId = raw["id"] as? String,
                            content = raw["content"] as? Map<String, Any>, senderId = raw["sender"] as? String, stateKey = raw["state_key"] as? String))
                }
                .filter { it.isActive && typeMatches(it, widgetTypes, excludedTypes) }
    }

    private fun typeMatches(widget: Widget, widgetTypes: Set<String>?, excludedTypes: Set<String>?): Boolean {
        // A widget with no content type never matches, even when both filters are null.
        val type = widget.widgetContent.type ?: return false
        // Either the preferred type or the raw type may satisfy widgetTypes, but both must be
        // outside excludedTypes. Example: content type "m.custom" is kept by widgetTypes
        // {"m.custom"} and dropped by excludedTypes {"m.custom"}.
        return (widgetTypes == null || widget.type.preferred in widgetTypes || type in widgetTypes) &&
                (excludedTypes == null || (widget.type.preferred !in excludedTypes && type !in excludedTypes))
    }

    fun createRoomWidget(roomId: String, widgetId: String, content: Map<String, Any>, callback: MatrixCallback<Widget>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(callback = callback) {
            // This is thrown inside the launched block, so it reaches the callback's onFailure.
            if (!hasPermissionsToHandleWidgets(roomId)) throw WidgetManagementFailure.NotEnoughPower
            createWidgetTask.execute(CreateWidgetTask.Params(roomId, widgetId, content))
            // The widget is read back from the local room state. If it is missing or inactive, the
            // callback gets CreationFailed.
            getRoomWidgets(roomId, widgetId).firstOrNull() ?: throw WidgetManagementFailure.CreationFailed
        }
    }

    fun destroyRoomWidget(roomId: String, widgetId: String, callback: MatrixCallback<Unit>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(callback = callback) {
            if (!hasPermissionsToHandleWidgets(roomId)) throw WidgetManagementFailure.NotEnoughPower
            // A widget is removed by emptying its state event
            createWidgetTask.execute(CreateWidgetTask.Params(roomId, widgetId, emptyMap()))
        }
    }

    /** Whether the user's power level lets them send widget state events in the room. */
    fun hasPermissionsToHandleWidgets(roomId: String): Boolean {
        // No power levels event means no permission.
        val powerLevels = stateEventDataSource.getStateEvent(roomId, EventType.STATE_ROOM_POWER_LEVELS, "")?.getClearContent()
                ?: return false
        // The user's own entry wins, then users_default, then 0. Reading through Number accepts
        // both integers and decimals.
        val userLevel = ((powerLevels["users"] as? Map<*, *>)?.get(userId) as? Number)?.toInt()
                ?: (powerLevels["users_default"] as? Number)?.toInt() ?: 0
        // The level needed is the events entry for the widget type, then state_default, then 50.
        // Example: users_default 0 and nothing else gives 0 >= 50, which is false, while a user
        // listed at 50 passes.
        val needed = ((powerLevels["events"] as? Map<*, *>)?.get(EventType.STATE_ROOM_WIDGET) as? Number)?.toInt()
                ?: (powerLevels["state_default"] as? Number)?.toInt() ?: 50
        return userLevel >= needed
    }
}

/** Why a widget could not be created or removed. */
sealed class WidgetManagementFailure : Throwable() {
    object NotEnoughPower : WidgetManagementFailure()
    object CreationFailed : WidgetManagementFailure()
}
