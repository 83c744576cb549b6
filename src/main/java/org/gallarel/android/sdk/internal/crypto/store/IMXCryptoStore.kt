/*
 * Is the persistence contract for end-to-end crypto. Account-wide values (olm account, sync token,
 * cross-signing private keys, backup version and recovery key) sit beside per-user devices and
 * cross-signing keys, per-room settings, and olm and megolm sessions. Sessions are keyed by a
 * session id paired with a device or sender key. The outgoing and incoming gossiping requests and
 * their event trail record key and secret sharing. The backup methods work as a marker cycle:
 * storing a session marks it pending, inboundGroupSessionsToBackup hands out pending sessions, and
 * markBackupDoneForInboundGroupSessions clears them.
 */
package org.gallarel.android.sdk.internal.crypto.store

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.GossipingRequestState
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequest
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestState
import org.gallarel.android.sdk.internal.crypto.OutgoingRoomKeyRequest
import org.gallarel.android.sdk.internal.crypto.OutgoingSecretRequest
import org.gallarel.android.sdk.internal.crypto.model.CryptoCrossSigningKey
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.MXCrossSigningInfo
import org.gallarel.android.sdk.internal.crypto.model.OlmInboundGroupSessionWrapper
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody
import org.gallarel.olm.OlmAccount
import org.gallarel.olm.OlmOutboundGroupSession
import org.gallarel.olm.OlmSession

/**
 * What the crypto module keeps: this device's account, the users' devices and cross-signing keys, room
 * settings, olm and megolm sessions, gossiping requests and the keys backup state.
 */
internal interface IMXCryptoStore {
    fun getDeviceId(): String
    /**
     * Returns the cached account, or loads it from storage, or creates it; a newly created account
     * is saved at once.
     */
    fun getOrCreateOlmAccount(): OlmAccount
    /**
     * Persists the in-memory account; this does nothing until getOrCreateOlmAccount has loaded or
     * created one.
     */
    fun saveOlmAccount()

    fun getDeviceSyncToken(): String?
    fun saveDeviceSyncToken(deviceSyncToken: String)

    /**
     * A null map forgets the user. A map replaces the user's device list: devices missing from it
     * are removed, and devices listed without a trust level keep their stored trust.
     */
    fun storeUserDevices(userId: String, devices: Map<String, CryptoDeviceInfo>?)
    fun getUserDevices(userId: String): Map<String, CryptoDeviceInfo>?
    fun getUserDevice(userId: String, deviceId: String): CryptoDeviceInfo?
    fun deviceWithIdentityKey(identityKey: String): CryptoDeviceInfo?
    fun setDeviceTrust(userId: String, deviceId: String, crossSignedVerified: Boolean, locallyVerified: Boolean?)
    /**
     * Maps each stored user id to a DeviceListManager tracking status.
     */
    fun getDeviceTrackingStatuses(): Map<String, Int>
    fun saveDeviceTrackingStatuses(deviceTrackingStatuses: Map<String, Int>)

    fun saveMyDevicesInfo(info: List<DeviceInfo>)
    fun getMyDevicesInfo(): List<DeviceInfo>

    /**
     * Null keys are skipped, and the stored list becomes just the non-null ones.
     */
    fun storeUserCrossSigningKeys(userId: String, masterKey: CryptoCrossSigningKey?, selfSigningKey: CryptoCrossSigningKey?,
                                  userSigningKey: CryptoCrossSigningKey?)
    fun getCrossSigningInfo(userId: String): MXCrossSigningInfo?
    fun setUserKeysAsTrusted(userId: String, trusted: Boolean)
    /**
     * Keys are stored in the order master, user-signing, self-signing, and
     * getCrossSigningPrivateKeys returns them in the same order; null clears a key.
     */
    fun storePrivateKeysInfo(msk: String?, usk: String?, ssk: String?)
    fun getCrossSigningPrivateKeys(): Triple<String?, String?, String?>

