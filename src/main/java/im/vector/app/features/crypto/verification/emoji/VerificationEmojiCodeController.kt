/*
 * Turns a VerificationEmojiCodeViewState into the rows of the emoji step. update stores the state
 * and asks Epoxy for a rebuild, and buildModels then reads that stored state. It shows a waiting
 * row until codes exist; after that it shows the codes followed by either a second waiting row or
 * the two answer buttons. Button taps go to the nullable listener, which the hosting fragment sets
 * and clears.
 */
package im.vector.app.features.crypto.verification.emoji

import com.airbnb.epoxy.EpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationActionItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationDecimalCodeItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationEmojisItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationNoticeItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationWaitingItem

/**
 * The emoji step: the seven emojis (or the numbers), then "they match" / "they don't match", or a wait for the other side.
 */
class VerificationEmojiCodeController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : EpoxyController() {

    interface Listener {
        fun onMatchButtonTapped()
        fun onDoNotMatchButtonTapped()
    }

    /**
     * Set only while a view is attached; taps reach it through safe calls, so while it is null
     * they are dropped.
     */
    var listener: Listener? = null

    /**
     * The last state passed to update; buildModels builds nothing until the first update.
     */
    private var viewState: VerificationEmojiCodeViewState? = null

    fun update(viewState: VerificationEmojiCodeViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val state = viewState ?: return
        // Async invoke yields the list only after a Success is stored; Uninitialized and the
        // value-less Loading set by the view model yield null, so only the waiting row shows,
        // without the notice or buttons.
        val emojis = state.emojiDescription.invoke()
        if (emojis == null) {
            bottomSheetVerificationWaitingItem {
                id("loading")
                title(stringProvider.getString(R.string.cryptoui_verification_waiting))
            }
            return
        }
        bottomSheetVerificationNoticeItem {
            id("notice")
            notice(stringProvider.getString(R.string.cryptoui_verification_emoji_notice))
        }
        // The branch below reads exactly seven entries by index, so any other count, including an
        // empty list, falls back to the numbers, or to an empty string if they are not ready
        // either.
        if (emojis.size == 7) {
            bottomSheetVerificationEmojisItem {
                id("emojis")
                emojiRepresentation0(emojis[0])
                emojiRepresentation1(emojis[1])
                emojiRepresentation2(emojis[2])
                emojiRepresentation3(emojis[3])
                emojiRepresentation4(emojis[4])
                emojiRepresentation5(emojis[5])
                emojiRepresentation6(emojis[6])
            }
        } else {
            bottomSheetVerificationDecimalCodeItem {
                id("decimal")
                code(state.decimalDescription.invoke().orEmpty())
            }
        }
        // Once this side has answered, a waiting row replaces the buttons, so no second answer can
        // be tapped.
        if (state.isWaitingFromOther) {
            bottomSheetVerificationWaitingItem {
                id("waiting")
                title(stringProvider.getString(R.string.cryptoui_verification_waiting))
            }
        } else {
            bottomSheetVerificationActionItem {
                id("ko")
                title(stringProvider.getString(R.string.cryptoui_verification_sas_do_not_match))
                titleColor(colorProvider.getColor(R.color.uicore_destructive))
                listener { listener?.onDoNotMatchButtonTapped() }
            }
            bottomSheetVerificationActionItem {
                id("ok")
                title(stringProvider.getString(R.string.cryptoui_verification_sas_match))
                titleColor(colorProvider.getColor(R.color.uicore_accent))
                listener { listener?.onMatchButtonTapped() }
            }
        }
    }
}
