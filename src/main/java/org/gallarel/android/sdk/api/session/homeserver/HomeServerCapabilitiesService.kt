/*
 * Hands out the HomeServerCapabilities stored for the session.
 */
package org.gallarel.android.sdk.api.session.homeserver

/**
 * What the homeserver allows, as last read by the sync.
 */
interface HomeServerCapabilitiesService {
    fun getHomeServerCapabilities(): HomeServerCapabilities
}
