package im.vector.app.features.homeserver

import com.airbnb.mvrx.MvRxState
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities

/**
 * What the homeserver of the session allows.
 */
data class HomeServerCapabilitiesViewState(
        val capabilities: HomeServerCapabilities = HomeServerCapabilities()
) : MvRxState

/**
 * Reads the homeserver's capabilities from the session, for the screens that depend on them.
 */
class HomeServerCapabilitiesViewModel(
        initialState: HomeServerCapabilitiesViewState,
        private val session: Session,
        private val rawService: RawService
) : VectorViewModel<HomeServerCapabilitiesViewState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: HomeServerCapabilitiesViewState): HomeServerCapabilitiesViewModel
    }

    init {
        setState { copy(capabilities = session.getHomeServerCapabilities()) }
    }

    override fun handle(action: EmptyAction) = Unit
}
