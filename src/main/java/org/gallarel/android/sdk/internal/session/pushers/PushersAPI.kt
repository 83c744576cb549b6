package org.gallarel.android.sdk.internal.session.pushers

/**
 * The pushers endpoints of the client-server API.
 */
internal interface PushersAPI
