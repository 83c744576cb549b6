/*
 * Builds the permissions list from the room's power levels content in RoomPermissionsViewState,
 * with one row per entry in permissions. For each entry, levelOf reads the level from the
 * top-level map or from its "events" sub-map, falling back to a default for that key, and roleName
 * turns the level into a label. A row gets a click listener only when the user may edit power
 * levels at all and the permission needs no more than their own level. The click hands the key,
 * its kind and the current level to callback, which the fragment sets.
 */
package im.vector.app.features.roomprofile.permissions

import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.roomprofile.profileAction
import im.vector.app.features.roomprofile.profileSection
import im.vector.app.features.roomprofile.roleName
import org.gallarel.android.sdk.api.session.events.model.EventType

/**
 * The permissions page's list: each permission with the role it needs; those the signed-in user may
 * change (needing no more than their own level) are clickable.
 */
class RoomPermissionsController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<RoomPermissionsViewState>() {

    /** What the page does when a permission is clicked. */
    interface Callback {
        fun onEditPermission(key: String, isEventType: Boolean, currentLevel: Int)
    }

    var callback: Callback? = null

    /**
     * Each triple holds the content key, whether it is an event type looked up under "events"
     * rather than at the top level, and the row's title.
     */
    private val permissions = listOf(
            Triple("users_default", false, R.string.profile_permission_default_role),
            Triple("events_default", false, R.string.profile_permission_send_messages),
            Triple("invite", false, R.string.profile_permission_invite),
            Triple("kick", false, R.string.profile_permission_kick),
            Triple("ban", false, R.string.profile_permission_ban),
            Triple("redact", false, R.string.profile_permission_redact),
            Triple("state_default", false, R.string.profile_permission_state_default),
            Triple(EventType.STATE_ROOM_NAME, true, R.string.profile_permission_name),
            Triple(EventType.STATE_ROOM_TOPIC, true, R.string.profile_permission_topic),
            Triple(EventType.STATE_ROOM_POWER_LEVELS, true, R.string.profile_permission_power_levels)
    )

    override fun buildModels(data: RoomPermissionsViewState?) {
        data ?: return
        val content = data.powerLevelsContent
        // A missing or non-numeric state_default counts as 50. It is also the fallback for every
        // event-type key below.
        val stateDefault = (content["state_default"] as? Number)?.toInt() ?: 50
        // Editing any row needs the level required to send the power levels event itself. For
        // example, with no entry for it and state_default at 50, a user at 50 may edit and a user
        // at 0 may not.
        val canEditLevels = ((content["events"] as? Map<*, *>)?.get(EventType.STATE_ROOM_POWER_LEVELS) as? Number ?: stateDefault).toInt() <= data.myPowerLevel
        profileSection(stringProvider.getString(R.string.profile_room_permissions))
        permissions.forEach { (key, isEventType, titleRes) ->
            val level = levelOf(content, key, isEventType, stateDefault)
            // Example: at an own level of 50, "ban" at 50 is clickable, while "kick" at 100 is
            // shown but not clickable.
            val editable = canEditLevels && level <= data.myPowerLevel
            profileAction(key, stringProvider.getString(titleRes), roleName(level), listener = if (editable) {
                { callback?.onEditPermission(key, isEventType, level) }
            } else null)
        }
    }

    private fun levelOf(content: Map<String, Any>, key: String, isEventType: Boolean, stateDefault: Int): Int {
        val value = if (isEventType) (content["events"] as? Map<*, *>)?.get(key) else content[key]
        // Fallbacks when the key is absent: event types and state_default take stateDefault;
        // users_default, events_default and invite take 0; kick, ban and redact take 50.
        return (value as? Number)?.toInt() ?: when {
            isEventType || key == "state_default" -> stateDefault
            key == "users_default" || key == "events_default" || key == "invite" -> 0
            else -> 50
        }
    }

    fun roleName(level: Int): String = stringProvider.roleName(level)
}
