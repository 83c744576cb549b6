package im.vector.app.features.widgets.permissions

import com.airbnb.mvrx.MvRxState
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.session.Session

/** The widget whose permissions a room screen asks for. */
data class RoomWidgetPermissionViewState(val roomId: String? = null, val widgetId: String? = null) : MvRxState

/**
 * The view model of the permission a room's widget asks for before it opens; the room screen holds its
 * factory. The permission sheet itself comes with the widgets area.
 */
class RoomWidgetPermissionViewModel @AssistedInject constructor(
        @Assisted initialState: RoomWidgetPermissionViewState,
        private val session: Session
) : VectorViewModel<RoomWidgetPermissionViewState, EmptyAction, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: RoomWidgetPermissionViewState): RoomWidgetPermissionViewModel
    }

    override fun handle(action: EmptyAction) = Unit
}
