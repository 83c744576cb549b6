package im.vector.app

import android.content.Context

class EmojiCompatWrapper(
        private val context: Context
)
