/*
 * Owns the one session the app works with, plus the start and stop of everything tied to it.
 * setActiveSession stores it, attaches the listener, posts it to ActiveSessionDataSource so
 * observers such as AppStateHandler switch over, and starts push-rule notifications.
 * openActiveSession also opens and syncs the session and starts the request handlers.
 * clearActiveSession undoes both groups of steps. An AtomicReference holds the session, so readers
 * on any thread see the latest one.
 */
package im.vector.app.core.di

import im.vector.app.ActiveSessionDataSource
import im.vector.app.features.call.WebRtcPeerConnectionManager
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler
import im.vector.app.features.notifications.PushRuleTriggerListener
import im.vector.app.features.session.SessionListener
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.Optional
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the session the app works with; empty until a session is opened.
 */
class ActiveSessionHolder(
        private val authenticationService: AuthenticationService,
        private val sessionObservableStore: ActiveSessionDataSource,
        private val keyRequestHandler: KeyRequestHandler,
        private val incomingVerificationRequestHandler: IncomingVerificationRequestHandler,
        private val webRtcPeerConnectionManager: WebRtcPeerConnectionManager,
        private val pushRuleTriggerListener: PushRuleTriggerListener,
        private val sessionListener: SessionListener,
        private val imageManager: ImageManager
) {

    /**
     * null means no session: getActiveSession throws then, while getSafeActiveSession returns
     * null.
     */
    private val activeSession: AtomicReference<Session?> = AtomicReference()

    fun setActiveSession(session: Session) {
        // Stored before the post below, so an observer reacting to the post can already read it
        // back.
        activeSession.set(session)
        session.addListener(sessionListener)
        sessionObservableStore.post(Optional.from(session))
        // Its synced events that the push rules ask to notify make notifications
        pushRuleTriggerListener.startWithSession(session)
    }

    /** Makes [session] the active one, opens it and starts its sync and the alerts of its key and verification requests. */
    fun openActiveSession(session: Session) {
        setActiveSession(session)
        // The session is opened before its sync and the request handlers start.
        session.open()
        session.startSync(true)
        keyRequestHandler.start(session)
        incomingVerificationRequestHandler.start(session)
    }

    /** The global errors of the active session. */
    fun globalErrors() = sessionListener.globalErrors()

    fun hasActiveSession(): Boolean {
        return activeSession.get() != null
    }

    fun getActiveSession(): Session {
        // Callers must first check hasActiveSession, or be reachable only when signed in;
        // otherwise this throws IllegalStateException.
        return activeSession.get() ?: throw IllegalStateException("You should authenticate before using this")
    }

    fun getSafeActiveSession(): Session? {
        return activeSession.get()
    }

    /**
     * Forgets the session (signed out: the SDK has cleared it and its stored params).
     */
    fun clearActiveSession() {
        // getAndSet clears the reference and returns the old session in one step, so the listener
        // is removed at most once even if two clears race. With no session, the stops and the
        // empty post still run.
        activeSession.getAndSet(null)?.removeListener(sessionListener)
        keyRequestHandler.stop()
        incomingVerificationRequestHandler.stop()
        // Posting empty makes AppStateHandler drop the old session's rooms and post an empty list.
        sessionObservableStore.post(Optional.empty())
        pushRuleTriggerListener.stop()
    }

    /**
     * The active session, else the session of the last stored session params, which becomes the
     * active one and, unless the homeserver no longer takes its token (soft logout), opens and
     * starts syncing; null when nobody is signed in.
     */
    fun tryToLoadSession(): Session? {
        // A held session is returned without reloading. A loaded session that is not openable
        // still becomes active, but it is neither opened nor synced, and its key and verification
        // handlers are not started.
        return activeSession.get() ?: authenticationService.getLastAuthenticatedSession()?.also {
            if (it.isOpenable) openActiveSession(it) else setActiveSession(it)
        }
    }
}
