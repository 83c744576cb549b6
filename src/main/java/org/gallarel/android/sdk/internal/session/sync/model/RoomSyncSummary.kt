package org.gallarel.android.sdk.internal.session.sync.model

/**
 * The summary part of a room's sync.
 */
class RoomSyncSummary
