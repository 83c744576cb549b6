package org.gallarel.android.sdk.internal.session.room

/**
 * Gives the rooms of the session.
 */
internal interface RoomGetter