    fun storeRoomAlgorithm(roomId: String, algorithm: String?)
    fun getRoomAlgorithm(roomId: String): String?
    fun shouldEncryptForInvitedMembers(roomId: String): Boolean
    fun setShouldEncryptForInvitedMembers(roomId: String, shouldEncryptForInvitedMembers: Boolean)
    /**
     * This is the global switch; the per-room flag is handled by blockUnverifiedDevicesInRoom and
     * listed by getRoomsListBlacklistUnverifiedDevices.
     */
    fun getGlobalBlacklistUnverifiedDevices(): Boolean
    fun setGlobalBlacklistUnverifiedDevices(block: Boolean)
    fun getRoomsListBlacklistUnverifiedDevices(): List<String>
    fun blockUnverifiedDevicesInRoom(roomId: String, block: Boolean)

    /**
     * Entries are keyed by session id and device key. Every store refreshes the timestamp that
     * getLastUsedSessionId compares.
     */
    fun storeSession(olmSession: OlmSession, deviceKey: String)
    fun getDeviceSession(sessionId: String, deviceKey: String): OlmSession?
    fun getDeviceSessionIds(deviceKey: String): List<String>
    fun getLastUsedSessionId(deviceKey: String): String?

    fun storeCurrentOutboundGroupSessionForRoom(roomId: String, outboundGroupSession: OlmOutboundGroupSession?)
    fun getCurrentOutboundGroupSessionForRoom(roomId: String): OlmOutboundGroupSession?

    fun storeInboundGroupSessions(sessions: List<OlmInboundGroupSessionWrapper>)
    /**
     * Looks up by session id and sender key, the same pair that storeInboundGroupSessions keys on.
     */
    fun getInboundGroupSession(sessionId: String, senderKey: String): OlmInboundGroupSessionWrapper?
    fun getInboundGroupSessions(): List<OlmInboundGroupSessionWrapper>
    fun inboundGroupSessionsCount(onlyBackedUp: Boolean): Int
    /**
     * Returns at most limit sessions that are not yet marked as backed up. Storing a session
     * clears its mark again.
     */
    fun inboundGroupSessionsToBackup(limit: Int): List<OlmInboundGroupSessionWrapper>
    fun markBackupDoneForInboundGroupSessions(sessions: List<OlmInboundGroupSessionWrapper>)
    /**
     * Clears every mark, so all sessions become pending for backup again.
     */
    fun resetBackupMarkers()

    /**
     * A request of the same type with the same body is returned as it is, with its own id, state
     * and recipients, instead of being added again.
     */
    fun getOrAddOutgoingRoomKeyRequest(requestBody: RoomKeyRequestBody, recipients: Map<String, List<String>>): OutgoingRoomKeyRequest?
    fun getOrAddOutgoingSecretShareRequest(secretName: String, recipients: Map<String, List<String>>): OutgoingSecretRequest?
    fun getOutgoingRoomKeyRequests(): List<OutgoingRoomKeyRequest>
    fun getOutgoingSecretKeyRequests(): List<OutgoingSecretRequest>
    /**
     * CANCELLED deletes the request; any other state is recorded.
     */
    fun updateOutgoingGossipingRequestState(requestId: String, state: OutgoingGossipingRequestState)

    /**
     * A request whose id and device are already stored is ignored.
     */
    fun storeIncomingGossipingRequest(request: IncomingGossipingRequest)
    fun getIncomingGossipingRequests(): List<IncomingGossipingRequest>
    fun updateGossipingRequestState(requestId: String, state: GossipingRequestState)

    fun saveGossipingEvent(event: Event)
    fun getGossipingEventsTrail(): List<Event>

    fun getKeyBackupVersion(): String?
    fun setKeyBackupVersion(keyBackupVersion: String?)
    fun saveBackupRecoveryKey(recoveryKey: String?, version: String?)
    /**
     * Null unless both the recovery key and its version are stored.
     */
    fun getKeyBackupRecoveryKeyInfo(): Pair<String, String>?

    fun close()
}
