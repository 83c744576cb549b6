/*
 * On creation, installs a post-API handler for this widget on the session's mediator, listens for
 * permission changes and reads the widget. A widget someone else added that is not yet allowed
 * waits with permissionNeeded set, until the integration manager reports it allowed, which formats
 * the URL, or blocked, which closes the screen. The formatted URL and then the web view's load
 * result reach state in that order. onCleared removes the listener and the handler and cancels the
 * scope.
 */
package im.vector.app.features.widgets

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerService
import org.gallarel.android.sdk.api.session.widgets.WidgetPostAPIMediator
import org.gallarel.android.sdk.api.session.widgets.model.Widget

/** What the widget screen shows: the widget, whether the user let it load, and its URL once formatted. */
data class WidgetViewState(
        val roomId: String,
        val baseUrl: String,
        val widgetKind: WidgetKind,
        val widgetId: String? = null,
        val urlParams: Map<String, String> = emptyMap(),
        val widgetName: String = "",
        val asyncWidget: Async<Widget> = Uninitialized,
        val permissionNeeded: Boolean = false,
        val formattedURL: Async<String> = Uninitialized,
        val webviewLoaded: Async<Unit> = Uninitialized
) : MvRxState {

    /**
     * Lets MvRx build the first state from the activity's WidgetArgs; name, widget, permission and
     * URL start at their defaults.
     */
    constructor(args: WidgetArgs) : this(roomId = args.roomId, baseUrl = args.baseUrl, widgetKind = args.kind, widgetId = args.widgetId,
            urlParams = args.urlParams)
}

/**
 * Load results the fragment's WebView client reports.
 */
sealed class WidgetAction : VectorViewModelAction {
    object OnWebViewLoadingSuccess : WidgetAction()
    data class OnWebViewLoadingError(val description: String?) : WidgetAction()
}

sealed class WidgetViewEvents : VectorViewEvents {
    /** The user blocked the widget: the screen closes. */
    object Close : WidgetViewEvents()
}

/**
 * A widget screen's view model: reads the room's widget from the session, waits for the user to allow a widget
 * that someone else added, formats its URL through the session's widget service and answers the widget's
 * post-message requests through its handler.
 */
class WidgetViewModel @AssistedInject constructor(
        @Assisted val initialState: WidgetViewState,
        widgetPostAPIHandlerFactory: WidgetPostAPIHandler.Factory,
        private val stringProvider: StringProvider,
        private val session: Session
) : VectorViewModel<WidgetViewState, WidgetAction, WidgetViewEvents>(initialState), IntegrationManagerService.Listener {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: WidgetViewState): WidgetViewModel
    }

    /**
     * The view model comes from the WidgetActivity's factory, so the context must be an activity
     * context of that activity.
     */
    companion object : MvRxViewModelFactory<WidgetViewModel, WidgetViewState> {
        override fun create(viewModelContext: ViewModelContext, state: WidgetViewState): WidgetViewModel {
            return (viewModelContext as ActivityViewModelContext).activity<WidgetActivity>().viewModelFactory.create(state)
        }
    }

    /**
     * Public so that the fragment can attach and detach its WebView on the same mediator this view
     * model gives its handler to.
     */
    val widgetPostAPIMediator: WidgetPostAPIMediator = session.getWidgetPostAPIMediator()
    private val integrationManagerService = session.integrationManagerService()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        // A missing widget id is passed to the handler as an empty string.
        widgetPostAPIMediator.setHandler(widgetPostAPIHandlerFactory.create(initialState.widgetId.orEmpty()))
        integrationManagerService.addListener(this)
        loadWidget()
    }

    private fun loadWidget() {
        // A room widget is looked up among the room's widgets by id, taking the first; a user
        // widget is searched for among the user's widgets by id.
        val widget = if (initialState.widgetKind == WidgetKind.ROOM) {
            session.getRoomWidgets(initialState.roomId, initialState.widgetId).firstOrNull()
        } else {
            session.getUserWidgets().firstOrNull { it.widgetId == initialState.widgetId }
        }
        if (widget == null) {
            // Without a widget, asyncWidget fails with the no-URL message; permission and URL stay
            // at their defaults, so nothing loads.
            setState { copy(asyncWidget = Fail(IllegalStateException(stringProvider.getString(R.string.widget_no_url)))) }
            return
        }
        val permissionNeeded = widget.event.eventId?.let { !widget.isAddedByMe && !integrationManagerService.isWidgetAllowed(it) } ?: false
        setState { copy(asyncWidget = Success(widget), widgetName = widget.name, permissionNeeded = permissionNeeded) }
        // Otherwise formatting waits until onWidgetPermissionsChanged reports the widget allowed.
        if (!permissionNeeded) formatUrl()
    }

    private fun formatUrl() = withState { state ->
        if (state.formattedURL is Success) return@withState
        scope.launch {
            val result = runCatching {
                // The base URL and its parameters go to the session's formatter; runCatching turns
                // anything it throws into a Fail state instead of ending the coroutine.
                session.getWidgetURLFormatter().format(state.baseUrl, state.urlParams, forceFetchScalarToken = false, bypassWhitelist = false)
            }
            setState { copy(formattedURL = result.fold({ Success(it) }, { Fail(it) })) }
        }
    }

    override fun onWidgetPermissionsChanged(widgets: Map<String, Boolean>) = withState { state ->
        val eventId = state.asyncWidget()?.event?.eventId ?: return@withState
        // The map is keyed by event id: true means allowed, false blocked, and a missing key means
        // this change is not about this widget.
        when (widgets[eventId]) {
            true -> {
                setState { copy(permissionNeeded = false) }
                formatUrl()
            }
            false -> _viewEvents.post(WidgetViewEvents.Close)
            null -> Unit
        }
    }

    override fun handle(action: WidgetAction) {
        when (action) {
            // Records the main page's load result; an error is stored as a Fail carrying the web
            // view's description.
            WidgetAction.OnWebViewLoadingSuccess -> setState { copy(webviewLoaded = Success(Unit)) }
            is WidgetAction.OnWebViewLoadingError -> setState { copy(webviewLoaded = Fail(IllegalStateException(action.description))) }
        }
    }

    override fun onCleared() {
        // The listener and handler are removed before the scope is cancelled, so no permission
        // change or widget request reaches a cleared view model.
        integrationManagerService.removeListener(this)
        widgetPostAPIMediator.setHandler(null)
        scope.cancel()
        super.onCleared()
    }
}
