/*
 * Applies a trust level to one stored device, writing both the cross-signing and local flags, but
 * only when it differs from the current one. When the device belongs to this session's user, it
 * also re-runs the keys backup check.
 */
package org.gallarel.android.sdk.internal.crypto.actions

import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import javax.inject.Inject

/**
 * Records the user's trust decision on a device; trusting one of the user's own devices may make its keys
 * backup trusted, so the backup state is checked again.
 */
internal class SetDeviceVerificationAction @Inject constructor(
        private val cryptoStore: IMXCryptoStore,
        private val userId: String,
        private val defaultKeysBackupService: DefaultKeysBackupService
) {
    fun handle(trustLevel: DeviceTrustLevel, userId: String, deviceId: String) {
        // Unknown devices are ignored.
        val device = cryptoStore.getUserDevice(userId, deviceId) ?: return
        if (device.trustLevel != trustLevel) {
            cryptoStore.setDeviceTrust(userId, deviceId, trustLevel.crossSigningVerified, trustLevel.locallyVerified)
            // The parameter userId shadows the field, so this.userId is the session's own user.
            if (userId == this.userId) defaultKeysBackupService.checkAndStartKeysBackup()
        }
    }
}
