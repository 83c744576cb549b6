package im.vector.app.features.crypto.verification

import android.content.Context
import im.vector.app.features.popup.PopupAlertManager

class IncomingVerificationRequestHandler(
        private val context: Context,
        private val popupAlertManager: PopupAlertManager
)
