package org.gallarel.android.sdk.internal.session.sync.model

/**
 * The rooms part of a sync response.
 */
class RoomsSyncResponse
