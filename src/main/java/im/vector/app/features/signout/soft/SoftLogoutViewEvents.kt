/*
 * Single events the soft logout view model posts once, such as a failed attempt to clear the
 * session's data.
 */
package im.vector.app.features.signout.soft

import im.vector.app.core.platform.VectorViewEvents

/**
 * One-time events of the soft logout screen.
 */
sealed class SoftLogoutViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : SoftLogoutViewEvents()
}
