package im.vector.app.features.widgets

import java.io.Serializable

/** Where a widget comes from: a room's state, or the user's own widgets (account data). */
enum class WidgetKind { ROOM, USER }

/** The widget a widget screen shows: its URL, the room and widget ids and the parameters added to its URL. */
data class WidgetArgs(
        val baseUrl: String,
        val kind: WidgetKind,
        val roomId: String,
        val widgetId: String? = null,
        val urlParams: Map<String, String> = emptyMap()
) : Serializable
