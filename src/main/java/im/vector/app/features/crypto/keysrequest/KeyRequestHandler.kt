package im.vector.app.features.crypto.keysrequest

import android.content.Context
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.popup.PopupAlertManager

class KeyRequestHandler(
        private val context: Context,
        private val popupAlertManager: PopupAlertManager,
        private val dateFormatter: VectorDateFormatter
)
