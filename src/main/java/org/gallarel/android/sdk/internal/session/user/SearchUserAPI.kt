package org.gallarel.android.sdk.internal.session.user

/**
 * The user directory endpoints of the client-server API.
 */
internal interface SearchUserAPI
