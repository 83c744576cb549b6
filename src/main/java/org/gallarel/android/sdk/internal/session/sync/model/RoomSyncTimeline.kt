package org.gallarel.android.sdk.internal.session.sync.model

/**
 * The timeline part of a room's sync.
 */
class RoomSyncTimeline
