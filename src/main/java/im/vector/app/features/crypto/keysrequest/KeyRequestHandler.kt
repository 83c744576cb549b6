/*
 * Listens to the session's incoming room key requests and turns each request from another of the
 * user's own devices into an in-app alert. Alerts are keyed by user and device. Several request
 * ids from one device share a single alert, which is cancelled only when the last of them is
 * withdrawn. start and stop attach and detach the listener and reset the request map. They must
 * bracket the life of the session.
 */
package im.vector.app.features.crypto.keysrequest

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import de.dvelop.communitychat.R
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import im.vector.app.features.popup.PopupAlertManager
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.GossipingRequestListener
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequest

/**
 * Alerts of the room key requests from the user's own devices that are not verified (the SDK shares keys with
 * verified ones on its own): one alert per device, which offers to verify the device; it goes when the device
 * cancels its requests.
 */
class KeyRequestHandler(
        private val context: Context,
        private val popupAlertManager: PopupAlertManager,
        private val dateFormatter: VectorDateFormatter
) : GossipingRequestListener {

    private var session: Session? = null
    /**
     * Maps each request id to the alert uid it belongs to. Several request ids can point at one
     * uid.
     */
    private val alertByRequest = HashMap<String, String>()

    fun start(session: Session) {
        // Detaches from any previous session first, so restarting never leaves a second listener
        // or stale request ids.
        stop()
        this.session = session
        session.cryptoService().addRoomKeysRequestListener(this)
    }

    fun stop() {
        session?.cryptoService()?.removeRoomKeysRequestListener(this)
        session = null
        alertByRequest.clear()
    }

    override fun onRoomKeyRequest(request: IncomingGossipingRequest) {
        val userId = request.userId ?: return
        val deviceId = request.deviceId ?: return
        // Requests from other users are ignored, as are all requests once stop has cleared the
        // session.
        if (userId != session?.myUserId) return
        val uid = "keyRequest_${userId}_$deviceId"
        // Example: requests r1 and r2 from device D share uid keyRequest_U_D. Only r1 posts an
        // alert; r2 is only recorded in the map.
        val known = alertByRequest.containsValue(uid)
        alertByRequest[request.requestId] = uid
        if (known) return
        // Falls back to the raw device id when the device is unknown or has no display name.
        val deviceName = session?.cryptoService()?.getDeviceInfo(userId, deviceId)?.displayName() ?: deviceId
        // The time shown is the request's local creation time, or now when it has none.
        val alert = PopupAlertManager.VectorAlert(uid, context.getString(R.string.key_request_alert_title),
                context.getString(R.string.key_request_alert_description, deviceName, deviceId,
                        dateFormatter.formatRoomListTime(request.localCreationTimestamp ?: System.currentTimeMillis())))
        // Opens device verification only when the alert runs in an AppCompatActivity; in any other
        // activity the button does nothing.
        alert.addButton(context.getString(R.string.verification_request_verify)) { activity ->
            (activity as? AppCompatActivity)?.let {
                VerificationBottomSheet.withArgs(VerificationBottomSheet.VerificationArgs(userId, otherDeviceId = deviceId))
                        .show(it.supportFragmentManager, "VERIF_KEY_REQUEST")
            }
        }
        alert.addButton(context.getString(R.string.verification_request_ignore)) { }
        popupAlertManager.postVectorAlert(alert)
    }

    override fun onRoomKeyRequestCancellation(requestId: String) {
        val uid = alertByRequest.remove(requestId) ?: return
        // Continuing the example: cancelling r1 keeps the alert because r2 still maps to it, and
        // cancelling r2 then removes it.
        if (!alertByRequest.containsValue(uid)) popupAlertManager.cancelAlert(uid)
    }
}
