package org.gallarel.android.sdk.internal.session.sync

/**
 * The sync endpoints of the client-server API.
 */
internal interface SyncAPI
