/*
 * Declares device and user verification. A PendingVerificationRequest is sent or received, readied
 * by a device, then beginKeyVerification starts a transaction. The transaction moves through
 * VerificationTxState until Verified or Cancelled. SAS and QR code transactions add their own user
 * steps on top of VerificationTransaction. Listeners hear each request and transaction when it is
 * created and when it changes. Existing requests and transactions can be looked up by other user
 * and transaction id.
 */
package org.gallarel.android.sdk.api.session.crypto.verification

/** The verification methods a device offers. */
enum class VerificationMethod {
    /**
     * QR code support is split into showing and scanning, so a device can offer one without the
     * other.
     */
    SAS,
    QR_CODE_SHOW,
    QR_CODE_SCAN
}

/** One emoji of a short authentication string, with its name as the spec's table gives it. */
data class EmojiRepresentation(
        val emoji: String,
        val name: String
)

/** Why a verification was cancelled, with the spec's code. */
enum class CancelCode(val value: String, val humanReadable: String) {
    /**
     * value is the spec code, and humanReadable is the English text paired with it.
     */
    User("m.user", "The user cancelled the verification."),
    Timeout("m.timeout", "The verification process timed out."),
    UnknownTransaction("m.unknown_transaction", "The device does not know about that transaction."),
    UnknownMethod("m.unknown_method", "The device can't agree on a key agreement, hash, MAC, or SAS method."),
    MismatchedCommitment("m.mismatched_commitment", "The hash commitment did not match."),
    MismatchedSas("m.mismatched_sas", "The SAS did not match."),
    UnexpectedMessage("m.unexpected_message", "The device received an unexpected message."),
    InvalidMessage("m.invalid_message", "An invalid message was received."),
    MismatchedKeys("m.key_mismatch", "Key mismatch"),
    UserError("m.user_error", "User error"),
    AcceptedByAnotherDevice("m.accepted", "Verification request accepted by another device");

    companion object {
        /**
         * Unknown or null values fall back to User: fromValue("m.foo") and fromValue(null) both
         * give User, so an unrecognised code reads as a user cancellation.
         */
        fun fromValue(value: String?) = values().firstOrNull { it.value == value } ?: User
    }
}

/** Where a verification transaction stands. */
sealed class VerificationTxState {
    /**
     * The singleton states can be matched directly in a when; only Cancelled needs an is check,
     * since it carries data.
     */
    object None : VerificationTxState()
    object SendingStart : VerificationTxState()
    object Started : VerificationTxState()
    object OnStarted : VerificationTxState()
    object SendingAccept : VerificationTxState()
    object Accepted : VerificationTxState()
    object OnAccepted : VerificationTxState()
    object KeySent : VerificationTxState()
    object ShortCodeReady : VerificationTxState()
    object ShortCodeAccepted : VerificationTxState()
    object MacSent : VerificationTxState()
    object Verifying : VerificationTxState()
    object Verified : VerificationTxState()

    /** Our QR code was scanned: the user confirms it. */
    object QrScannedByOther : VerificationTxState()

    /** We scanned the other QR code: the other user confirms it. */
    object WaitingOtherReciprocateConfirm : VerificationTxState()
    /**
     * The only state with data: the cancel code and whether this side cancelled.
     */
    data class Cancelled(val cancelCode: CancelCode, val byMe: Boolean) : VerificationTxState()
}

/**
 * A verification request between this device and another user's (or the user's other) devices, before a
 * method is started: requested, ready (accepted by a device), cancelled or done.
 */
