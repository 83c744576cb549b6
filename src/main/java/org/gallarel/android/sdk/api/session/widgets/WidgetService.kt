/*
 * Hands out the widget URL formatter and the post-message mediator, lists widgets of a room or of
 * the user's account data narrowed by widget id and by included or excluded types, and creates or
 * destroys room widgets through a callback.
 */
package org.gallarel.android.sdk.api.session.widgets

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.widgets.model.Widget
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * The widgets of rooms and of the user's account data, their URLs and their post-message API.
 */
interface WidgetService {
    fun getWidgetURLFormatter(): WidgetURLFormatter
    fun getWidgetPostAPIMediator(): WidgetPostAPIMediator
    /**
     * Every filter defaults to null; the live variant below takes the same four arguments.
     */
    fun getRoomWidgets(roomId: String, widgetId: String? = null, widgetTypes: Set<String>? = null, excludedTypes: Set<String>? = null): List<Widget>
    fun getRoomWidgetsLive(roomId: String, widgetId: String? = null, widgetTypes: Set<String>? = null, excludedTypes: Set<String>? = null): LiveData<List<Widget>>
    fun getUserWidgets(widgetTypes: Set<String>? = null, excludedTypes: Set<String>? = null): List<Widget>
    fun createRoomWidget(roomId: String, widgetId: String, content: Map<String, Any>, callback: MatrixCallback<Widget>): Cancelable
    fun destroyRoomWidget(roomId: String, widgetId: String, callback: MatrixCallback<Unit>): Cancelable
    fun hasPermissionsToHandleWidgets(roomId: String): Boolean
}
