package org.gallarel.android.sdk.internal.session.homeserver

/**
 * The capabilities endpoints of the client-server API.
 */
internal interface CapabilitiesAPI
