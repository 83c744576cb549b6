/*
 * A PinCodeStore that holds a SharedPreferences and has no methods yet.
 */
package im.vector.app.features.pin

import android.content.SharedPreferences

class SharedPrefPinCodeStore(
        private val sharedPreferences: SharedPreferences
) : PinCodeStore
