package org.gallarel.android.sdk.internal.session.directory

/**
 * The room directory endpoints of the client-server API.
 */
internal interface DirectoryAPI
