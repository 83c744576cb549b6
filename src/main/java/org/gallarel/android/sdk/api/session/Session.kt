package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.api.session.room.RoomDirectoryService
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.user.UserService

/**
 * A signed-in session on a homeserver, as the app holds it.
 */
interface Session :
        RoomService,
        RoomDirectoryService,
        UserService,
        HomeServerCapabilitiesService {

    /**
     * The params the session was opened with: credentials and homeserver.
     */
    val sessionParams: SessionParams

    val myUserId: String
}
