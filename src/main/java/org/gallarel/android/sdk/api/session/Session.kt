package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.room.RoomService

/**
 * A signed-in session on a homeserver, as the app holds it.
 */
interface Session : RoomService {

    /**
     * The params the session was opened with: credentials and homeserver.
     */
    val sessionParams: SessionParams

    val myUserId: String
}
