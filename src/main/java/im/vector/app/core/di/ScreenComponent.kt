package im.vector.app.core.di

import im.vector.app.features.rageshake.BugReportActivity
import im.vector.app.features.rageshake.RageShake
import im.vector.app.features.terms.ReviewTermsActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentFactory
import im.vector.app.features.MainActivity
import im.vector.app.features.createdirect.CreateDirectRoomActivity
import im.vector.app.features.invite.InviteUsersToRoomActivity
import im.vector.app.features.matrixto.MatrixToBottomSheet
import im.vector.app.features.usercode.UserCodeActivity
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity
import im.vector.app.features.crypto.recover.BootstrapBottomSheet
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet
import im.vector.app.features.reactions.EmojiReactionPickerActivity
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment
import im.vector.app.features.login.LoginActivity
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheet
import im.vector.app.features.roomdirectory.RoomDirectoryActivity
import im.vector.app.features.media.BigImageViewerActivity
import im.vector.app.features.signout.SignedOutActivity
import im.vector.app.features.permalink.PermalinkHandlerActivity
import im.vector.app.features.link.LinkHandlerActivity
import im.vector.app.features.signout.soft.SoftLogoutActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheet

/**
 * The per-screen component, built by DaggerScreenComponent over the app component: it injects
 * activities and builds fragments through their factories.
 */
interface ScreenComponent {

    fun fragmentFactory(): FragmentFactory

    fun inject(activity: MainActivity)

    fun inject(activity: HomeActivity)

    fun inject(bottomSheet: RoomListQuickActionsBottomSheet)

    fun inject(bottomSheet: SignOutBottomSheetDialogFragment)

    fun inject(activity: LoginActivity)

    fun inject(activity: SoftLogoutActivity)

    fun inject(activity: SignedOutActivity)

    fun inject(activity: PermalinkHandlerActivity)

    fun inject(activity: LinkHandlerActivity)

    fun inject(activity: VectorSettingsActivity)

    fun inject(bottomSheet: DeviceVerificationInfoBottomSheet)

    fun inject(activity: RoomDirectoryActivity)
    fun inject(bottomSheet: VerificationBottomSheet)

    fun inject(activity: KeysBackupManageActivity)

    fun inject(bottomSheet: BootstrapBottomSheet)

    fun inject(activity: SharedSecureStorageActivity)

    fun inject(activity: BigImageViewerActivity)
    fun inject(activity: RoomDetailActivity)

    fun inject(activity: RoomProfileActivity)

    fun inject(activity: RoomMemberProfileActivity)

    fun inject(bottomSheet: DeviceListBottomSheet)

    fun inject(bottomSheet: RoomAliasBottomSheet)

    fun inject(bottomSheet: MessageActionsBottomSheet)

    fun inject(bottomSheet: ViewReactionsBottomSheet)

    fun inject(bottomSheet: ViewEditHistoryBottomSheet)

    fun inject(activity: EmojiReactionPickerActivity)

    fun inject(activity: BugReportActivity)

    fun inject(activity: ReviewTermsActivity)

    fun rageShake(): RageShake

    fun inject(activity: CreateDirectRoomActivity)

    fun inject(activity: InviteUsersToRoomActivity)

    fun inject(activity: UserCodeActivity)

    fun inject(bottomSheet: MatrixToBottomSheet)

    interface Factory {
        fun create(vectorComponent: VectorComponent, context: AppCompatActivity): ScreenComponent
    }
}
