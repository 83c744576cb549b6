/*
 * Wraps the olm account that the store loads or creates, and saves the account after each change.
 * It keeps olm sessions to other devices in the store, reading and saving them on every use. It
 * also handles room megolm sessions: outbound ones are kept in memory by id, and inbound ones are
 * reached through InboundGroupSessionStore. Olm failures become null returns, except in group
 * decryption, which throws.
 */
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.internal.crypto.model.OlmInboundGroupSessionWrapper
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.olm.OlmException
import org.gallarel.olm.OlmInboundGroupSession
import org.gallarel.olm.OlmMessage
import org.gallarel.olm.OlmOutboundGroupSession
import org.gallarel.olm.OlmSession
import org.gallarel.olm.OlmUtility
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * This device's olm account and sessions: signing, one-time keys, olm sessions to other devices and the
 * megolm sessions of rooms.
 */
internal class MXOlmDevice @Inject constructor(
        private val store: IMXCryptoStore,
        private val inboundGroupSessionStore: InboundGroupSessionStore
) {
    /**
     * Loaded or created once, when this object is built; the identity keys below are read from it
     * at that time.
     */
    private val olmAccount = store.getOrCreateOlmAccount()
    private val olmUtility = OlmUtility()
    /**
     * Holds only the outbound sessions created or restored through this instance.
     */
    private val outboundGroupSessions = ConcurrentHashMap<String, OlmOutboundGroupSession>()

    /** The Curve25519 identity key of this device. */
    val deviceCurve25519Key: String? = olmAccount.identityKeys()["curve25519"]

    /** The Ed25519 fingerprint key of this device. */
    val deviceEd25519Key: String? = olmAccount.identityKeys()["ed25519"]

    fun signMessage(message: String): String = olmAccount.signMessage(message)

    fun getOneTimeKeys(): Map<String, Map<String, String>> = olmAccount.oneTimeKeys()

    fun getMaxNumberOfOneTimeKeys(): Long = olmAccount.maxOneTimeKeys()

    /**
     * The account is saved after every change to its keys, so the stored copy matches it.
     */
    fun generateOneTimeKeys(numKeys: Int) {
        olmAccount.generateOneTimeKeys(numKeys)
        store.saveOlmAccount()
    }

    fun markKeysAsPublished() {
        olmAccount.markOneTimeKeysAsPublished()
        store.saveOlmAccount()
    }

    /** Throws when [signature] is not [key]'s Ed25519 signature of the canonical form of [jsonDictionary]. */
    fun verifySignature(key: String, jsonDictionary: Map<String, Any>, signature: String) {
        // The signature is checked over the canonical JSON of the map, so the order of the map's
        // keys doesn't matter.
        olmUtility.verifyEd25519Signature(signature, key, JsonCanonicalizer.getCanonicalJson(jsonDictionary))
    }

    fun sha256(message: String): String = olmUtility.sha256(message)

    // Olm sessions

    fun createOutboundSession(theirIdentityKey: String, theirOneTimeKey: String): String? = try {
        // Any exception, not just an olm one, is logged and turned into null.
        val session = OlmSession.createOutboundSession(olmAccount, theirIdentityKey, theirOneTimeKey)
        // Stored under their identity key, the same key the lookups below use.
        store.storeSession(session, theirIdentityKey)
        session.sessionIdentifier()
    } catch (e: Exception) {
        Timber.e(e, "## createOutboundSession() failed")
        null
    }

    /** Opens a session from a pre-key message; gives its payload and session id. */
    fun createInboundSession(theirDeviceIdentityKey: String, messageType: Int, ciphertext: String): Map<String, String>? {
        // Only pre-key messages can open a session; any other type gives null without touching the
        // account.
        if (messageType.toLong() != OlmMessage.MESSAGE_TYPE_PRE_KEY) return null
        return try {
            val session = OlmSession.createInboundSessionFrom(olmAccount, theirDeviceIdentityKey, ciphertext)
            // The account is saved as soon as the session is made. The session itself is saved
            // only after its first message decrypts, so a failed decryption keeps no session.
            store.saveOlmAccount()
            val payload = session.decryptMessage(OlmMessage().apply { mCipherText = ciphertext; mType = messageType.toLong() })
            store.storeSession(session, theirDeviceIdentityKey)
            mapOf("payload" to payload, "session_id" to session.sessionIdentifier())
        } catch (e: OlmException) {
            Timber.e(e, "## createInboundSession() failed")
            null
        }
    }

    fun getSessionIds(theirDeviceIdentityKey: String): List<String> = store.getDeviceSessionIds(theirDeviceIdentityKey)

    fun getSessionId(theirDeviceIdentityKey: String): String? = store.getLastUsedSessionId(theirDeviceIdentityKey)

    fun encryptMessage(theirDeviceIdentityKey: String, sessionId: String, payloadString: String): Map<String, Any>? {
        val session = store.getDeviceSession(sessionId, theirDeviceIdentityKey) ?: return null
        val message = session.encryptMessage(payloadString)
        // Encrypting changes the session's state, so the session is saved again after each
        // message.
        store.storeSession(session, theirDeviceIdentityKey)
        return mapOf("body" to message.mCipherText!!, "type" to message.mType)
    }

    fun decryptMessage(ciphertext: String, messageType: Int, sessionId: String, theirDeviceIdentityKey: String): String? {
        val session = store.getDeviceSession(sessionId, theirDeviceIdentityKey) ?: return null
        // A pre-key message that doesn't match this session returns null instead of being tried on
        // it.
        if (messageType.toLong() == OlmMessage.MESSAGE_TYPE_PRE_KEY && !session.matchesInboundSession(ciphertext)) return null
        return try {
            // The session is saved only when decryption succeeds. An OlmException gives null,
            // unlike group decryption, which throws.
            session.decryptMessage(OlmMessage().apply { mCipherText = ciphertext; mType = messageType.toLong() })
                    .also { store.storeSession(session, theirDeviceIdentityKey) }
        } catch (e: OlmException) {
            null
        }
    }

    // Megolm sessions

    fun createOutboundGroupSessionForRoom(roomId: String): String {
        val session = OlmOutboundGroupSession()
        // Kept in memory for encrypting, and in the store as the room's current session so it can
        // be restored later.
        outboundGroupSessions[session.sessionIdentifier()] = session
        store.storeCurrentOutboundGroupSessionForRoom(roomId, session)
        return session.sessionIdentifier()
    }

    fun restoreOutboundGroupSessionForRoom(roomId: String): String? =
            store.getCurrentOutboundGroupSessionForRoom(roomId)?.also { outboundGroupSessions[it.sessionIdentifier()] = it }?.sessionIdentifier()

    fun getSessionKey(sessionId: String): String? = outboundGroupSessions[sessionId]?.sessionKey()

    /**
     * An id that isn't in memory gives 0, not an error.
     */
    fun getMessageIndex(sessionId: String): Int = outboundGroupSessions[sessionId]?.messageIndex() ?: 0

    /**
     * Null when the id isn't in memory. After each message the session is saved again as the
     * room's current one, since its index has advanced.
     */
    fun encryptGroupMessage(roomId: String, sessionId: String, payloadString: String): String? =
            outboundGroupSessions[sessionId]?.let { session ->
                session.encryptMessage(payloadString).also { store.storeCurrentOutboundGroupSessionForRoom(roomId, session) }
            }

    /** Keeps a room session shared with us; a session we already hold from an earlier index is kept. */
    fun addInboundGroupSession(sessionId: String, sessionKey: String, roomId: String, senderKey: String,
                               forwardingCurve25519KeyChain: List<String>, keysClaimed: Map<String, String>): Boolean {
        val session = OlmInboundGroupSession(sessionKey)
        // A key whose session id differs from the claimed id is refused.
        if (session.sessionIdentifier() != sessionId) return false
        val existing = getInboundGroupSession(sessionId, senderKey, roomId)
        // The session known from the earlier index wins. If the held index is 0 and the new one is
        // 5, the old session is kept; if the held index is 5 and the new one is 0, it is replaced;
        // equal indexes keep the old one.
        if (existing != null && existing.olmInboundGroupSession.firstKnownIndex() <= session.firstKnownIndex()) return false
        inboundGroupSessionStore.storeInBoundGroupSession(
                OlmInboundGroupSessionWrapper(session, roomId, senderKey, keysClaimed, forwardingCurve25519KeyChain))
        return true
    }

    fun getInboundGroupSession(sessionId: String?, senderKey: String?, roomId: String?): OlmInboundGroupSessionWrapper? {
        if (sessionId == null || senderKey == null) return null
        // The room must match too, so the same id and sender key in another room give null, which
        // decryptGroupMessage reports as an unknown session.
        return inboundGroupSessionStore.getInboundGroupSession(sessionId, senderKey)?.takeIf { it.roomId == roomId }
    }

    /** Decrypts a room message; throws [MXCryptoError] when the session is unknown or the message is bad. */
    fun decryptGroupMessage(body: String, roomId: String, sessionId: String, senderKey: String): OlmDecryptionResult {
        val wrapper = getInboundGroupSession(sessionId, senderKey, roomId)
                ?: throw MXCryptoError(MXCryptoError.UNKNOWN_INBOUND_SESSION_ID_ERROR_CODE, "Unknown inbound session $sessionId")
        val result = try {
            wrapper.olmInboundGroupSession.decryptMessage(body)
        } catch (e: OlmException) {
            throw MXCryptoError(MXCryptoError.OLM_ERROR_CODE, e.message ?: "")
        }
        @Suppress("UNCHECKED_CAST")
        val payload = JsonCanonicalizer.toMap(result.mDecryptedMessage)
                ?: throw MXCryptoError(MXCryptoError.BAD_DECRYPTED_FORMAT_ERROR_CODE, "Bad decrypted payload")
        // The claimed keys and the forwarding chain come from the stored session, as recorded when
        // it was added, not from the message.
        return OlmDecryptionResult(payload, wrapper.keysClaimed, senderKey, wrapper.forwardingCurve25519KeyChain)
    }

    fun release() {
        // Only the utility is released; the account and the sessions are not touched here.
        olmUtility.releaseUtility()
    }
}

/** A decrypted room message and the keys of the device that encrypted it. */
internal data class OlmDecryptionResult(
        val payload: Map<String, Any>,
        val keysClaimed: Map<String, String>,
        val senderKey: String,
        val forwardingCurve25519KeyChain: List<String>
)
