/*
 * Runs one SAS verification through its states, acting as starter when isIncoming is false and as
 * accepter otherwise. The starter calls start, then gets onAccept and onKey as messages arrive.
 * The accepter gets onStart, its user calls acceptVerification, and then onKey arrives. After
 * onKey both sides show the short code, and userHasVerifiedShortCode and onMac may come in either
 * order; verifyMacs runs only once both have happened. Every state change goes through one setter
 * that calls onStateChanged.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode
import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTxState
import org.gallarel.android.sdk.internal.crypto.JsonCanonicalizer
import org.gallarel.olm.OlmSAS
import org.gallarel.olm.OlmUtility

/**
 * A SAS verification with one device, in the to-device messages of the spec: start, accept (with the
 * commitment to the accepter's key), the two keys, the short code both users compare, the MACs of the device
 * keys and master keys, done. [send] sends a message of a type to the other device; [onVerified] trusts it, and
 * tells whether the other user's master key matched too.
 */
internal class SasTransaction(
        override val transactionId: String,
        override val otherUserId: String,
        override val otherDeviceId: String,
        override val isIncoming: Boolean,
        private val myUserId: String,
        private val myDeviceId: String,
        private val myFingerprint: String,
        private val otherFingerprint: () -> String?,
        private val myMasterKey: String?,
        private val otherMasterKey: () -> String?,
        private val send: (type: String, content: Map<String, Any>) -> Unit,
        private val onStateChanged: (SasTransaction) -> Unit,
        private val onVerified: (SasTransaction, masterKeyMatched: Boolean) -> Unit
) : SasVerificationTransaction {

    override val method = VerificationMethod.SAS

    override var state: VerificationTxState = VerificationTxState.None
        private set(value) {
            field = value
            onStateChanged(this)
        }

    /**
     * One key pair serves the whole transaction: the commitment, the key message and the MACs all
     * rest on it.
     */
    private val sas = OlmSAS()
    /**
     * Holds the start as sent or as received; both devices must hash the same content for the
     * commitment to match.
     */
    private var startContent: Map<String, Any>? = null
    private var commitment: String? = null
    private var shortCodeBytes: ByteArray? = null
    private var theirMac: Map<String, Any>? = null
    /**
     * Set once the user confirms the code; the other side's MACs are checked only after that.
     */
    private var userConfirmed = false

    /**
     * Canonical JSON gives both devices the same string whatever the key order of the map.
     */
    private fun canonicalStart() = JsonCanonicalizer.getCanonicalJson(startContent)

    /** Outgoing: sends the start. */
    fun start() {
        val content = mapOf(
                "from_device" to myDeviceId,
                "method" to SAS_METHOD,
                "transaction_id" to transactionId,
                "key_agreement_protocols" to listOf(KEY_AGREEMENT),
                "hashes" to listOf(HASH),
                "message_authentication_codes" to listOf(MAC_METHOD),
                "short_authentication_string" to listOf("decimal", "emoji"))
        startContent = content
        send(TYPE_START, content)
        state = VerificationTxState.Started
    }

    /** Incoming: the other device started. */
    fun onStart(content: Map<String, Any>) {
        startContent = content
        state = VerificationTxState.OnStarted
    }

    override fun acceptVerification() {
        // Silently ignored on the starter, or before a start has arrived.
        if (!isIncoming || state != VerificationTxState.OnStarted) return
        // The accepter commits to its public key by hashing it with the start. The key itself is
        // sent only in onKey, after the starter's key has arrived.
        commitment = hash(sas.getPublicKey() + canonicalStart())
        send(TYPE_ACCEPT, mapOf(
                "transaction_id" to transactionId,
                "method" to SAS_METHOD,
                "key_agreement_protocol" to KEY_AGREEMENT,
                "hash" to HASH,
                "message_authentication_code" to MAC_METHOD,
                "short_authentication_string" to listOf("decimal", "emoji"),
                "commitment" to commitment!!))
        state = VerificationTxState.Accepted
    }

    /** Outgoing: the other device accepted; our key goes to it. */
    fun onAccept(content: Map<String, Any>) {
        // Only the starter, waiting in Started, can take an accept.
        if (isIncoming || state != VerificationTxState.Started) return cancel(CancelCode.UnexpectedMessage)
        commitment = content["commitment"] as? String ?: return cancel(CancelCode.InvalidMessage)
        // Two state changes in a row, so observers see OnAccepted and then KeySent.
        state = VerificationTxState.OnAccepted
        send(TYPE_KEY, mapOf("transaction_id" to transactionId, "key" to sas.getPublicKey()))
        state = VerificationTxState.KeySent
    }

    fun onKey(content: Map<String, Any>) {
        // The starter expects the key in KeySent and the accepter in Accepted; any other state
        // cancels.
        if (state != (if (isIncoming) VerificationTxState.Accepted else VerificationTxState.KeySent)) return cancel(CancelCode.UnexpectedMessage)
        val theirKey = content["key"] as? String ?: return cancel(CancelCode.InvalidMessage)
        // Checks the accepter's key against its earlier commitment, so that key cannot have been
        // picked after seeing ours.
        if (!isIncoming && hash(theirKey + canonicalStart()) != commitment) return cancel(CancelCode.MismatchedCommitment)
        sas.setTheirPublicKey(theirKey)
        if (isIncoming) send(TYPE_KEY, mapOf("transaction_id" to transactionId, "key" to sas.getPublicKey()))
        // The info string lists the starter before the accepter, so both devices derive the same
        // six bytes whatever their role.
        val (startUser, startDevice, startKey) = if (isIncoming) Triple(otherUserId, otherDeviceId, theirKey) else Triple(myUserId, myDeviceId, sas.getPublicKey())
        val (acceptUser, acceptDevice, acceptKey) = if (isIncoming) Triple(myUserId, myDeviceId, sas.getPublicKey()) else Triple(otherUserId, otherDeviceId, theirKey)
        shortCodeBytes = sas.generateShortCode(
                "MATRIX_KEY_VERIFICATION_SAS|$startUser|$startDevice|$startKey|$acceptUser|$acceptDevice|$acceptKey|$transactionId", 6)
        state = VerificationTxState.ShortCodeReady
    }

    override fun getEmojiCodeRepresentation(): List<EmojiRepresentation> {
        val b = shortCodeBytes ?: return emptyList()
        // The six bytes make a 48-bit number, and dropping 6 bits leaves 42 bits. These are read
        // as seven 6-bit table indexes, highest first, so the table's order matters. Bytes that
        // are all 0xFF give index 63, Pin, seven times.
        val bits = b.fold(0L) { acc, byte -> (acc shl 8) or (byte.toLong() and 0xff) } shr 6
        return (6 downTo 0).map { EMOJIS[((bits shr (it * 6)) and 0x3f).toInt()] }
    }

    override fun getDecimalCodeRepresentation(): String {
        // The 39 bits of the first 5 bytes become three 13-bit numbers, each plus 1000, giving
        // values from 1000 to 9191. The bytes 00 08 00 00 00 give "1001 1000 1000". Before onKey
        // this returns an empty string.
        val b = shortCodeBytes?.map { it.toInt() and 0xff } ?: return ""
        val first = (b[0] shl 5 or (b[1] shr 3)) + 1000
        val second = ((b[1] and 0x7) shl 10 or (b[2] shl 2) or (b[3] shr 6)) + 1000
        val third = ((b[3] and 0x3f) shl 7 or (b[4] shr 1)) + 1000
        return "$first $second $third"
    }

    /**
     * Parts are joined without separators, sender first, so the MACs we send and those we check
     * use opposite orders.
     */
    private fun macInfo(fromUser: String, fromDevice: String, toUser: String, toDevice: String) =
            "MATRIX_KEY_VERIFICATION_MAC$fromUser$fromDevice$toUser$toDevice$transactionId"

    override fun userHasVerifiedShortCode() {
        if (state != VerificationTxState.ShortCodeReady) return
        userConfirmed = true
        // associateBy maps "ed25519:<key>" to the key itself, so the master key's id is built from
        // its own value.
        val keys = mapOf("ed25519:$myDeviceId" to myFingerprint) + listOfNotNull(myMasterKey).associateBy { "ed25519:$it" }
        val info = macInfo(myUserId, myDeviceId, otherUserId, otherDeviceId)
        send(TYPE_MAC, mapOf("transaction_id" to transactionId,
                "mac" to keys.mapValues { (keyId, key) -> sas.calculateMac(key, info + keyId) },
                "keys" to sas.calculateMac(keys.keys.sorted().joinToString(","), info + "KEY_IDS")))
        state = VerificationTxState.MacSent
        // A MAC that arrived before the user confirmed is checked now.
        theirMac?.let { verifyMacs(it) }
    }

    override fun shortCodeDoesNotMatch() = cancel(CancelCode.MismatchedSas)

    fun onMac(content: Map<String, Any>) {
        if (state is VerificationTxState.Cancelled || state == VerificationTxState.Verified) return
        theirMac = content
        // Stored first, so that userHasVerifiedShortCode can check it later if the user has not
        // confirmed yet.
        if (userConfirmed) verifyMacs(content)
    }

    private fun verifyMacs(content: Map<String, Any>) {
        state = VerificationTxState.Verifying
        val info = macInfo(otherUserId, otherDeviceId, myUserId, myDeviceId)
        // Without the other device's key there is nothing to compare, so the transaction cancels.
        val fingerprint = otherFingerprint() ?: return cancel(CancelCode.MismatchedKeys)
        @Suppress("UNCHECKED_CAST")
        val macs = content["mac"] as? Map<String, String> ?: return cancel(CancelCode.InvalidMessage)
        // Each key we know of the MACed ones must match: the device's, which must be there, and the master key's
        val masterKey = otherMasterKey()
        val known = mapOf("ed25519:$otherDeviceId" to fingerprint) + listOfNotNull(masterKey).associateBy { "ed25519:$it" }
        // Three checks apply. The key-id MAC is recomputed over the ids they sent, the device key
        // must be MACed, and each known key they included must match. A known master key they left
        // out does not fail.
        if (content["keys"] != sas.calculateMac(macs.keys.sorted().joinToString(","), info + "KEY_IDS") ||
                macs["ed25519:$otherDeviceId"] == null ||
                known.any { (keyId, key) -> macs[keyId]?.let { it != sas.calculateMac(key, info + keyId) } == true }) {
            return cancel(CancelCode.MismatchedKeys)
        }
        // True only when their master key is known and was MACed, its MAC having matched above.
        onVerified(this, masterKey != null && "ed25519:$masterKey" in macs)
        // Trust is applied before done goes out.
        send(TYPE_DONE, mapOf("transaction_id" to transactionId))
        state = VerificationTxState.Verified
    }

    override fun cancel(code: CancelCode) {
        if (state is VerificationTxState.Cancelled || state == VerificationTxState.Verified) return
        send(TYPE_CANCEL, mapOf("transaction_id" to transactionId, "code" to code.value, "reason" to code.humanReadable))
        state = VerificationTxState.Cancelled(code, true)
    }

    fun onCancel(code: CancelCode) {
        if (state !is VerificationTxState.Cancelled) state = VerificationTxState.Cancelled(code, false)
    }

    /**
     * SHA-256 through Olm, used on both sides of the commitment.
     */
    private fun hash(input: String) = OlmUtility().sha256(input)

    companion object {
        const val SAS_METHOD = "m.sas.v1"
        const val KEY_AGREEMENT = "curve25519-hkdf-sha256"
        const val HASH = "sha256"
        const val MAC_METHOD = "hkdf-hmac-sha256"
        const val TYPE_START = "m.key.verification.start"
        const val TYPE_ACCEPT = "m.key.verification.accept"
        const val TYPE_KEY = "m.key.verification.key"
        const val TYPE_MAC = "m.key.verification.mac"
        const val TYPE_DONE = "m.key.verification.done"
        const val TYPE_CANCEL = "m.key.verification.cancel"

        /** The spec's table of the 64 SAS emojis. */
        val EMOJIS = listOf(
                "🐶" to "Dog", "🐱" to "Cat", "🦁" to "Lion", "🐎" to "Horse", "🦄" to "Unicorn", "🐷" to "Pig", "🐘" to "Elephant",
                "🐰" to "Rabbit", "🐼" to "Panda", "🐓" to "Rooster", "🐧" to "Penguin", "🐢" to "Turtle", "🐟" to "Fish",
                "🐙" to "Octopus", "🦋" to "Butterfly", "🌷" to "Flower", "🌳" to "Tree", "🌵" to "Cactus", "🍄" to "Mushroom",
                "🌏" to "Globe", "🌙" to "Moon", "☁️" to "Cloud", "🔥" to "Fire", "🍌" to "Banana", "🍎" to "Apple",
                "🍓" to "Strawberry", "🌽" to "Corn", "🍕" to "Pizza", "🎂" to "Cake", "❤️" to "Heart", "😀" to "Smiley",
                "🤖" to "Robot", "🎩" to "Hat", "👓" to "Glasses", "🔧" to "Spanner", "🎅" to "Santa", "👍" to "Thumbs Up",
                "☂️" to "Umbrella", "⌛" to "Hourglass", "⏰" to "Clock", "🎁" to "Gift", "💡" to "Light Bulb", "📕" to "Book",
                "✏️" to "Pencil", "📎" to "Paperclip", "✂️" to "Scissors", "🔒" to "Lock", "🔑" to "Key", "🔨" to "Hammer",
                "☎️" to "Telephone", "🏁" to "Flag", "🚂" to "Train", "🚲" to "Bicycle", "✈️" to "Aeroplane", "🚀" to "Rocket",
                "🏆" to "Trophy", "⚽" to "Ball", "🎸" to "Guitar", "🎺" to "Trumpet", "🔔" to "Bell", "⚓" to "Anchor",
                "🎧" to "Headphones", "📁" to "Folder", "📌" to "Pin"
        ).map { EmojiRepresentation(it.first, it.second) }
    }
}
