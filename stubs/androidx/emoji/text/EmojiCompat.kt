// Stands in for androidx.emoji's EmojiCompat (androidx.emoji, not served here): the host's system font draws the
// emojis itself, so processing a text leaves it as it is, and the font counts as loaded from the start.
package androidx.emoji.text

class EmojiCompat private constructor() {

    val loadState: Int
        get() = LOAD_STATE_SUCCEEDED

    fun process(charSequence: CharSequence): CharSequence = charSequence

    companion object {
        const val LOAD_STATE_SUCCEEDED = 1

        private val instance = EmojiCompat()

        /**
         * This always returns the one instance, whereas the library's get throws until init has
         * been called.
         */
        @JvmStatic
        fun get(): EmojiCompat = instance
    }
}
