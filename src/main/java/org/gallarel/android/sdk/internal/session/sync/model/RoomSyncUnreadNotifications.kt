package org.gallarel.android.sdk.internal.session.sync.model

/**
 * The unread notification counts of a room's sync.
 */
class RoomSyncUnreadNotifications
