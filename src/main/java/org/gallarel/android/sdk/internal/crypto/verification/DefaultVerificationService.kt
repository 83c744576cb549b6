/*
 * Runs key verification with other devices over to-device messages. It keeps pending requests per
 * other user and live transactions per transaction id, and tells listeners of each change.
 * requestKeyVerification or an incoming request creates a request; a ready from either side
 * updates it and may add a QrCodeTransaction; a start message creates or feeds a SasTransaction.
 * onToDeviceEvent routes every incoming message by its type and transaction id. Transactions
 * report back through onStateChanged, which marks the request successful and updates trust. Each
 * shared map is guarded by synchronizing on itself, and listeners are always called outside those
 * locks.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTxState
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.message.ValidVerificationDone
import org.gallarel.android.sdk.internal.crypto.DeviceListManager
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequestManager
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyVerificationDone
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import timber.log.Timber
import java.security.SecureRandom
import java.util.UUID
import javax.inject.Inject

/**
 * Verification through to-device messages: requests (request, ready, cancel) with the other user's devices,
 * and the SAS and QR code transactions started in them. Incoming messages come from the sync's to-device events.
 * Once one is verified, the trust of the other user's rooms is updated, a device of ours that can't cross-sign
 * asks the other one for the secrets, and the other one's waiting key requests are answered.
 */
