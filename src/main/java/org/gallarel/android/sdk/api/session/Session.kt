package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService

/**
 * A signed-in session on a homeserver, as the app holds it.
 */
interface Session : HomeServerCapabilitiesService {

    /**
     * The params the session was opened with: credentials and homeserver.
     */
    val sessionParams: SessionParams

    val myUserId: String

    /** Turns the session's mxc:// content URIs into URLs of its homeserver. */
    fun contentUrlResolver(): ContentUrlResolver
}
