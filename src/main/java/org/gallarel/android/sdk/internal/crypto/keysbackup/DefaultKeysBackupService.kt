/*
 * Keeps the device's keys backup in step with the homeserver. checkAndStartKeysBackup fetches the
 * latest version and hands it to checkAndStartWithVersion, which disables the backup, marks it
 * NotTrusted, or enables it. enableKeysBackup records the version in keysBackupVersion and the
 * store, then starts maybeBackupKeys, which uploads encrypted batches and repeats while batches
 * come back full. Creating a backup takes prepareKeysBackupVersion first, whose result goes to
 * createKeysBackupVersion; restoring decrypts downloaded keys with the recovery key or a
 * passphrase-derived key. Every change of state is pushed to the registered listeners.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.session.crypto.ImportRoomKeysResult
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.api.session.crypto.keysbackup.MegolmBackupCreationInfo
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.crypto.JsonCanonicalizer
import org.gallarel.android.sdk.internal.crypto.MXCRYPTO_ALGORITHM_MEGOLM_BACKUP
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.ObjectSigner
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.CreateKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteBackupTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetKeysBackupLastVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.StoreRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.StoreRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.StoreSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.UpdateKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.launchToCallback
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.olm.OlmPkDecryption
import org.gallarel.olm.OlmPkEncryption
import org.gallarel.olm.OlmPkMessage
import org.gallarel.olm.OlmUtility
import timber.log.Timber
import java.security.InvalidParameterException
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.inject.Inject

/**
 * The keys backup: the backup version at the homeserver (created with a Curve25519 key whose private part is the
 * user's recovery key), whether this device trusts it (signed by one of the user's verified devices) and the
 * upload of the room keys not yet backed up, encrypted to the backup's public key.
 */
