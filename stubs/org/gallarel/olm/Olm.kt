// Stand-in for the account, session, SAS, PK and utility classes of org.gallarel.olm, the maker's native
// end-to-end crypto library (olm), which is not to be had here. Plain stand-ins, NOT real olm: only the
// members the SDK calls, over the JDK's Ed25519 signatures, X25519 key agreement, HKDF/HMAC over SHA-256 and
// AES-GCM. There is no ratchet; a session keeps the secret agreed when it was created.
package org.gallarel.olm

import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class OlmException(message: String) : Exception(message)

/** Key encodings and primitives the stand-ins share: unpadded base64 of raw 32-byte keys, as olm gives them. */
internal object OlmCrypto {
    private val random = SecureRandom()
    private val ED_PREFIX = hex("302a300506032b6570032100")
    private val X_PREFIX = hex("302a300506032b656e032100")
    private val X_PRIVATE_PREFIX = hex("302e020100300506032b656e04220420")

    // One provider per algorithm for keys, agreement and signatures (a host may add providers whose keys the others refuse).
    private fun providerOf(alg: String, vararg types: String) =
            java.security.Security.getProviders().first { p -> types.all { p.getService(it, alg) != null } }

    private val xProvider = providerOf("X25519", "KeyPairGenerator", "KeyFactory", "KeyAgreement")
    private val edProvider = providerOf("Ed25519", "KeyPairGenerator", "KeyFactory", "Signature")

    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    fun b64(bytes: ByteArray): String = Base64.getEncoder().withoutPadding().encodeToString(bytes)
    fun unb64(s: String): ByteArray = Base64.getDecoder().decode(s.trimEnd('='))
    fun randomBytes(n: Int) = ByteArray(n).also { random.nextBytes(it) }

    private fun provider(alg: String) = if (alg == "X25519") xProvider else edProvider
    fun edPair(): KeyPair = KeyPairGenerator.getInstance("Ed25519", edProvider).generateKeyPair()
    fun xPair(): KeyPair = KeyPairGenerator.getInstance("X25519", xProvider).generateKeyPair()

    /** The raw 32 bytes of an X25519 private key (they follow the 16-byte PKCS#8 header). */
    fun rawPrivate(key: PrivateKey): ByteArray = key.encoded.copyOfRange(16, 48)

    /** The X25519 pair of a raw private key: its public key is the agreement with the base point 9. */
    fun xPair(rawPrivate: ByteArray): KeyPair {
        val priv = KeyFactory.getInstance("X25519", xProvider).generatePrivate(PKCS8EncodedKeySpec(X_PRIVATE_PREFIX + rawPrivate))
        return KeyPair(pub("X25519", X_PREFIX, b64(agree(priv, b64(ByteArray(32).also { it[0] = 9 })))), priv)
    }
    fun raw(key: PublicKey): String = b64(key.encoded.copyOfRange(key.encoded.size - 32, key.encoded.size))
    private fun pub(alg: String, prefix: ByteArray, raw: String): PublicKey =
            KeyFactory.getInstance(alg, provider(alg)).generatePublic(X509EncodedKeySpec(prefix + unb64(raw)))

    fun pickle(pair: KeyPair) = b64(pair.private.encoded) + "." + b64(pair.public.encoded)
    fun unpickle(alg: String, s: String): KeyPair = s.split(".").let {
        val kf = KeyFactory.getInstance(alg, provider(alg))
        KeyPair(kf.generatePublic(X509EncodedKeySpec(unb64(it[1]))), kf.generatePrivate(PKCS8EncodedKeySpec(unb64(it[0]))))
    }

    fun sign(priv: PrivateKey, message: String): String =
            b64(Signature.getInstance("Ed25519", edProvider).run { initSign(priv); update(message.toByteArray()); sign() })

    fun verify(signature: String, edKey: String, message: String): Boolean = try {
        Signature.getInstance("Ed25519", edProvider).run {
            initVerify(pub("Ed25519", ED_PREFIX, edKey)); update(message.toByteArray()); verify(unb64(signature))
        }
    } catch (e: Exception) {
        false
    }

    fun agree(priv: PrivateKey, theirKey: String): ByteArray = KeyAgreement.getInstance("X25519", xProvider).run {
        init(priv); doPhase(pub("X25519", X_PREFIX, theirKey), true); generateSecret()
    }

