/*
 * Adds the cancellation's code and reason, both nullable, to a verification message.
 */
package org.gallarel.android.sdk.internal.crypto.verification

/**
 * A verification cancellation, with its code and reason.
 */
interface VerificationInfoCancel : VerificationInfo {
    val code: String?
    val reason: String?
}
