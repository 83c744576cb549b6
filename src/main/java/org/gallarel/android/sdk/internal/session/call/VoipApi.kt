package org.gallarel.android.sdk.internal.session.call

/**
 * The VoIP endpoints of the client-server API.
 */
internal interface VoipApi
