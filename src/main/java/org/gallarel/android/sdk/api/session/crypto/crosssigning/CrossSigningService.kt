/*
 * Declares cross-signing queries and setup. getCrossSigningPrivateKeys returns, and
 * checkTrustFromPrivateKeys takes, the private keys in the same order: master, user-signing,
 * self-signing. A triple can therefore be passed straight through. initializeCrossSigning may need
 * the account password through user-interactive auth.
 */
package org.gallarel.android.sdk.api.session.crypto.crosssigning

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.model.MXCrossSigningInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.UserPasswordAuth

/**
 * Cross-signing: the user's master, self-signing and user-signing keys, and the trust they give to devices and users.
 */
interface CrossSigningService {
    /**
     * This is a default implementation: it returns false exactly when getMyCrossSigningKeys
     * returns null, so implementations need not override it.
     */
    fun isCrossSigningInitialized(): Boolean = getMyCrossSigningKeys() != null
    fun isCrossSigningVerified(): Boolean
    fun canCrossSign(): Boolean
    /**
     * The result is nullable, so a user with no known cross-signing keys must be handled.
     */
    fun getUserCrossSigningKeys(otherUserId: String): MXCrossSigningInfo?
    fun getMyCrossSigningKeys(): MXCrossSigningInfo?
    fun isUserTrusted(otherUserId: String): Boolean
    /**
     * locallyTrusted is a nullable Boolean, so local trust can be true, false or absent when the
     * DeviceTrustLevel is computed.
     */
    fun checkDeviceTrust(otherUserId: String, otherDeviceId: String, locallyTrusted: Boolean?): DeviceTrustLevel

    /** The private parts (pickled) of the master, user-signing and self-signing keys this device holds. */
    fun getCrossSigningPrivateKeys(): Triple<String?, String?, String?>

    /**
     * Makes and publishes the keys, keeping their private parts in the crypto store. The homeserver may ask for the
     * account password first (user-interactive auth): [authParams] carry it, in the auth session it opened.
     */
    fun initializeCrossSigning(authParams: UserPasswordAuth?, callback: MatrixCallback<Unit>)

    /** Keeps the private keys (from secret storage) that match ours; with the master key, trusts it and signs this device. */
    fun checkTrustFromPrivateKeys(masterKeyPrivateKey: String?, uskKeyPrivateKey: String?, sskPrivateKey: String?): Boolean
}
