/*
 * Offers two ways to learn that the device's network changed. The fallback strategy registers a
 * NetworkInfoReceiver for the connectivity broadcast, and the preferred one registers a default
 * network callback with the connectivity manager. Both take a no-argument callback on register and
 * drop it on unregister. Neither says what changed, so the caller must check reachability itself.
 */
package org.gallarel.android.sdk.internal.network

import android.annotation.TargetApi
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.core.content.getSystemService
import javax.inject.Inject

/**
 * Calls back when the device's network changes.
 */
internal interface NetworkCallbackStrategy {
    fun register(hasChanged: () -> Unit)
    fun unregister()
}

/**
 * Listens to the connectivity broadcast, for devices older than Android N.
 */
internal class FallbackNetworkCallbackStrategy @Inject constructor(
        private val context: Context,
        private val networkInfoReceiver: NetworkInfoReceiver
) : NetworkCallbackStrategy {

    @Suppress("DEPRECATION")
    val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    override fun register(hasChanged: () -> Unit) {
        // The receiver's connected flag is ignored, so every broadcast counts as a change.
        networkInfoReceiver.isConnectedCallback = {
            hasChanged()
        }
        context.registerReceiver(networkInfoReceiver, filter)
    }

    override fun unregister() {
        networkInfoReceiver.isConnectedCallback = null
        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        // runCatching swallows it, so unregister may run twice or before register.
        runCatching { context.unregisterReceiver(networkInfoReceiver) }
    }
}

/**
 * Follows the default network through the connectivity manager's callback (Android N and later).
 */
internal class PreferredNetworkCallbackStrategy @Inject constructor(context: Context) : NetworkCallbackStrategy {

    private var hasChangedCallback: (() -> Unit)? = null
    /**
     * Throws at construction if the connectivity service is missing.
     */
    private val conn = context.getSystemService<ConnectivityManager>()!!
    /**
     * A single callback object is kept so that unregister passes the same instance that register
     * added. Losing the default network and gaining one both count as a change.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onLost(network: Network) {
            hasChangedCallback?.invoke()
        }

        override fun onAvailable(network: Network) {
            hasChangedCallback?.invoke()
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun register(hasChanged: () -> Unit) {
        // registerDefaultNetworkCallback reports the current default network through onAvailable,
        // so hasChanged can fire right after register when a network is up.
        hasChangedCallback = hasChanged
        conn.registerDefaultNetworkCallback(networkCallback)
    }

    override fun unregister() {
        // It can crash after an application update, if not registered
        val doUnregister = hasChangedCallback != null
        // hasChangedCallback doubles as the registered flag, and clearing it first stops late
        // callbacks from reaching the old caller.
        hasChangedCallback = null
        if (doUnregister) {
            // Add a try catch for safety
            runCatching { conn.unregisterNetworkCallback(networkCallback) }
        }
    }
}
