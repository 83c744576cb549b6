/*
 * Builds this device's info once, at construction, from the olm device's keys, and writes it into
 * the store among the user's devices.
 */
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import javax.inject.Inject

/**
 * This device as the others see it: its keys, signed with its own key, kept as a trusted device of the user.
 */
internal class MyDeviceInfoHolder @Inject constructor(
        credentials: Credentials,
        cryptoStore: IMXCryptoStore,
        olmDevice: MXOlmDevice
) {
    val myDevice: CryptoDeviceInfo

    init {
        // Throws if the credentials have no device id.
        val deviceId = credentials.deviceId!!
        // Only the keys the olm device has are included, named "ed25519:<deviceId>" and
        // "curve25519:<deviceId>".
        val keys = listOfNotNull(
                olmDevice.deviceEd25519Key?.let { "ed25519:$deviceId" to it },
                olmDevice.deviceCurve25519Key?.let { "curve25519:$deviceId" to it }).toMap()
        val unsigned = CryptoDeviceInfo(deviceId, credentials.userId, keys = keys)
        // The signature covers the info without signatures, so it is made before they are added.
        val signature = olmDevice.signMessage(JsonCanonicalizer.getCanonicalJson(unsigned.signalableJSONDictionary()))
        myDevice = unsigned.copy(
                signatures = mapOf(credentials.userId to mapOf("ed25519:$deviceId" to signature)),
                trustLevel = DeviceTrustLevel(crossSigningVerified = false, locallyVerified = true))
        // The user's other stored devices are kept, and only this device's entry is replaced.
        val myDevices = cryptoStore.getUserDevices(credentials.userId).orEmpty().toMutableMap()
        myDevices[deviceId] = myDevice
        cryptoStore.storeUserDevices(credentials.userId, myDevices)
    }
}
