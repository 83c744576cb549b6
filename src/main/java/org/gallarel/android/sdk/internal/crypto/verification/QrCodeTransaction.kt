/*
 * Encodes and parses the binary payload of a verification QR code and runs one QR verification
 * through its states. QrCodeData.toText writes prefix, version, mode, a length-prefixed
 * transaction id, two keys and the secret, and fromText reads them back. The transaction shows
 * toText of its own code and parses the scanned text with fromText. Every state change goes
 * through one setter that calls onStateChanged, and incoming start, done and cancel messages must
 * be routed to onStart, onDone and onCancel.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTxState
import java.util.Base64

/**
 * What a verification QR code holds, in the spec's binary form (read as ISO-8859-1 text): the mode (0: verifying
 * another user, 1: self-verification by a device that trusts the master key, 2: by one that does not yet), the
 * transaction, two keys and the secret the scanning device sends back.
 */
internal data class QrCodeData(val mode: Int, val transactionId: String, val firstKey: String, val secondKey: String, val sharedSecret: String) {

    fun toText(): String {
        val tid = transactionId.toByteArray()
        // The id length takes two bytes, high byte first: a 300-byte id gives 0x01 then 0x2C. The
        // keys and the secret go in as raw decoded bytes.
        val bytes = PREFIX.toByteArray() + byteArrayOf(VERSION, mode.toByte(), (tid.size shr 8).toByte(), tid.size.toByte()) + tid +
                unb64(firstKey) + unb64(secondKey) + unb64(sharedSecret)
        // ISO-8859-1 maps each byte to exactly one char, so fromText gets the same bytes back.
        return String(bytes, Charsets.ISO_8859_1)
    }

    companion object {
        private const val PREFIX = "MATRIX"
        private const val VERSION: Byte = 2

        fun b64(bytes: ByteArray): String = Base64.getEncoder().withoutPadding().encodeToString(bytes)
        private fun unb64(s: String): ByteArray = Base64.getDecoder().decode(s)

        /** The data of a scanned code; null when it is not a verification code. */
        fun fromText(text: String): QrCodeData? = runCatching {
            val bytes = text.toByteArray(Charsets.ISO_8859_1)
            // The keys start after the 10 header bytes and the id, whose length is read
            // big-endian. A text shorter than 10 bytes throws here, and runCatching turns that
            // into null.
            val keys = 10 + ((bytes[8].toInt() and 0xff) shl 8 or (bytes[9].toInt() and 0xff))
            // After the id there must be 64 key bytes and at least 8 secret bytes. With a 3-byte
            // id, keys is 13 and the text must hold at least 85 bytes.
            if (String(bytes, 0, 6, Charsets.ISO_8859_1) != PREFIX || bytes[6] != VERSION || bytes.size < keys + 72) return null
            // The secret runs from keys+64 to the end, so its length is not fixed.
            QrCodeData(bytes[7].toInt(), String(bytes, 10, keys - 10), b64(bytes.copyOfRange(keys, keys + 32)),
                    b64(bytes.copyOfRange(keys + 32, keys + 64)), b64(bytes.copyOfRange(keys + 64, bytes.size)))
        }.getOrNull()
    }
}

/**
 * A QR code verification with one device. [myCode] is the code this device shows. The device that scans the other's
 * code checks its keys ([checkKeys]), trusts what they prove ([trust]), sends the code's secret back in a start
 * (m.reciprocate.v1) and waits for done; the device whose code was scanned checks the secret, has its user confirm the
 * scan, trusts what its code proved and sends done.
 */
internal class QrCodeTransaction(
        override val transactionId: String,
        override val otherUserId: String,
        override val otherDeviceId: String,
        private val myDeviceId: String,
        private val myCode: QrCodeData?,
        private val checkKeys: (QrCodeData) -> Boolean,
        private val trust: (mode: Int, scannedByOther: Boolean) -> Unit,
        private val send: (type: String, content: Map<String, Any>) -> Unit,
        private val onStateChanged: (QrCodeTransaction) -> Unit
) : QrCodeVerificationTransaction {

    override val method = VerificationMethod.QR_CODE_SCAN

    override val qrCodeText: String? = myCode?.toText()

    /** Whether the other device scanned our code. */
    override var isIncoming = false
        private set

    override var state: VerificationTxState = VerificationTxState.None
        private set(value) {
            field = value
            onStateChanged(this)
        }

    override fun userHasScannedOtherQrCode(otherQrCodeText: String) {
        // Only a fresh transaction can scan; later calls are ignored.
        if (state != VerificationTxState.None) return
        val code = QrCodeData.fromText(otherQrCodeText)
        // A code for another transaction, an unreadable text or keys the check rejects all cancel
        // the transaction; the return passes on cancel's Unit.
        if (code == null || code.transactionId != transactionId || !checkKeys(code)) return cancel(CancelCode.MismatchedKeys)
        // Trust is applied before the start is sent, and false marks that this device did the
        // scanning.
        trust(code.mode, false)
        send(TYPE_START, mapOf("from_device" to myDeviceId, "method" to RECIPROCATE_METHOD, "transaction_id" to transactionId,
                "secret" to code.sharedSecret))
        state = VerificationTxState.WaitingOtherReciprocateConfirm
    }

    /** The other device scanned our code and sent its secret back. */
    fun onStart(content: Map<String, Any>) {
        // Unlike the scan path, a start in the wrong state or with a wrong secret cancels the
        // transaction instead of being ignored.
        if (state != VerificationTxState.None || myCode == null || content["secret"] != myCode.sharedSecret) return cancel(CancelCode.MismatchedKeys)
        isIncoming = true
        state = VerificationTxState.QrScannedByOther
    }

    override fun otherUserScannedMyQrCode() {
        if (state != VerificationTxState.QrScannedByOther) return
        // The !! holds because QrScannedByOther is reached only through onStart, which cancels
        // when myCode is null.
        trust(myCode!!.mode, true)
        send(TYPE_DONE, mapOf("transaction_id" to transactionId))
        state = VerificationTxState.Verified
    }

    override fun otherUserDidNotScannedMyQrCode() = cancel(CancelCode.MismatchedKeys)

    /** The other user confirmed our scan. */
    fun onDone() {
        if (state != VerificationTxState.WaitingOtherReciprocateConfirm) return
        send(TYPE_DONE, mapOf("transaction_id" to transactionId))
        state = VerificationTxState.Verified
    }

    override fun cancel(code: CancelCode) {
        if (state is VerificationTxState.Cancelled || state == VerificationTxState.Verified) return
        send(TYPE_CANCEL, mapOf("transaction_id" to transactionId, "code" to code.value, "reason" to code.humanReadable))
        // The flag is true here, where this device sent the cancel, and false in onCancel, where
        // the other side did.
        state = VerificationTxState.Cancelled(code, true)
    }

    fun onCancel(code: CancelCode) {
        // Sends nothing and keeps the code of the first cancellation.
        if (state !is VerificationTxState.Cancelled) state = VerificationTxState.Cancelled(code, false)
    }

    companion object {
        const val SHOW_METHOD = "m.qr_code.show.v1"
        const val SCAN_METHOD = "m.qr_code.scan.v1"
        const val RECIPROCATE_METHOD = "m.reciprocate.v1"
        const val TYPE_START = "m.key.verification.start"
        const val TYPE_DONE = "m.key.verification.done"
        const val TYPE_CANCEL = "m.key.verification.cancel"
    }
}
