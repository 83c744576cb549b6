/*
 * Declares the end-to-end encryption API of a session. Device queries come in pairs: a synchronous
 * snapshot and a LiveData form, with fetch or download calls that take callbacks to refresh them.
 * Encryption and decryption work per room event, and decryption comes in a throwing synchronous
 * form and a callback form. Room key sharing adds listener registration for new sessions and key
 * requests, and export and import of keys protected by a password. Verification, cross-signing and
 * keys backup are separate services reached through accessors.
 */
package org.gallarel.android.sdk.api.session.crypto

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequest
import org.gallarel.android.sdk.internal.crypto.NewSessionListener
import org.gallarel.android.sdk.internal.crypto.OutgoingRoomKeyRequest
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.model.MXEncryptEventContentResult
import org.gallarel.android.sdk.internal.crypto.model.MXEventDecryptionResult
import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo

/**
 * Counts the keys of an import: the total found against the ones imported; for example, 10 and 8
 * means two keys were not imported.
 */
data class ImportRoomKeysResult(val totalNumberOfKeys: Int, val successfullyNumberOfImportedKeys: Int)

/**
 * Gets incoming room key requests and their cancellations once registered through
 * addRoomKeysRequestListener.
 */
interface GossipingRequestListener {
    fun onRoomKeyRequest(request: IncomingGossipingRequest)
    /**
     * A cancellation carries only the request id, so a listener must keep earlier requests by id
     * to match it.
     */
    fun onRoomKeyRequestCancellation(requestId: String)
}

/**
 * End-to-end encryption of a session: this device and the user's devices, the devices of other users and their
 * trust, encryption and decryption of room events, verification, cross-signing, keys backup and the gossiping
 * trail of the devtools screens.
 */
interface CryptoService {
    fun verificationService(): VerificationService
    fun crossSigningService(): CrossSigningService
    fun keysBackupService(): KeysBackupService

    /**
     * Returns a Boolean for whether crypto is enabled in this session.
     */
    fun isCryptoEnabled(): Boolean

    /** This device, with its keys. */
    fun getMyDevice(): CryptoDeviceInfo

    /** The user's devices as the homeserver lists them (name, last seen), kept in the crypto store. */
    fun fetchDevicesList(callback: MatrixCallback<List<DeviceInfo>>)
    /**
     * A synchronous snapshot of the user's device list; getLiveMyDevicesInfo is its observable
     * form and fetchDevicesList refreshes it.
     */
    fun getMyDevicesInfo(): List<DeviceInfo>
    fun getLiveMyDevicesInfo(): LiveData<List<DeviceInfo>>
    /**
     * This overload returns a DeviceInfo through a callback; the one taking a userId and a
     * deviceId returns a CryptoDeviceInfo synchronously.
     */
    fun getDeviceInfo(deviceId: String, callback: MatrixCallback<DeviceInfo>)
    /**
     * Renames a device of the user and reports the outcome through the callback.
     */
    fun setDeviceName(deviceId: String, deviceName: String, callback: MatrixCallback<Unit>)

    /** Fails with a 401 Failure.ServerError carrying the auth session when the server wants the password. */
    fun deleteDevice(deviceId: String, callback: MatrixCallback<Unit>)
    /**
     * The second step after deleteDevice fails with 401: pass the auth session from that error
     * along with the user's password.
     */
    fun deleteDeviceWithUserPassword(deviceId: String, authSession: String?, password: String, callback: MatrixCallback<Unit>)

    /** The known devices of a user, from the crypto store. */
    fun getUserDevices(userId: String): MutableList<CryptoDeviceInfo>
    /**
     * The observable form of getUserDevices for the same user.
     */
    fun getLiveCryptoDeviceInfo(userId: String): LiveData<List<CryptoDeviceInfo>>
    /**
     * deviceId may be null, and the result is nullable, so both sides must handle absence.
     */
    fun getDeviceInfo(userId: String, deviceId: String?): CryptoDeviceInfo?
    fun getDeviceTrackingStatus(userId: String): Int

    /** Downloads (or reads when up to date) the devices of the users. */
    fun downloadKeys(userIds: List<String>, forceDownload: Boolean, callback: MatrixCallback<MXUsersDevicesMap<CryptoDeviceInfo>>)
    /**
     * Sets the trust level of one device of one user.
     */
    fun setDeviceVerification(trustLevel: DeviceTrustLevel, userId: String, deviceId: String)

    /**
     * Per-room encryption queries, both keyed by the room id.
     */
    fun isRoomEncrypted(roomId: String): Boolean
    fun shouldEncryptForInvitedMembers(roomId: String): Boolean
    /**
     * Warning about unknown devices is a single flag with a getter and a setter.
     */
    fun getWarnOnUnknownDevices(): Boolean
    fun setWarnOnUnknownDevices(warn: Boolean)
    /**
     * Blocking unverified devices exists both globally and per room, each with its own getter and
     * setter.
     */
    fun getGlobalBlacklistUnverifiedDevices(): Boolean
    fun setGlobalBlacklistUnverifiedDevices(block: Boolean)
    /**
     * The room check accepts a null roomId, while the room setter requires one.
     */
    fun isRoomBlacklistUnverifiedDevices(roomId: String?): Boolean
    fun setRoomBlacklistUnverifiedDevices(roomId: String, block: Boolean)

    /**
     * Asynchronous: the encrypted result arrives through the callback, not as a return value.
     */
    fun encryptEventContent(eventContent: Content, eventType: String, roomId: String, callback: MatrixCallback<MXEncryptEventContentResult>)

    /** Throws [MXCryptoError] when the event can't be decrypted. */
    fun decryptEvent(event: Event, timeline: String): MXEventDecryptionResult
    /**
     * The callback form of decryptEvent; the synchronous form throws MXCryptoError instead.
     */
    fun decryptEventAsync(event: Event, timeline: String, callback: MatrixCallback<MXEventDecryptionResult>)

    /** Told of each room key this device gets, so that the events waiting for it can be decrypted. */
    fun addNewSessionListener(newSessionListener: NewSessionListener)
    /**
     * Removal takes the same instance that was added.
     */
    fun removeNewSessionListener(newSessionListener: NewSessionListener)

    /**
     * The result is nullable, so a room may have no algorithm to report.
     */
    fun getEncryptionAlgorithm(roomId: String): String?

    /** Told of the room key requests of devices the keys are not shared with on their own (not verified). */
    fun addRoomKeysRequestListener(listener: GossipingRequestListener)
    /**
     * Removal takes the same listener instance that was passed to addRoomKeysRequestListener.
     */
    fun removeRoomKeysRequestListener(listener: GossipingRequestListener)

    /** The room keys this device holds, in the export format, encrypted with [password]. */
    fun exportRoomKeys(password: String, callback: MatrixCallback<ByteArray>)

    /** Imports the room keys of an export; fails when [password] does not open it. */
    fun importRoomKeys(roomKeysAsArray: ByteArray, password: String, callback: MatrixCallback<ImportRoomKeysResult>)

    /**
     * Snapshots of outgoing and incoming key requests and the gossiping event trail, each returned
     * as a list.
     */
    fun getOutgoingRoomKeyRequests(): List<OutgoingRoomKeyRequest>
    fun getIncomingRoomKeyRequests(): List<IncomingGossipingRequest>
    fun getGossipingEventsTrail(): List<Event>
}
