package org.gallarel.android.sdk.internal.session.profile

/**
 * The profile endpoints of the client-server API.
 */
internal interface ProfileAPI
