/*
 * Reads the homeserver's capabilities from the session once, when the view model is built, and
 * puts them in its state for screens to observe. It takes no actions, and nothing in this code
 * reads the capabilities again later.
 */
package im.vector.app.features.homeserver

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session

/**
 * Gives screens the capabilities of the session's homeserver, as the SDK knows them.
 */
class HomeServerCapabilitiesViewModel @AssistedInject constructor(
        @Assisted initialState: HomeServerCapabilitiesViewState,
        private val session: Session,
        private val rawService: RawService
) : VectorViewModel<HomeServerCapabilitiesViewState, EmptyAction, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: HomeServerCapabilitiesViewState): HomeServerCapabilitiesViewModel
    }

    init {
        // Replaces the state's default HomeServerCapabilities() with the session's own value,
        // which is read only here.
        setState { copy(capabilities = session.getHomeServerCapabilities()) }
    }

    override fun handle(action: EmptyAction) = Unit
}
