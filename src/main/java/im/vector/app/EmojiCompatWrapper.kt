/*
 * Lets callers format text before EmojiCompat's font has loaded; the screen component gives it to
 * the reactions list controller.
 */
package im.vector.app

import android.content.Context
import androidx.emoji.text.EmojiCompat

class EmojiCompatWrapper(
        private val context: Context
) {

    /** The text with its emojis as EmojiCompat draws them, or as it is while EmojiCompat's font is not loaded. */
    fun safeEmojiSpanify(sequence: CharSequence): CharSequence {
        val emojiCompat = EmojiCompat.get()
        // Any load state other than succeeded returns the input unchanged, since
        // EmojiCompat.process throws until loading has succeeded.
        return if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) emojiCompat.process(sequence) else sequence
    }
}
