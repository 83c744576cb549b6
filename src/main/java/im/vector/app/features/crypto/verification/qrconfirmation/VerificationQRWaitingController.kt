/*
 * Shows the waiting screen after a QR code was scanned during verification: a notice, a
 * trusted-shield image and a waiting line that names the other user. Nothing is drawn until update
 * supplies the args. Each later update replaces them and rebuilds the list.
 */
package im.vector.app.features.crypto.verification.qrconfirmation

import com.airbnb.epoxy.EpoxyController

import de.dvelop.communitychat.R

import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationBigImageItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationNoticeItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationWaitingItem

class VerificationQRWaitingController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : EpoxyController() {

    /**
     * Null until the first update call, and while null buildModels adds no models, so the list
     * stays empty.
     */
    private var args: VerificationQRWaitingFragment.Args? = null


    override fun buildModels() {
        args?.let { safeArgs ->
            bottomSheetVerificationNoticeItem {
                // The fixed ids "notice", "image" and "waiting" let Epoxy match each item across
                // rebuilds and update it in place.
                id("notice")
                notice(stringProvider.getString(R.string.qr_code_scanned_verif_waiting_notice))
            }

            bottomSheetVerificationBigImageItem {
                id("image")
                imageRes(R.drawable.ic_shield_trusted)
            }

            bottomSheetVerificationWaitingItem {
                id("waiting")
                // otherUserName is passed as a format argument to the waiting string.
                title(stringProvider.getString(R.string.qr_code_scanned_verif_waiting, safeArgs.otherUserName))
            }
        }
    }

    fun update(args: VerificationQRWaitingFragment.Args) {
        this.args = args
        // Asks Epoxy to run buildModels again so the new args take effect.
        requestModelBuild()
    }
}
