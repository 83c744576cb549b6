/*
 * Claims one-time keys for a set of users' devices in one request. The caller gives, for each user
 * and device, the key algorithm to claim. The task sends that map under "one_time_keys" and copies
 * each device's returned key map into a fresh MXUsersDevicesMap.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject
import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap

/** Claims one one-time key per device, keyed "algorithm:keyId". */
internal interface ClaimOneTimeKeysForUsersDeviceTask : Task<ClaimOneTimeKeysForUsersDeviceTask.Params, MXUsersDevicesMap<Map<String, Any>>> {
    /**
     * usersDevicesKeyTypesMap maps a user and a device to the algorithm of the key wanted for that
     * device.
     */
    data class Params(
            val usersDevicesKeyTypesMap: MXUsersDevicesMap<String>
    )
}

internal class DefaultClaimOneTimeKeysForUsersDevice @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : ClaimOneTimeKeysForUsersDeviceTask {
    /**
     * The cast below checks only that the outer value is a Map, because generic types are erased
     * at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: ClaimOneTimeKeysForUsersDeviceTask.Params): MXUsersDevicesMap<Map<String, Any>> {
        // The request body is {"one_time_keys": {userId: {deviceId: algorithm}}}.
        val body = mapOf("one_time_keys" to params.usersDevicesKeyTypesMap.map)
        val response = executeRequest(globalErrorReceiver) { cryptoApi.claimOneTimeKeysForUsersDevices(body) }
        // A missing or non-map "one_time_keys" value makes `as?` yield null, so nothing is added
        // and an empty result is returned. For example, {"@a:x": {"DEV1":
        // {"signed_curve25519:AAA": {...}}}} stores that inner key map under "@a:x" / "DEV1".
        val result = MXUsersDevicesMap<Map<String, Any>>()
        (response["one_time_keys"] as? Map<String, Map<String, Map<String, Any>>>)?.forEach { (userId, devices) ->
            devices.forEach { (deviceId, keys) -> result.setObject(userId, deviceId, keys) }
        }
        return result
    }
}
