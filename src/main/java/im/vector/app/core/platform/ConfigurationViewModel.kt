/*
 * Watches a configuration hash across resumes and posts to activityRestarter when it changes. The
 * view model keeps the last hash; activities call onActivityResumed in each resume and restart
 * when an event arrives.
 */
package im.vector.app.core.platform

import androidx.lifecycle.ViewModel
import im.vector.app.core.utils.DataSource
import im.vector.app.core.utils.PublishDataSource
import im.vector.app.features.configuration.VectorConfiguration

/**
 * Tells an activity to restart when, back in front, it finds the locale or font scale changed since it
 * was first resumed.
 */
class ConfigurationViewModel(
        private val vectorConfiguration: VectorConfiguration
) : ViewModel() {

    private var currentConfigurationValue: String? = null

    private val _activityRestarter = PublishDataSource<Unit>()
    val activityRestarter: DataSource<Unit> = _activityRestarter

    fun onActivityResumed() {
        val newValue = vectorConfiguration.getHash()
        // The first resume only records the baseline, so opening a screen never restarts it.
        if (currentConfigurationValue == null) {
            currentConfigurationValue = newValue
        } else if (newValue != currentConfigurationValue) {
            currentConfigurationValue = newValue
            _activityRestarter.post(Unit)
        }
    }
}
