package im.vector.app.features.html

import android.content.Context
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.AvatarRenderer

/**
 * Turns the user mentions of a room's rendered messages into pills (avatar and name); mentions stay plain
 * links here until the HTML renderer comes.
 */
class PillsPostProcessor @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        private val sessionHolder: ActiveSessionHolder
) {

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): PillsPostProcessor
    }
}
