/*
 * Passes every widget query, creation, removal and permission check straight to the widget
 * manager, and hands out the URL formatter it was given. The mediator is kept as a provider and is
 * resolved on every request for it. A mediator holds a single web view and handler, so callers
 * share state only if that provider returns the same instance.
 */
package org.gallarel.android.sdk.internal.session.widgets

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.widgets.WidgetPostAPIMediator
import org.gallarel.android.sdk.api.session.widgets.WidgetService
import org.gallarel.android.sdk.api.session.widgets.WidgetURLFormatter
import org.gallarel.android.sdk.api.session.widgets.model.Widget
import org.gallarel.android.sdk.api.util.Cancelable
import javax.inject.Inject
import javax.inject.Provider

/** The widget service over the widget manager, URL formatter and post-message mediator. */
internal class DefaultWidgetService @Inject constructor(
        private val widgetManager: WidgetManager,
        private val widgetURLFormatter: WidgetURLFormatter,
        private val widgetPostAPIMediator: Provider<WidgetPostAPIMediator>
) : WidgetService {

    override fun getWidgetURLFormatter() = widgetURLFormatter
    /**
     * Resolved on each call rather than at construction.
     */
    override fun getWidgetPostAPIMediator(): WidgetPostAPIMediator = widgetPostAPIMediator.get()
    /**
     * Null ids and type filters are passed through unchanged; the widget manager decides how they
     * are read.
     */
    override fun getRoomWidgets(roomId: String, widgetId: String?, widgetTypes: Set<String>?, excludedTypes: Set<String>?) =
            widgetManager.getRoomWidgets(roomId, widgetId, widgetTypes, excludedTypes)
    override fun getRoomWidgetsLive(roomId: String, widgetId: String?, widgetTypes: Set<String>?, excludedTypes: Set<String>?) =
            widgetManager.getRoomWidgetsLive(roomId, widgetId, widgetTypes, excludedTypes)
    override fun getUserWidgets(widgetTypes: Set<String>?, excludedTypes: Set<String>?) = widgetManager.getUserWidgets(widgetTypes, excludedTypes)
    /**
     * Both the callback's result and the returned Cancelable come from the widget manager.
     */
    override fun createRoomWidget(roomId: String, widgetId: String, content: Map<String, Any>, callback: MatrixCallback<Widget>): Cancelable =
            widgetManager.createRoomWidget(roomId, widgetId, content, callback)
    override fun destroyRoomWidget(roomId: String, widgetId: String, callback: MatrixCallback<Unit>): Cancelable =
            widgetManager.destroyRoomWidget(roomId, widgetId, callback)
    override fun hasPermissionsToHandleWidgets(roomId: String) = widgetManager.hasPermissionsToHandleWidgets(roomId)
}