    fun hmac(key: ByteArray, data: ByteArray): ByteArray = Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(data) }

    /** HKDF over SHA-256 (RFC 5869) with an empty salt. */
    fun hkdf(ikm: ByteArray, info: ByteArray, length: Int): ByteArray {
        val prk = hmac(ByteArray(32), ikm)
        val out = java.io.ByteArrayOutputStream()
        var block = ByteArray(0)
        var i = 1
        while (out.size() < length) {
            block = hmac(prk, block + info + byteArrayOf(i++.toByte()))
            out.write(block)
        }
        return out.toByteArray().copyOf(length)
    }

    fun seal(key: ByteArray, plaintext: String): String {
        val iv = randomBytes(12)
        val c = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv)) }
        return b64(iv + c.doFinal(plaintext.toByteArray()))
    }

    fun open(key: ByteArray, sealed: String): String = try {
        val bytes = unb64(sealed)
        val c = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, bytes.copyOf(12)))
        }
        String(c.doFinal(bytes.copyOfRange(12, bytes.size)))
    } catch (e: Exception) {
        throw OlmException("BAD_MESSAGE_MAC")
    }

    fun sha256(s: String): String = b64(MessageDigest.getInstance("SHA-256").digest(s.toByteArray()))
}

/** A device's long-term keys (Ed25519 fingerprint, Curve25519 identity) and its one-time keys. */
class OlmAccount private constructor(
        private val ed: KeyPair,
        private val curve: KeyPair,
        private val oneTime: MutableMap<String, KeyPair>,
        private val published: MutableSet<String>,
        private var nextKeyId: Int
) {
    constructor() : this(OlmCrypto.edPair(), OlmCrypto.xPair(), LinkedHashMap(), HashSet(), 0)

    fun identityKeys(): Map<String, String> = mapOf(
            JSON_KEY_IDENTITY_KEY to OlmCrypto.raw(curve.public),
            JSON_KEY_FINGER_PRINT_KEY to OlmCrypto.raw(ed.public))

    fun signMessage(message: String): String = OlmCrypto.sign(ed.private, message)

    fun maxOneTimeKeys(): Long = 100

    fun generateOneTimeKeys(count: Int) = repeat(count) {
        oneTime["AAAA" + (nextKeyId++).toString().padStart(4, '0')] = OlmCrypto.xPair()
    }

    /** The one-time keys not yet marked published, under "curve25519". */
    fun oneTimeKeys(): Map<String, Map<String, String>> =
            mapOf(JSON_KEY_ONE_TIME_KEY to oneTime.filterKeys { it !in published }.mapValues { OlmCrypto.raw(it.value.public) })

    fun markOneTimeKeysAsPublished() {
        published.addAll(oneTime.keys)
    }

    internal fun curvePrivate(): PrivateKey = curve.private

    /** Takes the private part of one of our one-time keys, which a pre-key message names, and forgets it. */
    internal fun useOneTimeKey(publicKey: String): PrivateKey? =
            oneTime.entries.firstOrNull { OlmCrypto.raw(it.value.public) == publicKey }?.let { oneTime.remove(it.key); it.value.private }

    fun pickle(): String = listOf(OlmCrypto.pickle(ed), OlmCrypto.pickle(curve), nextKeyId.toString(),
            oneTime.entries.joinToString(";") { it.key + "=" + OlmCrypto.pickle(it.value) + "=" + (it.key in published) }).joinToString("|")

    /**
     * This does nothing here; in olm, releaseAccount frees the native account, which must not be
     * used afterwards.
     */
    fun releaseAccount() = Unit

    companion object {
        const val JSON_KEY_ONE_TIME_KEY = "curve25519"
        const val JSON_KEY_IDENTITY_KEY = "curve25519"
        const val JSON_KEY_FINGER_PRINT_KEY = "ed25519"

        fun unpickle(data: String): OlmAccount {
            val p = data.split("|")
            val oneTime = LinkedHashMap<String, KeyPair>()
            val published = HashSet<String>()
            p[3].split(";").filter { it.isNotEmpty() }.forEach {
                val (id, pair, pub) = it.split("=")
                oneTime[id] = OlmCrypto.unpickle("X25519", pair)
                if (pub.toBoolean()) published.add(id)
            }
            return OlmAccount(OlmCrypto.unpickle("Ed25519", p[0]), OlmCrypto.unpickle("X25519", p[1]), oneTime, published, p[2].toInt())
        }
    }
}

/** An encrypted olm message: type 0 is a pre-key message that opens the session, 1 a normal one. */
class OlmMessage {
    var mCipherText: String? = null
    var mType: Long = 0

