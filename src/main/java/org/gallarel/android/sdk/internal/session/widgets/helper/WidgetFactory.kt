/*
 * Turns a widget event into a Widget, or null when the event cannot describe one. The URL is built
 * in two passes: computeURL fills the $matrix_ variables from the session user and the event, then
 * each string entry of the content's data map replaces its own $key. senderInfo comes from the
 * user lookup, and isAddedByMe compares the sender with the session's user id.
 */
package org.gallarel.android.sdk.internal.session.widgets.helper

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.widgets.model.Widget
import org.gallarel.android.sdk.api.session.widgets.model.WidgetContent
import org.gallarel.android.sdk.api.session.widgets.model.WidgetType
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.session.user.UserDataSource
import java.net.URLEncoder
import javax.inject.Inject

/** Builds widgets from their state or account data events, with the URL completed for the user. */
internal class WidgetFactory @Inject constructor(
        private val userDataSource: UserDataSource,
        private val realmSessionProvider: RealmSessionProvider,
        private val userId: String
) {

    fun create(widgetEvent: Event): Widget? {
        val widgetContent = widgetEvent.content.toModel<WidgetContent>()
        // Unparsable content, a missing URL or, just below, a missing state key all give null.
        if (widgetContent?.url == null) return null
        val widgetId = widgetEvent.stateKey ?: return null
        val type = WidgetType.fromString(widgetContent.type)
        val senderInfo = widgetEvent.senderId?.let { userDataSource.getUser(it) }
        return Widget(
                widgetContent = widgetContent,
                event = widgetEvent,
                widgetId = widgetId,
                senderInfo = senderInfo,
                isAddedByMe = widgetEvent.senderId == userId,
                computedUrl = computeURL(widgetContent.url, widgetEvent.roomId, widgetId).let { url ->
                    widgetContent.data.entries.fold(url) { acc, (key, value) ->
                        if (value is String) acc.replace("\$$key", URLEncoder.encode(value, "utf-8")) else acc
                    }
                },
                type = type
        )
    }

    /** Replaces the $matrix_… variables of the widget URL. */
    private fun computeURL(url: String, roomId: String?, widgetId: String): String {
        val me = userDataSource.getUser(userId)
        // Only the room id is URL-encoded. The display name falls back to the user id, and the
        // avatar URL to nothing.
        var computed = url
                .replace("\$matrix_user_id", userId)
                .replace("\$matrix_display_name", me?.displayName ?: userId)
                .replace("\$matrix_avatar_url", me?.avatarUrl ?: "")
                .replace("\$matrix_widget_id", widgetId)
        if (roomId != null) computed = computed.replace("\$matrix_room_id", URLEncoder.encode(roomId, "utf-8"))
        return computed
    }
}
