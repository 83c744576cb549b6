package org.gallarel.android.sdk.internal.session.group

/**
 * The group endpoints of the client-server API.
 */
internal interface GroupAPI
