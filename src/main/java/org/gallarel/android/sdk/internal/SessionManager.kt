package org.gallarel.android.sdk.internal

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.data.sessionId
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.di.MatrixComponent

/**
 * Keeps the process's open sessions, each built over the matrix component, one per session id.
 */
internal class SessionManager(private val matrixComponent: MatrixComponent) {

    /**
     * Builds the session of some params. The session component sets it when it is built into the
     * SDK; until then no session can be opened.
     */
    var sessionFactory: (MatrixComponent, SessionParams) -> Session = { _, _ ->
        throw IllegalStateException("No session component to open a session with")
    }

    private val sessions = HashMap<String, Session>()

    fun getOrCreateSession(sessionParams: SessionParams): Session {
        return synchronized(sessions) {
            sessions.getOrPut(sessionParams.credentials.sessionId()) { sessionFactory(matrixComponent, sessionParams) }
        }
    }

    fun releaseSession(sessionId: String) {
        synchronized(sessions) { sessions.remove(sessionId) }
    }
}
