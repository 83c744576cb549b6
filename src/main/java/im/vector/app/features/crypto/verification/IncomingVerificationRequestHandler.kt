/*
 * Posts an alert for each verification request another session sends, and takes it down once the
 * request is answered. start registers this object as a listener on the session's verification
 * service, and stop removes it. The alert id is built from the transaction id, so the update
 * callback can find and cancel the alert that the creation callback posted. The alert's buttons
 * act later, when pressed: verify uses the activity the alert is shown over, and ignore uses
 * whichever session is current at that moment.
 */
package im.vector.app.features.crypto.verification

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import de.dvelop.communitychat.R
import im.vector.app.features.popup.PopupAlertManager
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Alerts of the verification requests other devices send to the active session: verifying opens the verification
 * sheet over the activity on screen, ignoring cancels the request; the alert goes once the request is answered.
 */
class IncomingVerificationRequestHandler(
        private val context: Context,
        private val popupAlertManager: PopupAlertManager
) : VerificationService.Listener {

    private var session: Session? = null

    fun start(session: Session) {
        // Unregisters any session already started before registering the new one, so calling start
        // twice leaves this listener registered once.
        stop()
        this.session = session
        session.cryptoService().verificationService().addListener(this)
    }

    fun stop() {
        session?.cryptoService()?.verificationService()?.removeListener(this)
        session = null
    }

    /**
     * The same request gives the same id in both callbacks; for example, transaction id abc gives
     * verificationRequest_abc.
     */
    private fun uid(pr: PendingVerificationRequest) = "verificationRequest_${pr.transactionId}"

    override fun verificationRequestCreated(pr: PendingVerificationRequest) {
        // Only requests from the other side that still await an answer get an alert; a request
        // that is already ready or finished when created gets none.
        if (!pr.isIncoming || pr.isReady || pr.isFinished) return
        val alert = PopupAlertManager.VectorAlert(uid(pr), context.getString(R.string.verification_request_alert_title),
                context.getString(R.string.verification_request_alert_description, pr.otherUserId, pr.fromDevice.orEmpty()),
                MatrixItem.UserItem(pr.otherUserId))
        alert.addButton(context.getString(R.string.verification_request_verify)) { activity ->
            (activity as? AppCompatActivity)?.let {
                VerificationBottomSheet.withArgs(VerificationBottomSheet.VerificationArgs(pr.otherUserId, pr.transactionId,
                        otherDeviceId = pr.fromDevice)).show(it.supportFragmentManager, "VERIF_POPUP")
            }
        }
        alert.addButton(context.getString(R.string.verification_request_ignore)) {
            // The session is read when the button is pressed, so after stop the ignore button
            // cancels nothing.
            session?.cryptoService()?.verificationService()?.cancelVerificationRequest(pr)
        }
        popupAlertManager.postVectorAlert(alert)
    }

    override fun verificationRequestUpdated(pr: PendingVerificationRequest) {
        // Updates that leave the request open keep the alert; the first update that makes it ready
        // or finished removes it.
        if (pr.isReady || pr.isFinished) popupAlertManager.cancelAlert(uid(pr))
    }
}
