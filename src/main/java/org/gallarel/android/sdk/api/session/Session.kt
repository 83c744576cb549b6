package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService

/**
 * A signed-in session on a homeserver, as the app holds it.
 */
interface Session : RoomService, HomeServerCapabilitiesService {

    /**
     * The params the session was opened with: credentials and homeserver.
     */
    val sessionParams: SessionParams

    val myUserId: String
}
