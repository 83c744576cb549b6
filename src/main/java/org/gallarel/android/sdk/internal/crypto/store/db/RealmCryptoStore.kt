/*
 * Every public method opens its own Realm instance through read or write, converts results to
 * plain models inside the block, and closes the instance, so no managed object leaves a call. All
 * account-wide values sit on a single CryptoMetadataEntity, which init guarantees and metadata()
 * assumes. Composite primary keys join two ids with "|", for example "userId|deviceId" or
 * "sessionId|senderKey", and lookups rebuild the same string. Upserts query that key first and
 * create a row only on a miss. The olm account is the only in-memory state, and it is guarded by
 * the object's monitor.
 */
package org.gallarel.android.sdk.internal.crypto.store.db

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.DeviceListManager
import org.gallarel.android.sdk.internal.crypto.GossipRequestType
import org.gallarel.android.sdk.internal.crypto.GossipingRequestState
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequest
import org.gallarel.android.sdk.internal.crypto.JsonCanonicalizer
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestState
import org.gallarel.android.sdk.internal.crypto.OutgoingRoomKeyRequest
import org.gallarel.android.sdk.internal.crypto.OutgoingSecretRequest
import org.gallarel.android.sdk.internal.crypto.model.CryptoCrossSigningKey
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.model.MXCrossSigningInfo
import org.gallarel.android.sdk.internal.crypto.model.OlmInboundGroupSessionWrapper
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper
import org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.olm.OlmAccount
import org.gallarel.olm.OlmOutboundGroupSession
import org.gallarel.olm.OlmSession
import java.util.UUID
import javax.inject.Inject

/**
 * The crypto store over the crypto Realm module ([RealmCryptoStoreModule]): one realm per session, opened with
 * the configuration the crypto module provides.
 */
