/*
 * Encrypts a room's events with one megolm outbound session. Before each encryption it downloads
 * the members' device keys and creates the session if there is none. It then sends the session
 * key, olm-encrypted, to every eligible device not yet in the shared set, and only then encrypts
 * the payload, so recipients hold the key before the message arrives. Discarding the session
 * clears the shared set, so the next event starts a new session and shares it again.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.megolm

import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.DeviceListManager
import org.gallarel.android.sdk.internal.crypto.JsonCanonicalizer
import org.gallarel.android.sdk.internal.crypto.MXCRYPTO_ALGORITHM_MEGOLM
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.android.sdk.internal.crypto.algorithms.IMXEncrypting
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import javax.inject.Inject

/**
 * Megolm encryption of a room: one outbound session whose key is sent (olm-encrypted) to each device of the
 * members before the first message they should read, and the messages encrypted with it.
 */
internal class MXMegolmEncryption(
        private val roomId: String,
        private val olmDevice: MXOlmDevice,
        private val defaultKeysBackupService: DefaultKeysBackupService,
        private val cryptoStore: IMXCryptoStore,
        private val deviceListManager: DeviceListManager,
        private val ensureOlmSessionsForDevicesAction: EnsureOlmSessionsForDevicesAction,
        private val userId: String,
        private val deviceId: String,
        private val sendToDeviceTask: SendToDeviceTask,
        private val messageEncrypter: MessageEncrypter
) : IMXEncrypting {

    /**
     * Null until the first encryption, or after a discard; a restored session from the store is
     * reused.
     */
    private var sessionId: String? = null
    /**
     * Holds entries of the form "userId|deviceId" for devices sent the current session's key;
     * hasSharedKeyWith reads it to decide on key requests.
     */
    private val sharedWith = HashSet<String>()

    init {
        // A room's session survives restarts; its key was shared with the devices it was then sent to.
        sessionId = olmDevice.restoreOutboundGroupSessionForRoom(roomId)
    }

    /**
     * The key is shared before encrypting, so devices that join between messages receive the key
     * first.
     */
    override suspend fun encryptEventContent(eventContent: Content, eventType: String, userIds: List<String>): Content {
        val devices = deviceListManager.downloadKeys(userIds, false)
        val sessionId = this.sessionId ?: prepareNewSession()
        shareKey(sessionId, devices)
        val payload = mapOf("room_id" to roomId, "type" to eventType, "content" to eventContent)
        // The room id and type go inside the encrypted payload, so a receiver can check that the
        // event belongs to the room it arrived in.
        val ciphertext = olmDevice.encryptGroupMessage(roomId, sessionId, JsonCanonicalizer.getCanonicalJson(payload))!!
        return mapOf(
                "algorithm" to MXCRYPTO_ALGORITHM_MEGOLM,
                "sender_key" to olmDevice.deviceCurve25519Key!!,
                "ciphertext" to ciphertext,
                "session_id" to sessionId,
                "device_id" to deviceId)
    }

    /** Whether the key of [sessionId], the room's current session, was sent to the device. */
    fun hasSharedKeyWith(sessionId: String?, userId: String?, deviceId: String?) = sessionId == this.sessionId && "$userId|$deviceId" in sharedWith

    /**
     * The next encryption creates a new session and sends its key to every eligible device again,
     * since the shared set is empty.
     */
    override fun discardSessionKey() {
        sessionId = null
        sharedWith.clear()
    }

    private fun prepareNewSession(): String {
        // Creating the session also stores it as the room's outbound session, the one restored in
        // init.
        val sessionId = olmDevice.createOutboundGroupSessionForRoom(roomId)
        // Our own inbound copy, so that this device reads what it sends.
        olmDevice.addInboundGroupSession(sessionId, olmDevice.getSessionKey(sessionId)!!, roomId, olmDevice.deviceCurve25519Key!!,
                emptyList(), mapOf("ed25519" to olmDevice.deviceEd25519Key!!))
        // The new inbound copy is a key that can be backed up.
        defaultKeysBackupService.maybeBackupKeys()
        // Set only after the inbound copy exists, so encryption never uses a session this device
        // cannot decrypt.
        this.sessionId = sessionId
        return sessionId
    }

    private suspend fun shareKey(sessionId: String, devices: MXUsersDevicesMap<CryptoDeviceInfo>) {
        // Unverified devices are excluded when the global setting or this room's setting asks for
        // it.
        val blockUnverified = cryptoStore.getGlobalBlacklistUnverifiedDevices() || roomId in cryptoStore.getRoomsListBlacklistUnverifiedDevices()
        val toShare = devices.map.mapValues { (_, byDevice) ->
            byDevice.values.filter {
                // For example, with the block on, a user with a verified device D1 and an
                // unverified D2 gets the key on D1 only; our own device is skipped because it
                // holds the inbound copy.
                !it.isBlocked && (!blockUnverified || it.isVerified) && it.identityKey() != olmDevice.deviceCurve25519Key &&
                        "${it.userId}|${it.deviceId}" !in sharedWith
            }
        }.filterValues { it.isNotEmpty() }
        // Nothing new to share means no olm setup and no to-device request.
        if (toShare.isEmpty()) return
        // Devices for which no olm session could be set up are skipped below and stay outside the
        // shared set, so they are tried again on the next message.
        val sessions = ensureOlmSessionsForDevicesAction.handle(toShare)
        // The chain index is the session's current message index, so recipients can decrypt from
        // this point on but not earlier messages.
        val payload = mapOf("type" to EventType.ROOM_KEY, "content" to mapOf(
                "algorithm" to MXCRYPTO_ALGORITHM_MEGOLM,
                "room_id" to roomId,
                "session_id" to sessionId,
                "session_key" to olmDevice.getSessionKey(sessionId)!!,
                "chain_index" to olmDevice.getMessageIndex(sessionId)))
        // Each device gets its own olm-encrypted copy of the same key payload.
        val contentMap = MXUsersDevicesMap<Any>()
        toShare.forEach { (userId, userDevices) ->
            userDevices.filter { sessions.getObject(userId, it.deviceId) != null }.forEach { device ->
                contentMap.setObject(userId, device.deviceId, messageEncrypter.encryptMessage(payload, listOf(device)))
                // The device is marked shared as its copy is built, before the request is sent.
                sharedWith.add("$userId|${device.deviceId}")
            }
        }
        // One to-device request carries all copies.
        if (!contentMap.isEmpty) sendToDeviceTask.execute(SendToDeviceTask.Params(EventType.ENCRYPTED, contentMap))
    }
}

/** Makes the megolm encryptor of a room. */
internal class MXMegolmEncryptionFactory @Inject constructor(
        private val olmDevice: MXOlmDevice,
        private val defaultKeysBackupService: DefaultKeysBackupService,
        private val cryptoStore: IMXCryptoStore,
        private val deviceListManager: DeviceListManager,
        private val ensureOlmSessionsForDevicesAction: EnsureOlmSessionsForDevicesAction,
        private val credentials: Credentials,
        private val sendToDeviceTask: SendToDeviceTask,
        private val messageEncrypter: MessageEncrypter,
        private val warnOnUnknownDevicesRepository: WarnOnUnknownDeviceRepository,
        private val taskExecutor: TaskExecutor,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope
) {
    /**
     * Credentials must hold a device id here, or the non-null assertion throws.
     */
    fun create(roomId: String) = MXMegolmEncryption(roomId, olmDevice, defaultKeysBackupService, cryptoStore, deviceListManager,
            ensureOlmSessionsForDevicesAction, credentials.userId, credentials.deviceId!!, sendToDeviceTask, messageEncrypter)
}
