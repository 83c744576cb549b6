/*
 * Builds the settings list from RoomSettingsViewState. It adds a section header, then name, topic
 * and join rule rows that report clicks to callback, then a history visibility row. Nothing is
 * built until the room summary has loaded. The join rule row's value is labelled by joinRuleTitle.
 */
package im.vector.app.features.roomprofile.settings

import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter
import im.vector.app.features.roomprofile.profileAction
import im.vector.app.features.roomprofile.profileSection
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

/** The settings page's list: the room's name, topic, join rule and history visibility. */
class RoomSettingsController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<RoomSettingsViewState>() {

    /** What the page does when a setting is clicked. */
    interface Callback {
        fun onNameClicked(name: String)
        fun onTopicClicked(topic: String)
        fun onJoinRuleClicked(joinRule: RoomJoinRules?)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomSettingsViewState?) {
        // There are no rows at all, not even the header, until the summary is a loaded value.
        val summary = data?.roomSummary?.invoke() ?: return
        profileSection(stringProvider.getString(R.string.profile_settings_general))
        profileAction("name", stringProvider.getString(R.string.profile_settings_name), summary.name) {
            callback?.onNameClicked(summary.name)
        }
        profileAction("topic", stringProvider.getString(R.string.profile_settings_topic), summary.topic) {
            callback?.onTopicClicked(summary.topic)
        }
        // The click passes the state's join rule, possibly null, so the picker can mark the
        // current one.
        profileAction("join_rule", stringProvider.getString(R.string.profile_settings_join_rule), joinRuleTitle(data.joinRule)) {
            callback?.onJoinRuleClicked(data.joinRule)
        }
        // Shown only once the history visibility state has a string value. The row has no click
        // listener, so the setting cannot be changed here.
        data.historyVisibility?.let { profileAction("history", stringProvider.getString(R.string.profile_settings_history),
                roomHistoryVisibilityFormatter.format(it)) }
    }

    /**
     * Any rule but PUBLIC, null included, is labelled as invite.
     */
    fun joinRuleTitle(joinRule: RoomJoinRules?): String = stringProvider.getString(when (joinRule) {
        RoomJoinRules.PUBLIC -> R.string.profile_join_rule_public
        else -> R.string.profile_join_rule_invite
    })
}
