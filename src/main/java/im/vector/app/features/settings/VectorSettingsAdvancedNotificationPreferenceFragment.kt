/*
 * Builds the advanced notification page at runtime. bindPref empties the push rules category and
 * adds one switch for each rule the session reports. Each switch shows the rule's enabled flag and
 * sends any change to the homeserver through the session.
 */
package im.vector.app.features.settings

import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import de.dvelop.communitychat.R
import org.gallarel.android.sdk.api.MatrixCallback

/**
 * The advanced notification settings: one switch per push rule of the account, enabling or
 * disabling it at the homeserver.
 */
class VectorSettingsAdvancedNotificationPreferenceFragment : VectorSettingsBaseFragment() {

    override val preferenceXmlRes = R.xml.vector_settings_notification_advanced_preferences

    override fun bindPref() {
        // The category has to exist under this key in the page's XML, otherwise the !! throws.
        val category = findPreference<PreferenceCategory>(VectorPreferences.SETTINGS_PUSH_RULES_CATEGORY_KEY)!!
        // Emptying the category first keeps a repeated bind from adding every rule twice.
        category.removeAll()
        session.getPushRules().getAllRules().forEach { ruleAndKind ->
            val rule = ruleAndKind.pushRule
            category.addPreference(SwitchPreference(requireContext()).apply {
                key = "SETTINGS_PUSH_RULE_${rule.ruleId}"
                title = rule.ruleId
                summary = ruleAndKind.kind.value
                // The switch is never written to preferences, so the rule's enabled flag stays the
                // only source of its state.
                isPersistent = false
                isChecked = rule.enabled
                // Returning true lets the switch flip at once, before the homeserver answers; the
                // failure callback flips it back if needed.
                setOnPreferenceChangeListener { preference, newValue ->
                    session.updatePushRuleEnableStatus(ruleAndKind.kind, rule, newValue as Boolean, object : MatrixCallback<Unit> {
                        // Restores rule.enabled, the value captured when the page was bound, and
                        // only while the fragment is still attached.
                        override fun onFailure(failure: Throwable) {
                            // The homeserver kept the rule as it was
                            if (isAdded) (preference as SwitchPreference).isChecked = rule.enabled
                        }
                    })
                    true
                }
            })
        }
    }
}
