/*
 * Base of every notification check: the manager sets status to RUNNING, and perform sets the
 * outcome.
 */
package im.vector.app.features.settings.troubleshoot

import androidx.annotation.StringRes

/**
 * One check of the notification troubleshooting: its title, the outcome it found and its status.
 */
abstract class TroubleshootTest(@StringRes val titleResId: Int) {

    enum class TestStatus { NOT_STARTED, RUNNING, FAILED, SUCCESS }

    var description: String? = null

    var status: TestStatus = TestStatus.NOT_STARTED

    /** Runs the check, setting [status] and [description]. */
    abstract fun perform()

    /**
     * NOT_STARTED and RUNNING count as unfinished.
     */
    fun isFinished() = status == TestStatus.FAILED || status == TestStatus.SUCCESS
}
