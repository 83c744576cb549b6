/*
 * Renders the choose-method step as an Epoxy list from the last state given to update. Each update
 * stores the state and requests a rebuild, and buildModels picks one main block from the request's
 * progress. Clicks go to the listener, which the owning fragment sets while its view exists; with
 * no listener, clicks do nothing. After the main block, the secure-storage option and a cancel
 * button are added when they apply.
 */
package im.vector.app.features.crypto.verification.choose

import com.airbnb.epoxy.EpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.epoxy.bottomSheetSelfWaitItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationActionItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationNoticeItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationQrCodeItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationWaitingItem

/**
 * The choose-method step: waits for the other session, offers to accept an incoming request, then shows this session's
 * QR code and offers the emoji comparison; once the other session scanned the code, asks whether it did. Verifying
 * this session with secure storage is offered when it can be.
 */
class VerificationChooseMethodController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : EpoxyController() {

    /**
     * Implemented by the fragment, which turns each click into an action on the bottom sheet's
     * view model.
     */
    interface Listener {
        fun onClickOnVerificationStart()
        fun onClickAccept()
        fun onClickCancel()
        fun onClickOnOtherScanned(scanned: Boolean)
        fun onClickUseSecureStorage()
    }

    var listener: Listener? = null

    private var viewState: VerificationChooseMethodViewState? = null

    fun update(viewState: VerificationChooseMethodViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        // Before the first update there is no state, and the list stays empty.
        val state = viewState ?: return
        val request = state.pendingRequest
        // The first true branch wins, so the order sets precedence. For example, a ready request
        // that offers SAS shows the methods block, not the waiting item.
        when {
            // With no request yet, the only way forward is to send one; the fragment turns this
            // click into a new request.
            request == null -> bottomSheetVerificationActionItem {
                id("request")
                title(stringProvider.getString(R.string.cryptoui_verification_request))
                titleColor(colorProvider.getColor(R.color.uicore_accent))
                listener { listener?.onClickOnVerificationStart() }
            }
            request.isFinished -> bottomSheetVerificationNoticeItem {
                id("finished")
                // A finished request with a cancel code reads as cancelled; one without a cancel
                // code reads as done.
                notice(stringProvider.getString(if (request.cancelCode != null) R.string.cryptoui_verification_cancelled
                else R.string.cryptoui_verification_done))
            }
            // Once the other session has scanned our code, the user is asked to confirm, and the
            // QR code and emoji option are no longer shown.
            state.qrScannedByOther -> {
                bottomSheetVerificationNoticeItem {
                    id("scanned")
                    notice(stringProvider.getString(R.string.cryptoui_verification_qr_scanned))
                }
                bottomSheetVerificationActionItem {
                    id("scannedYes")
                    title(stringProvider.getString(R.string.cryptoui_verification_qr_scanned_yes))
                    titleColor(colorProvider.getColor(R.color.uicore_accent))
                    listener { listener?.onClickOnOtherScanned(true) }
                }
                bottomSheetVerificationActionItem {
                    id("scannedNo")
                    title(stringProvider.getString(R.string.cryptoui_verification_qr_scanned_no))
                    titleColor(colorProvider.getColor(R.color.uicore_destructive))
                    listener { listener?.onClickOnOtherScanned(false) }
                }
            }
            // Reached only while the request is open and the code has not been scanned; either
            // method alone is enough to show this block.
            state.sasModeAvailable || state.qrCodeText != null -> {
                state.qrCodeText?.let { text ->
                    bottomSheetVerificationNoticeItem {
                        id("qrNotice")
                        notice(stringProvider.getString(R.string.cryptoui_verification_qr_notice))
                    }
                    bottomSheetVerificationQrCodeItem {
                        id("qr")
                        data(text)
                    }
                }
                // This is the same start click as the request item, but with a request and
                // transaction id known, the fragment starts SAS instead of sending a new request.
                if (state.sasModeAvailable) {
                    bottomSheetVerificationNoticeItem {
                        id("notice")
                        notice(stringProvider.getString(R.string.cryptoui_verification_emoji_notice))
                    }
                    bottomSheetVerificationActionItem {
                        id("sas")
                        title(stringProvider.getString(R.string.cryptoui_verification_verify_by_emoji))
                        titleColor(colorProvider.getColor(R.color.uicore_accent))
                        listener { listener?.onClickOnVerificationStart() }
                    }
                }
            }
            // An incoming request that offers no method yet has to be accepted first.
            request.isIncoming && !request.isReady -> bottomSheetVerificationActionItem {
                id("accept")
                title(stringProvider.getString(R.string.cryptoui_verification_accept))
                titleColor(colorProvider.getColor(R.color.uicore_accent))
                listener { listener?.onClickAccept() }
            }
            // The request is ready, but there is no method to show yet, so the user waits.
            request.isReady -> bottomSheetVerificationWaitingItem {
                id("waiting")
                title(stringProvider.getString(R.string.cryptoui_verification_waiting))
            }
            else -> bottomSheetSelfWaitItem {
                id("selfWait")
            }
        }
        // Shown whenever the state allows it and the request is not finished, including when there
        // is no request yet.
        if (state.canUseSecureStorage && request?.isFinished != true) {
            bottomSheetVerificationActionItem {
                id("secureStorage")
                title(stringProvider.getString(R.string.cryptoui_verification_use_secure_storage))
                titleColor(colorProvider.getColor(R.color.uicore_accent))
                listener { listener?.onClickUseSecureStorage() }
            }
        }
        // Cancel appears only for an open request; with no request there is nothing to cancel.
        if (request != null && !request.isFinished) {
            bottomSheetVerificationActionItem {
                id("cancel")
                title(stringProvider.getString(R.string.cryptoui_verification_cancel))
                titleColor(colorProvider.getColor(R.color.uicore_destructive))
                listener { listener?.onClickCancel() }
            }
        }
    }
}