internal class DefaultKeysBackupService @Inject constructor(
        private val userId: String,
        private val credentials: Credentials,
        private val cryptoStore: IMXCryptoStore,
        private val olmDevice: MXOlmDevice,
        private val objectSigner: ObjectSigner,
        private val megolmSessionDataImporter: MegolmSessionDataImporter,
        private val createKeysBackupVersionTask: CreateKeysBackupVersionTask,
        private val deleteBackupTask: DeleteBackupTask,
        private val deleteRoomSessionDataTask: DeleteRoomSessionDataTask,
        private val deleteRoomSessionsDataTask: DeleteRoomSessionsDataTask,
        private val deleteSessionDataTask: DeleteSessionsDataTask,
        private val getKeysBackupLastVersionTask: GetKeysBackupLastVersionTask,
        private val getKeysBackupVersionTask: GetKeysBackupVersionTask,
        private val getRoomSessionDataTask: GetRoomSessionDataTask,
        private val getRoomSessionsDataTask: GetRoomSessionsDataTask,
        private val getSessionsDataTask: GetSessionsDataTask,
        private val storeRoomSessionDataTask: StoreRoomSessionDataTask,
        private val storeRoomSessionsDataTask: StoreRoomSessionsDataTask,
        private val storeSessionsDataTask: StoreSessionsDataTask,
        private val updateKeysBackupVersionTask: UpdateKeysBackupVersionTask,
        private val taskExecutor: TaskExecutor,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope
) : KeysBackupService {

    // Guarded by its own lock; the state setter copies it under the lock and calls listeners
    // outside it, so a listener may add or remove listeners during the callback.
    private val listeners = mutableListOf<KeysBackupService.KeysBackupStateListener>()
    // The version uploads go to; set only by enableKeysBackup and cleared by disableKeysBackup.
    private var keysBackupVersion: KeysVersionResult? = null

    // Listeners are notified on every assignment, even when the value is unchanged, on whichever
    // thread assigns it.
    override var state: KeysBackupState = KeysBackupState.Unknown
        private set(value) {
            field = value
            synchronized(listeners) { listeners.toList() }.forEach { it.onStateChange(value) }
        }

    // Enabling, Disabled, NotTrusted, Unknown and CheckingBackUpOnHomeserver all count as not
    // enabled.
    override val isEnabled: Boolean
        get() = state in listOf(KeysBackupState.ReadyToBackUp, KeysBackupState.WillBackUp, KeysBackupState.BackingUp)

    override val currentBackupVersion: String?
        get() = keysBackupVersion?.version

    override fun addListener(listener: KeysBackupService.KeysBackupStateListener) = synchronized(listeners) { listeners.add(listener); Unit }

    override fun removeListener(listener: KeysBackupService.KeysBackupStateListener) = synchronized(listeners) { listeners.remove(listener); Unit }

    // algorithm, auth_data and version are required and throw when missing; count accepts any
    // Number, so 3.0 becomes 3, and count and etag may be absent.
    @Suppress("UNCHECKED_CAST")
    private fun JsonDict.toKeysVersionResult() = KeysVersionResult(this["algorithm"] as String, this["auth_data"] as Map<String, Any>,
            this["version"] as String, (this["count"] as? Number)?.toInt(), this["etag"] as? String)

    /** Null when the homeserver has no backup. */
    private suspend fun fetchCurrentVersion(): KeysVersionResult? = try {
        getKeysBackupLastVersionTask.execute(Unit).toKeysVersionResult()
    } catch (failure: Throwable) {
        // Only a not-found error means no backup; every other failure reaches the caller.
        if (failure is Failure.ServerError && failure.error.code == MatrixError.M_NOT_FOUND) null else throw failure
    }

    override fun getCurrentVersion(callback: MatrixCallback<KeysVersionResult?>) {
        // The result or failure is delivered through the callback on the main dispatcher.
        cryptoCoroutineScope.launchToCallback(coroutineDispatchers.main, callback) { fetchCurrentVersion() }
    }

    // Builds creation info without contacting the homeserver; the result is meant for
    // createKeysBackupVersion.
    override fun prepareKeysBackupVersion(password: String?, callback: MatrixCallback<MegolmBackupCreationInfo>) {
        cryptoCoroutineScope.launchToCallback(coroutineDispatchers.main, callback) {
            // Holds the key pair; its private key becomes the recovery key at the end.
            val decryption = OlmPkDecryption()
            // With a passphrase, the private key is derived from it; the salt and rounds go into the auth data.
            val derivation = password?.let {
                // 24 random bytes give a 32-character Base64 salt.
                mapOf("private_key_salt" to Base64.getEncoder().encodeToString(ByteArray(24).also { SecureRandom().nextBytes(it) }),
                        "private_key_iterations" to KEY_BACKUP_PBKDF2_ITERATIONS)
            }
            // With a password, setPrivateKey returns the derived key's public key; the !! holds
            // because derivation always has both salt and iterations. Without one, generateKey
            // makes a random pair.
            val publicKey = derivation?.let { decryption.setPrivateKey(privateKeyFromPassword(password!!, it)!!) } ?: decryption.generateKey()
            // With a password the unsigned auth data has three keys: public_key, private_key_salt
            // and private_key_iterations.
            val unsigned = mapOf("public_key" to publicKey) + derivation.orEmpty()
            // The signature covers the canonical JSON of exactly these keys; isTrusted rebuilds
            // the same JSON by removing "signatures", so any key added after signing breaks
            // verification.
            val authData = unsigned + ("signatures" to objectSigner.signObject(JsonCanonicalizer.getCanonicalJson(unsigned)))
            // The recovery key is the Base64 of the private key, the same format
            // restoreKeysWithRecoveryKey decodes.
            MegolmBackupCreationInfo(MXCRYPTO_ALGORITHM_MEGOLM_BACKUP, authData, Base64.getEncoder().encodeToString(decryption.privateKey()))
        }
    }

    override fun createKeysBackupVersion(keysBackupCreationInfo: MegolmBackupCreationInfo, callback: MatrixCallback<KeysVersionResult>) {
        // Set synchronously before the request, so listeners see Enabling even while the call is
        // pending.
        state = KeysBackupState.Enabling
        cryptoCoroutineScope.launchToCallback(coroutineDispatchers.main, callback) {
            try {
                val version = createKeysBackupVersionTask.execute(
                        CreateKeysBackupVersionTask.Params(keysBackupCreationInfo.algorithm, keysBackupCreationInfo.authData))
                // Markers are reset so every local key is uploaded again to the new version.
                cryptoStore.resetBackupMarkers()
                cryptoStore.saveBackupRecoveryKey(keysBackupCreationInfo.recoveryKey, version)
                // A new version starts with count 0; enableKeysBackup records it and starts
                // uploading at once.
                KeysVersionResult(keysBackupCreationInfo.algorithm, keysBackupCreationInfo.authData, version, 0).also { enableKeysBackup(it) }
            } catch (failure: Throwable) {
                // Failure leaves the backup Disabled and is rethrown so the callback receives it.
                state = KeysBackupState.Disabled
                throw failure
            }
        }
    }

    override fun deleteBackup(version: String, callback: MatrixCallback<Unit>?) {
        // A null callback is replaced by an empty one so the launch still has somewhere to report.
        cryptoCoroutineScope.launchToCallback(coroutineDispatchers.main, callback ?: object : MatrixCallback<Unit> {}) {
            // Deleting the current version disables local backup first, so no later upload targets
            // the deleted version.
            if (version == keysBackupVersion?.version) disableKeysBackup()
            deleteBackupTask.execute(DeleteBackupTask.Params(version))
            // After deletion the homeserver is asked again; another remaining version may be
            // enabled or marked NotTrusted.
            checkAndStartWithVersion(fetchCurrentVersion())
        }
    }

    override fun checkAndStartKeysBackup() {
        // A second call while a check is running is ignored.
        if (state == KeysBackupState.CheckingBackUpOnHomeserver) return
        state = KeysBackupState.CheckingBackUpOnHomeserver
        cryptoCoroutineScope.launch(coroutineDispatchers.crypto) {
            try {
                val version = fetchCurrentVersion()
                // A backup created (or deleted) while the check waited for the homeserver is newer than its answer.
                if (state == KeysBackupState.CheckingBackUpOnHomeserver) checkAndStartWithVersion(version)
            } catch (failure: Throwable) {
                Timber.e(failure, "## checkAndStartKeysBackup() failed")
                // Unknown, not CheckingBackUpOnHomeserver, so the next call can try again.
                state = KeysBackupState.Unknown
            }
        }
    }

    private fun checkAndStartWithVersion(version: KeysVersionResult?) {
        when {
            version == null -> disableKeysBackup()
            !isTrusted(version) -> {
                // disableKeysBackup sets Disabled first, so listeners see Disabled and then
                // NotTrusted.
                disableKeysBackup()
                state = KeysBackupState.NotTrusted
            }
            else -> enableKeysBackup(version)
        }
    }

    /** The backup's public key is signed by one of the user's verified devices (this one included). */
    @Suppress("UNCHECKED_CAST")
    private fun isTrusted(version: KeysVersionResult): Boolean {
        // Auth data without a signatures map is never trusted.
        val signatures = version.authData["signatures"] as? Map<String, Map<String, String>> ?: return false
        val signed = JsonCanonicalizer.getCanonicalJson(version.authData - "signatures")
        // Only the user's own signatures count, and one valid one suffices; a key id such as
        // "ed25519:ABC" names device "ABC".
        return signatures[userId].orEmpty().any { (keyId, signature) ->
            val device = cryptoStore.getUserDevice(userId, keyId.removePrefix("ed25519:"))
            val key = device?.fingerprint()
            // verifyEd25519Signature throws on a bad signature, so a successful runCatching means
            // the signature checks out.
            device?.isVerified == true && key != null && runCatching { OlmUtility().verifyEd25519Signature(signature, key, signed) }.isSuccess
        }
    }

    private fun enableKeysBackup(version: KeysVersionResult) {
        keysBackupVersion = version
        // Markers survive a restart with the same version; only a different version re-uploads
        // everything.
        if (cryptoStore.getKeyBackupVersion() != version.version) {
            cryptoStore.resetBackupMarkers()
            cryptoStore.setKeyBackupVersion(version.version)
        }
        // Must come before maybeBackupKeys, which returns unless the state is ReadyToBackUp.
        state = KeysBackupState.ReadyToBackUp
        maybeBackupKeys()
    }

    private fun disableKeysBackup() {
        keysBackupVersion = null
        cryptoStore.setKeyBackupVersion(null)
        cryptoStore.resetBackupMarkers()
        state = KeysBackupState.Disabled
    }

    /** Uploads, encrypted to the backup's key, the room keys not yet backed up. */
    fun maybeBackupKeys() {
        val version = keysBackupVersion ?: return
        if (state != KeysBackupState.ReadyToBackUp) return
        state = KeysBackupState.BackingUp
        cryptoCoroutineScope.launch(coroutineDispatchers.crypto) {
            try {
                // Up to 100 sessions not yet marked as backed up.
                val backedUp = cryptoStore.inboundGroupSessionsToBackup(KEY_BACKUP_SEND_KEYS_MAX_COUNT)
                // Each session is encrypted to the backup's public key from the auth data.
                val encryption = OlmPkEncryption().apply { setRecipientKey(version.authData["public_key"] as String) }
                // Builds {roomId: {"sessions": {sessionId: backup data}}}, grouping the batch by
                // room.
                val rooms = backedUp.groupBy { it.roomId }.mapValues { (_, sessions) ->
                    sessions.associate { session ->
                        val sessionData = mapOf("algorithm" to "m.megolm.v1.aes-sha2", "sender_key" to session.senderKey,
                                "sender_claimed_keys" to session.keysClaimed, "forwarding_curve25519_key_chain" to session.forwardingCurve25519KeyChain,
                                "session_key" to session.olmInboundGroupSession.export(session.olmInboundGroupSession.firstKnownIndex()))
                        // The key material is encrypted as canonical JSON; restore parses it back
                        // with JsonCanonicalizer.toMap.
                        val encrypted = encryption.encrypt(JsonCanonicalizer.getCanonicalJson(sessionData))
                        // forwarded_count is the length of the forwarding chain; is_verified is
                        // always false here.
                        session.sessionId to mapOf("first_message_index" to session.olmInboundGroupSession.firstKnownIndex(),
                                "forwarded_count" to session.forwardingCurve25519KeyChain.size, "is_verified" to false,
                                "session_data" to mapOf("ciphertext" to encrypted.mCipherText!!, "mac" to encrypted.mMac!!,
                                        "ephemeral" to encrypted.mEphemeralKey!!))
                    }.let { mapOf("sessions" to it) }
                }
                // An empty batch sends nothing and marks nothing.
                if (rooms.isNotEmpty()) {
                    storeSessionsDataTask.execute(StoreSessionsDataTask.Params(version.version, rooms))
                    // Sessions are marked only after the upload succeeded, so a failed upload
                    // leaves them for the next round.
                    cryptoStore.markBackupDoneForInboundGroupSessions(backedUp)
                }
                state = KeysBackupState.ReadyToBackUp
                // A full batch may leave more keys behind: 250 keys go as 100, 100 and 50, then
                // the recursion stops. Exactly 100 remaining costs one extra empty round.
                if (backedUp.size == KEY_BACKUP_SEND_KEYS_MAX_COUNT) maybeBackupKeys()
            } catch (failure: Throwable) {
                Timber.e(failure, "## maybeBackupKeys() failed")
                // A failed round is not retried here; its sessions stay unmarked and go with the
                // next trigger.
                state = KeysBackupState.ReadyToBackUp
            }
        }
    }

    /** PBKDF2-SHA-512 of the password with the salt and rounds of the auth data; null when the backup has no passphrase. */
    private fun privateKeyFromPassword(password: String, authData: Map<String, Any>): ByteArray? {
        // The salt is used as the bytes of its UTF-8 string, not Base64-decoded, so restore
        // reproduces exactly the bytes used at creation.
        val salt = authData["private_key_salt"] as? String ?: return null
        val iterations = (authData["private_key_iterations"] as? Number)?.toInt() ?: return null
        // A 256-bit output gives a 32-byte key; the iteration count comes from the auth data, not
        // from the constant.
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(PBEKeySpec(password.toCharArray(), salt.toByteArray(), iterations, 256)).encoded
    }

    override fun restoreKeysWithRecoveryKey(keysVersionResult: KeysVersionResult, recoveryKey: String, callback: MatrixCallback<ImportRoomKeysResult>) {
        cryptoCoroutineScope.launchToCallback(coroutineDispatchers.main, callback) {
            withContext(coroutineDispatchers.crypto) {
                // Spaces are removed before decoding; input that is not Base64 becomes null, which
                // restore rejects as an invalid recovery key.
                restore(keysVersionResult, runCatching { Base64.getDecoder().decode(recoveryKey.replace(" ", "").trim()) }.getOrNull())
            }
        }
    }

    override fun restoreKeyBackupWithPassword(keysBackupVersion: KeysVersionResult, password: String, callback: MatrixCallback<ImportRoomKeysResult>) {
        cryptoCoroutineScope.launchToCallback(coroutineDispatchers.main, callback) {
            // A backup created without a passphrase has no salt, so any password yields null and
            // the invalid recovery key failure.
            withContext(coroutineDispatchers.crypto) { restore(keysBackupVersion, privateKeyFromPassword(password, keysBackupVersion.authData)) }
        }
    }

    /** Downloads the backed-up keys of [version], decrypts them with [privateKey] when it is the backup's, and imports them. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun restore(version: KeysVersionResult, privateKey: ByteArray?): ImportRoomKeysResult {
        val decryption = OlmPkDecryption()
        // setPrivateKey returns the matching public key; a key it rejects becomes null.
        val publicKey = privateKey?.let { runCatching { decryption.setPrivateKey(it) }.getOrNull() }
        // The key is checked against the backup's public key before anything is downloaded, so a
        // wrong key costs no network call.
        if (publicKey == null || publicKey != version.authData["public_key"]) throw InvalidParameterException("Invalid recovery key")
        // A response without "rooms" restores nothing.
        val rooms = getSessionsDataTask.execute(GetSessionsDataTask.Params(version.version))["rooms"] as? Map<String, Map<String, Any>>
        val backedUp = rooms.orEmpty().flatMap { (roomId, room) ->
            (room["sessions"] as? Map<String, Map<String, Any>>).orEmpty().map { (sessionId, keyBackupData) -> Triple(roomId, sessionId, keyBackupData) }
        }
        // A session that can't be decrypted or parsed is logged and dropped; the others are still
        // imported.
        val sessions = backedUp.mapNotNull { (roomId, sessionId, keyBackupData) ->
            runCatching {
                val data = keyBackupData["session_data"] as Map<String, String>
                val json = decryption.decrypt(OlmPkMessage().apply {
                    mCipherText = data["ciphertext"]; mMac = data["mac"]; mEphemeralKey = data["ephemeral"]
                })
                val sessionData = JsonCanonicalizer.toMap(json)!!
                MegolmSessionDataImporter.MegolmSessionData(roomId, sessionData["sender_key"] as String, sessionId, sessionData["session_key"] as String,
                        sessionData["sender_claimed_keys"] as? Map<String, String> ?: emptyMap(), sessionData["forwarding_curve25519_key_chain"] as? List<String> ?: emptyList())
            }.onFailure { Timber.e(it, "## restore: session $sessionId can't be decrypted") }.getOrNull()
        }
        // The first count includes sessions that failed to decrypt; only the decrypted ones reach
        // the importer.
        return ImportRoomKeysResult(backedUp.size, megolmSessionDataImporter.handle(sessions, true))
    }

    override fun getTotalNumbersOfKeys(): Int = cryptoStore.inboundGroupSessionsCount(false)

    override fun getTotalNumbersOfBackedUpKeys(): Int = cryptoStore.inboundGroupSessionsCount(true)

    companion object {
        // Sessions per upload round; a round that fills it triggers another.
        private const val KEY_BACKUP_SEND_KEYS_MAX_COUNT = 100
        // Used only for new passphrase backups; existing backups keep the count stored in their
        // auth data.
        private const val KEY_BACKUP_PBKDF2_ITERATIONS = 500_000
    }
}
