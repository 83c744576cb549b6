/*
 * Joins parsed content with its source event, id, sender and type; isActive and name are computed
 * once, when the instance is built.
 */
package org.gallarel.android.sdk.api.session.widgets.model

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.user.model.User

/**
 * A widget: its content, the state or account data event it came from and its sender.
 */
data class Widget(
        val widgetContent: WidgetContent,
        val event: Event,
        val widgetId: String,
        val senderInfo: User?,
        val isAddedByMe: Boolean,
        val computedUrl: String?,
        val type: WidgetType
) {
    /** A widget whose content was emptied has been removed. */
    val isActive = widgetContent.type != null && widgetContent.url != null
    /**
     * Falls back to the type's preferred name when the content has none.
     */
    val name = widgetContent.name ?: type.preferred
}
