/*
 * Answers each connectivity broadcast by asking the connectivity manager for the active network
 * and passing whether it is connected to the callback. With no callback set, the broadcast is
 * ignored.
 */
package org.gallarel.android.sdk.internal.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.core.content.getSystemService
import javax.inject.Inject

/**
 * Receives the connectivity broadcast and tells whether the device is connected.
 */
internal class NetworkInfoReceiver @Inject constructor() : BroadcastReceiver() {

    var isConnectedCallback: ((Boolean) -> Unit)? = null

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val conn = context.getSystemService<ConnectivityManager>()!!
        val networkInfo = conn.activeNetworkInfo
        // No active network counts as not connected.
        isConnectedCallback?.invoke(networkInfo != null && networkInfo.isConnected)
    }
}