    companion object {
        const val MESSAGE_TYPE_PRE_KEY = 0L
        const val MESSAGE_TYPE_MESSAGE = 1L
    }
}

/** A one-to-one session between two devices, over one X25519 agreement of an identity key and a one-time key. */
class OlmSession private constructor(private val sessionId: String, private val secret: ByteArray, private val oneTimeKey: String?) {
    private var received = oneTimeKey == null

    fun sessionIdentifier(): String = sessionId

    fun encryptMessage(message: String): OlmMessage = OlmMessage().apply {
        val sealed = OlmCrypto.seal(secret, message)
        if (received) {
            mType = OlmMessage.MESSAGE_TYPE_MESSAGE; mCipherText = sealed
        } else {
            mType = OlmMessage.MESSAGE_TYPE_PRE_KEY; mCipherText = "$oneTimeKey:$sealed"
        }
    }

    fun decryptMessage(message: OlmMessage): String {
        received = true
        return OlmCrypto.open(secret, message.mCipherText!!.substringAfter(':'))
    }

    fun matchesInboundSession(body: String): Boolean = oneTimeKey == null && sessionId == OlmCrypto.sha256(body.substringBefore(':'))

    fun pickle(): String = listOf(sessionId, OlmCrypto.b64(secret), oneTimeKey ?: "", received.toString()).joinToString("|")

    fun releaseSession() = Unit

    /**
     * In this stub, createOutboundSession ignores theirIdentityKey; olm's outbound session also
     * agrees with that identity key (a triple Diffie-Hellman).
     */
    companion object {
        /** Opens a session to a device from its identity key and one of its claimed one-time keys. */
        fun createOutboundSession(account: OlmAccount, theirIdentityKey: String, theirOneTimeKey: String) =
                OlmSession(OlmCrypto.sha256(theirOneTimeKey), OlmCrypto.agree(account.curvePrivate(), theirOneTimeKey), theirOneTimeKey)

        /** Opens the other end from a pre-key message, using up the one-time key it names. */
        fun createInboundSessionFrom(account: OlmAccount, theirIdentityKey: String, body: String): OlmSession {
            val oneTimeKey = body.substringBefore(':')
            val priv = account.useOneTimeKey(oneTimeKey) ?: throw OlmException("BAD_MESSAGE_KEY_ID")
            return OlmSession(OlmCrypto.sha256(oneTimeKey), OlmCrypto.agree(priv, theirIdentityKey), null)
        }

        fun unpickle(data: String): OlmSession = data.split("|").let {
            OlmSession(it[0], OlmCrypto.unb64(it[1]), it[2].ifEmpty { null }).apply { received = it[3].toBoolean() }
        }
    }
}

/** The sending side of a room session: a random key and a message index, shared to devices as its session key. */
class OlmOutboundGroupSession private constructor(private val sessionId: String, private val key: ByteArray, private var index: Int) {
    constructor() : this(OlmCrypto.b64(OlmCrypto.randomBytes(32)), OlmCrypto.randomBytes(32), 0)

    fun sessionIdentifier(): String = sessionId
    fun messageIndex(): Int = index
    fun sessionKey(): String = "$sessionId|${OlmCrypto.b64(key)}|$index"
    /**
     * Every index is sealed with the same key and nothing is signed here; in megolm, the ratchet
     * moves on with each message and messages carry an Ed25519 signature.
     */
    fun encryptMessage(message: String): String = "${index++}:" + OlmCrypto.seal(key, message)
    fun pickle(): String = sessionKey()
    fun releaseSession() = Unit

    companion object {
        fun unpickle(data: String): OlmOutboundGroupSession = data.split("|").let { OlmOutboundGroupSession(it[0], OlmCrypto.unb64(it[1]), it[2].toInt()) }
    }
}

/** The receiving side of a room session, made from a session key that was shared or imported. */
class OlmInboundGroupSession(sessionKey: String) {
    /**
     * Any string is accepted here; olm parses the session key, checks its signature and throws
     * OlmException if it is bad.
     */
    private val parts = sessionKey.split("|")

    class DecryptMessageResult(@JvmField val mDecryptedMessage: String, @JvmField val mIndex: Long)

    fun sessionIdentifier(): String = parts[0]
    fun firstKnownIndex(): Long = parts[2].toLong()
    /**
     * This gives the same key for any index; megolm exports the ratchet moved on to messageIndex,
     * so that export cannot read earlier messages.
     */
    fun export(messageIndex: Long): String = "${parts[0]}|${parts[1]}|$messageIndex"

