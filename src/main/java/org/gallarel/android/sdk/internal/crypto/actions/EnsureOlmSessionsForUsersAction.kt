/*
 * Collects each user's stored devices and drops any whose curve25519 identity key equals this
 * device's own. It hands the rest to EnsureOlmSessionsForDevicesAction in one call and returns its
 * map.
 */
package org.gallarel.android.sdk.internal.crypto.actions

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import javax.inject.Inject

/**
 * Makes sure there is an olm session to every known device of the users, except this one.
 */
internal class EnsureOlmSessionsForUsersAction @Inject constructor(
        private val olmDevice: MXOlmDevice,
        private val cryptoStore: IMXCryptoStore,
        private val ensureOlmSessionsForDevicesAction: EnsureOlmSessionsForDevicesAction
) {
    suspend fun handle(users: List<String>): MXUsersDevicesMap<String?> {
        // A user with no stored devices maps to an empty list, so it claims nothing and adds no
        // entries to the result.
        val devicesByUser = users.associateWith { userId ->
            cryptoStore.getUserDevices(userId).orEmpty().values.filter { it.identityKey() != olmDevice.deviceCurve25519Key }
        }
        return ensureOlmSessionsForDevicesAction.handle(devicesByUser)
    }
}
