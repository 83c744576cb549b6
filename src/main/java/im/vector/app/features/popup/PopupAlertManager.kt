package im.vector.app.features.popup

import dagger.Lazy
import im.vector.app.features.home.AvatarRenderer

class PopupAlertManager(
        private val avatarRenderer: Lazy<AvatarRenderer>
)