    fun decryptMessage(message: String): DecryptMessageResult {
        val index = message.substringBefore(':').toLongOrNull() ?: throw OlmException("BAD_MESSAGE_FORMAT")
        if (index < firstKnownIndex()) throw OlmException("UNKNOWN_MESSAGE_INDEX")
        return DecryptMessageResult(OlmCrypto.open(OlmCrypto.unb64(parts[1]), message.substringAfter(':')), index)
    }

    fun pickle(): String = parts.joinToString("|")
    fun releaseSession() = Unit

    companion object {
        fun importSession(exported: String) = OlmInboundGroupSession(exported)
    }
}

/** Signature checks and hashes. */
class OlmUtility {
    fun verifyEd25519Signature(signature: String, fingerprintKey: String, message: String) {
        if (!OlmCrypto.verify(signature, fingerprintKey, message)) throw OlmException("BAD_SIGNATURE")
    }

    fun sha256(message: String): String = OlmCrypto.sha256(message)
    fun releaseUtility() = Unit
}

/**
 * Short authentication strings: each side makes an X25519 key pair, they swap public keys, and the shared
 * secret, through HKDF with the same info string, gives both sides the same bytes and MACs.
 */
class OlmSAS {
    private val pair = OlmCrypto.xPair()
    private var secret: ByteArray? = null

    fun getPublicKey(): String = OlmCrypto.raw(pair.public)

    fun setTheirPublicKey(theirPublicKey: String) {
        secret = OlmCrypto.agree(pair.private, theirPublicKey)
    }

    fun generateShortCode(info: String, byteNumber: Int): ByteArray =
            OlmCrypto.hkdf(secret ?: throw OlmException("SAS_THEIR_KEY_NOT_SET"), info.toByteArray(), byteNumber)

    fun calculateMac(message: String, info: String): String =
            OlmCrypto.b64(OlmCrypto.hmac(generateShortCode(info, 32), message.toByteArray()))

    fun releaseSas() = Unit
}

/**
 * A Curve25519 key pair for the keys backup: its public key goes into the backup version's auth data, its raw private
 * key (the recovery key) rebuilds the pair and decrypts what [OlmPkEncryption] encrypted to it.
 */
class OlmPkDecryption {
    private var pair: KeyPair? = null

    fun generateKey(): String = OlmCrypto.xPair().also { pair = it }.let { OlmCrypto.raw(it.public) }
    fun privateKey(): ByteArray = OlmCrypto.rawPrivate(pair!!.private)

    /** Takes a raw 32-byte private key; gives its public key. */
    fun setPrivateKey(privateKey: ByteArray): String {
        if (privateKey.size != 32) throw OlmException("BAD_PRIVATE_KEY")
        return OlmCrypto.xPair(privateKey).also { pair = it }.let { OlmCrypto.raw(it.public) }
    }

    fun decrypt(message: OlmPkMessage): String {
        val secret = OlmCrypto.agree(pair?.private ?: throw OlmException("NO_PRIVATE_KEY"), message.mEphemeralKey ?: throw OlmException("BAD_MESSAGE"))
        return OlmCrypto.open(OlmCrypto.hkdf(secret, ByteArray(0), 32), message.mCipherText ?: throw OlmException("BAD_MESSAGE"))
    }

    fun releaseDecryption() = Unit
}

/** An encrypted backup payload: the ciphertext, its MAC (inside AES-GCM here) and the ephemeral key. */
class OlmPkMessage {
    @JvmField var mCipherText: String? = null
    @JvmField var mMac: String? = null
    @JvmField var mEphemeralKey: String? = null
}

/** Encrypts to a Curve25519 public key: an ephemeral X25519 agreement, HKDF, AES-GCM. */
class OlmPkEncryption {
    private var recipientKey: String? = null

    fun setRecipientKey(key: String) {
        recipientKey = key
    }

    fun encrypt(plaintext: String): OlmPkMessage {
        val ephemeral = OlmCrypto.xPair()
        val key = OlmCrypto.hkdf(OlmCrypto.agree(ephemeral.private, recipientKey ?: throw OlmException("NO_RECIPIENT_KEY")), ByteArray(0), 32)
        return OlmPkMessage().apply {
            mCipherText = OlmCrypto.seal(key, plaintext)
            // This is left empty because the AES-GCM tag stands in for it; olm encrypts with
            // AES-CBC and puts a truncated HMAC-SHA-256 here.
            mMac = ""
            mEphemeralKey = OlmCrypto.raw(ephemeral.public)
        }
    }

    fun releaseEncryption() = Unit
}
