/*
 * Turns RoomMemberProfileViewState into the profile list. A security section is always shown. An
 * admin section is shown only for another member whose power level is below the signed-in user's.
 * Clicks go to callback, which the fragment sets and clears along with its view.
 */
package im.vector.app.features.roommemberprofile

import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItemWithValue_
import im.vector.app.features.roomprofile.profileAction
import im.vector.app.features.roomprofile.profileSection
import im.vector.app.features.roomprofile.roleName
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership

/**
 * The member profile's list: the member's devices and verifying the member, then the admin actions the signed-in user's power
 * level allows (change the power level of a member below it, kick and ban them, unban a banned one).
 */
class RoomMemberProfileController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val session: Session
) : TypedEpoxyController<RoomMemberProfileViewState>() {

    var callback: Callback? = null

    /** What the screen does when a line is clicked. */
    interface Callback {
        fun onShowDeviceList()
        fun onTapVerify()
        fun onKickClicked()
        fun onBanClicked(isUserBanned: Boolean)
        fun onEditPowerLevel(currentLevel: Int)
    }

    /**
     * Builds nothing until state exists; setData from the fragment triggers this.
     */
    override fun buildModels(data: RoomMemberProfileViewState?) {
        data ?: return
        profileSection(stringProvider.getString(R.string.profile_member_security))
        profileAction("devices", stringProvider.getString(R.string.profile_member_devices, data.devices.size)) {
            callback?.onShowDeviceList()
        }
        if (!data.isMine) profileAction("verify", stringProvider.getString(R.string.profile_member_verify)) { callback?.onTapVerify() }
        // Without a known room member, for example when no room was given, the list ends after the
        // security section.
        val member = data.roomMemberSummary() ?: return
        // Needs a strictly higher level. With mine at 100 and theirs at 50 the actions show; with
        // both at 50 they don't.
        if (data.isMine || data.myPowerLevel <= data.userPowerLevel) return
        profileSection(stringProvider.getString(R.string.profile_member_admin_actions))
        GenericItemWithValue_().apply {
            id("powerLevel")
            title(stringProvider.getString(R.string.profile_member_power_level_edit))
            value(stringProvider.roleName(data.userPowerLevel))
            itemClickAction { callback?.onEditPowerLevel(data.userPowerLevel) }
        }.addTo(this)
        // A banned member gets only unban, so kick and ban are skipped.
        if (member.membership == Membership.BAN) {
            profileAction("unban", stringProvider.getString(R.string.profile_member_unban)) { callback?.onBanClicked(true) }
            return
        }
        // Kick applies only to members who have joined or are invited. Any other membership except
        // ban gets just the ban action.
        if (member.membership == Membership.JOIN || member.membership == Membership.INVITE) {
            profileAction("kick", stringProvider.getString(R.string.profile_member_kick), destructive = true) { callback?.onKickClicked() }
        }
        profileAction("ban", stringProvider.getString(R.string.profile_member_ban), destructive = true) { callback?.onBanClicked(false) }
    }
}
