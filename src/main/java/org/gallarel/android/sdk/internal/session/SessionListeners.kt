/*
 * Keeps the app's session listeners in a set guarded by the set's own lock, so adding the same
 * listener twice keeps one copy.
 */
package org.gallarel.android.sdk.internal.session

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.network.GlobalError
import javax.inject.Inject

/**
 * The app's listeners of one session; global errors of the session's requests reach them.
 */
internal class SessionListeners @Inject constructor() {

    private val listeners = mutableSetOf<Session.Listener>()

    fun addListener(listener: Session.Listener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun removeListener(listener: Session.Listener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    fun dispatchGlobalError(session: Session, globalError: GlobalError) {
        // The set is copied under the lock and the callbacks run outside it, so a listener can add
        // or remove listeners during dispatch without a ConcurrentModificationException.
        synchronized(listeners) { listeners.toList() }.forEach { it.onGlobalError(session, globalError) }
    }
}
