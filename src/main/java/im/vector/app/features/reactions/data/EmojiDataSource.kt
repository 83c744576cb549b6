package im.vector.app.features.reactions.data

import android.content.res.Resources

class EmojiDataSource(
        private val resources: Resources
)
