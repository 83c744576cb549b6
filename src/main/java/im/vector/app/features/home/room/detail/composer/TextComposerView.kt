/*
 * Builds the composer as a vertical layout inflated from composer_layout, binds its child views by
 * id and turns taps on its buttons into Callback calls. The host sets callback and reads text or
 * calls setTextIfDifferent; expand and collapse toggle the related-message panel, which starts
 * hidden.
 */
package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import de.dvelop.communitychat.R
import im.vector.app.databinding.ComposerLayoutBinding

/**
 * The room's composer: the text field with the attachment, emoji and send buttons, and above it the message a
 * reply or an edit is about (shown by [expand], hidden by [collapse]).
 */
class TextComposerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** What the composer's buttons ask the room screen. */
    interface Callback {
        fun onSendMessage(text: CharSequence)
        fun onCloseRelatedMessage()
        fun onAddAttachment()
        fun onAddEmoji()
    }

    /**
     * While unset, button taps do nothing.
     */
    var callback: Callback? = null

    val views: ComposerLayoutBinding

    /**
     * The field's live editable text, which may be null.
     */
    val text get() = views.composerEditText.text

    init {
        orientation = VERTICAL
        inflate(context, R.layout.composer_layout, this)
        // The binding is assembled from views found after inflating into this layout, so every
        // listed id must exist in composer_layout, in the order the binding's constructor takes
        // them.
        views = ComposerLayoutBinding(this, findViewById(R.id.attachmentButton), findViewById(R.id.composerEditText),
                findViewById(R.id.composerEmojiButton), findViewById(R.id.composerEndBarrier),
                findViewById(R.id.composerRelatedMessageActionIcon), findViewById(R.id.composerRelatedMessageAvatar),
                findViewById(R.id.composerRelatedMessageCloseButton), findViewById(R.id.composerRelatedMessageContent),
                findViewById(R.id.composerRelatedMessageTitle), findViewById(R.id.composerShieldImageView),
                findViewById(R.id.relatedMessageBackground), findViewById(R.id.relatedMessageBackgroundBottomSeparator),
                findViewById(R.id.relatedMessageBackgroundTopSeparator), findViewById(R.id.sendButton))
        // A null text is sent as an empty string; blank text is left for the receiver to drop.
        views.sendButton.setOnClickListener { callback?.onSendMessage(views.composerEditText.text ?: "") }
        // Collapses before the callback, so the panel hides even with no callback set.
        views.composerRelatedMessageCloseButton.setOnClickListener { collapse(); callback?.onCloseRelatedMessage() }
        views.attachmentButton.setOnClickListener { callback?.onAddAttachment() }
        views.composerEmojiButton.setOnClickListener { callback?.onAddEmoji() }
        collapse()
    }

    /** Hides the related message. */
    fun collapse() = setRelatedVisibility(View.GONE)

    /** Shows the related message. */
    fun expand() = setRelatedVisibility(View.VISIBLE)

    private fun setRelatedVisibility(visibility: Int) {
        // The container is not in the binding, so it is found by id each time; both separators
        // follow it.
        findViewById<View>(R.id.composerRelatedMessageContainer).visibility = visibility
        views.relatedMessageBackgroundTopSeparator.visibility = visibility
        views.relatedMessageBackgroundBottomSeparator.visibility = visibility
    }

    /** Sets the text, keeping the cursor where it is when the text is already this one. */
    fun setTextIfDifferent(text: CharSequence?) {
        // Compared as strings, so spans are ignored: the same text leaves the field and cursor
        // alone, while a different one replaces it and puts the cursor at the end. A null text
        // counts as different from an empty field and clears it.
        if (views.composerEditText.text.toString() != text?.toString()) {
            views.composerEditText.setText(text)
            views.composerEditText.setSelection(views.composerEditText.length())
        }
    }
}
