package im.vector.app.features.roomprofile

import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.ShortcutCreator
import im.vector.app.features.settings.VectorPreferences

/**
 * The room profile's list: the room's topic, then the ways to its members, settings and other pages,
 * and leaving it.
 */
class RoomProfileController(
        private val stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences,
        private val shortcutCreator: ShortcutCreator,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<RoomProfileViewState>() {

    var callback: Callback? = null

    /** What the screen does when a line is clicked. */
    interface Callback {
        fun onMemberListClicked()
        fun onInviteClicked()
        fun onBannedMemberListClicked()
        fun onSettingsClicked()
        fun onPermissionsClicked()
        fun onAliasesClicked()
        fun onUploadsClicked()
        fun onLeaveRoomClicked()
        fun onCreateShortcutClicked()
    }

    override fun buildModels(data: RoomProfileViewState?) {
        val summary = data?.roomSummary?.invoke() ?: return
        if (summary.topic.isNotBlank()) {
            profileSection(stringProvider.getString(R.string.profile_room_topic))
            profileAction("topic", summary.topic)
        }
        profileSection(stringProvider.getString(R.string.profile_room_settings_section))
        profileAction("members", stringProvider.getString(R.string.profile_room_members, summary.joinedMembersCount ?: 0)) {
            callback?.onMemberListClicked()
        }
        profileAction("invite", stringProvider.getString(R.string.directs_invite_users_to_room)) { callback?.onInviteClicked() }
        profileAction("settings", stringProvider.getString(R.string.uicore_room_settings)) { callback?.onSettingsClicked() }
        profileAction("permissions", stringProvider.getString(R.string.profile_room_permissions)) { callback?.onPermissionsClicked() }
        profileAction("banned", stringProvider.getString(R.string.profile_room_banned_users)) { callback?.onBannedMemberListClicked() }
        profileAction("aliases", stringProvider.getString(R.string.profile_room_aliases)) { callback?.onAliasesClicked() }
        profileAction("uploads", stringProvider.getString(R.string.profile_room_uploads)) { callback?.onUploadsClicked() }
        if (shortcutCreator.canCreateShortcut()) {
            profileAction("shortcut", stringProvider.getString(R.string.room_settings_add_homescreen_shortcut)) { callback?.onCreateShortcutClicked() }
        }
        profileAction("leave", stringProvider.getString(R.string.profile_room_leave), destructive = true) { callback?.onLeaveRoomClicked() }
    }
}
