/*
 * Holds two maps keyed by session id, each guarded by its own lock: one of sessions, one of the
 * session components that build them. getOrCreateSession runs sessionFactory, whose default fills
 * the component map first. getSessionComponent can rebuild a component from stored params with no
 * session, and releaseSession drops both entries and closes the session.
 */
package org.gallarel.android.sdk.internal

import android.os.Handler
import android.os.Looper
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.data.sessionId
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.session.DaggerSessionComponent
import org.gallarel.android.sdk.internal.session.SessionComponent

/**
 * Keeps the process's open sessions, each built over the matrix component, one per session id.
 */
internal class SessionManager(private val matrixComponent: MatrixComponent) {

    /**
     * Locked on itself; it may hold a component with no matching Session, one built by
     * getSessionComponent.
     */
    private val sessionComponents = HashMap<String, SessionComponent>()

    /**
     * Builds the session of some params: the session its session component hands out.
     */
    var sessionFactory: (MatrixComponent, SessionParams) -> Session = { _, sessionParams ->
        getOrCreateSessionComponent(sessionParams).session()
    }

    private val sessions = HashMap<String, Session>()

    fun getOrCreateSession(sessionParams: SessionParams): Session {
        return synchronized(sessions) {
            // The factory runs while the sessions lock is held, and the default factory then takes
            // the sessionComponents lock inside it.
            sessions.getOrPut(sessionParams.credentials.sessionId()) { sessionFactory(matrixComponent, sessionParams) }
        }
    }

    /**
     * The component of an open session, or of the stored session params of that id (a worker
     * that runs after the process restarted); null when no such session is signed in.
     */
    fun getSessionComponent(sessionId: String): SessionComponent? {
        // The lock is dropped before the store lookup, and getOrCreateSessionComponent checks
        // again under it, so two racing callers still get one component.
        synchronized(sessionComponents) { sessionComponents[sessionId]?.let { return it } }
        val sessionParams = matrixComponent.sessionParamsStore().get(sessionId) ?: return null
        return getOrCreateSessionComponent(sessionParams)
    }

    /** Forgets a signed-out session, and closes it on the main thread, where it opened. */
    fun releaseSession(sessionId: String) {
        val session = synchronized(sessions) { sessions.remove(sessionId) }
        synchronized(sessionComponents) { sessionComponents.remove(sessionId) }
        // Only a cached session is closed; the close is posted, so it runs on the main thread
        // after this method returns.
        session?.let { Handler(Looper.getMainLooper()).post { it.close() } }
    }

    private fun getOrCreateSessionComponent(sessionParams: SessionParams): SessionComponent {
        return synchronized(sessionComponents) {
            sessionComponents.getOrPut(sessionParams.credentials.sessionId()) {
                DaggerSessionComponent(matrixComponent, sessionParams)
            }
        }
    }
}
