/*
 * A single-method interface, so a lambda can serve as the listener; roomId may be null.
 */
package org.gallarel.android.sdk.internal.crypto

/**
 * Hears of each megolm session (room key) added to this device: from a to-device room key, a key request's answer,
 * a keys backup restore or an import.
 */
fun interface NewSessionListener {
    fun onNewSession(roomId: String?, senderKey: String, sessionId: String)
}
