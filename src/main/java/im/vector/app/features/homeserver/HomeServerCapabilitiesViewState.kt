package im.vector.app.features.homeserver

import com.airbnb.mvrx.MvRxState
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities

/**
 * What the session's homeserver can do, as the screens that depend on it read it.
 */
data class HomeServerCapabilitiesViewState(
        val capabilities: HomeServerCapabilities = HomeServerCapabilities()
) : MvRxState
