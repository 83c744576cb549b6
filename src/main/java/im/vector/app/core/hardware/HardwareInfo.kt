/*
 * Answers whether the device has a camera by asking the package manager for FEATURE_CAMERA_ANY.
 */
package im.vector.app.core.hardware

import android.content.Context
import android.content.pm.PackageManager

class HardwareInfo(
        private val context: Context
) {
    /** Whether the device has a camera to scan codes with. */
    fun hasBackCamera() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
