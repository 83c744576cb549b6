/*
 * Lets one message serve both transports; either form may be null, as may the transaction id.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.internal.crypto.model.rest.SendToDeviceObject

/**
 * A verification message, sendable to a device or as a room event content.
 */
interface VerificationInfo {
    val transactionId: String?

    fun toEventContent(): Map<String, Any>?

    fun toSendToDeviceObject(): SendToDeviceObject?
}
