/*
 * Keeps a cached reachability flag for the homeserver, starting at true, and a set of listeners.
 * The first listener to register starts following the app's foreground and background moves. In
 * the foreground the network callback is registered, and each network change pings the homeserver,
 * stores the answer and then notifies the listeners. In the background the callback is dropped and
 * the flag keeps its last value.
 */
package org.gallarel.android.sdk.internal.network

import androidx.annotation.WorkerThread
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Tells whether the homeserver can be reached, and tells its listeners when that changes.
 */
internal interface NetworkConnectivityChecker {
    /**
     * Returns true when internet is available
     */
    @WorkerThread
    fun hasInternetAccess(forcePing: Boolean): Boolean

    fun register(listener: Listener)
    fun unregister(listener: Listener)

    interface Listener {
        fun onConnectivityChanged()
    }
}

/**
 * Follows the device's network through the callback strategy while the app is in the foreground, and
 * pings the homeserver when the network changes.
 */
internal class DefaultNetworkConnectivityChecker @Inject constructor(
        private val homeServerPinger: HomeServerPinger,
        private val backgroundDetectionObserver: BackgroundDetectionObserver,
        private val networkCallbackStrategy: NetworkCallbackStrategy
) : NetworkConnectivityChecker {

    /**
     * Starts true, so callers treat the network as up until a ping says otherwise.
     */
    private val hasInternetAccess = AtomicBoolean(true)
    private val listeners = Collections.synchronizedSet(LinkedHashSet<NetworkConnectivityChecker.Listener>())
    private val backgroundDetectionObserverListener = object : BackgroundDetectionObserver.Listener {
        override fun onMoveToForeground() {
            bind()
        }

        override fun onMoveToBackground() {
            unbind()
        }
    }

    /**
     * Returns true when internet is available
     */
    @WorkerThread
    override fun hasInternetAccess(forcePing: Boolean): Boolean {
        return if (forcePing) {
            // runBlocking holds the calling thread until the ping ends, hence the worker thread
            // rule. This forced result does not update the cached flag.
            runBlocking { homeServerPinger.canReachHomeServer() }
        } else {
            hasInternetAccess.get()
        }
    }

    override fun register(listener: NetworkConnectivityChecker.Listener) {
        // Only the first listener binds and subscribes to the observer; later ones just join the
        // set.
        if (listeners.isEmpty()) {
            if (backgroundDetectionObserver.isInBackground) {
                unbind()
            } else {
                bind()
            }
            backgroundDetectionObserver.register(backgroundDetectionObserverListener)
        }
        listeners.add(listener)
    }

    override fun unregister(listener: NetworkConnectivityChecker.Listener) {
        listeners.remove(listener)
        // When the set empties, foreground and background moves are no longer followed.
        if (listeners.isEmpty()) {
            backgroundDetectionObserver.unregister(backgroundDetectionObserverListener)
        }
    }

    private fun bind() {
        networkCallbackStrategy.register {
            // The listeners are copied when the change arrives, so a listener registered while the
            // ping runs is not told of this change.
            val localListeners = listeners.toList()
            homeServerPinger.canReachHomeServer { canReach ->
                hasInternetAccess.set(canReach)
                localListeners.forEach { it.onConnectivityChanged() }
            }
        }
        // Also pings once on every bind, so the flag is refreshed on each return to the foreground
        // without notifying listeners.
        homeServerPinger.canReachHomeServer { hasInternetAccess.set(it) }
    }

    private fun unbind() {
        networkCallbackStrategy.unregister()
    }
}