data class PendingVerificationRequest(
        val ageLocalTs: Long,
        val isIncoming: Boolean,
        val localId: String,
        val otherUserId: String,
        val transactionId: String?,
        val requestMethods: List<String> = emptyList(),
        val fromDevice: String? = null,
        val readyDevice: String? = null,
        val readyMethods: List<String> = emptyList(),
        val cancelCode: CancelCode? = null,
        val isSuccessful: Boolean = false,
        val handledByOtherSession: Boolean = false
) {
    /**
     * Ready once any device has answered, that is, once readyDevice is set, whatever readyMethods
     * holds.
     */
    val isReady: Boolean get() = readyDevice != null
    /**
     * Covers both outcomes. For example, cancelCode = Timeout with isSuccessful = false gives
     * isFinished true, and isReady still depends only on readyDevice.
     */
    val isFinished: Boolean get() = isSuccessful || cancelCode != null
}

/** A started verification (SAS or QR code) with another device. */
interface VerificationTransaction {
    val method: VerificationMethod
    val transactionId: String
    val otherUserId: String
    /**
     * The other device id is nullable, unlike the other user id.
     */
    val otherDeviceId: String?
    val isIncoming: Boolean
    val state: VerificationTxState
    /**
     * cancel defaults to CancelCode.User when no code is passed.
     */
    fun cancel(code: CancelCode = CancelCode.User)
}

/** A short authentication string verification: both users compare the emojis (or numbers) their devices show. */
interface SasVerificationTransaction : VerificationTransaction {
    /** Accepts an incoming start. */
    fun acceptVerification()
    /**
     * There are two renderings of the same short code, so the users can compare either one.
     */
    fun getEmojiCodeRepresentation(): List<EmojiRepresentation>
    fun getDecimalCodeRepresentation(): String
    /**
     * The user's verdict is reported through one of two calls: userHasVerifiedShortCode or
     * shortCodeDoesNotMatch.
     */
    fun userHasVerifiedShortCode()
    fun shortCodeDoesNotMatch()
}

/**
 * A QR code verification: this device shows [qrCodeText] and may scan the other's code (its decoded text).
 */
interface QrCodeVerificationTransaction : VerificationTransaction {
    /**
     * qrCodeText is nullable, so there may be no code to show.
     */
    val qrCodeText: String?
    fun userHasScannedOtherQrCode(otherQrCodeText: String)
    /**
     * The user confirms or denies that the other side scanned this device's code, through one of
     * the two calls.
     */
    fun otherUserScannedMyQrCode()
    fun otherUserDidNotScannedMyQrCode()
}

/**
 * Verification of devices and users, through to-device messages: requests, SAS transactions and their states.
 */
interface VerificationService {
    /**
     * Every callback has an empty default body, so a listener overrides only what it needs.
     */
    interface Listener {
        fun transactionCreated(tx: VerificationTransaction) {}
        fun transactionUpdated(tx: VerificationTransaction) {}
        fun verificationRequestCreated(pr: PendingVerificationRequest) {}
        fun verificationRequestUpdated(pr: PendingVerificationRequest) {}
    }

    fun addListener(listener: Listener)
    /**
     * Removal takes the same Listener instance that was added.
     */
    fun removeListener(listener: Listener)

    /** Sends a request to the other user's devices (all known ones when [otherDevices] is null). */
    fun requestKeyVerification(methods: List<VerificationMethod>, otherUserId: String, otherDevices: List<String>?): PendingVerificationRequest

    /** Accepts an incoming request: tells the requesting device this one is ready. */
    fun readyPendingVerification(methods: List<VerificationMethod>, otherUserId: String, transactionId: String): Boolean
    /**
     * Takes the whole request object, not an id.
     */
    fun cancelVerificationRequest(request: PendingVerificationRequest)
    fun getExistingVerificationRequests(otherUserId: String): List<PendingVerificationRequest>
    /**
     * tid is nullable here, while getExistingTransaction requires one.
     */
    fun getExistingVerificationRequest(otherUserId: String, tid: String?): PendingVerificationRequest?

    /** Starts a SAS with a device, in the request's transaction or a new one; gives the transaction id. */
    fun beginKeyVerification(method: VerificationMethod, otherUserId: String, otherDeviceId: String, transactionId: String?): String?
    fun getExistingTransaction(otherUserId: String, tid: String): VerificationTransaction?
}
