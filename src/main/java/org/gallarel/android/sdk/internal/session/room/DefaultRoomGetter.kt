package org.gallarel.android.sdk.internal.session.room

/**
 * Gives the rooms of the session from storage.
 */
internal class DefaultRoomGetter : RoomGetter
