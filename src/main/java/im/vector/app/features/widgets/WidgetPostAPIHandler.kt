package im.vector.app.features.widgets

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.widgets.WidgetPostAPIMediator
import org.gallarel.android.sdk.api.util.JsonDict

/**
 * Answers the requests a widget's page posts about its room (for this widget only): how many members joined it, and its widgets.
 */
class WidgetPostAPIHandler @AssistedInject constructor(
        @Assisted private val widgetId: String,
        private val stringProvider: StringProvider,
        private val session: Session
) : WidgetPostAPIMediator.Handler {

    @AssistedInject.Factory
    interface Factory {
        fun create(widgetId: String): WidgetPostAPIHandler
    }

    override fun handleWidgetRequest(mediator: WidgetPostAPIMediator, eventData: JsonDict): Boolean {
        val roomId = eventData["room_id"] as? String
        val room = roomId?.let { session.getRoom(it) }
        // A request names the room it is about, which must hold this widget, and the widget it comes from when it names one
        if (room == null || (eventData["widget_id"] ?: widgetId) != widgetId ||
                session.getRoomWidgets(room.roomId).none { it.widgetId == widgetId }) {
            mediator.sendError(stringProvider.getString(R.string.widget_no_room), eventData)
            return true
        }
        return when (eventData["action"]) {
            "get_membership_count" -> {
                mediator.sendObjectResponse(Int::class.javaObjectType, room.roomSummary()?.joinedMembersCount ?: 0, eventData)
                true
            }
            "get_widgets" -> {
                val widgets = session.getRoomWidgets(room.roomId).map { mapOf("id" to it.widgetId, "type" to it.widgetContent.type, "url" to it.widgetContent.url) }
                mediator.sendObjectResponse(List::class.java, widgets, eventData)
                true
            }
            else -> false
        }
    }
}
