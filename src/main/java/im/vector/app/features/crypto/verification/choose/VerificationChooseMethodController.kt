package im.vector.app.features.crypto.verification.choose

import com.airbnb.epoxy.EpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.epoxy.bottomSheetSelfWaitItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationActionItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationNoticeItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationWaitingItem

/**
 * The choose-method step: waits for the other session, offers to accept an incoming request, then the emoji comparison.
 */
class VerificationChooseMethodController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : EpoxyController() {

    interface Listener {
        fun onClickOnVerificationStart()
        fun onClickAccept()
        fun onClickCancel()
    }

    var listener: Listener? = null

    private var viewState: VerificationChooseMethodViewState? = null

    fun update(viewState: VerificationChooseMethodViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val state = viewState ?: return
        val request = state.pendingRequest
        when {
            request == null -> bottomSheetVerificationActionItem {
                id("request")
                title(stringProvider.getString(R.string.cryptoui_verification_request))
                titleColor(colorProvider.getColor(R.color.uicore_accent))
                listener { listener?.onClickOnVerificationStart() }
            }
            request.isFinished -> bottomSheetVerificationNoticeItem {
                id("finished")
                notice(stringProvider.getString(if (request.cancelCode != null) R.string.cryptoui_verification_cancelled
                else R.string.cryptoui_verification_done))
            }
            state.sasModeAvailable -> {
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
            request.isIncoming && !request.isReady -> bottomSheetVerificationActionItem {
                id("accept")
                title(stringProvider.getString(R.string.cryptoui_verification_accept))
                titleColor(colorProvider.getColor(R.color.uicore_accent))
                listener { listener?.onClickAccept() }
            }
            request.isReady -> bottomSheetVerificationWaitingItem {
                id("waiting")
                title(stringProvider.getString(R.string.cryptoui_verification_waiting))
            }
            else -> bottomSheetSelfWaitItem {
                id("selfWait")
            }
        }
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
