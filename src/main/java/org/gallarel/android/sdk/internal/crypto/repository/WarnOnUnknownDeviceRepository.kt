/*
 * Keeps, in memory only, whether to warn about unknown devices; it starts true and keeps no value
 * across instances or restarts.
 */
package org.gallarel.android.sdk.internal.crypto.repository

import javax.inject.Inject

/**
 * Whether sending to a room with devices not yet verified or blocked should warn the user.
 */
internal class WarnOnUnknownDeviceRepository @Inject constructor() {
    private var warnOnUnknownDevices = true

    fun warnOnUnknownDevices() = warnOnUnknownDevices

    fun setWarnOnUnknownDevices(warn: Boolean) {
        warnOnUnknownDevices = warn
    }
}
