/*
 * Holds at most one proximity wake lock, created in start only when the device supports that lock
 * level and released in stop; a second start while a lock exists does nothing.
 */
package im.vector.app.features.call

import android.content.Context
import android.os.PowerManager

/**
 * Turns the screen off while the phone is held to the ear during a call (the proximity wake lock), from
 * [start] to [stop].
 */
class CallProximityManager(private val context: Context) {

    private var wakeLock: PowerManager.WakeLock? = null

    fun start() {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return
        if (wakeLock == null && powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "CommunityChat:CallProximity")
                    .apply { acquire(MAX_CALL_MILLIS) }
        }
    }

    fun stop() {
        wakeLock?.takeIf { it.isHeld }?.release()
        wakeLock = null
    }

    companion object {
        /**
         * Four hours in milliseconds (4 × 60 × 60 × 1000 = 14,400,000), the timeout passed to
         * acquire, after which the system releases the lock even if stop is never called.
         */
        private const val MAX_CALL_MILLIS = 4 * 60 * 60 * 1000L
    }
}
