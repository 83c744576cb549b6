package org.gallarel.android.sdk.internal.session.media

/**
 * The media endpoints of the client-server API.
 */
internal interface MediaAPI
