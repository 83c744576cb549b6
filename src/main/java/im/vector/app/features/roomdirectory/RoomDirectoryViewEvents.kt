/*
 * Carries a join failure for the activity to show once as a toast.
 */
package im.vector.app.features.roomdirectory

import im.vector.app.core.platform.VectorViewEvents

/**
 * One-time events of the room directory.
 */
sealed class RoomDirectoryViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomDirectoryViewEvents()
}
