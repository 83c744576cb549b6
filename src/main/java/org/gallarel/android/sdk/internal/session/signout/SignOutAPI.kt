package org.gallarel.android.sdk.internal.session.signout

/**
 * The sign out endpoints of the client-server API.
 */
internal interface SignOutAPI
