package im.vector.app.features.widgets

import im.vector.app.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.session.widgets.model.Widget

class WidgetArgsBuilder(
        private val sessionHolder: ActiveSessionHolder
) {

    /** The arguments that open a room's widget, at its URL completed for the signed-in user. */
    fun buildRoomWidgetArgs(roomId: String, widget: Widget): WidgetArgs {
        val userId = sessionHolder.getActiveSession().myUserId
        return WidgetArgs(baseUrl = widget.computedUrl ?: widget.widgetContent.url.orEmpty(), kind = WidgetKind.ROOM, roomId = roomId,
                widgetId = widget.widgetId, urlParams = mapOf("widgetId" to widget.widgetId, "userId" to userId))
    }
}
