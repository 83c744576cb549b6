/*
 * isVerified accepts either source: cross-signing, or a local decision that is exactly true; a
 * null decision, like false, leaves the device unverified.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning

/**
 * Trust of a device: verified through cross-signing, and/or locally by the user (null: never decided).
 */
data class DeviceTrustLevel(
        val crossSigningVerified: Boolean,
        val locallyVerified: Boolean?
) {
    fun isVerified() = crossSigningVerified || locallyVerified == true
    fun isCrossSigningVerified() = crossSigningVerified
    fun isLocallyVerified() = locallyVerified
}
