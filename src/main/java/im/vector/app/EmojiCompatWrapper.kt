package im.vector.app

import android.content.Context
import androidx.emoji.text.EmojiCompat

class EmojiCompatWrapper(
        private val context: Context
) {

    /** The text with its emojis as EmojiCompat draws them, or as it is while EmojiCompat is not set up or its font not loaded. */
    fun safeEmojiSpanify(sequence: CharSequence): CharSequence {
        val emojiCompat = try { EmojiCompat.get() } catch (e: IllegalStateException) { return sequence }
        return if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) emojiCompat.process(sequence) else sequence
    }
}