internal class RealmCryptoStore @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
        private val crossSigningKeysMapper: CrossSigningKeysMapper,
        private val userId: String,
        private val deviceId: String
) : IMXCryptoStore {

    /**
     * Null until getOrCreateOlmAccount runs; saveOlmAccount and close work only on this cached
     * account.
     */
    private var olmAccount: OlmAccount? = null

    init {
        // The wipe and the re-creation of the metadata row happen in one transaction, so no reader
        // sees a store without metadata.
        write { realm ->
            val metadata = realm.where(CryptoMetadataEntity::class.java).findFirst()
            // A fresh store has no metadata and skips the wipe; only a mismatch on either id
            // clears it.
            if (metadata != null && (metadata.`realmGet$userId`() != userId || metadata.`realmGet$deviceId`() != deviceId)) {
                // Another account or device used this folder: its keys are not ours.
                realm.deleteAll()
            }
            // This queries again because deleteAll above may have removed the row. Afterwards
            // exactly one metadata row exists.
            if (realm.where(CryptoMetadataEntity::class.java).findFirst() == null) {
                realm.copyToRealm(CryptoMetadataEntity().apply {
                    `realmSet$userId`(userId)
                    `realmSet$deviceId`(deviceId)
                })
            }
        }
    }

    /**
     * The instance is closed in finally even if block throws. Managed objects become invalid after
     * close, so block must return plain values.
     */
    private fun <T> read(block: (Realm) -> T): T {
        val realm = Realm.getInstance(realmConfiguration)
        try {
            return block(realm)
        } finally {
            realm.close()
        }
    }

    /**
     * If block throws, executeTransaction cancels the transaction and rethrows, so a failed write
     * leaves nothing half-written.
     */
    private fun write(block: (Realm) -> Unit) = read { realm -> realm.executeTransaction { block(it) } }

    /**
     * Relies on the row that init creates; !! throws if it is missing.
     */
    private fun Realm.metadata() = where(CryptoMetadataEntity::class.java).findFirst()!!

    /**
     * With create false an unknown user gives null. With create true a new user starts as
     * NOT_TRACKED, and the call must run inside a write transaction.
     */
    private fun Realm.user(userId: String, create: Boolean): UserEntity? =
            where(UserEntity::class.java).equalTo("userId", userId).findFirst()
                    ?: if (create) copyToRealm(UserEntity().apply { `realmSet$userId`(userId); `realmSet$deviceTrackingStatus`(DeviceListManager.TRACKING_STATUS_NOT_TRACKED) }) else null

    /**
     * Works like user(): reads never create room rows, and writes create them on demand.
     */
    private fun Realm.room(roomId: String, create: Boolean): CryptoRoomEntity? =
            where(CryptoRoomEntity::class.java).equalTo("roomId", roomId).findFirst()
                    ?: if (create) copyToRealm(CryptoRoomEntity().apply { `realmSet$roomId`(roomId) }) else null

    override fun getDeviceId() = deviceId

    /**
     * The lock stops two threads from each creating a separate account for the same device.
     */
    override fun getOrCreateOlmAccount(): OlmAccount = synchronized(this) {
        olmAccount ?: run {
            val stored = read { it.metadata().`realmGet$olmAccountData`() }
            val account = stored?.let { OlmAccount.unpickle(it) } ?: OlmAccount()
            olmAccount = account
            // Only a newly created account is saved; an unpickled one already matches storage.
            if (stored == null) saveOlmAccount()
            account
        }
    }

    override fun saveOlmAccount() {
        // With nothing cached, nothing is written.
        val data = olmAccount?.pickle() ?: return
        write { it.metadata().`realmSet$olmAccountData`(data) }
    }

    override fun getDeviceSyncToken(): String? = read { it.metadata().`realmGet$deviceSyncToken`() }

    override fun saveDeviceSyncToken(deviceSyncToken: String) = write { it.metadata().`realmSet$deviceSyncToken`(deviceSyncToken) }

    // Devices

    private fun DeviceInfoEntity.toModel(): CryptoDeviceInfo {
        // The JSON columns are parsed back with unchecked casts. A device with no trust entity
        // gets a null trustLevel.
        @Suppress("UNCHECKED_CAST")
        return CryptoDeviceInfo(
                deviceId = `realmGet$deviceId`(),
                userId = `realmGet$userId`(),
                algorithms = JsonCanonicalizer.toList(`realmGet$algorithmListJson`())?.map { it.toString() },
                keys = JsonCanonicalizer.toMap(`realmGet$keysMapJson`()) as Map<String, String>?,
                signatures = JsonCanonicalizer.toMap(`realmGet$signatureMapJson`()) as Map<String, Map<String, String>>?,
                unsigned = JsonCanonicalizer.toMap(`realmGet$unsignedMapJson`()),
                trustLevel = `realmGet$trustLevelEntity`()?.let {
                    // A stored null for crossSignedVerified reads as false, while locallyVerified
                    // stays nullable.
                    DeviceTrustLevel(it.`realmGet$crossSignedVerified`() == true, it.`realmGet$locallyVerified`())
                })
    }

    /**
     * Existing device rows are updated in place rather than replaced, so their trust entities
     * survive a refresh of the device list.
     */
    override fun storeUserDevices(userId: String, devices: Map<String, CryptoDeviceInfo>?) = write { realm ->
        if (devices == null) {
            realm.user(userId, false)?.deleteFromRealm()
            return@write
        }
        // create is true here, so the user is never null.
        val user = realm.user(userId, true)!!
        val existing = user.`realmGet$devices`().associateBy { it.`realmGet$deviceId`() }
        // With {A, B} stored and {B, C} passed, A is deleted, B is updated and C is created.
        existing.filterKeys { it !in devices }.values.forEach { it.deleteFromRealm() }
        devices.values.forEach { device ->
            val entity = existing[device.deviceId] ?: realm.copyToRealm(DeviceInfoEntity().apply {
                `realmSet$primaryKey`("$userId|${device.deviceId}")
                `realmSet$deviceId`(device.deviceId)
                `realmSet$userId`(userId)
            }).also { user.`realmGet$devices`().add(it) }
            // This column serves deviceWithIdentityKey.
            entity.`realmSet$identityKey`(device.identityKey())
            // Canonical JSON makes equal maps produce equal strings.
            entity.`realmSet$keysMapJson`(device.keys?.let { JsonCanonicalizer.getCanonicalJson(it) })
            entity.`realmSet$signatureMapJson`(device.signatures?.let { JsonCanonicalizer.getCanonicalJson(it) })
            entity.`realmSet$algorithmListJson`(device.algorithms?.let { JsonCanonicalizer.getCanonicalJson(it) })
            entity.`realmSet$unsignedMapJson`(device.unsigned?.let { JsonCanonicalizer.getCanonicalJson(it) })
            // A null trustLevel leaves the stored trust unchanged.
            device.trustLevel?.let { trust -> entity.setTrust(realm, trust.crossSigningVerified, trust.locallyVerified) }
        }
    }

    private fun DeviceInfoEntity.setTrust(realm: Realm, crossSignedVerified: Boolean, locallyVerified: Boolean?) {
        // The trust entity is created and linked on first use, then both flags are overwritten.
        val trust = `realmGet$trustLevelEntity`() ?: realm.copyToRealm(TrustLevelEntity()).also { `realmSet$trustLevelEntity`(it) }
        trust.`realmSet$crossSignedVerified`(crossSignedVerified)
        trust.`realmSet$locallyVerified`(locallyVerified)
    }

    /**
     * Null when the user is unknown; an empty map when the user is stored with no devices.
     */
    override fun getUserDevices(userId: String): Map<String, CryptoDeviceInfo>? = read { realm ->
        realm.user(userId, false)?.`realmGet$devices`()?.map { it.toModel() }?.associateBy { it.deviceId }
    }

    override fun getUserDevice(userId: String, deviceId: String): CryptoDeviceInfo? = read { realm ->
        realm.where(DeviceInfoEntity::class.java).equalTo("primaryKey", "$userId|$deviceId").findFirst()?.toModel()
    }

    /**
     * If several devices share the key, the first match is returned.
     */
    override fun deviceWithIdentityKey(identityKey: String): CryptoDeviceInfo? = read { realm ->
        realm.where(DeviceInfoEntity::class.java).equalTo("identityKey", identityKey).findFirst()?.toModel()
    }

    /**
     * An unknown device is ignored without error.
     */
    override fun setDeviceTrust(userId: String, deviceId: String, crossSignedVerified: Boolean, locallyVerified: Boolean?) = write { realm ->
        realm.where(DeviceInfoEntity::class.java).equalTo("primaryKey", "$userId|$deviceId").findFirst()
                ?.setTrust(realm, crossSignedVerified, locallyVerified)
    }

    /**
     * This covers every stored user, including users created elsewhere with the default
     * NOT_TRACKED.
     */
    override fun getDeviceTrackingStatuses(): Map<String, Int> = read { realm ->
        realm.where(UserEntity::class.java).findAll().associate { it.`realmGet$userId`() to it.`realmGet$deviceTrackingStatus`() }
    }

    /**
     * Users not yet stored are created; users absent from the map keep their status.
     */
    override fun saveDeviceTrackingStatuses(deviceTrackingStatuses: Map<String, Int>) = write { realm ->
        deviceTrackingStatuses.forEach { (userId, status) -> realm.user(userId, true)!!.`realmSet$deviceTrackingStatus`(status) }
    }

    /**
     * The whole list is replaced on each call.
     */
    override fun saveMyDevicesInfo(info: List<DeviceInfo>) = write { realm ->
        realm.where(MyDeviceLastSeenInfoEntity::class.java).findAll().deleteAllFromRealm()
        info.forEach {
            realm.copyToRealm(MyDeviceLastSeenInfoEntity().apply {
                `realmSet$deviceId`(it.deviceId)
                `realmSet$displayName`(it.displayName)
                `realmSet$lastSeenTs`(it.lastSeenTs)
                `realmSet$lastSeenIp`(it.lastSeenIp)
            })
        }
    }

    override fun getMyDevicesInfo(): List<DeviceInfo> = read { realm ->
        realm.where(MyDeviceLastSeenInfoEntity::class.java).findAll().map {
            // Every entry gets this store's user id, since the list holds only this account's
            // devices.
            DeviceInfo(userId, it.`realmGet$deviceId`(), it.`realmGet$displayName`(), it.`realmGet$lastSeenTs`(), it.`realmGet$lastSeenIp`())
        }
    }

    // Cross-signing

    override fun storeUserCrossSigningKeys(userId: String, masterKey: CryptoCrossSigningKey?, selfSigningKey: CryptoCrossSigningKey?,
                                           userSigningKey: CryptoCrossSigningKey?) = write { realm ->
        val user = realm.user(userId, true)!!
        // The info entity is created and linked on the first call for a user.
        val info = user.`realmGet$crossSigningInfoEntity`()
                ?: realm.copyToRealm(CrossSigningInfoEntity().apply { `realmSet$userId`(userId) }).also { user.`realmSet$crossSigningInfoEntity`(it) }
        val keys = info.`realmGet$crossSigningKeys`()
        // Entities are indexed by public key so that a key that stays the same keeps its entity
        // and trust level, while a changed key gets a fresh entity with no trust.
        val previous = keys.associateBy { it.`realmGet$publicKeyBase64`() }
        // clear only empties the list here; the entities stay available through previous for reuse
        // below.
        keys.clear()
        listOfNotNull(masterKey, selfSigningKey, userSigningKey).forEach { key ->
            val publicKey = key.keys.values.firstOrNull() ?: return@forEach
            val entity = previous[publicKey] ?: realm.copyToRealm(KeyInfoEntity().apply { `realmSet$publicKeyBase64`(publicKey) })
            entity.`realmSet$usages`(RealmList<String>().apply { addAll(key.usages.orEmpty()) })
            entity.`realmSet$signatures`(crossSigningKeysMapper.serializeSignatures(key.signatures))
            keys.add(entity)
        }
    }

    override fun getCrossSigningInfo(userId: String): MXCrossSigningInfo? = read { realm ->
        realm.user(userId, false)?.`realmGet$crossSigningInfoEntity`()?.let { info ->
            val keys = info.`realmGet$crossSigningKeys`().map { crossSigningKeysMapper.map(userId, it) }
            // User trust is read from the first key in the list. Keys are stored master first, so
            // this is the master key's trust when one was stored, and otherwise the self-signing
            // key's.
            val trust = info.`realmGet$crossSigningKeys`().firstOrNull()?.`realmGet$trustLevelEntity`()
            MXCrossSigningInfo(userId, keys, trust?.let { DeviceTrustLevel(it.`realmGet$crossSignedVerified`() == true, it.`realmGet$locallyVerified`()) })
        }
    }

    /**
     * Both flags are set on every key; a user without cross-signing info is left unchanged.
     */
    override fun setUserKeysAsTrusted(userId: String, trusted: Boolean) = write { realm ->
        realm.user(userId, false)?.`realmGet$crossSigningInfoEntity`()?.`realmGet$crossSigningKeys`()?.forEach { key ->
            val trust = key.`realmGet$trustLevelEntity`() ?: realm.copyToRealm(TrustLevelEntity()).also { key.`realmSet$trustLevelEntity`(it) }
            trust.`realmSet$crossSignedVerified`(trusted)
            trust.`realmSet$locallyVerified`(trusted)
        }
    }

    /**
     * All three keys are overwritten, so passing null clears one.
     */
    override fun storePrivateKeysInfo(msk: String?, usk: String?, ssk: String?) = write { realm ->
        realm.metadata().apply {
            `realmSet$xSignMasterPrivateKey`(msk)
            `realmSet$xSignUserPrivateKey`(usk)
            `realmSet$xSignSelfSignedPrivateKey`(ssk)
        }
    }

    override fun getCrossSigningPrivateKeys() = read { realm ->
        realm.metadata().let { Triple(it.`realmGet$xSignMasterPrivateKey`(), it.`realmGet$xSignUserPrivateKey`(), it.`realmGet$xSignSelfSignedPrivateKey`()) }
    }

    // Rooms

    override fun storeRoomAlgorithm(roomId: String, algorithm: String?) = write { it.room(roomId, true)!!.`realmSet$algorithm`(algorithm) }

    /**
     * Null for an unknown room; reads never create room rows.
     */
    override fun getRoomAlgorithm(roomId: String): String? = read { it.room(roomId, false)?.`realmGet$algorithm`() }

    /**
     * Unknown rooms default to false.
     */
    override fun shouldEncryptForInvitedMembers(roomId: String): Boolean =
            read { it.room(roomId, false)?.`realmGet$shouldEncryptForInvitedMembers`() } ?: false

    override fun setShouldEncryptForInvitedMembers(roomId: String, shouldEncryptForInvitedMembers: Boolean) =
            write { it.room(roomId, true)!!.`realmSet$shouldEncryptForInvitedMembers`(shouldEncryptForInvitedMembers) }

    override fun getGlobalBlacklistUnverifiedDevices(): Boolean = read { it.metadata().`realmGet$globalBlacklistUnverifiedDevices`() }

    override fun setGlobalBlacklistUnverifiedDevices(block: Boolean) = write { it.metadata().`realmSet$globalBlacklistUnverifiedDevices`(block) }

    /**
     * Only rooms whose own flag is set are listed; the global switch is not reflected here.
     */
    override fun getRoomsListBlacklistUnverifiedDevices(): List<String> = read { realm ->
        realm.where(CryptoRoomEntity::class.java).equalTo("blacklistUnverifiedDevices", true).findAll().map { it.`realmGet$roomId`() }
    }

    override fun blockUnverifiedDevicesInRoom(roomId: String, block: Boolean) =
            write { it.room(roomId, true)!!.`realmSet$blacklistUnverifiedDevices`(block) }

    // Olm sessions

    override fun storeSession(olmSession: OlmSession, deviceKey: String) = write { realm ->
        val sessionId = olmSession.sessionIdentifier()
        val entity = realm.where(OlmSessionEntity::class.java).equalTo("primaryKey", "$sessionId|$deviceKey").findFirst()
                ?: realm.copyToRealm(OlmSessionEntity().apply {
                    `realmSet$primaryKey`("$sessionId|$deviceKey")
                    `realmSet$sessionId`(sessionId)
                    `realmSet$deviceKey`(deviceKey)
                })
        // The session is pickled again on every store, so its latest state is kept. The timestamp
        // is also reset on every store, which is what getLastUsedSessionId compares.
        entity.`realmSet$olmSessionData`(olmSession.pickle())
        entity.`realmSet$lastReceivedMessageTs`(System.currentTimeMillis())
    }

    /**
     * Each call unpickles a new instance, so changes to it persist only when it is passed back to
     * storeSession.
     */
    override fun getDeviceSession(sessionId: String, deviceKey: String): OlmSession? = read { realm ->
        realm.where(OlmSessionEntity::class.java).equalTo("primaryKey", "$sessionId|$deviceKey").findFirst()
                ?.`realmGet$olmSessionData`()?.let { OlmSession.unpickle(it) }
    }

    override fun getDeviceSessionIds(deviceKey: String): List<String> = read { realm ->
        realm.where(OlmSessionEntity::class.java).equalTo("deviceKey", deviceKey).findAll().map { it.`realmGet$sessionId`() }
    }

    /**
     * Null when the device has no sessions; on a tie the first session found wins.
     */
    override fun getLastUsedSessionId(deviceKey: String): String? = read { realm ->
        realm.where(OlmSessionEntity::class.java).equalTo("deviceKey", deviceKey).findAll()
                .maxByOrNull { it.`realmGet$lastReceivedMessageTs`() }?.`realmGet$sessionId`()
    }

    // Megolm sessions

    override fun storeCurrentOutboundGroupSessionForRoom(roomId: String, outboundGroupSession: OlmOutboundGroupSession?) = write { realm ->
        val room = realm.room(roomId, true)!!
        // Null unlinks the room's outbound session info.
        if (outboundGroupSession == null) {
            room.`realmSet$outboundSessionInfo`(null)
        } else {
            val info = room.`realmGet$outboundSessionInfo`()
                    ?: realm.copyToRealm(OutboundGroupSessionInfoEntity()).also { room.`realmSet$outboundSessionInfo`(it) }
            info.`realmSet$serializedOutboundSessionData`(outboundGroupSession.pickle())
            // The creation time is reset on every store, not only the first.
            info.`realmSet$creationTime`(System.currentTimeMillis())
        }
    }

    override fun getCurrentOutboundGroupSessionForRoom(roomId: String): OlmOutboundGroupSession? = read { realm ->
        realm.room(roomId, false)?.`realmGet$outboundSessionInfo`()?.`realmGet$serializedOutboundSessionData`()
                ?.let { OlmOutboundGroupSession.unpickle(it) }
    }

    /**
     * Each session is an upsert keyed by "sessionId|senderKey".
     */
    override fun storeInboundGroupSessions(sessions: List<OlmInboundGroupSessionWrapper>) = write { realm ->
        sessions.forEach { session ->
            val key = "${session.sessionId}|${session.senderKey}"
            val entity = realm.where(OlmInboundGroupSessionEntity::class.java).equalTo("primaryKey", key).findFirst()
                    ?: realm.copyToRealm(OlmInboundGroupSessionEntity().apply {
                        `realmSet$primaryKey`(key)
                        `realmSet$sessionId`(session.sessionId)
                        `realmSet$senderKey`(session.senderKey)
                    })
            entity.`realmSet$olmInboundGroupSessionData`(session.serialize())
            // Any store clears backedUp, so an updated session is queued for backup again.
            entity.`realmSet$backedUp`(false)
        }
    }

    override fun getInboundGroupSession(sessionId: String, senderKey: String): OlmInboundGroupSessionWrapper? = read { realm ->
        realm.where(OlmInboundGroupSessionEntity::class.java).equalTo("primaryKey", "$sessionId|$senderKey").findFirst()
                ?.`realmGet$olmInboundGroupSessionData`()?.let { OlmInboundGroupSessionWrapper.deserialize(it) }
    }

    /**
     * Rows with no session data are skipped.
     */
    override fun getInboundGroupSessions(): List<OlmInboundGroupSessionWrapper> = read { realm ->
        realm.where(OlmInboundGroupSessionEntity::class.java).findAll()
                .mapNotNull { it.`realmGet$olmInboundGroupSessionData`()?.let { data -> OlmInboundGroupSessionWrapper.deserialize(data) } }
    }

    /**
     * false counts every session; true counts only those marked as backed up.
     */
    override fun inboundGroupSessionsCount(onlyBackedUp: Boolean): Int = read { realm ->
        realm.where(OlmInboundGroupSessionEntity::class.java).findAll().count { !onlyBackedUp || it.`realmGet$backedUp`() }
    }

    /**
     * At most limit pending sessions are returned; 0 gives an empty list, and a negative limit
     * makes take throw.
     */
    override fun inboundGroupSessionsToBackup(limit: Int): List<OlmInboundGroupSessionWrapper> = read { realm ->
        realm.where(OlmInboundGroupSessionEntity::class.java).equalTo("backedUp", false).findAll().take(limit)
                .mapNotNull { it.`realmGet$olmInboundGroupSessionData`()?.let { data -> OlmInboundGroupSessionWrapper.deserialize(data) } }
    }

    /**
     * Sessions that are no longer stored are skipped.
     */
    override fun markBackupDoneForInboundGroupSessions(sessions: List<OlmInboundGroupSessionWrapper>) = write { realm ->
        sessions.forEach {
            realm.where(OlmInboundGroupSessionEntity::class.java).equalTo("primaryKey", "${it.sessionId}|${it.senderKey}").findFirst()
                    ?.`realmSet$backedUp`(true)
        }
    }

    /**
     * Every session becomes pending for inboundGroupSessionsToBackup again.
     */
    override fun resetBackupMarkers() = write { realm ->
        realm.where(OlmInboundGroupSessionEntity::class.java).findAll().forEach { it.`realmSet$backedUp`(false) }
    }

    // Gossiping

    private val requestBodyAdapter by lazy { MoshiProvider.providesMoshi().adapter(RoomKeyRequestBody::class.java) }

    /**
     * Each recipients value must be a JSON list, otherwise the cast throws; each element is turned
     * into a string.
     */
    @Suppress("UNCHECKED_CAST")
    private fun OutgoingGossipingRequestEntity.recipients() =
            JsonCanonicalizer.toMap(`realmGet$recipientsData`()).orEmpty().mapValues { (it.value as List<Any>).map { d -> d.toString() } }

    /**
     * valueOf throws on a state name it does not know.
     */
    private fun OutgoingGossipingRequestEntity.state() = OutgoingGossipingRequestState.valueOf(`realmGet$requestStateStr`())

    /**
     * Deduplication matches type and requested info only. A match is returned unchanged even if
     * the recipients differ; a new request gets a random id and starts as UNSENT.
     */
    private fun Realm.addOutgoingRequest(type: GossipRequestType, requestedInfo: String, recipients: Map<String, List<String>>): OutgoingGossipingRequestEntity =
            where(OutgoingGossipingRequestEntity::class.java).equalTo("typeStr", type.name).equalTo("requestedInfoStr", requestedInfo).findFirst()
                    ?: copyToRealm(OutgoingGossipingRequestEntity().apply {
                        `realmSet$requestId`(UUID.randomUUID().toString())
                        `realmSet$typeStr`(type.name)
                        `realmSet$requestedInfoStr`(requestedInfo)
                        `realmSet$recipientsData`(JsonCanonicalizer.getCanonicalJson(recipients))
                        `realmSet$requestStateStr`(OutgoingGossipingRequestState.UNSENT.name)
                    })

    /**
     * The body is parsed from the JSON written by getOrAddOutgoingRoomKeyRequest. Deduplication
     * relies on equal bodies serializing to the same string.
     */
    private fun OutgoingGossipingRequestEntity.toKeyRequest() =
            OutgoingRoomKeyRequest(requestBodyAdapter.fromJson(`realmGet$requestedInfoStr`()), recipients(), `realmGet$requestId`(), state())

    private fun OutgoingGossipingRequestEntity.toSecretRequest() =
            OutgoingSecretRequest(`realmGet$requestedInfoStr`(), recipients(), `realmGet$requestId`(), state())

    override fun getOrAddOutgoingRoomKeyRequest(requestBody: RoomKeyRequestBody, recipients: Map<String, List<String>>): OutgoingRoomKeyRequest? {
        // write returns Unit, so the result is captured in this variable; the conversion runs
        // inside the transaction, while the row is still valid.
        var request: OutgoingRoomKeyRequest? = null
        write { request = it.addOutgoingRequest(GossipRequestType.KEY, requestBodyAdapter.toJson(requestBody), recipients).toKeyRequest() }
        return request
    }

    override fun getOrAddOutgoingSecretShareRequest(secretName: String, recipients: Map<String, List<String>>): OutgoingSecretRequest? {
        var request: OutgoingSecretRequest? = null
        write { request = it.addOutgoingRequest(GossipRequestType.SECRET, secretName, recipients).toSecretRequest() }
        return request
    }

    override fun getOutgoingRoomKeyRequests(): List<OutgoingRoomKeyRequest> = read { realm ->
        realm.where(OutgoingGossipingRequestEntity::class.java).equalTo("typeStr", GossipRequestType.KEY.name).findAll().map { it.toKeyRequest() }
    }

    override fun getOutgoingSecretKeyRequests(): List<OutgoingSecretRequest> = read { realm ->
        realm.where(OutgoingGossipingRequestEntity::class.java).equalTo("typeStr", GossipRequestType.SECRET.name).findAll().map { it.toSecretRequest() }
    }

    /**
     * An unknown id changes nothing; CANCELLED removes the row instead of recording a state.
     */
    override fun updateOutgoingGossipingRequestState(requestId: String, state: OutgoingGossipingRequestState) = write { realm ->
        realm.where(OutgoingGossipingRequestEntity::class.java).equalTo("requestId", requestId).findFirst()?.let {
            if (state == OutgoingGossipingRequestState.CANCELLED) it.deleteFromRealm() else it.`realmSet$requestStateStr`(state.name)
        }
    }

    /**
     * A repeated request id from the same device is ignored, so the first stored copy and its
     * state are kept.
     */
    override fun storeIncomingGossipingRequest(request: IncomingGossipingRequest) = write { realm ->
        if (realm.where(IncomingGossipingRequestEntity::class.java).equalTo("requestId", request.requestId)
                        .equalTo("otherDeviceId", request.deviceId).findFirst() != null) return@write
        realm.copyToRealm(IncomingGossipingRequestEntity().apply {
            `realmSet$requestId`(request.requestId)
            `realmSet$typeStr`(request.type.name)
            `realmSet$otherUserId`(request.userId)
            `realmSet$otherDeviceId`(request.deviceId)
            // A KEY request stores its body as JSON, and a SECRET request stores the secret name
            // in the same column.
            `realmSet$requestedInfoStr`(request.requestBody?.let { requestBodyAdapter.toJson(it) } ?: request.secretName)
            // The request's own timestamp is kept when present; otherwise the current time is
            // used.
            `realmSet$localCreationTimestamp`(request.localCreationTimestamp ?: System.currentTimeMillis())
            `realmSet$requestStateStr`(GossipingRequestState.PENDING.name)
        })
    }

    override fun getIncomingGossipingRequests(): List<IncomingGossipingRequest> = read { realm ->
        realm.where(IncomingGossipingRequestEntity::class.java).findAll().map {
            // The type decides whether the stored info is parsed as a body or returned as a secret
            // name.
            val type = GossipRequestType.valueOf(it.`realmGet$typeStr`())
            val info = it.`realmGet$requestedInfoStr`()
            IncomingGossipingRequest(type, it.`realmGet$otherUserId`(), it.`realmGet$otherDeviceId`(), it.`realmGet$requestId`(),
                    if (type == GossipRequestType.KEY) info?.let { json -> requestBodyAdapter.fromJson(json) } else null,
                    if (type == GossipRequestType.SECRET) info else null,
                    it.`realmGet$localCreationTimestamp`(), GossipingRequestState.valueOf(it.`realmGet$requestStateStr`()))
        }
    }

    /**
     * Every stored entry with this id is updated, across all devices.
     */
    override fun updateGossipingRequestState(requestId: String, state: GossipingRequestState) = write { realm ->
        realm.where(IncomingGossipingRequestEntity::class.java).equalTo("requestId", requestId).findAll()
                .forEach { it.`realmSet$requestStateStr`(state.name) }
    }

    /**
     * The decrypted type and content are stored, stamped with local time.
     */
    override fun saveGossipingEvent(event: Event) = write { realm ->
        realm.copyToRealm(GossipingEventEntity().apply {
            `realmSet$type`(event.getClearType())
            `realmSet$sender`(event.senderId)
            `realmSet$content`(JsonCanonicalizer.getCanonicalJson(event.getClearContent()))
            `realmSet$ageLocalTs`(System.currentTimeMillis())
            `realmSet$sendStateStr`("SYNCED")
        })
    }

    /**
     * Oldest first, by local store time, which is also returned as originServerTs.
     */
    override fun getGossipingEventsTrail(): List<Event> = read { realm ->
        realm.where(GossipingEventEntity::class.java).findAll().sortedBy { it.`realmGet$ageLocalTs`() }.map {
            Event(type = it.`realmGet$type`(), content = JsonCanonicalizer.toMap(it.`realmGet$content`()), senderId = it.`realmGet$sender`(),
                    originServerTs = it.`realmGet$ageLocalTs`())
        }
    }

    // Keys backup

    override fun getKeyBackupVersion(): String? = read { it.metadata().`realmGet$backupVersion`() }

    override fun setKeyBackupVersion(keyBackupVersion: String?) = write { it.metadata().`realmSet$backupVersion`(keyBackupVersion) }

    override fun saveBackupRecoveryKey(recoveryKey: String?, version: String?) = write { realm ->
        realm.metadata().`realmSet$keyBackupRecoveryKey`(recoveryKey)
        // Key and version are written in the same transaction, so they always change together.
        realm.metadata().`realmSet$keyBackupRecoveryKeyVersion`(version)
    }

    override fun getKeyBackupRecoveryKeyInfo(): Pair<String, String>? = read { realm ->
        val key = realm.metadata().`realmGet$keyBackupRecoveryKey`()
        val version = realm.metadata().`realmGet$keyBackupRecoveryKeyVersion`()
        // A pair is returned only when both are present.
        if (key != null && version != null) key to version else null
    }

    override fun close() {
        // Only the native olm account needs releasing, because realm instances are already closed
        // after each call.
        olmAccount?.releaseAccount()
    }
}
