/*
 * Turns the session's listener callback into an observable stream. Each global error the session
 * reports is posted to one publish source that observers subscribe to.
 */
package im.vector.app.features.session

import im.vector.app.core.utils.DataSource
import im.vector.app.core.utils.PublishDataSource
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.network.GlobalError

/**
 * Listens to the active session (the active session holder adds it): the session's global errors go on to the
 * screen in front, which leaves for the soft logout or the signed-out screen when the homeserver no longer takes
 * the session's token.
 */
class SessionListener : Session.Listener {

    private val globalErrors = PublishDataSource<GlobalError>()

    /**
     * Returned as the plain DataSource type, so callers can observe errors but cannot post them.
     */
    fun globalErrors(): DataSource<GlobalError> = globalErrors

    override fun onGlobalError(session: Session, globalError: GlobalError) = globalErrors.post(globalError)
}
