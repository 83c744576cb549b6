/*
 * Keeps a tracking status per user, mirrored in memory and persisted in the crypto store, and
 * downloads device keys for the users that need it. startTrackingDeviceList and
 * handleDeviceListsChanges mark users pending. refreshOutdatedDeviceLists and downloadKeys pass
 * them to doKeyDownloadForUsers, which marks them in progress and runs the keys query. After the
 * query users become up to date, or unreachable if it failed. Downloaded devices are checked and
 * stored, along with each user's cross-signing keys, and registered listeners are then told which
 * users were downloaded.
 */
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.internal.crypto.model.CryptoCrossSigningKey
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.crypto.tasks.DownloadKeysForUsersTask
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import timber.log.Timber
import javax.inject.Inject

/**
 * Tracks the device lists of the users this device shares encrypted rooms with: which are outdated (from the
 * sync's device_lists), and downloads them with a keys query, keeping only devices whose keys are signed by
 * themselves.
 */
internal class DeviceListManager @Inject constructor(
        private val cryptoStore: IMXCryptoStore,
        private val olmDevice: MXOlmDevice,
        private val syncTokenStore: SyncTokenStore,
        private val credentials: Credentials,
        private val downloadKeysForUsersTask: DownloadKeysForUsersTask,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val taskExecutor: TaskExecutor
) {
    /** Told when users' device lists have been downloaded. */
    interface UserDevicesUpdateListener {
        fun onUsersDeviceUpdate(userIds: List<String>)
    }

    /**
     * Guarded by its own lock and copied before notifying, so a listener can add or remove
     * listeners during a callback.
     */
    private val deviceChangeListeners = mutableListOf<UserDevicesUpdateListener>()

    fun addListener(listener: UserDevicesUpdateListener) = synchronized(deviceChangeListeners) { deviceChangeListeners.add(listener) }

    fun removeListener(listener: UserDevicesUpdateListener) = synchronized(deviceChangeListeners) { deviceChangeListeners.remove(listener) }

    /**
     * Loaded once from the store at construction. Each change below saves the whole map back.
     */
    private val deviceTrackingStatuses = cryptoStore.getDeviceTrackingStatuses().toMutableMap()

    /** Marks the users' device lists to be downloaded at the next refresh. */
    fun startTrackingDeviceList(userIds: List<String>?) = synchronized(deviceTrackingStatuses) {
        userIds?.forEach {
            val status = deviceTrackingStatuses[it] ?: TRACKING_STATUS_NOT_TRACKED
            // Only untracked or unreachable users become pending. Example: an up-to-date user
            // stays up to date, and an unreachable one is retried at the next refresh.
            if (status == TRACKING_STATUS_NOT_TRACKED || status == TRACKING_STATUS_UNREACHABLE_SERVER) {
                deviceTrackingStatuses[it] = TRACKING_STATUS_PENDING_DOWNLOAD
            }
        }
        cryptoStore.saveDeviceTrackingStatuses(deviceTrackingStatuses)
    }

    /** The sync's device_lists: changed lists become outdated, users we no longer share a room with are untracked. */
    fun handleDeviceListsChanges(changed: Collection<String>, left: Collection<String>) = synchronized(deviceTrackingStatuses) {
        // Users not already in the map are ignored in both lists.
        changed.forEach { if (deviceTrackingStatuses.containsKey(it)) deviceTrackingStatuses[it] = TRACKING_STATUS_PENDING_DOWNLOAD }
        // A user who left stays in the map with the not-tracked status.
        left.forEach { if (deviceTrackingStatuses.containsKey(it)) deviceTrackingStatuses[it] = TRACKING_STATUS_NOT_TRACKED }
        cryptoStore.saveDeviceTrackingStatuses(deviceTrackingStatuses)
    }

    /**
     * Marks every user currently in the map as pending, whatever their status.
     */
    fun invalidateAllDeviceLists() = handleDeviceListsChanges(deviceTrackingStatuses.keys.toList(), emptyList())

    fun getDeviceTrackingStatus(userId: String) = synchronized(deviceTrackingStatuses) { deviceTrackingStatuses[userId] ?: TRACKING_STATUS_NOT_TRACKED }

    /** Downloads the lists marked outdated. */
    suspend fun refreshOutdatedDeviceLists() {
        // Takes a snapshot under the lock, so the network call runs without holding it.
        val outdated = synchronized(deviceTrackingStatuses) {
            deviceTrackingStatuses.filterValues { it == TRACKING_STATUS_PENDING_DOWNLOAD }.keys.toList()
        }
        if (outdated.isNotEmpty()) doKeyDownloadForUsers(outdated)
    }

    /** The users' devices: from the store when up to date, else downloaded. */
    suspend fun downloadKeys(userIds: List<String>?, forceDownload: Boolean): MXUsersDevicesMap<CryptoDeviceInfo> {
        val result = MXUsersDevicesMap<CryptoDeviceInfo>()
        // Duplicates are removed. A user comes from the store only when not forced, up to date and
        // stored. Example: forceDownload=false for an up-to-date user with stored devices uses the
        // store. A pending user is downloaded.
        val toDownload = userIds.orEmpty().distinct().filter { userId ->
            val stored = cryptoStore.getUserDevices(userId)
            val upToDate = getDeviceTrackingStatus(userId) == TRACKING_STATUS_UP_TO_DATE
            if (!forceDownload && upToDate && stored != null) {
                result.setObjects(userId, stored)
                false
            } else {
                true
            }
        }
        if (toDownload.isNotEmpty()) {
            // Downloaded users are merged into the same map as the stored ones.
            doKeyDownloadForUsers(toDownload).map.forEach { (userId, devices) -> result.setObjects(userId, devices) }
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun doKeyDownloadForUsers(downloadUsers: List<String>): MXUsersDevicesMap<CryptoDeviceInfo> {
        synchronized(deviceTrackingStatuses) {
            // Set in memory only. The store is written after the query succeeds or fails.
            downloadUsers.forEach { deviceTrackingStatuses[it] = TRACKING_STATUS_DOWNLOAD_IN_PROGRESS }
        }
        val response = try {
            // The last sync token is sent with the query.
            downloadKeysForUsersTask.execute(DownloadKeysForUsersTask.Params(downloadUsers, syncTokenStore.getLastToken()))
        } catch (failure: Throwable) {
            Timber.e(failure, "## doKeyDownloadForUsers() failed")
            synchronized(deviceTrackingStatuses) {
                // Every queued user becomes unreachable and is saved. The next
                // startTrackingDeviceList for them marks them pending again. Listeners are not
                // called, and the caller gets an empty map.
                downloadUsers.forEach { deviceTrackingStatuses[it] = TRACKING_STATUS_UNREACHABLE_SERVER }
                cryptoStore.saveDeviceTrackingStatuses(deviceTrackingStatuses)
            }
            return MXUsersDevicesMap()
        }
        // Shaped as user id, then device id, then that device's key JSON. A missing or malformed
        // block gives no devices for anyone.
        val deviceKeys = response["device_keys"] as? Map<String, Map<String, Map<String, Any>>>
        val result = MXUsersDevicesMap<CryptoDeviceInfo>()
        downloadUsers.forEach { userId ->
            val previous = cryptoStore.getUserDevices(userId).orEmpty()
            val devices = deviceKeys?.get(userId).orEmpty().mapNotNull { (deviceId, json) ->
                val device = json.toCryptoDeviceInfo() ?: return@mapNotNull null
                // Drops a device whose embedded user or device id differs from the keys it is
                // listed under, or whose keys fail validation.
                if (device.userId != userId || device.deviceId != deviceId || !validateDeviceKeys(device, previous[deviceId])) {
                    return@mapNotNull null
                }
                // Keeps the earlier trust level. A device seen for the first time gets null.
                deviceId to device.copy(trustLevel = previous[deviceId]?.trustLevel)
            }.toMap()
            // Devices missing from the response, or dropped above, are left out of what is stored.
            cryptoStore.storeUserDevices(userId, devices)
            // Each cross-signing key is null when the response has none, or an unparsable one, for
            // this user.
            cryptoStore.storeUserCrossSigningKeys(userId,
                    (response["master_keys"] as? Map<String, Map<String, Any>>)?.get(userId)?.toCrossSigningKey(),
                    (response["self_signing_keys"] as? Map<String, Map<String, Any>>)?.get(userId)?.toCrossSigningKey(),
                    (response["user_signing_keys"] as? Map<String, Map<String, Any>>)?.get(userId)?.toCrossSigningKey())
            result.setObjects(userId, devices)
        }
        synchronized(deviceTrackingStatuses) {
            downloadUsers.forEach {
                // Only users still in progress become up to date. A user that a sync marked
                // pending during the query stays pending for the next refresh.
                if (deviceTrackingStatuses[it] == TRACKING_STATUS_DOWNLOAD_IN_PROGRESS) deviceTrackingStatuses[it] = TRACKING_STATUS_UP_TO_DATE
            }
            cryptoStore.saveDeviceTrackingStatuses(deviceTrackingStatuses)
        }
        // Called outside every lock, with all the queried users, including those that got no
        // devices.
        synchronized(deviceChangeListeners) { deviceChangeListeners.toList() }.forEach { it.onUsersDeviceUpdate(downloadUsers) }
        return result
    }

    /** The device's keys carry its own signature, and its fingerprint did not change since we last saw it. */
    private fun validateDeviceKeys(device: CryptoDeviceInfo, previous: CryptoDeviceInfo?): Boolean {
        // A device signs with its own ed25519 key, listed under the id ed25519:<deviceId>.
        val signKeyId = "ed25519:${device.deviceId}"
        val signKey = device.keys?.get(signKeyId) ?: return false
        val signature = device.signatures?.get(device.userId)?.get(signKeyId) ?: return false
        try {
            // A bad signature is detected by the exception thrown here.
            olmDevice.verifySignature(signKey, device.signalableJSONDictionary(), signature)
        } catch (e: Exception) {
            Timber.e("## validateDeviceKeys() : bad signature for ${device.userId}:${device.deviceId}")
            return false
        }
        // The first sight of a device is accepted. After that, a device whose ed25519 key has
        // changed is dropped.
        return previous == null || previous.fingerprint() == signKey
    }

    companion object {
        /**
         * These values are saved in the store, so they must stay stable.
         */
        const val TRACKING_STATUS_NOT_TRACKED = -1
        const val TRACKING_STATUS_PENDING_DOWNLOAD = 1
        const val TRACKING_STATUS_DOWNLOAD_IN_PROGRESS = 2
        const val TRACKING_STATUS_UP_TO_DATE = 3
        const val TRACKING_STATUS_UNREACHABLE_SERVER = 4

        @Suppress("UNCHECKED_CAST")
        fun Map<String, Any>.toCryptoDeviceInfo(): CryptoDeviceInfo? {
            return CryptoDeviceInfo(
                    deviceId = this["device_id"] as? String ?: return null,
                    userId = this["user_id"] as? String ?: return null,
                    algorithms = this["algorithms"] as? List<String>,
                    keys = this["keys"] as? Map<String, String>,
                    signatures = this["signatures"] as? Map<String, Map<String, String>>,
                    unsigned = this["unsigned"] as? Map<String, Any>)
        }

        @Suppress("UNCHECKED_CAST")
        fun Map<String, Any>.toCrossSigningKey(): CryptoCrossSigningKey? {
            return CryptoCrossSigningKey(
                    userId = this["user_id"] as? String ?: return null,
                    usages = this["usage"] as? List<String>,
                    keys = this["keys"] as? Map<String, String> ?: return null,
                    signatures = this["signatures"] as? Map<String, Map<String, String>>)
        }
    }
}