internal class DefaultVerificationService @Inject constructor(
        private val userId: String,
        private val deviceId: String?,
        private val cryptoStore: IMXCryptoStore,
        private val outgoingGossipingRequestManager: OutgoingGossipingRequestManager,
        private val incomingGossipingRequestManager: IncomingGossipingRequestManager,
        private val myDeviceInfoHolder: Lazy<MyDeviceInfoHolder>,
        private val deviceListManager: DeviceListManager,
        private val setDeviceVerificationAction: SetDeviceVerificationAction,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val verificationTransportRoomMessageFactory: VerificationTransportRoomMessageFactory,
        private val verificationTransportToDeviceFactory: VerificationTransportToDeviceFactory,
        crossSigningService: CrossSigningService,
        private val cryptoCoroutineScope: CoroutineScope,
        private val taskExecutor: TaskExecutor
) : VerificationService {

    /**
     * Construction needs the DefaultCrossSigningService implementation, since this cast throws for
     * any other.
     */
    private val crossSigningService = crossSigningService as DefaultCrossSigningService
    /**
     * The transport is built on the first send, not at construction.
     */
    private val transport by lazy { verificationTransportToDeviceFactory.createTransport() }
    private val listeners = mutableListOf<VerificationService.Listener>()
    /**
     * Keyed by the other user's id. Inside each list, a request is found by its transaction id.
     */
    private val pendingRequests = HashMap<String, MutableList<PendingVerificationRequest>>()
    /**
     * Keyed by transaction id alone, so lookups that care about the user must check otherUserId
     * themselves.
     */
    private val transactions = HashMap<String, VerificationTransaction>()

    /**
     * Gives null when no transaction has that id or when it is not a T.
     */
    private inline fun <reified T> tx(tid: String?): T? = synchronized(transactions) { transactions[tid] } as? T

    /** The devices each outgoing request went to, for its cancellation. */
    private val requestTargets = HashMap<String, List<String>>()

    /**
     * Adding the same listener twice registers it twice, and removeListener drops one copy.
     */
    override fun addListener(listener: VerificationService.Listener) = synchronized(listeners) { listeners.add(listener); Unit }

    override fun removeListener(listener: VerificationService.Listener) = synchronized(listeners) { listeners.remove(listener); Unit }

    /**
     * The list is copied under the lock and the listeners are called outside it. A listener may
     * add or remove listeners while being called, and one that throws is logged while the rest
     * still run.
     */
    private fun dispatch(block: (VerificationService.Listener) -> Unit) = synchronized(listeners) { listeners.toList() }.forEach {
        try {
            block(it)
        } catch (e: Throwable) {
            Timber.e(e, "## Verification listener failed")
        }
    }

    /**
     * Fire and forget: this returns at once, and a failed send is only logged, so the caller never
     * learns of it.
     */
    private fun send(type: String, content: Map<String, Any>, otherUserId: String, otherDeviceIds: List<String>) {
        cryptoCoroutineScope.launch(coroutineDispatchers.dmVerif) {
            try {
                transport.send(type, content, otherUserId, otherDeviceIds)
            } catch (failure: Throwable) {
                Timber.e(failure, "## Verification: sending $type failed")
            }
        }
    }

    /**
     * Gives null, and tells no listener, when the user has no requests or none with this id. The
     * update function runs inside the lock; the listeners run after it is released.
     */
    private fun updateRequest(otherUserId: String, tid: String?, update: (PendingVerificationRequest) -> PendingVerificationRequest): PendingVerificationRequest? {
        val updated = synchronized(pendingRequests) {
            val list = pendingRequests[otherUserId] ?: return null
            val index = list.indexOfFirst { it.transactionId == tid }.takeIf { it >= 0 } ?: return null
            update(list[index]).also { list[index] = it }
        }
        dispatch { it.verificationRequestUpdated(updated) }
        return updated
    }

    /**
     * Appends without checking for an existing request with the same id. Later updates touch only
     * the first match.
     */
    private fun addRequest(request: PendingVerificationRequest) {
        synchronized(pendingRequests) { pendingRequests.getOrPut(request.otherUserId) { mutableListOf() }.add(request) }
        dispatch { it.verificationRequestCreated(request) }
    }

    override fun requestKeyVerification(methods: List<VerificationMethod>, otherUserId: String, otherDevices: List<String>?): PendingVerificationRequest {
        // The same random id serves as both the request's local id and its transaction id.
        val tid = UUID.randomUUID().toString()
        val methodValues = methods.toSpecMethods()
        val request = PendingVerificationRequest(System.currentTimeMillis(), false, tid, otherUserId, tid, methodValues, deviceId)
        // The request is registered and returned before its target devices are known or the
        // message goes out.
        addRequest(request)
        // Unless given, the other user's devices and keys, downloaded first when they never were (the stored ones if that fails)
        cryptoCoroutineScope.launch(coroutineDispatchers.dmVerif) {
            // Targets are found in order: the given devices, then freshly downloaded keys, then
            // the stored devices if the download fails or gives nothing, else none. When verifying
            // ourselves, our own device is filtered out; for example, our devices A (this one) and
            // B give [B].
            val targets = otherDevices ?: (runCatching { deviceListManager.downloadKeys(listOf(otherUserId), false).getUserDeviceIds(otherUserId) }
                    .getOrNull() ?: cryptoStore.getUserDevices(otherUserId)?.keys).orEmpty().filter { otherUserId != userId || it != deviceId }
            // Stored so that cancelVerificationRequest can address its cancel to the same devices.
            synchronized(requestTargets) { requestTargets[tid] = targets }
            // "timestamp" is the request's creation time, and a null deviceId is sent as an empty
            // string.
            send(TYPE_REQUEST, mapOf("from_device" to deviceId.orEmpty(), "methods" to methodValues, "timestamp" to request.ageLocalTs,
                    "transaction_id" to tid), otherUserId, targets)
        }
        return request
    }

    override fun readyPendingVerification(methods: List<VerificationMethod>, otherUserId: String, transactionId: String): Boolean {
        // Only an incoming request that is not finished can be readied. Anything else returns
        // false and sends nothing.
        val request = getExistingVerificationRequest(otherUserId, transactionId)?.takeIf { it.isIncoming && !it.isFinished } ?: return false
        val methodValues = methods.toSpecMethods()
        // Our device and methods are recorded first, so createQrTransaction sees both sides'
        // methods.
        updateRequest(otherUserId, transactionId) { it.copy(readyDevice = deviceId, readyMethods = methodValues) }?.let { createQrTransaction(it) }
        // The ready goes only to the device that asked. If that device is unknown, the list is
        // empty.
        send(TYPE_READY, mapOf("from_device" to deviceId.orEmpty(), "methods" to methodValues, "transaction_id" to transactionId),
                otherUserId, listOfNotNull(request.fromDevice))
        return true
    }

    override fun cancelVerificationRequest(request: PendingVerificationRequest) {
        // A request without a transaction id cannot be addressed, so it is ignored.
        val tid = request.transactionId ?: return
        // An incoming request is cancelled toward the device that sent it. An outgoing one is
        // cancelled toward the devices it went to.
        val targets = if (request.isIncoming) listOfNotNull(request.fromDevice) else synchronized(requestTargets) { requestTargets[tid] }.orEmpty()
        updateRequest(request.otherUserId, tid) { it.copy(cancelCode = CancelCode.User) }
        send(TYPE_CANCEL, mapOf("transaction_id" to tid, "code" to CancelCode.User.value, "reason" to CancelCode.User.humanReadable),
                request.otherUserId, targets)
    }

    /**
     * Returns a copy, so callers can iterate over it while updates go on.
     */
    override fun getExistingVerificationRequests(otherUserId: String): List<PendingVerificationRequest> =
            synchronized(pendingRequests) { pendingRequests[otherUserId]?.toList().orEmpty() }

    override fun getExistingVerificationRequest(otherUserId: String, tid: String?): PendingVerificationRequest? =
            getExistingVerificationRequests(otherUserId).firstOrNull { it.transactionId == tid }

    /**
     * Only SAS can be started here. Other methods return null and do nothing.
     */
    override fun beginKeyVerification(method: VerificationMethod, otherUserId: String, otherDeviceId: String, transactionId: String?): String? {
        if (method != VerificationMethod.SAS) return null
        // With no transaction id given, the SAS runs under a new random one instead of a request's
        // id.
        val tx = createTransaction(transactionId ?: UUID.randomUUID().toString(), otherUserId, otherDeviceId, false)
        // The transaction is registered and announced before its first message is sent.
        tx.start()
        return tx.transactionId
    }

    override fun getExistingTransaction(otherUserId: String, tid: String): VerificationTransaction? =
            synchronized(transactions) { transactions[tid] }?.takeIf { it.otherUserId == otherUserId }

    private fun createTransaction(tid: String, otherUserId: String, otherDeviceId: String, incoming: Boolean): SasTransaction {
        // Our own master key is read once, now. The other side's fingerprint and master key are
        // lambdas read when the transaction needs them, so keys downloaded later still count.
        val tx = SasTransaction(tid, otherUserId, otherDeviceId, incoming, userId, deviceId.orEmpty(),
                myDeviceInfoHolder.get().myDevice.fingerprint().orEmpty(),
                otherFingerprint = { cryptoStore.getUserDevice(otherUserId, otherDeviceId)?.fingerprint() },
                myMasterKey = masterKey(userId), otherMasterKey = { masterKey(otherUserId) },
                send = { type, content -> send(type, content, otherUserId, listOf(otherDeviceId)) },
                onStateChanged = ::onStateChanged,
                onVerified = { verified, masterKeyMatched ->
                    trustDevice(verified.otherUserId, verified.otherDeviceId)
                    if (masterKeyMatched && otherUserId != userId) crossSigningService.trustUser(otherUserId, object : MatrixCallback<Unit> {})
                })
        return tx.also { add(it) }
    }

    private fun add(tx: VerificationTransaction) {
        // A later transaction with the same id replaces the earlier one in the map.
        synchronized(transactions) { transactions[tx.transactionId] = tx }
        dispatch { it.transactionCreated(tx) }
    }

    private fun trustDevice(otherUserId: String, otherDeviceId: String) =
            setDeviceVerificationAction.handle(DeviceTrustLevel(false, true), otherUserId, otherDeviceId)

    private fun onStateChanged(tx: VerificationTransaction) {
        // Only the Verified state has side effects. Every state change is reported to listeners
        // below.
        if (tx.state == VerificationTxState.Verified) {
            updateRequest(tx.otherUserId, tx.transactionId) { it.copy(isSuccessful = true) }
            // The other user's trust is recomputed through the cross-signing service.
            crossSigningService.updateTrust(listOf(tx.otherUserId))
            // Our device's key requests that waited while it was unverified are answered now
            if (tx.otherUserId == userId) tx.otherDeviceId?.let { incomingGossipingRequestManager.processRequestsOfVerifiedDevice(it) }
            // A device of ours that can't cross-sign asks the device it just verified for each
            // name in SECRET_NAMES, one request per secret, addressed to that device only.
            if (tx.otherUserId == userId && !crossSigningService.canCrossSign()) {
                SECRET_NAMES.forEach { outgoingGossipingRequestManager.sendSecretShareRequest(it, mapOf(userId to listOfNotNull(tx.otherDeviceId))) }
            }
        }
        dispatch { it.transactionUpdated(tx) }
    }

    /**
     * Once both devices are ready, a QR code transaction when one can show a code and the other scan it; this device's
     * code when it shows.
     */
    private fun createQrTransaction(request: PendingVerificationRequest) {
        val tid = request.transactionId ?: return
        val otherUserId = request.otherUserId
        // The other device is the one that sent an incoming request, or the one that readied an
        // outgoing one. If it is missing, no transaction is made.
        val otherDeviceId = (if (request.isIncoming) request.fromDevice else request.readyDevice) ?: return
        // The incoming request's methods are the other device's, the ready ones ours; and the reverse.
        val (mine, theirs) = (request.readyMethods to request.requestMethods).let { if (request.isIncoming) it else it.second to it.first }
        // For example, they requested [show, scan] and we readied [scan]. Then we can't show, but
        // we scan and they show, so a transaction is added with no code of ours.
        val canShow = QrCodeTransaction.SHOW_METHOD in mine && QrCodeTransaction.SCAN_METHOD in theirs
        if (!canShow && !(QrCodeTransaction.SCAN_METHOD in mine && QrCodeTransaction.SHOW_METHOD in theirs)) return
        // Our code is null when we only scan, or when myQrCode lacks a key it needs.
        add(QrCodeTransaction(tid, otherUserId, otherDeviceId, deviceId.orEmpty(), if (canShow) myQrCode(otherUserId, otherDeviceId, tid) else null,
                checkKeys = { checkQrCode(it, otherUserId, otherDeviceId) },
                trust = { mode, scannedByOther -> trustQrCode(otherUserId, otherDeviceId, mode, scannedByOther) },
                send = { type, content -> send(type, content, otherUserId, listOf(otherDeviceId)) },
                onStateChanged = ::onStateChanged))
    }

    /**
     * The first key of the user's master key, or null without cross-signing keys.
     */
    private fun masterKey(user: String) = crossSigningService.getUserCrossSigningKeys(user)?.masterKey()?.keys?.values?.firstOrNull()

    private fun deviceKey(user: String, device: String) = cryptoStore.getUserDevice(user, device)?.fingerprint()

    /** Mode 0 with another user (our master key, theirs); 1 when we trust our master key (it, their device's key); else 2. */
    private fun myQrCode(otherUserId: String, otherDeviceId: String, tid: String): QrCodeData? {
        // Without our own master key there is no code to show.
        val myMasterKey = masterKey(userId) ?: return null
        // A fresh secret of 16 random bytes for each code, encoded by QrCodeData.b64.
        val secret = QrCodeData.b64(ByteArray(16).also { SecureRandom().nextBytes(it) })
        return when {
            // Any missing key gives null, which leaves the transaction scan-only on our side.
            otherUserId != userId -> QrCodeData(0, tid, myMasterKey, masterKey(otherUserId) ?: return null, secret)
            crossSigningService.isCrossSigningVerified() -> QrCodeData(1, tid, myMasterKey, deviceKey(userId, otherDeviceId) ?: return null, secret)
            else -> QrCodeData(2, tid, deviceKey(userId, deviceId.orEmpty()) ?: return null, myMasterKey, secret)
        }
    }

    /** The scanned code's keys are those we know (for mode 2, with a master key we trust). */
    private fun checkQrCode(code: QrCodeData, otherUserId: String, otherDeviceId: String): Boolean {
        // Without our own master key, every scanned code is rejected.
        val myMasterKey = masterKey(userId) ?: return false
        return when (code.mode) {
            // Each mode mirrors myQrCode as seen from the scanner: mode 0 lists the other user's
            // master key and then ours. Mode 1 lists our master key and then the scanner's own
            // device key. Mode 2 lists the showing device's key and then our master key, and is
            // accepted only if we trust our master key.
            0 -> otherUserId != userId && code.firstKey == masterKey(otherUserId) && code.secondKey == myMasterKey
            1 -> otherUserId == userId && code.firstKey == myMasterKey && code.secondKey == deviceKey(userId, deviceId.orEmpty())
            2 -> otherUserId == userId && code.firstKey == deviceKey(userId, otherDeviceId) && code.secondKey == myMasterKey &&
                    crossSigningService.isCrossSigningVerified()
            else -> false
        }
    }

    /**
     * What a checked code proves: the other user's master key (mode 0), our master key (to the scanner of a mode 1 code, or
     * the device whose mode 2 code was scanned), else the other device, which our self-signing key signs.
     */
    private fun trustQrCode(otherUserId: String, otherDeviceId: String, mode: Int, scannedByOther: Boolean) {
        // The other device is trusted in every mode. The branches below decide what else is
        // trusted.
        trustDevice(otherUserId, otherDeviceId)
        // For mode 1, the scanner trusts our master key and the shower signs the scanner's device.
        // For mode 2 it is the reverse: the shower trusts the master key and the scanner signs the
        // other device. For example, mode 2 with scannedByOther true gives true != false, so the
        // master key is trusted.
        when {
            mode == 0 -> crossSigningService.trustUser(otherUserId, object : MatrixCallback<Unit> {})
            (mode == 1) != scannedByOther -> cryptoStore.setUserKeysAsTrusted(userId, true)
            else -> crossSigningService.trustDevice(otherDeviceId, object : MatrixCallback<Unit> {})
        }
    }

    /** A to-device verification message of the sync. */
    @Suppress("UNCHECKED_CAST")
    fun onToDeviceEvent(event: Event) {
        // Messages without clear content, a sender or a transaction id are dropped.
        val content = event.getClearContent() ?: return
        val sender = event.senderId ?: return
        val tid = content["transaction_id"] as? String ?: return
        when (event.getClearType()) {
            TYPE_REQUEST -> {
                // Every incoming request adds a new entry, even when one with the same id exists.
                addRequest(PendingVerificationRequest(System.currentTimeMillis(), true, tid, sender, tid,
                        (content["methods"] as? List<String>).orEmpty(), content["from_device"] as? String))
                // The keys of the requesting device, which the verification checks
                cryptoCoroutineScope.launch(coroutineDispatchers.dmVerif) { deviceListManager.downloadKeys(listOf(sender), false) }
            }
            // A ready for an unknown request changes nothing. Otherwise the update may add a QR
            // code transaction.
            TYPE_READY -> updateRequest(sender, tid) {
                it.copy(readyDevice = content["from_device"] as? String, readyMethods = (content["methods"] as? List<String>).orEmpty())
            }?.let { createQrTransaction(it) }
            TYPE_CANCEL -> {
                val code = CancelCode.fromValue(content["code"] as? String)
                // The cancel code is applied to the request and then passed to whichever
                // transaction type holds the id.
                updateRequest(sender, tid) { it.copy(cancelCode = code) }
                (getExistingTransaction(sender, tid) as? SasTransaction)?.onCancel(code)
                (getExistingTransaction(sender, tid) as? QrCodeTransaction)?.onCancel(code)
            }
            // A done without a transaction id, or with an empty one, is ignored. Only a QR code
            // transaction is told the verification is done.
            TYPE_DONE -> content.toModel<KeyVerificationDone>()?.asValidObject()?.let { done ->
                updateRequest(sender, done.transactionId) { it.copy(isSuccessful = true) }
                (getExistingTransaction(sender, done.transactionId) as? QrCodeTransaction)?.onDone()
            }
            SasTransaction.TYPE_START -> {
                // A start without "from_device" is dropped, with no cancel sent.
                val fromDevice = content["from_device"] as? String ?: return
                when (content["method"]) {
                    // A start whose id is already held by another user's transaction is ignored.
                    // Otherwise an incoming SAS transaction is created and fed the start.
                    SasTransaction.SAS_METHOD -> if (tx<VerificationTransaction>(tid)?.takeIf { it.otherUserId != sender } == null) {
                        createTransaction(tid, sender, fromDevice, true).onStart(content)
                    }
                    // A reciprocate start reaches only a QR code transaction that already exists
                    // for this sender.
                    QrCodeTransaction.RECIPROCATE_METHOD -> (getExistingTransaction(sender, tid) as? QrCodeTransaction)?.onStart(content)
                    else -> send(TYPE_CANCEL, mapOf("transaction_id" to tid, "code" to CancelCode.UnknownMethod.value,
                            "reason" to CancelCode.UnknownMethod.humanReadable), sender, listOf(fromDevice))
                }
            }
            // The accept, key and MAC messages reach only an existing SAS transaction of this
            // sender.
            SasTransaction.TYPE_ACCEPT -> (getExistingTransaction(sender, tid) as? SasTransaction)?.onAccept(content)
            SasTransaction.TYPE_KEY -> (getExistingTransaction(sender, tid) as? SasTransaction)?.onKey(content)
            SasTransaction.TYPE_MAC -> (getExistingTransaction(sender, tid) as? SasTransaction)?.onMac(content)
        }
    }

    /**
     * Maps each method to its message name. Showing or scanning also adds reciprocate, and
     * duplicates are removed; for example, [QR_CODE_SHOW, QR_CODE_SHOW, SAS] gives [show, sas,
     * reciprocate].
     */
    private fun List<VerificationMethod>.toSpecMethods() = map {
        when (it) {
            VerificationMethod.SAS -> SasTransaction.SAS_METHOD
            VerificationMethod.QR_CODE_SHOW -> QrCodeTransaction.SHOW_METHOD
            VerificationMethod.QR_CODE_SCAN -> QrCodeTransaction.SCAN_METHOD
        }
    }.let { if (QrCodeTransaction.SHOW_METHOD in it || QrCodeTransaction.SCAN_METHOD in it) it + QrCodeTransaction.RECIPROCATE_METHOD else it }
            .distinct()

    /**
     * A done counts only with a non-empty transaction id; otherwise this gives null.
     */
    private fun KeyVerificationDone.asValidObject() = transactionId?.takeIf { it.isNotEmpty() }?.let { ValidVerificationDone(it) }

    /**
     * The to-device event types for requests, readies, cancels and dones. Start, accept, key and
     * MAC types live on SasTransaction.
     */
    companion object {
        const val TYPE_REQUEST = "m.key.verification.request"
        const val TYPE_READY = "m.key.verification.ready"
        const val TYPE_CANCEL = "m.key.verification.cancel"
        const val TYPE_DONE = "m.key.verification.done"

        /** The secrets a device of ours asks the one that verified it for. */
        val SECRET_NAMES = listOf(DefaultCrossSigningService.MASTER_KEY_SSSS_NAME, DefaultCrossSigningService.SELF_SIGNING_KEY_SSSS_NAME,
                DefaultCrossSigningService.USER_SIGNING_KEY_SSSS_NAME, IncomingGossipingRequestManager.KEYBACKUP_SECRET_SSSS_NAME)
    }
}
