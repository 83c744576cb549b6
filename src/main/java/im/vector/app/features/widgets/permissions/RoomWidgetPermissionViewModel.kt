package im.vector.app.features.widgets.permissions

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.widgets.WidgetActivity
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.widgets.model.Widget
import java.io.Serializable

data class RoomWidgetPermissionArgs(val roomId: String, val widgetId: String) : Serializable

data class RoomWidgetPermissionViewState(
        val roomId: String,
        val widgetId: String,
        val widget: Async<Widget> = Uninitialized,
        val decision: Async<Boolean> = Uninitialized
) : MvRxState {

    constructor(args: RoomWidgetPermissionArgs) : this(roomId = args.roomId, widgetId = args.widgetId)
}

sealed class RoomWidgetPermissionActions : VectorViewModelAction {
    object AllowWidget : RoomWidgetPermissionActions()
    object BlockWidget : RoomWidgetPermissionActions()
}

/**
 * Asks whether a widget someone else added may load: the widget and who added it, from the session; the
 * answer is kept in the user's account data through the integration manager service.
 */
class RoomWidgetPermissionViewModel @AssistedInject constructor(
        @Assisted initialState: RoomWidgetPermissionViewState,
        private val session: Session
) : VectorViewModel<RoomWidgetPermissionViewState, RoomWidgetPermissionActions, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomWidgetPermissionViewState): RoomWidgetPermissionViewModel
    }

    companion object : MvRxViewModelFactory<RoomWidgetPermissionViewModel, RoomWidgetPermissionViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomWidgetPermissionViewState): RoomWidgetPermissionViewModel {
            // Asked by a widget's screen, or by the room screen before it joins a conference
            return when (val activity = (viewModelContext as ActivityViewModelContext).activity) {
                is RoomDetailActivity -> activity.permissionsViewModelFactory
                else                  -> (activity as WidgetActivity).permissionsViewModelFactory
            }.create(state)
        }
    }

    init {
        session.getRoomWidgets(initialState.roomId, initialState.widgetId).firstOrNull()?.let { setState { copy(widget = Success(it)) } }
    }

    override fun handle(action: RoomWidgetPermissionActions) = withState { state ->
        val eventId = state.widget()?.event?.eventId ?: return@withState
        val allowed = action == RoomWidgetPermissionActions.AllowWidget
        session.integrationManagerService().setWidgetAllowed(eventId, allowed, object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) = setState { copy(decision = Success(allowed)) }
        })
    }
}
