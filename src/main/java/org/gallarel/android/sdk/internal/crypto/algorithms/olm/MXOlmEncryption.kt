/*
 * Encrypts a room event with olm directly for each member device instead of through a shared group
 * session. It fetches keys, ensures olm sessions for the users, then encrypts one payload for all
 * chosen devices. The factory builds one instance per room.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.olm

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.toContent
import org.gallarel.android.sdk.internal.crypto.DeviceListManager
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForUsersAction
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.android.sdk.internal.crypto.algorithms.IMXEncrypting
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import javax.inject.Inject

/**
 * Olm encryption of room messages: each message encrypted for each device of the room's members.
 */
internal class MXOlmEncryption(
        private val roomId: String,
        private val olmDevice: MXOlmDevice,
        private val cryptoStore: IMXCryptoStore,
        private val messageEncrypter: MessageEncrypter,
        private val deviceListManager: DeviceListManager,
        private val ensureOlmSessionsForUsersAction: EnsureOlmSessionsForUsersAction
) : IMXEncrypting {

    override suspend fun encryptEventContent(eventContent: Content, eventType: String, userIds: List<String>): Content {
        // Called first so that the store lists the current devices read below; its return value is
        // not used.
        deviceListManager.downloadKeys(userIds, false)
        // Olm sessions must exist for the users' devices before encryptMessage runs.
        ensureOlmSessionsForUsersAction.handle(userIds)
        // Users the store does not know add no devices; blocked devices and this device's own key
        // are dropped.
        val devices = userIds.flatMap { cryptoStore.getUserDevices(it).orEmpty().values }
                .filter { !it.isBlocked && it.identityKey() != olmDevice.deviceCurve25519Key }
        // Room id and type travel inside the encrypted payload; the encrypted result is converted
        // to event content.
        return messageEncrypter.encryptMessage(mapOf("room_id" to roomId, "type" to eventType, "content" to eventContent), devices).toContent()
    }
}

/** Makes the olm encryptor of a room. */
internal class MXOlmEncryptionFactory @Inject constructor(
        private val olmDevice: MXOlmDevice,
        private val cryptoStore: IMXCryptoStore,
        private val messageEncrypter: MessageEncrypter,
        private val deviceListManager: DeviceListManager,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val ensureOlmSessionsForUsersAction: EnsureOlmSessionsForUsersAction
) {
    fun create(roomId: String) = MXOlmEncryption(roomId, olmDevice, cryptoStore, messageEncrypter, deviceListManager, ensureOlmSessionsForUsersAction)
}
