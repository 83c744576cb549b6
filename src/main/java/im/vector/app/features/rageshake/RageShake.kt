/*
 * Counts accelerometer jolts above a threshold and, after enough of them close together, shows a
 * dialog offering a bug report or turning the feature off. start registers the listener only when
 * the preference is on and the device has an accelerometer, and stop unregisters it. The dialog's
 * choices lead either to BugReporter.takeScreenshot and the navigator, or to clearing the
 * preference and calling stop.
 */
package im.vector.app.features.rageshake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import de.dvelop.communitychat.R
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.settings.VectorPreferences
import kotlin.math.sqrt

/**
 * Watches the accelerometer while its activity is in front; a shake (strong jolts in quick
 * succession) offers to open the bug report screen, with a screenshot of the activity, or to turn
 * the feature off.
 */
class RageShake(
        private val activity: AppCompatActivity,
        private val bugReporter: BugReporter,
        private val navigator: Navigator,
        private val vectorPreferences: VectorPreferences
) : SensorEventListener {

    /**
     * Set only once the listener is registered, so stop does nothing when start returned early.
     */
    private var sensorManager: SensorManager? = null
    private var lastJolt = 0L
    private var jolts = 0
    /**
     * Prevents a second dialog while one is showing; it is cleared when that dialog is dismissed.
     */
    private var dialogDisplayed = false

    fun start() {
        // Read on every start, so turning the preference off takes effect from the next start.
        if (!vectorPreferences.useRageshake()) return
        val manager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        sensorManager = manager
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        // The magnitude includes gravity, so a phone at rest reads about 9.8; only readings above
        // 2.5 g (about 24.5 m/s²) count as a jolt.
        if (sqrt(x * x + y * y + z * z) < SHAKE_THRESHOLD) return
        val now = SystemClock.elapsedRealtime()
        // A jolt within 500 ms of the previous one extends the run, and a longer gap restarts it
        // at 1. Jolts at 0, 300 and 700 ms count 1, 2 and 3 and trigger the dialog; jolts at 0,
        // 300 and 900 ms count 1, 2 and 1.
        jolts = if (now - lastJolt < JOLT_WINDOW_MS) jolts + 1 else 1
        lastJolt = now
        if (jolts >= JOLTS_FOR_SHAKE) {
            // Reset before hearShake, so continued shaking needs three fresh jolts to trigger
            // again.
            jolts = 0
            hearShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private fun hearShake() {
        // A shake while the dialog is showing or the activity is closing is dropped, and its jolt
        // count has already been reset.
        if (dialogDisplayed || activity.isFinishing) return
        dialogDisplayed = true
        AlertDialog.Builder(activity)
                .setTitle(R.string.rageshake_detected)
                .setMessage(R.string.rageshake_detected_message)
                .setPositiveButton(R.string.send_bug_report) { _, _ ->
                    bugReporter.takeScreenshot(activity)
                    // Runs after takeScreenshot, so the report screen finds the screenshot of this
                    // activity's window.
                    navigator.openBugReport(activity)
                }
                .setNeutralButton(R.string.rageshake_disable) { _, _ ->
                    vectorPreferences.setUseRageshake(false)
                    // Unregisters at once; the preference stays off for later starts.
                    stop()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener { dialogDisplayed = false }
                .show()
    }

    companion object {
        private const val SHAKE_THRESHOLD = SensorManager.GRAVITY_EARTH * 2.5f
        private const val JOLT_WINDOW_MS = 500L
        private const val JOLTS_FOR_SHAKE = 3
    }
}
