/*
 * Runs end-to-end encryption for one session and connects the sync, the rooms and the app to the
 * crypto helpers it is given. start() uploads this device's keys, begins tracking the user's own
 * devices and turns on the keys backup. The sync drives the rest: onSyncWillProcess,
 * onToDeviceEvent and onStateEvent are called during processing, and onSyncCompleted afterwards,
 * which retries a failed start or refreshes device lists, one-time keys and key requests. Room
 * encryption state is kept in the crypto store (algorithm per room) and in RoomEncryptorsStore
 * (encryptor per room). Device and trust queries go through DeviceListManager and the
 * cross-signing service, and LiveData views are kept current by a DeviceListManager listener.
 */
package org.gallarel.android.sdk.internal.crypto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.api.session.crypto.ImportRoomKeysResult
import org.gallarel.android.sdk.api.session.crypto.GossipingRequestListener
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction
import org.gallarel.android.sdk.internal.crypto.algorithms.IMXEncrypting
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryptionFactory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmEncryptionFactory
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.model.MXEncryptEventContentResult
import org.gallarel.android.sdk.internal.crypto.model.MXEventDecryptionResult
import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceTask
import org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceWithUserPasswordTask
import org.gallarel.android.sdk.internal.crypto.tasks.GetDeviceInfoTask
import org.gallarel.android.sdk.internal.crypto.tasks.GetDevicesTask
import org.gallarel.android.sdk.internal.crypto.tasks.SetDeviceNameTask
import org.gallarel.android.sdk.internal.crypto.tasks.UploadKeysTask
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import org.gallarel.android.sdk.internal.task.launchToCallback
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.olm.OlmManager
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * The crypto module of a session. Started with the session: uploads this device's keys and one-time keys,
 * tracks the user's own device list and checks the keys backup. The sync hands it the to-device events, the
 * device list changes and the one-time key count; the rooms hand it their encryption state events.
 */
