package org.gallarel.android.sdk.internal.crypto.verification

import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTransaction
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.DeviceListManager
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequestManager
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * Verification through to-device messages: requests (request, ready, cancel) with the other user's devices,
 * and the SAS transactions started in them. Incoming messages come from the sync's to-device events.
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
        private val crossSigningService: CrossSigningService,
        private val cryptoCoroutineScope: CoroutineScope,
        private val taskExecutor: TaskExecutor
) : VerificationService {

    private val transport by lazy { verificationTransportToDeviceFactory.createTransport() }
    private val listeners = mutableListOf<VerificationService.Listener>()
    private val pendingRequests = HashMap<String, MutableList<PendingVerificationRequest>>()
    private val transactions = HashMap<String, SasTransaction>()

    /** The devices each outgoing request went to, for its cancellation. */
    private val requestTargets = HashMap<String, List<String>>()

    override fun addListener(listener: VerificationService.Listener) = synchronized(listeners) { listeners.add(listener); Unit }

    override fun removeListener(listener: VerificationService.Listener) = synchronized(listeners) { listeners.remove(listener); Unit }

    private fun dispatch(block: (VerificationService.Listener) -> Unit) = synchronized(listeners) { listeners.toList() }.forEach {
        try {
            block(it)
        } catch (e: Throwable) {
            Timber.e(e, "## Verification listener failed")
        }
    }

    private fun send(type: String, content: Map<String, Any>, otherUserId: String, otherDeviceIds: List<String>) {
        cryptoCoroutineScope.launch(coroutineDispatchers.dmVerif) {
            try {
                transport.send(type, content, otherUserId, otherDeviceIds)
            } catch (failure: Throwable) {
                Timber.e(failure, "## Verification: sending $type failed")
            }
        }
    }

    private fun updateRequest(otherUserId: String, tid: String?, update: (PendingVerificationRequest) -> PendingVerificationRequest): PendingVerificationRequest? {
        val updated = synchronized(pendingRequests) {
            val list = pendingRequests[otherUserId] ?: return null
            val index = list.indexOfFirst { it.transactionId == tid }.takeIf { it >= 0 } ?: return null
            update(list[index]).also { list[index] = it }
        }
        dispatch { it.verificationRequestUpdated(updated) }
        return updated
    }

    private fun addRequest(request: PendingVerificationRequest) {
        synchronized(pendingRequests) { pendingRequests.getOrPut(request.otherUserId) { mutableListOf() }.add(request) }
        dispatch { it.verificationRequestCreated(request) }
    }

    override fun requestKeyVerification(methods: List<VerificationMethod>, otherUserId: String, otherDevices: List<String>?): PendingVerificationRequest {
        val tid = UUID.randomUUID().toString()
        val targets = otherDevices ?: cryptoStore.getUserDevices(otherUserId).orEmpty().keys.filter { otherUserId != userId || it != deviceId }
        val methodValues = methods.toSpecMethods()
        val request = PendingVerificationRequest(System.currentTimeMillis(), false, tid, otherUserId, tid, methodValues, deviceId)
        synchronized(requestTargets) { requestTargets[tid] = targets }
        addRequest(request)
        send(TYPE_REQUEST, mapOf("from_device" to deviceId.orEmpty(), "methods" to methodValues, "timestamp" to request.ageLocalTs,
                "transaction_id" to tid), otherUserId, targets)
        return request
    }

    override fun readyPendingVerification(methods: List<VerificationMethod>, otherUserId: String, transactionId: String): Boolean {
        val request = getExistingVerificationRequest(otherUserId, transactionId)?.takeIf { it.isIncoming && !it.isFinished } ?: return false
        val methodValues = methods.toSpecMethods()
        updateRequest(otherUserId, transactionId) { it.copy(readyDevice = deviceId, readyMethods = methodValues) }
        send(TYPE_READY, mapOf("from_device" to deviceId.orEmpty(), "methods" to methodValues, "transaction_id" to transactionId),
                otherUserId, listOfNotNull(request.fromDevice))
        return true
    }

    override fun cancelVerificationRequest(request: PendingVerificationRequest) {
        val tid = request.transactionId ?: return
        val targets = if (request.isIncoming) listOfNotNull(request.fromDevice) else synchronized(requestTargets) { requestTargets[tid] }.orEmpty()
        updateRequest(request.otherUserId, tid) { it.copy(cancelCode = CancelCode.User) }
        send(TYPE_CANCEL, mapOf("transaction_id" to tid, "code" to CancelCode.User.value, "reason" to CancelCode.User.humanReadable),
                request.otherUserId, targets)
    }

    override fun getExistingVerificationRequests(otherUserId: String): List<PendingVerificationRequest> =
            synchronized(pendingRequests) { pendingRequests[otherUserId]?.toList().orEmpty() }

    override fun getExistingVerificationRequest(otherUserId: String, tid: String?): PendingVerificationRequest? =
            getExistingVerificationRequests(otherUserId).firstOrNull { it.transactionId == tid }

    override fun beginKeyVerification(method: VerificationMethod, otherUserId: String, otherDeviceId: String, transactionId: String?): String? {
        if (method != VerificationMethod.SAS) return null
        val tx = createTransaction(transactionId ?: UUID.randomUUID().toString(), otherUserId, otherDeviceId, false)
        tx.start()
        return tx.transactionId
    }

    override fun getExistingTransaction(otherUserId: String, tid: String): VerificationTransaction? =
            synchronized(transactions) { transactions[tid] }?.takeIf { it.otherUserId == otherUserId }

    private fun createTransaction(tid: String, otherUserId: String, otherDeviceId: String, incoming: Boolean): SasTransaction {
        val tx = SasTransaction(tid, otherUserId, otherDeviceId, incoming, userId, deviceId.orEmpty(),
                myDeviceInfoHolder.get().myDevice.fingerprint().orEmpty(),
                otherFingerprint = { cryptoStore.getUserDevice(otherUserId, otherDeviceId)?.fingerprint() },
                send = { type, content -> send(type, content, otherUserId, listOf(otherDeviceId)) },
                onStateChanged = { changed -> dispatch { it.transactionUpdated(changed) } },
                onVerified = { verified ->
                    setDeviceVerificationAction.handle(DeviceTrustLevel(false, true), verified.otherUserId, verified.otherDeviceId)
                    updateRequest(verified.otherUserId, verified.transactionId) { it.copy(isSuccessful = true) }
                })
        synchronized(transactions) { transactions[tid] = tx }
        dispatch { it.transactionCreated(tx) }
        return tx
    }

    /** A to-device verification message of the sync. */
    @Suppress("UNCHECKED_CAST")
    fun onToDeviceEvent(event: Event) {
        val content = event.getClearContent() ?: return
        val sender = event.senderId ?: return
        val tid = content["transaction_id"] as? String ?: return
        when (event.getClearType()) {
            TYPE_REQUEST -> addRequest(PendingVerificationRequest(System.currentTimeMillis(), true, tid, sender, tid,
                    (content["methods"] as? List<String>).orEmpty(), content["from_device"] as? String))
            TYPE_READY -> updateRequest(sender, tid) {
                it.copy(readyDevice = content["from_device"] as? String, readyMethods = (content["methods"] as? List<String>).orEmpty())
            }
            TYPE_CANCEL -> {
                val code = CancelCode.fromValue(content["code"] as? String)
                updateRequest(sender, tid) { it.copy(cancelCode = code) }
                synchronized(transactions) { transactions[tid] }?.onCancel(code)
            }
            TYPE_DONE -> updateRequest(sender, tid) { it.copy(isSuccessful = true) }
            SasTransaction.TYPE_START -> {
                val fromDevice = content["from_device"] as? String ?: return
                if (content["method"] != SasTransaction.SAS_METHOD) {
                    send(TYPE_CANCEL, mapOf("transaction_id" to tid, "code" to CancelCode.UnknownMethod.value,
                            "reason" to CancelCode.UnknownMethod.humanReadable), sender, listOf(fromDevice))
                    return
                }
                createTransaction(tid, sender, fromDevice, true).onStart(content)
            }
            SasTransaction.TYPE_ACCEPT -> synchronized(transactions) { transactions[tid] }?.onAccept(content)
            SasTransaction.TYPE_KEY -> synchronized(transactions) { transactions[tid] }?.onKey(content)
            SasTransaction.TYPE_MAC -> synchronized(transactions) { transactions[tid] }?.onMac(content)
        }
    }

    private fun List<VerificationMethod>.toSpecMethods() = map {
        when (it) {
            VerificationMethod.SAS -> SasTransaction.SAS_METHOD
            VerificationMethod.QR_CODE_SHOW -> "m.qr_code.show.v1"
            VerificationMethod.QR_CODE_SCAN -> "m.qr_code.scan.v1"
        }
    }.distinct()

    companion object {
        const val TYPE_REQUEST = "m.key.verification.request"
        const val TYPE_READY = "m.key.verification.ready"
        const val TYPE_CANCEL = "m.key.verification.cancel"
        const val TYPE_DONE = "m.key.verification.done"
    }
}
