/*
 * Holds a PIN code store and the preferences, with no behavior of its own.
 */
package im.vector.app.features.pin

import im.vector.app.features.settings.VectorPreferences

class PinLocker(
        private val pinCodeStore: PinCodeStore,
        private val vectorPreferences: VectorPreferences
)
