/*
 * Device management calls on the crypto API: listing the account's devices, fetching one, renaming
 * one, and deleting one. Deletion is done either without auth or with password auth inside a
 * session the server opened. Each task makes a single request through executeRequest with the
 * shared GlobalErrorReceiver, so a failure reaches that receiver and is also thrown to the caller.
 * The two delete tasks are used in order: the plain one first, then the password one with the
 * session taken from the failure.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject
import org.gallarel.android.sdk.internal.crypto.model.rest.DeleteDeviceParams
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.UserPasswordAuth
import org.gallarel.android.sdk.internal.di.MoshiProvider

/** Lists the user's devices. */
internal interface GetDevicesTask : Task<Unit, List<DeviceInfo>>

internal class DefaultGetDevicesTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetDevicesTask {
    override suspend fun execute(params: Unit): List<DeviceInfo> {
        // The raw response is a map. Only its "devices" entry is read below.
        val response = executeRequest(globalErrorReceiver) { cryptoApi.getDevices() }
        // A Moshi adapter for DeviceInfo is built on every call. It turns each untyped JSON value
        // of the list into a DeviceInfo.
        val adapter = MoshiProvider.providesMoshi().adapter(DeviceInfo::class.java)
        // A missing or non-list "devices" entry gives an empty list, and elements the adapter
        // turns into null are dropped. For example, three entries with one null give two devices.
        return (response["devices"] as? List<*>).orEmpty().mapNotNull { adapter.fromJsonValue(it) }
    }
}

/** Gets one of the user's devices. */
internal interface GetDeviceInfoTask : Task<GetDeviceInfoTask.Params, DeviceInfo> {
    data class Params(val deviceId: String)
}

internal class DefaultGetDeviceInfoTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetDeviceInfoTask {
    override suspend fun execute(params: GetDeviceInfoTask.Params): DeviceInfo =
            executeRequest(globalErrorReceiver) { cryptoApi.getDeviceInfo(params.deviceId) }
}

/** Renames one of the user's devices. */
internal interface SetDeviceNameTask : Task<SetDeviceNameTask.Params, Unit> {
    data class Params(val deviceId: String, val deviceName: String)
}

internal class DefaultSetDeviceNameTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SetDeviceNameTask {
    override suspend fun execute(params: SetDeviceNameTask.Params) =
            executeRequest(globalErrorReceiver) { cryptoApi.updateDeviceInfo(params.deviceId, mapOf("display_name" to params.deviceName)) }
}

/**
 * Deletes one of the user's devices. The server may answer 401 with the auth flows to follow: the failure
 * carries them, and the caller retries with [DeleteDeviceWithUserPasswordTask].
 */
internal interface DeleteDeviceTask : Task<DeleteDeviceTask.Params, Unit> {
    data class Params(val deviceId: String)
}

internal class DefaultDeleteDeviceTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteDeviceTask {
    override suspend fun execute(params: DeleteDeviceTask.Params) =
            executeRequest(globalErrorReceiver) { cryptoApi.deleteDevice(params.deviceId, DeleteDeviceParams()) }
}

/** Deletes a device with the user's password, in the auth session the server opened. */
internal interface DeleteDeviceWithUserPasswordTask : Task<DeleteDeviceWithUserPasswordTask.Params, Unit> {
    data class Params(val deviceId: String, val authSession: String?, val password: String)
}

internal class DefaultDeleteDeviceWithUserPasswordTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteDeviceWithUserPasswordTask {
    override suspend fun execute(params: DeleteDeviceWithUserPasswordTask.Params) = executeRequest(globalErrorReceiver) {
        // The auth pairs the session's own userId with the given password under type
        // "m.login.password". The auth session may be null when the server gave none.
        cryptoApi.deleteDevice(params.deviceId, DeleteDeviceParams(UserPasswordAuth(params.authSession, "m.login.password", userId, params.password)))
    }
}