internal class DefaultCryptoService @Inject constructor(
        private val olmManager: OlmManager,
        private val userId: String,
        private val deviceId: String?,
        private val myDeviceInfoHolder: Lazy<MyDeviceInfoHolder>,
        private val cryptoStore: IMXCryptoStore,
        private val roomEncryptorsStore: RoomEncryptorsStore,
        private val olmDevice: MXOlmDevice,
        private val mxCryptoConfig: MXCryptoConfig,
        private val deviceListManager: DeviceListManager,
        private val keysBackupService: DefaultKeysBackupService,
        private val objectSigner: ObjectSigner,
        private val oneTimeKeysUploader: OneTimeKeysUploader,
        private val roomDecryptorProvider: RoomDecryptorProvider,
        private val verificationService: DefaultVerificationService,
        private val crossSigningService: DefaultCrossSigningService,
        private val incomingGossipingRequestManager: IncomingGossipingRequestManager,
        private val outgoingGossipingRequestManager: OutgoingGossipingRequestManager,
        private val setDeviceVerificationAction: SetDeviceVerificationAction,
        private val megolmSessionDataImporter: MegolmSessionDataImporter,
        private val warnOnUnknownDevicesRepository: WarnOnUnknownDeviceRepository,
        private val megolmEncryptionFactory: MXMegolmEncryptionFactory,
        private val olmEncryptionFactory: MXOlmEncryptionFactory,
        private val deleteDeviceTask: DeleteDeviceTask,
        private val deleteDeviceWithUserPasswordTask: DeleteDeviceWithUserPasswordTask,
        private val getDevicesTask: GetDevicesTask,
        private val getDeviceInfoTask: GetDeviceInfoTask,
        private val setDeviceNameTask: SetDeviceNameTask,
        private val uploadKeysTask: UploadKeysTask,
        private val loadRoomMembersTask: LoadRoomMembersTask,
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val taskExecutor: TaskExecutor,
        private val cryptoCoroutineScope: CoroutineScope,
        private val eventDecryptor: EventDecryptor
) : CryptoService {

    // Set while one start() coroutine runs, so concurrent calls launch at most one start.
    private val isStarting = AtomicBoolean(false)
    // Becomes true only after the keys upload and the first device-list refresh have succeeded;
    // onSyncCompleted checks it to decide whether to call start() again.
    private val isStarted = AtomicBoolean(false)
    // Backs getLiveMyDevicesInfo; updated whenever fetchDevicesList succeeds.
    private val myDevicesInfoLive = MutableLiveData<List<DeviceInfo>>()
    // One LiveData per user, created on demand by getLiveCryptoDeviceInfo and guarded by its own
    // lock.
    private val userDevicesLive = HashMap<String, MutableLiveData<List<CryptoDeviceInfo>>>()

    init {
        // Registered at construction, so every device download that finishes refreshes the
        // LiveData of the downloaded users that have one.
        deviceListManager.addListener(object : DeviceListManager.UserDevicesUpdateListener {
            override fun onUsersDeviceUpdate(userIds: List<String>) {
                // The LiveData objects are picked under the lock, but getUserDevices and postValue
                // run after it is released. Users nobody observes are skipped.
                synchronized(userDevicesLive) { userIds.mapNotNull { id -> userDevicesLive[id]?.let { id to it } } }
                        .forEach { (id, live) -> live.postValue(getUserDevices(id)) }
            }
        })
    }

    override fun verificationService(): VerificationService = verificationService

    override fun crossSigningService(): CrossSigningService = crossSigningService

    override fun keysBackupService(): KeysBackupService = keysBackupService

    override fun isCryptoEnabled() = true

    // True once start() has completed its tracking steps; a failure in the keys backup check does
    // not reset it.
    fun isStarted() = isStarted.get()

    /** Uploads this device's keys and one-time keys, then tracks the user's devices and checks the backup. */
    fun start() {
        // Returns when already started or when compareAndSet loses to a start that is running, so
        // only one coroutine at a time gets past this line.
        if (isStarted.get() || !isStarting.compareAndSet(false, true)) return
        // Runs on the crypto dispatcher. If any step throws, the later steps are skipped and
        // isStarted stays false.
        cryptoCoroutineScope.launch(coroutineDispatchers.crypto) {
            try {
                uploadDeviceKeys()
                oneTimeKeysUploader.maybeUploadOneTimeKeys()
                deviceListManager.startTrackingDeviceList(listOf(userId))
                deviceListManager.refreshOutdatedDeviceLists()
                // Set before the backup check, so a failing backup check does not make the next
                // sync run start() again.
                isStarted.set(true)
                keysBackupService.checkAndStartKeysBackup()
            } catch (failure: Throwable) {
                Timber.e(failure, "## CRYPTO | start() failed")
            } finally {
                // Cleared even on failure; otherwise no later start() could get past the
                // compareAndSet.
                isStarting.set(false)
            }
        }
    }

    /** Publishes this device's signed keys. */
    suspend fun uploadDeviceKeys() {
        // Sends this device's keys in REST form; the second parameter is null, so no one-time keys
        // are sent here; OneTimeKeysUploader handles those.
        uploadKeysTask.execute(UploadKeysTask.Params(myDeviceInfoHolder.get().myDevice.toRest(), null))
    }

    fun close() {
        // Cancels the coroutines launched on the scope but leaves the scope itself active, then
        // releases the olm device and closes the store. cancelChildren does not wait for those
        // coroutines to finish.
        cryptoCoroutineScope.coroutineContext.cancelChildren()
        olmDevice.release()
        cryptoStore.close()
    }

    /** An initial sync starts from nothing: every tracked device list is downloaded again. */
    fun onSyncWillProcess(isInitialSync: Boolean) {
        // Only marks lists as pending download. The download itself happens in onSyncCompleted or
        // in start().
        if (isInitialSync) deviceListManager.invalidateAllDeviceLists()
    }

    /** Device list changes and the one-time key count; then the outdated lists, one-time keys and key requests. */
    fun onSyncCompleted(syncResponse: SyncResponse) {
        // Missing changed or left lists count as empty. Only users already in the tracking map are
        // affected.
        syncResponse.deviceLists?.let { deviceListManager.handleDeviceListsChanges(it.changed.orEmpty(), it.left.orEmpty()) }
        // Records the server's count of signed curve25519 one-time keys, so maybeUploadOneTimeKeys
        // can decide whether to upload more.
        syncResponse.deviceOneTimeKeysCount?.signedCurve25519?.let { oneTimeKeysUploader.updateOneTimeKeyCount(it) }
        // A start that failed (e.g. offline) is tried again after each sync.
        if (!isStarted.get()) return start()
        // The three steps run in order on the crypto dispatcher. An exception in one skips the
        // ones after it until the next sync, and is only logged.
        cryptoCoroutineScope.launch(coroutineDispatchers.crypto) {
            try {
                deviceListManager.refreshOutdatedDeviceLists()
                oneTimeKeysUploader.maybeUploadOneTimeKeys()
                incomingGossipingRequestManager.processReceivedGossipingRequests()
            } catch (failure: Throwable) {
                Timber.e(failure, "## CRYPTO | onSyncCompleted() failed")
            }
        }
    }

    /** A to-device event of the sync, olm-decrypted when it was encrypted. */
    fun onToDeviceEvent(event: Event) {
        // Switches on the decrypted type, so olm-encrypted to-device events are routed by their
        // inner type. Any other type is ignored.
        when (event.getClearType()) {
            EventType.ROOM_KEY, EventType.FORWARDED_ROOM_KEY -> {
                // Kept in the gossiping trail before handling, even when the content turns out to
                // be missing.
                cryptoStore.saveGossipingEvent(event)
                val content = event.getClearContent() ?: return
                // room_id and algorithm may be null or not strings. When the provider returns no
                // decryptor, the key is dropped.
                roomDecryptorProvider.getOrCreateRoomDecryptor(content["room_id"] as? String, content["algorithm"] as? String)
                        ?.onRoomKeyEvent(event, keysBackupService)
            }
            EventType.ROOM_KEY_REQUEST, EventType.REQUEST_SECRET -> {
                cryptoStore.saveGossipingEvent(event)
                // Saved first, then handed to the incoming request manager.
                // processReceivedGossipingRequests in onSyncCompleted later acts on what it has
                // collected.
                incomingGossipingRequestManager.onGossipingRequestEvent(event)
            }
            EventType.SEND_SECRET -> onSecretSend(event)
        }
    }

    /** A secret we asked for, sent by a verified device of ours: a cross-signing private key or the keys backup recovery key. */
    private fun onSecretSend(event: Event) {
        val content = event.getClearContent() ?: return
        // Finds the sending device from the curve25519 key used to olm-decrypt the event. An event
        // that was not olm-decrypted gives no device.
        val device = event.mxDecryptionResult?.senderCurve25519Key?.let { cryptoStore.deviceWithIdentityKey(it) }
        // A secret is accepted only as the answer to one of our own outgoing secret requests,
        // matched by request_id. An unmatched reply leaves name null.
        val name = cryptoStore.getOutgoingSecretKeyRequests().firstOrNull { it.requestId == content["request_id"] }?.secretName
        val secret = content["secret"] as? String
        // A null device fails the userId comparison, so device is non-null when isVerified is
        // read. The sender, the device's owner and the request must all belong to this user.
        if (event.senderId != userId || device?.userId != userId || !device.isVerified || name == null || secret == null) return
        if (name == IncomingGossipingRequestManager.KEYBACKUP_SECRET_SSSS_NAME) {
            // Stored together with the backup version currently in the store.
            cryptoStore.saveBackupRecoveryKey(secret, cryptoStore.getKeyBackupVersion())
        } else {
            // Any other requested secret name is treated as a cross-signing private key.
            crossSigningService.onPrivateKeyGossip(name, secret)
        }
    }

    /** A state event of a room: m.room.encryption turns encryption on; members of encrypted rooms get tracked. */
    fun onStateEvent(roomId: String, event: Event) {
        when (event.getClearType()) {
            EventType.STATE_ROOM_ENCRYPTION -> onRoomEncryptionEvent(roomId, event)
            // Member events matter only in rooms that already have a stored algorithm.
            EventType.STATE_ROOM_MEMBER -> if (cryptoStore.getRoomAlgorithm(roomId) != null) {
                // Read from the event's plain content, not from the decrypted content.
                val membership = event.content?.get("membership")
                // Invited users are tracked only if the room encrypts for invited members. Leaves
                // and bans start no tracking here.
                if (membership == "join" || (membership == "invite" && shouldEncryptForInvitedMembers(roomId))) {
                    // For a member event the state key is the member's user id.
                    event.stateKey?.let { deviceListManager.startTrackingDeviceList(listOf(it)) }
                }
            }
        }
    }

    /** Sets the algorithm while the sync stores the state event, so that a room that reports encrypted can encrypt. */
    private fun onRoomEncryptionEvent(roomId: String, event: Event) {
        // An encryption event with no string algorithm is ignored.
        val algorithm = event.content?.get("algorithm") as? String ?: return
        // Invitees are included in the member list only when the room encrypts for them.
        // Cross-signing trust is updated for our own user only when the algorithm was accepted.
        if (setEncryptionInRoom(roomId, algorithm, cryptoSessionInfoProvider.getRoomUserIds(roomId, shouldEncryptForInvitedMembers(roomId)))) {
            crossSigningService.updateTrust(listOf(userId))
        }
    }

    /** Keeps the room's algorithm and gives it its encryptor; its members' devices get tracked. */
    fun setEncryptionInRoom(roomId: String, algorithm: String, membersId: List<String>): Boolean {
        val existing = cryptoStore.getRoomAlgorithm(roomId)
        // Example: the store holds megolm and the event says olm, so nothing is stored and false
        // is returned. Setting the same algorithm again passes this check and creates a new
        // encryptor.
        if (existing != null && existing != algorithm) {
            Timber.e("## CRYPTO | setEncryptionInRoom() : ignoring a change of algorithm in $roomId")
            return false
        }
        // The encryptor is created before anything is stored, so an unknown algorithm leaves the
        // store and the encryptor map untouched.
        val encryptor: IMXEncrypting = when (algorithm) {
            MXCRYPTO_ALGORITHM_MEGOLM -> megolmEncryptionFactory.create(roomId)
            MXCRYPTO_ALGORITHM_OLM -> olmEncryptionFactory.create(roomId)
            else -> return false.also { Timber.e("## CRYPTO | setEncryptionInRoom() : unknown algorithm $algorithm") }
        }
        // Saves the algorithm, registers the encryptor and then marks the members as pending
        // download. The first refresh after that downloads their devices.
        cryptoStore.storeRoomAlgorithm(roomId, algorithm)
        roomEncryptorsStore.put(roomId, encryptor)
        deviceListManager.startTrackingDeviceList(membersId)
        return true
    }

    // The Lazy holder is resolved on first use, not at construction.
    override fun getMyDevice(): CryptoDeviceInfo = myDeviceInfoHolder.get().myDevice

    override fun fetchDevicesList(callback: MatrixCallback<List<DeviceInfo>>) {
        getDevicesTask.configureWith {
            this.callback = object : MatrixCallback<List<DeviceInfo>> {
                override fun onSuccess(data: List<DeviceInfo>) {
                    // On success the list is saved, published to the LiveData and then passed to
                    // the caller. On failure only the caller is told.
                    cryptoStore.saveMyDevicesInfo(data)
                    myDevicesInfoLive.postValue(data)
                    callback.onSuccess(data)
                }

                override fun onFailure(failure: Throwable) = callback.onFailure(failure)
            }
        }.executeBy(taskExecutor)
    }

    override fun getMyDevicesInfo(): List<DeviceInfo> = cryptoStore.getMyDevicesInfo()

    override fun getLiveMyDevicesInfo(): LiveData<List<DeviceInfo>> {
        // Seeds the LiveData from the store on the first call. postValue takes effect later on the
        // main thread, so the value read right after this returns may still be null.
        if (myDevicesInfoLive.value == null) myDevicesInfoLive.postValue(getMyDevicesInfo())
        return myDevicesInfoLive
    }

    override fun getDeviceInfo(deviceId: String, callback: MatrixCallback<DeviceInfo>) {
        getDeviceInfoTask.configureWith(GetDeviceInfoTask.Params(deviceId)) { this.callback = callback }.executeBy(taskExecutor)
    }

    override fun setDeviceName(deviceId: String, deviceName: String, callback: MatrixCallback<Unit>) {
        setDeviceNameTask.configureWith(SetDeviceNameTask.Params(deviceId, deviceName)) {
            this.callback = object : MatrixCallback<Unit> {
                override fun onSuccess(data: Unit) {
                    // The list shows the new name.
                    fetchDevicesList(object : MatrixCallback<List<DeviceInfo>> {})
                    callback.onSuccess(data)
                }

                override fun onFailure(failure: Throwable) = callback.onFailure(failure)
            }
        }.executeBy(taskExecutor)
    }

    // Wraps a caller's callback for device deletions: on success it triggers a device list refresh
    // without waiting for it, and on failure it only forwards the error.
    private fun refreshingDevices(callback: MatrixCallback<Unit>) = object : MatrixCallback<Unit> {
        override fun onSuccess(data: Unit) {
            fetchDevicesList(object : MatrixCallback<List<DeviceInfo>> {})
            callback.onSuccess(data)
        }

        override fun onFailure(failure: Throwable) = callback.onFailure(failure)
    }

    override fun deleteDevice(deviceId: String, callback: MatrixCallback<Unit>) {
        deleteDeviceTask.configureWith(DeleteDeviceTask.Params(deviceId)) { this.callback = refreshingDevices(callback) }.executeBy(taskExecutor)
    }

    override fun deleteDeviceWithUserPassword(deviceId: String, authSession: String?, password: String, callback: MatrixCallback<Unit>) {
        deleteDeviceWithUserPasswordTask.configureWith(DeleteDeviceWithUserPasswordTask.Params(deviceId, authSession, password)) {
            this.callback = refreshingDevices(callback)
        }.executeBy(taskExecutor)
    }

    override fun getUserDevices(userId: String): MutableList<CryptoDeviceInfo> =
            cryptoStore.getUserDevices(userId)?.values?.map { withTrust(it) }.orEmpty().toMutableList()

    private fun withTrust(device: CryptoDeviceInfo): CryptoDeviceInfo {
        // A device with no trust level passes null as its local verification flag.
        return device.copy(trustLevel = crossSigningService.checkDeviceTrust(device.userId, device.deviceId, device.trustLevel?.locallyVerified))
    }

    override fun getLiveCryptoDeviceInfo(userId: String): LiveData<List<CryptoDeviceInfo>> = synchronized(userDevicesLive) {
        // The LiveData is created once per user and seeded from the store. After that only the
        // listener in init and setDeviceVerification update it.
        userDevicesLive.getOrPut(userId) { MutableLiveData<List<CryptoDeviceInfo>>().also { it.postValue(getUserDevices(userId)) } }
    }

    override fun getDeviceInfo(userId: String, deviceId: String?): CryptoDeviceInfo? =
            deviceId?.let { cryptoStore.getUserDevice(userId, it) }?.let { withTrust(it) }

    override fun getDeviceTrackingStatus(userId: String): Int = deviceListManager.getDeviceTrackingStatus(userId)

    override fun downloadKeys(userIds: List<String>, forceDownload: Boolean, callback: MatrixCallback<MXUsersDevicesMap<CryptoDeviceInfo>>) {
        cryptoCoroutineScope.launchToCallback(coroutineDispatchers.main, callback) {
            // Tracking first means that later device list changes from the sync mark these users
            // outdated. The result is delivered through the callback on the main dispatcher.
            deviceListManager.startTrackingDeviceList(userIds)
            deviceListManager.downloadKeys(userIds, forceDownload)
        }
    }

    override fun setDeviceVerification(trustLevel: DeviceTrustLevel, userId: String, deviceId: String) {
        setDeviceVerificationAction.handle(trustLevel, userId, deviceId)
        // Refreshes the user's LiveData, if one exists, so the new trust shows.
        synchronized(userDevicesLive) { userDevicesLive[userId] }?.postValue(getUserDevices(userId))
    }

    override fun isRoomEncrypted(roomId: String): Boolean =
            cryptoStore.getRoomAlgorithm(roomId) != null || cryptoSessionInfoProvider.isRoomEncrypted(roomId)

    override fun shouldEncryptForInvitedMembers(roomId: String): Boolean = cryptoStore.shouldEncryptForInvitedMembers(roomId)

    override fun getWarnOnUnknownDevices(): Boolean = warnOnUnknownDevicesRepository.warnOnUnknownDevices()

    override fun setWarnOnUnknownDevices(warn: Boolean) = warnOnUnknownDevicesRepository.setWarnOnUnknownDevices(warn)

    override fun getGlobalBlacklistUnverifiedDevices(): Boolean = cryptoStore.getGlobalBlacklistUnverifiedDevices()

    override fun setGlobalBlacklistUnverifiedDevices(block: Boolean) = cryptoStore.setGlobalBlacklistUnverifiedDevices(block)

    override fun isRoomBlacklistUnverifiedDevices(roomId: String?): Boolean =
            roomId != null && roomId in cryptoStore.getRoomsListBlacklistUnverifiedDevices()

    override fun setRoomBlacklistUnverifiedDevices(roomId: String, block: Boolean) = cryptoStore.blockUnverifiedDevicesInRoom(roomId, block)

    override fun getEncryptionAlgorithm(roomId: String): String? = cryptoStore.getRoomAlgorithm(roomId)

    override fun encryptEventContent(eventContent: Content, eventType: String, roomId: String, callback: MatrixCallback<MXEncryptEventContentResult>) {
        cryptoCoroutineScope.launchToCallback(coroutineDispatchers.main, callback) {
            withContext(coroutineDispatchers.crypto) {
                try {
                    // A failure to load members is only logged. Encryption goes on with the
                    // members already known.
                    loadRoomMembersTask.execute(LoadRoomMembersTask.Params(roomId))
                } catch (failure: Throwable) {
                    Timber.e(failure, "## CRYPTO | encryptEventContent() : members not loaded")
                }
                // Invitees are included only when the room encrypts for invited members.
                val userIds = cryptoSessionInfoProvider.getRoomUserIds(roomId, shouldEncryptForInvitedMembers(roomId))
                // Uses the registered encryptor. If there is none but an algorithm is stored,
                // setEncryptionInRoom is called and the lookup repeated. Without either,
                // MXCryptoError ends the coroutine with a failure.
                val encryptor = roomEncryptorsStore.get(roomId)
                        ?: cryptoStore.getRoomAlgorithm(roomId)?.let { algorithm -> setEncryptionInRoom(roomId, algorithm, userIds); roomEncryptorsStore.get(roomId) }
                        ?: throw MXCryptoError(MXCryptoError.ENCRYPTING_NOT_ENABLED_ERROR_CODE, "Encryption is not enabled in $roomId")
                // The content is always wrapped as an m.room.encrypted event.
                MXEncryptEventContentResult(encryptor.encryptEventContent(eventContent, eventType, userIds), EventType.ENCRYPTED)
            }
        }
    }

    // Runs on the caller's thread. decryptEventAsync moves the same call to the crypto dispatcher.
    override fun decryptEvent(event: Event, timeline: String): MXEventDecryptionResult = eventDecryptor.decryptEvent(event, timeline)

    override fun decryptEventAsync(event: Event, timeline: String, callback: MatrixCallback<MXEventDecryptionResult>) {
        cryptoCoroutineScope.launchToCallback(coroutineDispatchers.main, callback) { withContext(coroutineDispatchers.crypto) { decryptEvent(event, timeline) } }
    }

    override fun addNewSessionListener(newSessionListener: NewSessionListener) {
        roomDecryptorProvider.addNewSessionListener(newSessionListener)
    }

    override fun removeNewSessionListener(newSessionListener: NewSessionListener) {
        roomDecryptorProvider.removeNewSessionListener(newSessionListener)
    }

    override fun getOutgoingRoomKeyRequests() = cryptoStore.getOutgoingRoomKeyRequests()

    override fun exportRoomKeys(password: String, callback: MatrixCallback<ByteArray>) {
        cryptoCoroutineScope.launchToCallback(coroutineDispatchers.main, callback) {
            withContext(coroutineDispatchers.crypto) {
                // Every inbound group session is exported from its first known message index, so
                // the file can decrypt messages from that index onward. Every entry is labelled as
                // megolm.
                val keys = cryptoStore.getInboundGroupSessions().map {
                    mapOf("algorithm" to MXCRYPTO_ALGORITHM_MEGOLM, "room_id" to it.roomId, "sender_key" to it.senderKey, "session_id" to it.sessionId,
                            "session_key" to it.olmInboundGroupSession.export(it.olmInboundGroupSession.firstKnownIndex()),
                            "sender_claimed_keys" to it.keysClaimed, "forwarding_curve25519_key_chain" to it.forwardingCurve25519KeyChain)
                }
                // The key list is serialized to JSON with Moshi, then encrypted with the password
                // into the megolm export format.
                MegolmExportEncryption.encryptMegolmKeyFile(MoshiProvider.providesMoshi().adapter(List::class.java).toJson(keys), password)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun importRoomKeys(roomKeysAsArray: ByteArray, password: String, callback: MatrixCallback<ImportRoomKeysResult>) {
        cryptoCoroutineScope.launchToCallback(coroutineDispatchers.main, callback) {
            withContext(coroutineDispatchers.crypto) {
                // The password is used to decrypt the file first; the JSON is parsed only after
                // that.
                val json = MegolmExportEncryption.decryptMegolmKeyFile(roomKeysAsArray, password)
                // room_id, sender_key, session_id and session_key are cast without a fallback, so
                // an entry lacking one throws and the whole import fails. Claimed keys and the
                // forwarding chain default to empty.
                val keys = (MoshiProvider.providesMoshi().adapter(List::class.java).fromJson(json) as List<Map<String, Any?>>).map {
                    MegolmSessionDataImporter.MegolmSessionData(it["room_id"] as String, it["sender_key"] as String, it["session_id"] as String,
                            it["session_key"] as String, it["sender_claimed_keys"] as? Map<String, String> ?: emptyMap(),
                            it["forwarding_curve25519_key_chain"] as? List<String> ?: emptyList())
                }
                // Reports the number of keys in the file together with what the importer returns
                // for them.
                ImportRoomKeysResult(keys.size, megolmSessionDataImporter.handle(keys, false))
            }
        }
    }

    override fun addRoomKeysRequestListener(listener: GossipingRequestListener) = incomingGossipingRequestManager.addListener(listener)

    override fun removeRoomKeysRequestListener(listener: GossipingRequestListener) = incomingGossipingRequestManager.removeListener(listener)

    override fun getIncomingRoomKeyRequests() = cryptoStore.getIncomingGossipingRequests()

    override fun getGossipingEventsTrail() = cryptoStore.getGossipingEventsTrail()
}
