/*
 * Builds, once per activity, every object graph a screen needs, and hands it out in two ways. The
 * inject overloads fill an activity's or bottom sheet's fields through prepared MembersInjectors.
 * fragmentFactory gives a FragmentFactory over a map from fragment class to provider. The
 * constructor runs initialize and then initializeDirects; these fill dozens of lateinit providers
 * in steps that read what earlier steps set. Most providers are lambdas that ask the app component
 * or build new objects on each get; only DoubleCheck-wrapped ones keep one instance per component.
 */
package im.vector.app.core.di

import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter
import im.vector.app.features.autocomplete.group.AutocompleteGroupPresenter
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter
import im.vector.app.features.home.room.detail.AutoCompleter
import im.vector.app.features.home.room.detail.AutoCompleter_AssistedFactory_Factory
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailActivity_MembersInjector
import im.vector.app.features.home.room.detail.RoomDetailFragment
import im.vector.app.features.home.room.detail.RoomDetailFragment_Factory
import im.vector.app.features.home.room.detail.search.SearchFragment
import im.vector.app.features.home.room.detail.search.SearchFragment_Factory
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel_AssistedFactory_Factory
import im.vector.app.features.rageshake.BugReportActivity
import im.vector.app.features.rageshake.RageShake
import im.vector.app.features.rageshake.RageShake_Factory
import im.vector.app.features.terms.ReviewTermsActivity
import im.vector.app.features.terms.ReviewTermsActivity_MembersInjector
import im.vector.app.features.terms.ReviewTermsViewModel
import im.vector.app.features.terms.ReviewTermsViewModel_AssistedFactory_Factory
import im.vector.app.features.settings.devtools.KeyRequestsFragment
import im.vector.app.features.settings.devtools.KeyRequestsFragment_Factory
import im.vector.app.features.settings.devtools.KeyRequestViewModel
import im.vector.app.features.settings.devtools.KeyRequestViewModel_AssistedFactory_Factory
import im.vector.app.features.roomprofile.uploads.RoomUploadsFragment
import im.vector.app.features.roomprofile.uploads.RoomUploadsFragment_Factory
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewModel
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewModel_AssistedFactory_Factory
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleController_Factory
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import dagger.MembersInjector
import im.vector.app.features.attachments.preview.AttachmentBigPreviewController
import im.vector.app.features.attachments.preview.AttachmentMiniaturePreviewController
import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment
import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment_Factory
import im.vector.app.features.autocomplete.command.AutocompleteCommandController
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter_Factory
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiController
import im.vector.app.features.autocomplete.member.AutocompleteMemberController_Factory
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter_AssistedFactory_Factory
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet_MembersInjector
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel_AssistedFactory_Factory
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet_MembersInjector
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsEpoxyController_Factory
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel_AssistedFactory_Factory
import im.vector.app.features.reactions.EmojiReactionPickerActivity
import im.vector.app.features.reactions.EmojiReactionPickerActivity_MembersInjector
import im.vector.app.features.reactions.EmojiSearchResultViewModel
import im.vector.app.features.reactions.EmojiSearchResultViewModel_AssistedFactory_Factory
import im.vector.app.features.home.room.detail.timeline.action.MessageActionState
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet_MembersInjector
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsEpoxyController_Factory
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel
import im.vector.app.core.contacts.ContactsDataSource_Factory
import im.vector.app.features.contactsbook.ContactsBookController
import im.vector.app.features.contactsbook.ContactsBookFragment
import im.vector.app.features.contactsbook.ContactsBookFragment_Factory
import im.vector.app.features.contactsbook.ContactsBookViewModel
import im.vector.app.features.contactsbook.ContactsBookViewModel_AssistedFactory_Factory
import im.vector.app.features.createdirect.CreateDirectRoomActivity
import im.vector.app.features.createdirect.CreateDirectRoomActivity_MembersInjector
import im.vector.app.features.createdirect.CreateDirectRoomByQrCodeFragment
import im.vector.app.features.createdirect.CreateDirectRoomByQrCodeFragment_Factory
import im.vector.app.features.createdirect.CreateDirectRoomViewModel
import im.vector.app.features.createdirect.CreateDirectRoomViewModel_AssistedFactory_Factory
import im.vector.app.features.invite.InviteUsersToRoomActivity
import im.vector.app.features.invite.InviteUsersToRoomActivity_MembersInjector
import im.vector.app.features.invite.InviteUsersToRoomViewModel
import im.vector.app.features.invite.InviteUsersToRoomViewModel_AssistedFactory_Factory
import im.vector.app.features.matrixto.MatrixToBottomSheet
import im.vector.app.features.matrixto.MatrixToBottomSheetViewModel
import im.vector.app.features.matrixto.MatrixToBottomSheetViewModel_AssistedFactory_Factory
import im.vector.app.features.matrixto.MatrixToBottomSheet_MembersInjector
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment_Factory
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel_AssistedFactory_Factory
import im.vector.app.features.usercode.ScanUserCodeFragment
import im.vector.app.features.usercode.ScanUserCodeFragment_Factory
import im.vector.app.features.usercode.ShowUserCodeFragment
import im.vector.app.features.usercode.UserCodeActivity
import im.vector.app.features.usercode.UserCodeActivity_MembersInjector
import im.vector.app.features.usercode.UserCodeSharedViewModel
import im.vector.app.features.usercode.UserCodeSharedViewModel_AssistedFactory_Factory
import im.vector.app.features.userdirectory.UserListController_Factory
import im.vector.app.features.userdirectory.UserListFragment
import im.vector.app.features.userdirectory.UserListFragment_Factory
import im.vector.app.features.userdirectory.UserListViewModel
import im.vector.app.features.userdirectory.UserListViewModel_AssistedFactory_Factory
import im.vector.app.features.home.room.detail.search.SearchResultController
import im.vector.app.features.home.room.detail.search.SearchResultController_Factory
import im.vector.app.features.home.room.detail.search.SearchViewModel
import im.vector.app.features.home.room.detail.search.SearchViewModel_AssistedFactory_Factory
import android.os.Handler
import android.os.HandlerThread
import im.vector.app.core.files.LocalFilesHelper_Factory
import im.vector.app.core.resources.ColorProvider
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.TimelineEventController_Factory
import im.vector.app.features.home.room.detail.timeline.factory.DefaultItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.EncryptedItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.EncryptionItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory_Factory
import im.vector.app.features.home.room.detail.timeline.factory.MessageItemFactory_Factory
import im.vector.app.features.home.room.detail.timeline.factory.NoticeItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.RoomCreateItemFactory_Factory
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactory_Factory
import im.vector.app.features.home.room.detail.timeline.factory.VerificationItemFactory
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider_Factory
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder_Factory
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory_Factory
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory_Factory
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider_Factory
import im.vector.app.features.html.PillsPostProcessor
import im.vector.app.features.html.PillsPostProcessor_AssistedFactory_Factory
import im.vector.app.features.media.ImageContentRenderer_Factory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorFragmentFactory
import im.vector.app.features.MainActivity
import im.vector.app.features.MainActivity_MembersInjector
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity_MembersInjector
import im.vector.app.features.crypto.quads.SharedSecureStorageViewModel
import im.vector.app.features.crypto.quads.SharedSecureStorageViewModel_AssistedFactory_Factory
import im.vector.app.features.crypto.recover.BackupToQuadSMigrationTask
import im.vector.app.features.crypto.recover.BootstrapAccountPasswordFragment
import im.vector.app.features.crypto.recover.BootstrapAccountPasswordFragment_Factory
import im.vector.app.features.crypto.recover.BootstrapBottomSheet
import im.vector.app.features.crypto.recover.BootstrapBottomSheet_MembersInjector
import im.vector.app.features.crypto.recover.BootstrapCrossSigningTask
import im.vector.app.features.crypto.recover.BootstrapSharedViewModel
import im.vector.app.features.crypto.recover.BootstrapSharedViewModel_AssistedFactory_Factory
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity_MembersInjector
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel_AssistedFactory_Factory
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel_AssistedFactory_Factory
import im.vector.app.features.crypto.verification.VerificationBottomSheet_MembersInjector
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodController
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment_Factory
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel_AssistedFactory_Factory
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeController
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment_Factory
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel_AssistedFactory_Factory
import im.vector.app.core.resources.UserPreferencesProvider_Factory
import im.vector.app.features.grouplist.GroupListFragment
import im.vector.app.features.grouplist.GroupListFragment_Factory
import im.vector.app.features.grouplist.GroupListViewModel_AssistedFactory_Factory
import im.vector.app.features.grouplist.GroupSummaryController_Factory
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.HomeActivityViewModel_AssistedFactory_Factory
import im.vector.app.features.home.HomeActivity_MembersInjector
import im.vector.app.features.home.HomeDetailFragment
import im.vector.app.features.home.HomeDetailFragment_Factory
import im.vector.app.features.home.HomeDetailViewModel_AssistedFactory_Factory
import im.vector.app.features.home.HomeDrawerFragment
import im.vector.app.features.grouplist.GroupListViewModel
import im.vector.app.features.home.HomeActivityViewModel
import im.vector.app.features.home.HomeDetailViewModel
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsViewModel
import im.vector.app.features.home.room.list.RoomListViewModel
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsViewModel
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel
import im.vector.app.features.workers.signout.SignoutCheckViewModel
import im.vector.app.features.home.ShortcutCreator
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel_AssistedFactory_Factory
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsController
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment_Factory
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsViewModel_AssistedFactory_Factory
import im.vector.app.features.home.room.list.RoomListFragment
import im.vector.app.features.home.room.list.RoomListFragment_Factory
import im.vector.app.features.home.room.list.RoomListNameFilter
import im.vector.app.features.home.room.list.RoomListViewModelFactory_Factory
import im.vector.app.features.home.room.list.RoomSummaryController_Factory
import im.vector.app.features.home.room.list.RoomSummaryItemFactory_Factory
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet_MembersInjector
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsEpoxyController_Factory
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsViewModel_AssistedFactory_Factory
import im.vector.app.features.home.room.typing.TypingHelper
import im.vector.app.features.permalink.PermalinkHandler_Factory
import im.vector.app.features.permalink.PermalinkHandlerActivity
import im.vector.app.features.permalink.PermalinkHandlerActivity_MembersInjector
import im.vector.app.features.link.LinkHandlerActivity
import im.vector.app.features.link.LinkHandlerActivity_MembersInjector
import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator
import im.vector.app.features.share.IncomingShareController
import im.vector.app.features.share.IncomingShareFragment
import im.vector.app.features.share.IncomingShareFragment_Factory
import im.vector.app.features.share.IncomingShareViewModel
import im.vector.app.features.share.IncomingShareViewModel_AssistedFactory_Factory
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel_AssistedFactory_Factory
import im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment
import im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment_MembersInjector
import im.vector.app.features.workers.signout.SignoutCheckViewModel_AssistedFactory_Factory
import org.gallarel.android.sdk.api.session.Session
import im.vector.app.features.home.ShortcutsHandler
import im.vector.app.features.home.ShortcutsHandler_Factory
import im.vector.app.features.home.room.detail.ChatEffectManager_Factory
import im.vector.app.features.home.room.detail.RoomDetailViewModel
import im.vector.app.features.home.room.detail.RoomDetailViewModel_AssistedFactory_Factory
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder_Factory
import im.vector.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory_Factory
import im.vector.app.core.resources.UserPreferencesProvider
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewModel
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewModel_AssistedFactory_Factory
import im.vector.app.features.login.HomeServerConnectionConfigFactory
import im.vector.app.features.login.LoginActivity
import im.vector.app.features.login.LoginActivity_MembersInjector
import im.vector.app.features.login.LoginSplashFragment
import im.vector.app.features.login.LoginSplashFragment_Factory
import im.vector.app.features.login.LoginViewModel
import im.vector.app.features.login.LoginViewModel_AssistedFactory_Factory
import im.vector.app.features.signout.SignedOutActivity
import im.vector.app.features.signout.soft.SoftLogoutActivity
import im.vector.app.features.signout.soft.SoftLogoutActivity_MembersInjector
import im.vector.app.features.signout.soft.SoftLogoutViewModel
import im.vector.app.features.signout.soft.SoftLogoutViewModel_AssistedFactory_Factory
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.pin.PinCodeStore
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.ui.UiStateRepository
import im.vector.app.features.configuration.VectorConfiguration
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.VectorSettingsActivity_MembersInjector
import im.vector.app.features.settings.VectorSettingsGeneralFragment
import im.vector.app.features.settings.VectorSettingsGeneralFragment_Factory
import im.vector.app.features.settings.devices.DevicesController
import im.vector.app.features.settings.devices.DevicesViewModel
import im.vector.app.features.settings.devices.DevicesViewModel_AssistedFactory_Factory
import im.vector.app.features.settings.devices.VectorSettingsDevicesFragment
import im.vector.app.features.settings.devices.VectorSettingsDevicesFragment_Factory
import im.vector.app.features.settings.devtools.AccountDataEpoxyController
import im.vector.app.features.settings.devtools.AccountDataFragment
import im.vector.app.features.settings.devtools.AccountDataFragment_Factory
import im.vector.app.features.settings.devtools.AccountDataViewModel
import im.vector.app.features.settings.devtools.AccountDataViewModel_AssistedFactory_Factory
import im.vector.app.features.settings.locale.LocalePickerController_Factory
import im.vector.app.features.settings.locale.LocalePickerFragment
import im.vector.app.features.settings.locale.LocalePickerFragment_Factory
import im.vector.app.features.settings.locale.LocalePickerViewModel
import im.vector.app.features.settings.locale.LocalePickerViewModel_AssistedFactory_Factory
import im.vector.app.features.settings.threepids.ThreePidsSettingsController
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment_Factory
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel_AssistedFactory_Factory
import im.vector.app.features.settings.push.PushGateWayController
import im.vector.app.features.settings.push.PushGatewaysFragment
import im.vector.app.features.settings.push.PushGatewaysFragment_Factory
import im.vector.app.features.settings.push.PushGatewaysViewModel
import im.vector.app.features.settings.push.PushGatewaysViewModel_AssistedFactory_Factory
import im.vector.app.features.settings.account.deactivation.DeactivateAccountFragment
import im.vector.app.features.settings.account.deactivation.DeactivateAccountFragment_Factory
import im.vector.app.features.settings.account.deactivation.DeactivateAccountViewModel
import im.vector.app.features.settings.account.deactivation.DeactivateAccountViewModel_AssistedFactory_Factory
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsController
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsFragment
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsFragment_Factory
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsViewModel
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsViewModel_AssistedFactory_Factory
import im.vector.app.features.settings.VectorSettingsLabsFragment
import im.vector.app.features.settings.VectorSettingsLabsFragment_Factory
import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment
import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment_Factory
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailFragment
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailFragment_Factory
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailViewModel
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailViewModel_AssistedFactory_Factory
import im.vector.app.features.settings.devtools.GossipingTrailPagedEpoxyController_Factory
import im.vector.app.features.settings.devtools.IncomingKeyRequestListFragment
import im.vector.app.features.settings.devtools.IncomingKeyRequestListFragment_Factory
import im.vector.app.features.settings.devtools.IncomingKeyRequestPagedController
import im.vector.app.features.settings.devtools.KeyRequestListViewModel
import im.vector.app.features.settings.devtools.KeyRequestListViewModel_AssistedFactory_Factory
import im.vector.app.features.settings.devtools.OutgoingKeyRequestListFragment
import im.vector.app.features.settings.devtools.OutgoingKeyRequestListFragment_Factory
import im.vector.app.features.settings.devtools.OutgoingKeyRequestPagedController
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheet
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetController
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel_AssistedFactory_Factory
import im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheet_MembersInjector
import im.vector.app.features.discovery.DiscoverySettingsController
import im.vector.app.features.discovery.DiscoverySettingsFragment
import im.vector.app.features.discovery.DiscoverySettingsFragment_Factory
import im.vector.app.features.discovery.DiscoverySettingsViewModel
import im.vector.app.features.discovery.DiscoverySettingsViewModel_AssistedFactory_Factory
import im.vector.app.features.discovery.change.SetIdentityServerFragment
import im.vector.app.features.discovery.change.SetIdentityServerFragment_Factory
import im.vector.app.features.discovery.change.SetIdentityServerViewModel
import im.vector.app.features.discovery.change.SetIdentityServerViewModel_AssistedFactory_Factory
import im.vector.app.features.settings.VectorSettingsAdvancedNotificationPreferenceFragment
import im.vector.app.features.settings.VectorSettingsAdvancedNotificationPreferenceFragment_Factory
import im.vector.app.features.settings.VectorSettingsNotificationPreferenceFragment
import im.vector.app.features.settings.VectorSettingsNotificationPreferenceFragment_Factory
import im.vector.app.features.settings.VectorSettingsNotificationsTroubleshootFragment
import im.vector.app.features.settings.VectorSettingsNotificationsTroubleshootFragment_Factory
import im.vector.app.features.settings.troubleshoot.TestSystemSettings_Factory
import im.vector.app.push.fcm.NotificationTroubleshootTestManagerFactory
import im.vector.app.core.resources.ColorProvider_Factory
import im.vector.app.features.roomdirectory.PublicRoomsController
import im.vector.app.features.roomdirectory.PublicRoomsFragment
import im.vector.app.features.roomdirectory.RoomDirectoryActivity
import im.vector.app.features.roomdirectory.RoomDirectoryActivity_MembersInjector
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel_AssistedFactory_Factory
import im.vector.app.features.roomdirectory.createroom.CreateRoomController
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment_Factory
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewModel
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewModel_AssistedFactory_Factory
import im.vector.app.features.roomdirectory.picker.RoomDirectoryListCreator
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerController_Factory
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerFragment
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerFragment_Factory
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel_AssistedFactory_Factory
import im.vector.app.features.media.BigImageViewerActivity
import im.vector.app.features.media.BigImageViewerActivity_MembersInjector
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.room.RequireActiveMembershipViewModel
import im.vector.app.features.room.RequireActiveMembershipViewModel_AssistedFactory_Factory
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity_MembersInjector
import im.vector.app.features.roommemberprofile.RoomMemberProfileController_Factory
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment_Factory
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel_AssistedFactory_Factory
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel_AssistedFactory_Factory
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet_MembersInjector
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.roomprofile.RoomProfileActivity_MembersInjector
import im.vector.app.features.roomprofile.RoomProfileController_Factory
import im.vector.app.features.roomprofile.RoomProfileFragment
import im.vector.app.features.roomprofile.RoomProfileFragment_Factory
import im.vector.app.features.roomprofile.RoomProfileViewModel
import im.vector.app.features.roomprofile.RoomProfileViewModel_AssistedFactory_Factory
import im.vector.app.features.roomprofile.alias.RoomAliasController
import im.vector.app.features.roomprofile.alias.RoomAliasFragment
import im.vector.app.features.roomprofile.alias.RoomAliasFragment_Factory
import im.vector.app.features.roomprofile.alias.RoomAliasViewModel
import im.vector.app.features.roomprofile.alias.RoomAliasViewModel_AssistedFactory_Factory
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheet
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetController
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel_AssistedFactory_Factory
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheet_MembersInjector
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListController_Factory
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListFragment
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListFragment_Factory
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListViewModel
import im.vector.app.features.roomprofile.banned.RoomBannedMemberListViewModel_AssistedFactory_Factory
import im.vector.app.features.roomprofile.permissions.RoomPermissionsController_Factory
import im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment
import im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment_Factory
import im.vector.app.features.roomprofile.permissions.RoomPermissionsViewModel
import im.vector.app.features.roomprofile.permissions.RoomPermissionsViewModel_AssistedFactory_Factory
import im.vector.app.features.roomprofile.settings.RoomSettingsController_Factory
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment_Factory
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel_AssistedFactory_Factory
import im.vector.app.features.roomprofile.members.RoomMemberListController_Factory
import im.vector.app.features.roomprofile.members.RoomMemberListFragment
import im.vector.app.features.roomprofile.members.RoomMemberListFragment_Factory
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel_AssistedFactory_Factory
import im.vector.app.features.roomprofile.members.RoomMemberSummaryComparator
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter
import im.vector.app.features.call.CallProximityManager
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.call.VectorCallActivity_MembersInjector
import im.vector.app.features.call.VectorCallViewModel
import im.vector.app.features.call.VectorCallViewModel_AssistedFactory_Factory
import im.vector.app.features.call.conference.JitsiCallViewModel
import im.vector.app.features.call.conference.JitsiCallViewModel_AssistedFactory_Factory
import im.vector.app.features.call.conference.VectorJitsiActivity
import im.vector.app.features.call.conference.VectorJitsiActivity_MembersInjector
import im.vector.app.features.webview.VectorWebViewActivity
import im.vector.app.features.webview.VectorWebViewActivity_MembersInjector
import im.vector.app.features.widgets.WidgetActivity
import im.vector.app.features.widgets.WidgetActivity_MembersInjector
import im.vector.app.features.widgets.WidgetFragment
import im.vector.app.features.widgets.WidgetFragment_Factory
import im.vector.app.features.widgets.WidgetPostAPIHandler
import im.vector.app.features.widgets.WidgetPostAPIHandler_AssistedFactory_Factory
import im.vector.app.features.widgets.WidgetViewModel
import im.vector.app.features.widgets.WidgetViewModel_AssistedFactory_Factory
import javax.inject.Provider

/**
 * Hand-written in the form of a generated Dagger component. The app component's accessors are
 * wrapped as providers; bindings it keeps only as providers (the pin locker, the room list data
 * source, the application context) are read from DaggerVectorComponent's provider fields.
 */
@Suppress("unchecked_cast", "UNCHECKED_CAST", "PrivatePropertyName")
class DaggerScreenComponent private constructor(
        val vectorComponent: VectorComponent,
        val context: AppCompatActivity
) : ScreenComponent {

    /**
     * Declared before the init block because Kotlin runs property initializers and init blocks in
     * declaration order; below init it would still be null when initialize reads it. Passing any
     * VectorComponent other than DaggerVectorComponent throws ClassCastException here.
     */
    private val appComponent = vectorComponent as DaggerVectorComponent

    init {
        // initialize must run first. initializeDirects reads currentSessionProvider,
        // errorFormatterProvider and homeServerCapabilitiesViewModelFactoryProvider and adds to
        // fragmentProviders, all lateinit values that initialize sets. Swapping the calls throws
        // UninitializedPropertyAccessException. Because initialize assigns a new fragment map
        // rather than adding to one, entries added before it would also be lost.
        initialize(vectorComponent, context)
        initializeDirects(vectorComponent)
    }

    /**
     * Each call builds a new VectorFragmentFactory. All of them share the map completed during
     * construction, which later plus operations replace rather than mutate.
     */
    override fun fragmentFactory(): FragmentFactory = VectorFragmentFactory(fragmentProviders)

    override fun inject(activity: MainActivity) {
        // Like the other inject overloads, this delegates to a MembersInjector built once during
        // construction and reused for every activity of this type; the fields it fills stay unset
        // until this is called.
        mainActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: HomeActivity) {
        homeActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(bottomSheet: RoomListQuickActionsBottomSheet) {
        roomListQuickActionsBottomSheetMembersInjector.injectMembers(bottomSheet)
    }

    override fun inject(bottomSheet: SignOutBottomSheetDialogFragment) {
        signOutBottomSheetDialogFragmentMembersInjector.injectMembers(bottomSheet)
    }

    override fun inject(activity: LoginActivity) {
        loginActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: SoftLogoutActivity) {
        softLogoutActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: SignedOutActivity) {
        // It has no injected members
    }

    override fun inject(activity: PermalinkHandlerActivity) {
        // Unlike most overloads, the injector is built on each call, with a fresh PermalinkHandler
        // factory, so nothing is kept between activities.
        PermalinkHandlerActivity_MembersInjector.create(permalinkHandlerProvider(), activeSessionHolderProvider).injectMembers(activity)
    }

    override fun inject(activity: LinkHandlerActivity) {
        // Built per call, as for PermalinkHandlerActivity, over the same session holder and error
        // formatter providers that the prebuilt injectors use.
        LinkHandlerActivity_MembersInjector.create(activeSessionHolderProvider, errorFormatterProvider, permalinkHandlerProvider())
                .injectMembers(activity)
    }

    /**
     * A new PermalinkHandler factory on each call; the navigator is read from the app component
     * only when a handler is built, not when this factory is made.
     */
    private fun permalinkHandlerProvider() = PermalinkHandler_Factory.create(activeSessionHolderProvider, Provider { appComponent.navigator() })

    override fun inject(activity: VectorSettingsActivity) {
        vectorSettingsActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(bottomSheet: DeviceVerificationInfoBottomSheet) {
        deviceVerificationInfoBottomSheetMembersInjector.injectMembers(bottomSheet)
    }

    override fun inject(activity: RoomDirectoryActivity) {
        roomDirectoryActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(bottomSheet: VerificationBottomSheet) {
        verificationBottomSheetMembersInjector.injectMembers(bottomSheet)
    }

    override fun inject(activity: KeysBackupManageActivity) {
        keysBackupManageActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(bottomSheet: BootstrapBottomSheet) {
        bootstrapBottomSheetMembersInjector.injectMembers(bottomSheet)
    }

    override fun inject(activity: SharedSecureStorageActivity) {
        sharedSecureStorageActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: BigImageViewerActivity) {
        bigImageViewerActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: RoomDetailActivity) {
        roomDetailActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: RoomProfileActivity) {
        roomProfileActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: RoomMemberProfileActivity) {
        roomMemberProfileActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(bottomSheet: DeviceListBottomSheet) {
        deviceListBottomSheetMembersInjector.injectMembers(bottomSheet)
    }

    override fun inject(bottomSheet: MessageActionsBottomSheet) {
        messageActionsBottomSheetMembersInjector.injectMembers(bottomSheet)
    }

    override fun inject(bottomSheet: ViewReactionsBottomSheet) {
        viewReactionsBottomSheetMembersInjector.injectMembers(bottomSheet)
    }

    override fun inject(bottomSheet: ViewEditHistoryBottomSheet) {
        viewEditHistoryBottomSheetMembersInjector.injectMembers(bottomSheet)
    }

    override fun inject(activity: EmojiReactionPickerActivity) {
        emojiReactionPickerActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(bottomSheet: RoomAliasBottomSheet) {
        roomAliasBottomSheetMembersInjector.injectMembers(bottomSheet)
    }

    override fun inject(activity: VectorCallActivity) {
        vectorCallActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: VectorJitsiActivity) {
        vectorJitsiActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: WidgetActivity) {
        widgetActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: VectorWebViewActivity) {
        vectorWebViewActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: CreateDirectRoomActivity) {
        createDirectRoomActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: InviteUsersToRoomActivity) {
        inviteUsersToRoomActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: UserCodeActivity) {
        userCodeActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(bottomSheet: MatrixToBottomSheet) {
        matrixToBottomSheetMembersInjector.injectMembers(bottomSheet)
    }

    /**
     * These four are set by initializeDirects, after initialize. Reading any of them before
     * construction ends throws UninitializedPropertyAccessException.
     */
    lateinit var createDirectRoomActivityMembersInjector: MembersInjector<CreateDirectRoomActivity>

    lateinit var inviteUsersToRoomActivityMembersInjector: MembersInjector<InviteUsersToRoomActivity>

    lateinit var userCodeActivityMembersInjector: MembersInjector<UserCodeActivity>

    lateinit var matrixToBottomSheetMembersInjector: MembersInjector<MatrixToBottomSheet>

    /** Direct chats and finding people: user list, contacts book, QR code, invites, user code, permalink card, room preview. */
    private fun initializeDirects(vectorComponent: VectorComponent) {
        // Local aliases of providers that initialize set. The session provider still reads the
        // current session on each get, so the alias does not freeze a session.
        val session = currentSessionProvider
        val strings = appComponent.stringProvider
        val avatars = appComponent.avatarRendererProvider
        // A lambda: rawService is asked from the app component on each get rather than once here.
        val rawService = Provider { vectorComponent.rawService() }
        // This factory provider is shared by the create-direct-room and invite activities, as is
        // the contacts book one below. The cast to the Factory type is unchecked because generics
        // are erased; a wrong element type would only fail where a value is read as that Factory.
        val userListViewModelFactory = UserListViewModel_AssistedFactory_Factory.create(session) as Provider<UserListViewModel.Factory>
        // Contacts are read through a ContactsDataSource on the app component's context provider,
        // so the view model holds no reference to this screen's activity.
        val contactsBookViewModelFactory = ContactsBookViewModel_AssistedFactory_Factory.create(
                ContactsDataSource_Factory(appComponent.contextProvider), session) as Provider<ContactsBookViewModel.Factory>
        // Both direct-chat activities take the user list factory, their own view model factory,
        // the contacts book factory and the error formatter, in that order; they differ only in
        // the second provider.
        this.createDirectRoomActivityMembersInjector = CreateDirectRoomActivity_MembersInjector.create(userListViewModelFactory,
                CreateDirectRoomViewModel_AssistedFactory_Factory.create(rawService, session) as Provider<CreateDirectRoomViewModel.Factory>,
                contactsBookViewModelFactory, errorFormatterProvider)
        this.inviteUsersToRoomActivityMembersInjector = InviteUsersToRoomActivity_MembersInjector.create(userListViewModelFactory,
                InviteUsersToRoomViewModel_AssistedFactory_Factory.create(session, strings) as Provider<InviteUsersToRoomViewModel.Factory>,
                contactsBookViewModelFactory, errorFormatterProvider)
        this.userCodeActivityMembersInjector = UserCodeActivity_MembersInjector.create(
                UserCodeSharedViewModel_AssistedFactory_Factory.create(session, strings, rawService) as Provider<UserCodeSharedViewModel.Factory>)
        this.matrixToBottomSheetMembersInjector = MatrixToBottomSheet_MembersInjector.create(avatars,
                MatrixToBottomSheetViewModel_AssistedFactory_Factory.create(session, strings, rawService) as Provider<MatrixToBottomSheetViewModel.Factory>)
        // Adds to, rather than replaces, the map that initialize finished. Kotlin's map plus
        // returns a new map in which a key on both sides takes the right-hand provider, so a class
        // listed here would override an earlier entry. The contacts controller and
        // ShowUserCodeFragment lambdas build new objects on each get, with the current strings and
        // avatar renderer.
        this.fragmentProviders = fragmentProviders + mapOf(
                UserListFragment::class.java to UserListFragment_Factory.create(
                        UserListController_Factory.create(session, avatars, strings, errorFormatterProvider),
                        Provider { vectorComponent.dimensionConverter() }, homeServerCapabilitiesViewModelFactoryProvider),
                ContactsBookFragment::class.java to ContactsBookFragment_Factory.create(contactsBookViewModelFactory,
                        Provider { ContactsBookController(strings.get(), avatars.get()) }),
                CreateDirectRoomByQrCodeFragment::class.java to CreateDirectRoomByQrCodeFragment_Factory.create(),
                ScanUserCodeFragment::class.java to ScanUserCodeFragment_Factory.create(),
                ShowUserCodeFragment::class.java to Provider { ShowUserCodeFragment(avatars.get()) },
                RoomPreviewNoPreviewFragment::class.java to RoomPreviewNoPreviewFragment_Factory.create(
                        RoomPreviewViewModel_AssistedFactory_Factory.create(session) as Provider<RoomPreviewViewModel.Factory>, avatars)
        ) as Map<Class<out Fragment>, Provider<Fragment>>
    }

    /**
     * Holds the one activity this component was built for; used where an activity, not the
     * application, must be the Context, as for the autocomplete presenters and RageShake.
     */
    lateinit var contextProvider: Provider<AppCompatActivity>

    lateinit var notificationDrawerManagerProvider: Provider<NotificationDrawerManager>

    /**
     * Given to objects that look up the session themselves, unlike currentSessionProvider, which
     * yields a session directly.
     */
    lateinit var activeSessionHolderProvider: Provider<ActiveSessionHolder>

    lateinit var errorFormatterProvider: Provider<ErrorFormatter>

    lateinit var vectorPreferencesProvider: Provider<VectorPreferences>

    lateinit var uiStateRepositoryProvider: Provider<UiStateRepository>

    lateinit var shortcutsHandlerProvider: Provider<ShortcutsHandler>

    lateinit var pinCodeStoreProvider: Provider<PinCodeStore>

    lateinit var popupAlertManagerProvider: Provider<PopupAlertManager>

    /**
     * The activity and sheet injectors declared below are built once in initialize and reused for
     * every matching inject call.
     */
    lateinit var mainActivityMembersInjector: MembersInjector<MainActivity>

    lateinit var homeActivityMembersInjector: MembersInjector<HomeActivity>

    lateinit var roomListQuickActionsBottomSheetMembersInjector: MembersInjector<RoomListQuickActionsBottomSheet>

    lateinit var signOutBottomSheetDialogFragmentMembersInjector: MembersInjector<SignOutBottomSheetDialogFragment>

    /**
     * Shared by the login and soft-logout activity injectors.
     */
    lateinit var loginViewModelFactoryProvider: Provider<LoginViewModel.Factory>

    lateinit var loginActivityMembersInjector: MembersInjector<LoginActivity>

    /**
     * Every session-dependent view model factory in this component reads through this one
     * provider.
     */
    lateinit var currentSessionProvider: Provider<Session>

    lateinit var softLogoutViewModelFactoryProvider: Provider<SoftLogoutViewModel.Factory>

    lateinit var softLogoutActivityMembersInjector: MembersInjector<SoftLogoutActivity>

    /**
     * DoubleCheck-scoped in initialize, so the room detail view model, the timeline's item
     * factories and the merged header factory of this component receive the same holder instance.
     */
    lateinit var roomSummaryHolderProvider: Provider<RoomSummaryHolder>

    lateinit var roomDetailViewModelFactoryProvider: Provider<RoomDetailViewModel.Factory>

    lateinit var pillsPostProcessorFactoryProvider: Provider<PillsPostProcessor.Factory>

    /**
     * Set by initializeTimeline and read by initializeRoomDetail, so the two calls must keep that
     * order.
     */
    lateinit var timelineEventControllerProvider: Provider<TimelineEventController>

    lateinit var searchViewModelFactoryProvider: Provider<SearchViewModel.Factory>

    lateinit var searchResultControllerProvider: Provider<SearchResultController>
    lateinit var vectorSettingsActivityMembersInjector: MembersInjector<VectorSettingsActivity>

    /**
     * Equal to the app component's color provider; reused by the settings fragments and the device
     * verification sheet.
     */
    lateinit var colorProvider: Provider<ColorProvider>

    lateinit var devicesViewModelFactoryProvider: Provider<DevicesViewModel.Factory>

    lateinit var accountDataViewModelFactoryProvider: Provider<AccountDataViewModel.Factory>

    lateinit var localePickerViewModelFactoryProvider: Provider<LocalePickerViewModel.Factory>

    lateinit var threePidsSettingsViewModelFactoryProvider: Provider<ThreePidsSettingsViewModel.Factory>

    lateinit var pushGatewaysViewModelFactoryProvider: Provider<PushGatewaysViewModel.Factory>

    lateinit var deactivateAccountViewModelFactoryProvider: Provider<DeactivateAccountViewModel.Factory>

    lateinit var crossSigningSettingsViewModelFactoryProvider: Provider<CrossSigningSettingsViewModel.Factory>

    lateinit var gossipingEventsPaperTrailViewModelFactoryProvider: Provider<GossipingEventsPaperTrailViewModel.Factory>

    /**
     * Shared by the incoming and outgoing key request fragments.
     */
    lateinit var keyRequestListViewModelFactoryProvider: Provider<KeyRequestListViewModel.Factory>

    lateinit var deviceVerificationInfoBottomSheetMembersInjector: MembersInjector<DeviceVerificationInfoBottomSheet>

    lateinit var discoverySettingsViewModelFactoryProvider: Provider<DiscoverySettingsViewModel.Factory>

    lateinit var setIdentityServerViewModelFactoryProvider: Provider<SetIdentityServerViewModel.Factory>
    /**
     * Also read by initializeDirects for the user list fragment, one reason that method must run
     * after initialize.
     */
    lateinit var homeServerCapabilitiesViewModelFactoryProvider: Provider<HomeServerCapabilitiesViewModel.Factory>

    lateinit var roomDirectoryViewModelFactoryProvider: Provider<RoomDirectoryViewModel.Factory>

    lateinit var roomDirectoryActivityMembersInjector: MembersInjector<RoomDirectoryActivity>

    lateinit var createRoomViewModelFactoryProvider: Provider<CreateRoomViewModel.Factory>

    lateinit var roomDirectoryPickerViewModelFactoryProvider: Provider<RoomDirectoryPickerViewModel.Factory>
    lateinit var verificationBottomSheetViewModelFactoryProvider: Provider<VerificationBottomSheetViewModel.Factory>

    lateinit var verificationBottomSheetMembersInjector: MembersInjector<VerificationBottomSheet>

    lateinit var verificationChooseMethodViewModelFactoryProvider: Provider<VerificationChooseMethodViewModel.Factory>

    lateinit var verificationEmojiCodeViewModelFactoryProvider: Provider<VerificationEmojiCodeViewModel.Factory>

    lateinit var keysBackupSettingsViewModelFactoryProvider: Provider<KeysBackupSettingsViewModel.Factory>

    lateinit var keysBackupManageActivityMembersInjector: MembersInjector<KeysBackupManageActivity>

    lateinit var bootstrapBottomSheetMembersInjector: MembersInjector<BootstrapBottomSheet>

    lateinit var sharedSecureStorageActivityMembersInjector: MembersInjector<SharedSecureStorageActivity>

    lateinit var bigImageViewerActivityMembersInjector: MembersInjector<BigImageViewerActivity>

    /**
     * Set before initializeRoomDetail runs, because that method passes it to the room detail
     * fragment.
     */
    lateinit var imageContentRendererProvider: Provider<ImageContentRenderer>
    /**
     * Set in initializeRoomProfile; read by the room profile, member profile and room detail
     * activity injectors.
     */
    lateinit var requireActiveMembershipViewModelFactoryProvider: Provider<RequireActiveMembershipViewModel.Factory>

    lateinit var roomProfileActivityMembersInjector: MembersInjector<RoomProfileActivity>

    lateinit var roomDetailActivityMembersInjector: MembersInjector<RoomDetailActivity>

    /**
     * Set by initializeRoomDetail and then put into fragmentProviders; building the map before
     * that call would read it uninitialized.
     */
    lateinit var roomDetailFragmentProvider: Provider<RoomDetailFragment>

    lateinit var roomMemberProfileActivityMembersInjector: MembersInjector<RoomMemberProfileActivity>

    lateinit var deviceListBottomSheetMembersInjector: MembersInjector<DeviceListBottomSheet>

    /**
     * The room profile fragment providers are set by initializeRoomProfile and put into the
     * fragment map afterwards.
     */
    lateinit var roomProfileFragmentProvider: Provider<RoomProfileFragment>

    lateinit var roomMemberListFragmentProvider: Provider<RoomMemberListFragment>

    lateinit var roomMemberProfileFragmentProvider: Provider<RoomMemberProfileFragment>

    lateinit var roomSettingsFragmentProvider: Provider<RoomSettingsFragment>

    lateinit var roomPermissionsFragmentProvider: Provider<RoomPermissionsFragment>

    lateinit var roomBannedMemberListFragmentProvider: Provider<RoomBannedMemberListFragment>

    lateinit var roomAliasFragmentProvider: Provider<RoomAliasFragment>

    lateinit var roomAliasBottomSheetMembersInjector: MembersInjector<RoomAliasBottomSheet>

    lateinit var messageActionsBottomSheetMembersInjector: MembersInjector<MessageActionsBottomSheet>

    lateinit var viewReactionsBottomSheetMembersInjector: MembersInjector<ViewReactionsBottomSheet>

    lateinit var viewEditHistoryBottomSheetMembersInjector: MembersInjector<ViewEditHistoryBottomSheet>

    lateinit var emojiReactionPickerActivityMembersInjector: MembersInjector<EmojiReactionPickerActivity>

    /** The composer's auto-completion, for the room screen's AutoCompleter. */
    lateinit var autocompleteMemberPresenterFactoryProvider: Provider<AutocompleteMemberPresenter.Factory>

    /**
     * The presenter providers here are set by initializeReactions and read by
     * initializeRoomDetail, which must therefore come after it.
     */
    lateinit var autocompleteCommandPresenterProvider: Provider<AutocompleteCommandPresenter>

    lateinit var autocompleteRoomPresenterProvider: Provider<AutocompleteRoomPresenter>

    lateinit var autocompleteGroupPresenterProvider: Provider<AutocompleteGroupPresenter>

    lateinit var autocompleteEmojiPresenterProvider: Provider<AutocompleteEmojiPresenter>
    /**
     * The four call and web injectors are set by initializeCallsAndWidgets.
     */
    lateinit var vectorCallActivityMembersInjector: MembersInjector<VectorCallActivity>

    lateinit var vectorJitsiActivityMembersInjector: MembersInjector<VectorJitsiActivity>

    lateinit var widgetActivityMembersInjector: MembersInjector<WidgetActivity>

    lateinit var vectorWebViewActivityMembersInjector: MembersInjector<VectorWebViewActivity>

    /**
     * The fragments the screens host, keyed by class, each built through its factory.
     */
    lateinit var fragmentProviders: Map<Class<out Fragment>, Provider<Fragment>>

    /**
     * Fills most providers in dependency order. App-level providers come first, then the injectors
     * and view model factories that read them, then the sub-steps, the fragment map and the extra
     * entries. Every lateinit read here must already have been set above it.
     */
    private fun initialize(vectorComponent: VectorComponent, context: AppCompatActivity) {
        // InstanceFactory returns this same activity on every get.
        this.contextProvider = InstanceFactory.create(context)
        // App-level objects are wrapped in lambdas, so each get asks the component again; whether
        // that gives one instance or many depends on the component's bindings, not on this class.
        this.notificationDrawerManagerProvider = Provider { vectorComponent.notificationDrawerManager() }
        this.activeSessionHolderProvider = Provider { vectorComponent.activeSessionHolder() }
        this.errorFormatterProvider = Provider { vectorComponent.errorFormatter() }
        this.vectorPreferencesProvider = Provider { vectorComponent.vectorPreferences() }
        this.uiStateRepositoryProvider = Provider { vectorComponent.uiStateRepository() }
        // The shortcut creator gets the activity's application context rather than the activity.
        // The handler reads the home room list data source that the app component keeps.
        this.shortcutsHandlerProvider = ShortcutsHandler_Factory.create(appComponent.contextProvider,
                appComponent.homeRoomListDataSourceProvider, Provider { ShortcutCreator(context.applicationContext) })
        this.pinCodeStoreProvider = Provider { vectorComponent.pinCodeStore() }
        this.popupAlertManagerProvider = Provider { vectorComponent.alertManager() }

        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(notificationDrawerManagerProvider, activeSessionHolderProvider,
                errorFormatterProvider, vectorPreferencesProvider, uiStateRepositoryProvider, shortcutsHandlerProvider, pinCodeStoreProvider,
                appComponent.pinLockerProvider, popupAlertManagerProvider)
        // Shared below by the soft-logout activity. HomeServerConnectionConfigFactory is built
        // fresh on each get, and homeServerHistoryService is reached through matrix() each time.
        this.loginViewModelFactoryProvider = LoginViewModel_AssistedFactory_Factory.create(
                appComponent.contextProvider, appComponent.providesAuthenticationServiceProvider, activeSessionHolderProvider,
                Provider { HomeServerConnectionConfigFactory() }, appComponent.reAuthHelperProvider, appComponent.stringProvider,
                Provider { vectorComponent.matrix().homeServerHistoryService() }) as Provider<LoginViewModel.Factory>
        this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginViewModelFactoryProvider)
        // The session is read when a view model is created, so a screen always gets the one active then.
        this.currentSessionProvider = Provider { vectorComponent.currentSession() }
        // Aliases for app component providers, reused by the home, room list and fragment-map
        // bindings below.
        val stringProvider = appComponent.stringProvider
        val avatarRendererProvider = appComponent.avatarRendererProvider
        // A single provider object shared by the room list fragment, the quick actions sheet and,
        // in initializeRoomProfile, the alias sheet.
        val sharedViewPoolProvider = ScreenModule_ProvidesSharedViewPoolFactory.InstanceHolder.INSTANCE
        // Built once and handed to both HomeActivity and the HomeDetailFragment entry, so both use
        // the same factory provider.
        val serverBackupStatusViewModelFactoryProvider = (ServerBackupStatusViewModel_AssistedFactory_Factory.create(currentSessionProvider) as Provider<ServerBackupStatusViewModel.Factory>)
        // The PermalinkHandler here takes vectorComponent.navigator(), the same component that
        // appComponent casts.
        this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(
                (HomeActivityViewModel_AssistedFactory_Factory.create(activeSessionHolderProvider, appComponent.reAuthHelperProvider,
                        vectorPreferencesProvider, appComponent.contextProvider) as Provider<HomeActivityViewModel.Factory>),
                serverBackupStatusViewModelFactoryProvider, activeSessionHolderProvider, appComponent.vectorUncaughtExceptionHandlerProvider,
                Provider { vectorComponent.pusherManager() }, notificationDrawerManagerProvider, vectorPreferencesProvider,
                popupAlertManagerProvider, shortcutsHandlerProvider,
                (UnknownDeviceDetectorSharedViewModel_AssistedFactory_Factory.create(currentSessionProvider, vectorPreferencesProvider) as Provider<UnknownDeviceDetectorSharedViewModel.Factory>),
                PermalinkHandler_Factory.create(activeSessionHolderProvider, Provider { vectorComponent.navigator() }))
        this.roomListQuickActionsBottomSheetMembersInjector = RoomListQuickActionsBottomSheet_MembersInjector.create(sharedViewPoolProvider,
                (RoomListQuickActionsViewModel_AssistedFactory_Factory.create(currentSessionProvider) as Provider<RoomListQuickActionsViewModel.Factory>),
                RoomListQuickActionsEpoxyController_Factory.create(avatarRendererProvider, stringProvider),
                Provider { vectorComponent.navigator() })
        this.signOutBottomSheetDialogFragmentMembersInjector = SignOutBottomSheetDialogFragment_MembersInjector.create(
                (SignoutCheckViewModel_AssistedFactory_Factory.create(currentSessionProvider) as Provider<SignoutCheckViewModel.Factory>))

        // Also used by the incoming-share controller in the fragment map, so home rooms and share
        // targets are drawn by one item factory setup. TypingHelper is rebuilt on each get from
        // the current string provider.
        val roomSummaryItemFactoryProvider = RoomSummaryItemFactory_Factory.create(appComponent.displayableEventFormatterProvider,
                appComponent.vectorDateFormatterProvider, stringProvider, Provider { TypingHelper(stringProvider.get()) }, avatarRendererProvider)
        // A new RoomListNameFilter on each get, so no two controllers share one.
        val roomSummaryControllerProvider = RoomSummaryController_Factory.create(stringProvider, roomSummaryItemFactoryProvider,
                Provider { RoomListNameFilter() }, UserPreferencesProvider_Factory(vectorPreferencesProvider))
        // Soft logout gets both the lazy session provider and the holder. Its activity also reuses
        // loginViewModelFactoryProvider, so the login and soft-logout screens build login view
        // models from the same dependencies.
        this.softLogoutViewModelFactoryProvider = SoftLogoutViewModel_AssistedFactory_Factory.create(currentSessionProvider,
                activeSessionHolderProvider, appComponent.providesAuthenticationServiceProvider) as Provider<SoftLogoutViewModel.Factory>
        this.softLogoutActivityMembersInjector = SoftLogoutActivity_MembersInjector.create(loginViewModelFactoryProvider,
                softLogoutViewModelFactoryProvider, currentSessionProvider, errorFormatterProvider)
        // The first get creates the holder and every later get on this component returns it;
        // DoubleCheck makes that lazy creation thread-safe.
        this.roomSummaryHolderProvider = DoubleCheck.provider(RoomSummaryHolder_Factory.create())
        // Arguments follow the assisted factory's create order. RainbowGenerator,
        // StickerPickerActionHandler and TypingHelper are built new on each get, while the room
        // summary holder is the shared one above. Timeline settings read preferences through a
        // fresh UserPreferencesProvider each time.
        this.roomDetailViewModelFactoryProvider = RoomDetailViewModel_AssistedFactory_Factory.create(vectorPreferencesProvider,
                appComponent.stringProvider, Provider { RainbowGenerator() }, currentSessionProvider, Provider { vectorComponent.rawService() },
                appComponent.supportedVerificationMethodsProvider, Provider { StickerPickerActionHandler() }, roomSummaryHolderProvider,
                Provider { TypingHelper(appComponent.stringProvider.get()) }, appComponent.webRtcPeerConnectionManagerProvider, ChatEffectManager_Factory.create(),
                appComponent.contextProvider, TimelineSettingsFactory_Factory.create(Provider { UserPreferencesProvider(vectorPreferencesProvider.get()) },
                currentSessionProvider)) as Provider<RoomDetailViewModel.Factory>
        this.vectorSettingsActivityMembersInjector = VectorSettingsActivity_MembersInjector.create(currentSessionProvider)
        this.colorProvider = appComponent.colorProvider
        this.devicesViewModelFactoryProvider = DevicesViewModel_AssistedFactory_Factory.create(currentSessionProvider)
                as Provider<DevicesViewModel.Factory>
        this.accountDataViewModelFactoryProvider = AccountDataViewModel_AssistedFactory_Factory.create(currentSessionProvider)
                as Provider<AccountDataViewModel.Factory>
        // VectorConfiguration is created over the app context on each get, the same kind of object
        // VectorApplication uses to apply the chosen language.
        this.localePickerViewModelFactoryProvider = LocalePickerViewModel_AssistedFactory_Factory.create(
                Provider { VectorConfiguration(appComponent.contextProvider.get()) }) as Provider<LocalePickerViewModel.Factory>
        this.threePidsSettingsViewModelFactoryProvider = ThreePidsSettingsViewModel_AssistedFactory_Factory.create(currentSessionProvider,
                appComponent.stringProvider) as Provider<ThreePidsSettingsViewModel.Factory>
        this.pushGatewaysViewModelFactoryProvider = PushGatewaysViewModel_AssistedFactory_Factory.create(currentSessionProvider)
                as Provider<PushGatewaysViewModel.Factory>
        this.deactivateAccountViewModelFactoryProvider = DeactivateAccountViewModel_AssistedFactory_Factory.create(currentSessionProvider)
                as Provider<DeactivateAccountViewModel.Factory>
        this.crossSigningSettingsViewModelFactoryProvider = CrossSigningSettingsViewModel_AssistedFactory_Factory.create(currentSessionProvider)
                as Provider<CrossSigningSettingsViewModel.Factory>
        this.gossipingEventsPaperTrailViewModelFactoryProvider = GossipingEventsPaperTrailViewModel_AssistedFactory_Factory.create(
                currentSessionProvider) as Provider<GossipingEventsPaperTrailViewModel.Factory>
        // One factory for both key request list fragments; they differ only in their paged
        // controllers.
        this.keyRequestListViewModelFactoryProvider = KeyRequestListViewModel_AssistedFactory_Factory.create(currentSessionProvider)
                as Provider<KeyRequestListViewModel.Factory>
        // The controller is built on each get from the current string and color providers.
        this.deviceVerificationInfoBottomSheetMembersInjector = DeviceVerificationInfoBottomSheet_MembersInjector.create(
                DeviceVerificationInfoBottomSheetViewModel_AssistedFactory_Factory.create(currentSessionProvider)
                        as Provider<DeviceVerificationInfoBottomSheetViewModel.Factory>,
                Provider { DeviceVerificationInfoBottomSheetController(appComponent.stringProvider.get(), colorProvider.get()) })
        this.discoverySettingsViewModelFactoryProvider = DiscoverySettingsViewModel_AssistedFactory_Factory.create(currentSessionProvider)
                as Provider<DiscoverySettingsViewModel.Factory>
        this.setIdentityServerViewModelFactoryProvider = SetIdentityServerViewModel_AssistedFactory_Factory.create(currentSessionProvider,
                appComponent.stringProvider) as Provider<SetIdentityServerViewModel.Factory>
        // Set here because initializeDirects' user list fragment reads it later; rawService is
        // asked lazily.
        this.homeServerCapabilitiesViewModelFactoryProvider = HomeServerCapabilitiesViewModel_AssistedFactory_Factory.create(
                currentSessionProvider, Provider { vectorComponent.rawService() }) as Provider<HomeServerCapabilitiesViewModel.Factory>
        this.roomDirectoryViewModelFactoryProvider = RoomDirectoryViewModel_AssistedFactory_Factory.create(
                currentSessionProvider) as Provider<RoomDirectoryViewModel.Factory>
        this.roomDirectoryActivityMembersInjector = RoomDirectoryActivity_MembersInjector.create(roomDirectoryViewModelFactoryProvider)
        this.createRoomViewModelFactoryProvider = CreateRoomViewModel_AssistedFactory_Factory.create(
                currentSessionProvider, Provider { vectorComponent.rawService() }) as Provider<CreateRoomViewModel.Factory>
        this.roomDirectoryPickerViewModelFactoryProvider = RoomDirectoryPickerViewModel_AssistedFactory_Factory.create(
                currentSessionProvider) as Provider<RoomDirectoryPickerViewModel.Factory>
        // This same provider goes to the sheet's injector on the next line, together with the
        // avatar renderer.
        this.verificationBottomSheetViewModelFactoryProvider = VerificationBottomSheetViewModel_AssistedFactory_Factory.create(
                currentSessionProvider, appComponent.supportedVerificationMethodsProvider, appComponent.stringProvider)
                as Provider<VerificationBottomSheetViewModel.Factory>
        this.verificationBottomSheetMembersInjector = VerificationBottomSheet_MembersInjector.create(
                verificationBottomSheetViewModelFactoryProvider, appComponent.avatarRendererProvider)
        this.verificationChooseMethodViewModelFactoryProvider = VerificationChooseMethodViewModel_AssistedFactory_Factory.create(
                currentSessionProvider) as Provider<VerificationChooseMethodViewModel.Factory>
        this.verificationEmojiCodeViewModelFactoryProvider = VerificationEmojiCodeViewModel_AssistedFactory_Factory.create(
                currentSessionProvider) as Provider<VerificationEmojiCodeViewModel.Factory>
        this.keysBackupSettingsViewModelFactoryProvider = KeysBackupSettingsViewModel_AssistedFactory_Factory.create(
                currentSessionProvider) as Provider<KeysBackupSettingsViewModel.Factory>
        this.keysBackupManageActivityMembersInjector = KeysBackupManageActivity_MembersInjector.create(
                keysBackupSettingsViewModelFactoryProvider)
        // Both tasks are built on each get with the session current at that moment, so neither
        // keeps a session chosen at component creation.
        this.bootstrapBottomSheetMembersInjector = BootstrapBottomSheet_MembersInjector.create(
                BootstrapSharedViewModel_AssistedFactory_Factory.create(appComponent.stringProvider, errorFormatterProvider, currentSessionProvider,
                        Provider { BootstrapCrossSigningTask(currentSessionProvider.get()) },
                        Provider { BackupToQuadSMigrationTask(currentSessionProvider.get()) }, appComponent.reAuthHelperProvider)
                        as Provider<BootstrapSharedViewModel.Factory>)
        this.sharedSecureStorageActivityMembersInjector = SharedSecureStorageActivity_MembersInjector.create(
                SharedSecureStorageViewModel_AssistedFactory_Factory.create(appComponent.stringProvider, currentSessionProvider)
                        as Provider<SharedSecureStorageViewModel.Factory>, errorFormatterProvider)
        this.bigImageViewerActivityMembersInjector = BigImageViewerActivity_MembersInjector.create(activeSessionHolderProvider)
        // Files are reached through a LocalFilesHelper on the app component's context; this
        // provider is later passed to the room detail fragment.
        this.imageContentRendererProvider = ImageContentRenderer_Factory.create(LocalFilesHelper_Factory(appComponent.contextProvider),
                activeSessionHolderProvider, Provider { vectorComponent.dimensionConverter() })
        // Order matters. initializeRoomDetail reads the membership factory from
        // initializeRoomProfile, the timeline controller and pills factory from
        // initializeTimeline, and the autocomplete presenters from initializeReactions, so it must
        // stay after those three. Calling it sooner throws UninitializedPropertyAccessException.
        initializeRoomProfile()
        initializeCallsAndWidgets()
        initializeTimeline(vectorComponent)
        initializeReactions()
        initializeRoomDetail()
        // Set before the fragment map below, which reads both search providers.
        this.searchViewModelFactoryProvider = SearchViewModel_AssistedFactory_Factory.create(currentSessionProvider) as Provider<SearchViewModel.Factory>
        this.searchResultControllerProvider = SearchResultController_Factory.create(currentSessionProvider, appComponent.avatarRendererProvider,
                appComponent.stringProvider, appComponent.vectorDateFormatterProvider)
        // Assigns a fresh map and replaces any earlier value, so it must come before the later
        // plus operations. It reads the room profile, room detail and search providers set above,
        // so it must also come after them. Several entries wrap controller lambdas that build a
        // controller with the current strings, colors or renderer on each get.
        this.fragmentProviders = mapOf(
                LoginSplashFragment::class.java to LoginSplashFragment_Factory.create() as Provider<Fragment>,
                IncomingShareFragment::class.java to IncomingShareFragment_Factory.create(
                        IncomingShareViewModel_AssistedFactory_Factory.create(currentSessionProvider, Provider { BreadcrumbsRoomComparator() })
                                as Provider<IncomingShareViewModel.Factory>,
                        Provider { IncomingShareController(roomSummaryItemFactoryProvider.get()) }, activeSessionHolderProvider) as Provider<Fragment>,
                VectorSettingsGeneralFragment::class.java to VectorSettingsGeneralFragment_Factory.create(colorProvider) as Provider<Fragment>,
                VectorSettingsDevicesFragment::class.java to VectorSettingsDevicesFragment_Factory.create(devicesViewModelFactoryProvider,
                        Provider { DevicesController(errorFormatterProvider.get(), colorProvider.get(), vectorComponent.dimensionConverter()) })
                        as Provider<Fragment>,
                AccountDataFragment::class.java to AccountDataFragment_Factory.create(accountDataViewModelFactoryProvider,
                        Provider { AccountDataEpoxyController() }, colorProvider) as Provider<Fragment>,
                LocalePickerFragment::class.java to LocalePickerFragment_Factory.create(localePickerViewModelFactoryProvider,
                        LocalePickerController_Factory.create(vectorPreferencesProvider, appComponent.stringProvider)) as Provider<Fragment>,
                ThreePidsSettingsFragment::class.java to ThreePidsSettingsFragment_Factory.create(threePidsSettingsViewModelFactoryProvider,
                        Provider { ThreePidsSettingsController(appComponent.stringProvider.get()) }) as Provider<Fragment>,
                PushGatewaysFragment::class.java to PushGatewaysFragment_Factory.create(pushGatewaysViewModelFactoryProvider,
                        Provider { PushGateWayController(appComponent.stringProvider.get()) }) as Provider<Fragment>,
                DeactivateAccountFragment::class.java to DeactivateAccountFragment_Factory.create(deactivateAccountViewModelFactoryProvider)
                        as Provider<Fragment>,
                VectorSettingsLabsFragment::class.java to VectorSettingsLabsFragment_Factory.create(vectorPreferencesProvider) as Provider<Fragment>,
                VectorSettingsSecurityPrivacyFragment::class.java to VectorSettingsSecurityPrivacyFragment_Factory.create(vectorPreferencesProvider,
                        activeSessionHolderProvider, pinCodeStoreProvider, Provider { vectorComponent.navigator() }) as Provider<Fragment>,
                GossipingEventsPaperTrailFragment::class.java to GossipingEventsPaperTrailFragment_Factory.create(
                        gossipingEventsPaperTrailViewModelFactoryProvider, GossipingTrailPagedEpoxyController_Factory.create(appComponent.stringProvider,
                        appComponent.vectorDateFormatterProvider, colorProvider), colorProvider) as Provider<Fragment>,
                IncomingKeyRequestListFragment::class.java to IncomingKeyRequestListFragment_Factory.create(keyRequestListViewModelFactoryProvider,
                        Provider { IncomingKeyRequestPagedController(appComponent.stringProvider.get()) }) as Provider<Fragment>,
                OutgoingKeyRequestListFragment::class.java to OutgoingKeyRequestListFragment_Factory.create(keyRequestListViewModelFactoryProvider,
                        Provider { OutgoingKeyRequestPagedController(appComponent.stringProvider.get()) }) as Provider<Fragment>,
                DiscoverySettingsFragment::class.java to DiscoverySettingsFragment_Factory.create(
                        Provider { DiscoverySettingsController(colorProvider.get(), appComponent.stringProvider.get()) },
                        discoverySettingsViewModelFactoryProvider) as Provider<Fragment>,
                SetIdentityServerFragment::class.java to SetIdentityServerFragment_Factory.create(setIdentityServerViewModelFactoryProvider,
                        colorProvider) as Provider<Fragment>,
                VectorSettingsNotificationPreferenceFragment::class.java to VectorSettingsNotificationPreferenceFragment_Factory.create(
                        Provider { vectorComponent.pusherManager() }, activeSessionHolderProvider, vectorPreferencesProvider) as Provider<Fragment>,
                VectorSettingsAdvancedNotificationPreferenceFragment::class.java to
                        VectorSettingsAdvancedNotificationPreferenceFragment_Factory.create() as Provider<Fragment>,
                VectorSettingsNotificationsTroubleshootFragment::class.java to VectorSettingsNotificationsTroubleshootFragment_Factory.create(
                        Provider { vectorComponent.bugReporter() }, Provider {
                    // Each get builds a new TestSystemSettings through its factory and a new test
                    // manager factory around it.
                    NotificationTroubleshootTestManagerFactory(TestSystemSettings_Factory.create(
                            appComponent.contextProvider, appComponent.stringProvider).get())
                }) as Provider<Fragment>,
                CrossSigningSettingsFragment::class.java to CrossSigningSettingsFragment_Factory.create(
                        Provider { CrossSigningSettingsController(appComponent.stringProvider.get()) },
                        crossSigningSettingsViewModelFactoryProvider) as Provider<Fragment>,
                HomeDetailFragment::class.java to HomeDetailFragment_Factory.create(
                        (HomeDetailViewModel_AssistedFactory_Factory.create(currentSessionProvider, uiStateRepositoryProvider,
                                appComponent.selectedGroupDataSourceProvider, appComponent.homeRoomListDataSourceProvider, stringProvider) as Provider<HomeDetailViewModel.Factory>),
                        serverBackupStatusViewModelFactoryProvider, avatarRendererProvider, popupAlertManagerProvider,
                        appComponent.webRtcPeerConnectionManagerProvider, vectorPreferencesProvider),
                HomeDrawerFragment::class.java to Provider { HomeDrawerFragment(activeSessionHolderProvider.get(), avatarRendererProvider.get()) },
                GroupListFragment::class.java to GroupListFragment_Factory.create(
                        (GroupListViewModel_AssistedFactory_Factory.create(appComponent.selectedGroupDataSourceProvider, currentSessionProvider, stringProvider) as Provider<GroupListViewModel.Factory>),
                        GroupSummaryController_Factory.create(avatarRendererProvider)),
                RoomListFragment::class.java to RoomListFragment_Factory.create(roomSummaryControllerProvider,
                        (RoomListViewModelFactory_Factory.create(currentSessionProvider, appComponent.homeRoomListDataSourceProvider) as Provider<RoomListViewModel.Factory>),
                        notificationDrawerManagerProvider, sharedViewPoolProvider),
                BreadcrumbsFragment::class.java to BreadcrumbsFragment_Factory.create(Provider { BreadcrumbsController(avatarRendererProvider.get()) },
                        (BreadcrumbsViewModel_AssistedFactory_Factory.create(currentSessionProvider) as Provider<BreadcrumbsViewModel.Factory>)),
                PublicRoomsFragment::class.java to Provider { PublicRoomsFragment(PublicRoomsController(vectorComponent.stringProvider(),
                        vectorComponent.avatarRenderer(), vectorComponent.errorFormatter())) } as Provider<Fragment>,
                CreateRoomFragment::class.java to CreateRoomFragment_Factory.create(
                        Provider { CreateRoomController(vectorComponent.stringProvider(), vectorComponent.errorFormatter()) },
                        createRoomViewModelFactoryProvider, ColorProvider_Factory(appComponent.contextProvider))
                        as Provider<Fragment>,
                RoomDirectoryPickerFragment::class.java to RoomDirectoryPickerFragment_Factory.create(roomDirectoryPickerViewModelFactoryProvider,
                        RoomDirectoryPickerController_Factory.create(appComponent.stringProvider, errorFormatterProvider,
                                Provider { RoomDirectoryListCreator(vectorComponent.stringProvider()) })) as Provider<Fragment>,
                RoomProfileFragment::class.java to roomProfileFragmentProvider as Provider<Fragment>,
                WidgetFragment::class.java to WidgetFragment_Factory.create() as Provider<Fragment>,
                RoomMemberListFragment::class.java to roomMemberListFragmentProvider as Provider<Fragment>,
                RoomMemberProfileFragment::class.java to roomMemberProfileFragmentProvider as Provider<Fragment>,
                RoomSettingsFragment::class.java to roomSettingsFragmentProvider as Provider<Fragment>,
                RoomPermissionsFragment::class.java to roomPermissionsFragmentProvider as Provider<Fragment>,
                RoomBannedMemberListFragment::class.java to roomBannedMemberListFragmentProvider as Provider<Fragment>,
                RoomAliasFragment::class.java to roomAliasFragmentProvider as Provider<Fragment>,
                RoomDetailFragment::class.java to roomDetailFragmentProvider as Provider<Fragment>,
                SearchFragment::class.java to SearchFragment_Factory.create(searchViewModelFactoryProvider, searchResultControllerProvider)
                        as Provider<Fragment>,
                BootstrapAccountPasswordFragment::class.java to BootstrapAccountPasswordFragment_Factory.create(appComponent.colorProvider),
                VerificationChooseMethodFragment::class.java to VerificationChooseMethodFragment_Factory.create(
                        verificationChooseMethodViewModelFactoryProvider,
                        Provider { VerificationChooseMethodController(appComponent.stringProvider.get(), appComponent.colorProvider.get()) }),
                VerificationEmojiCodeFragment::class.java to VerificationEmojiCodeFragment_Factory.create(
                        verificationEmojiCodeViewModelFactoryProvider,
                        Provider { VerificationEmojiCodeController(appComponent.stringProvider.get(), appComponent.colorProvider.get()) })
        ) as Map<Class<out Fragment>, Provider<Fragment>>
        // The attachments preview entry is added after the main map, because the assignment above
        // would otherwise discard it.
        this.fragmentProviders = fragmentProviders + attachmentsPreviewFragmentProviders()
        // Runs last: it adds its own entries to the now complete map and sets the rage shake and
        // terms review providers.
        initializeBugReportAndSettingsPages(vectorComponent)
    }

    /**
     * Sets up the room profile and member screens. It needs currentSessionProvider,
     * vectorPreferencesProvider and contextProvider from initialize, and must run before the
     * fragment map and initializeRoomDetail read its providers.
     */
    private fun initializeRoomProfile() {
        val session = currentSessionProvider
        val strings = appComponent.stringProvider
        val colors = appComponent.colorProvider
        val avatars = appComponent.avatarRendererProvider
        // One membership factory for the room profile and member profile activities here, and for
        // the room detail activity in initializeRoomDetail.
        this.requireActiveMembershipViewModelFactoryProvider = RequireActiveMembershipViewModel_AssistedFactory_Factory.create(
                strings, session) as Provider<RequireActiveMembershipViewModel.Factory>
        this.roomProfileActivityMembersInjector = RoomProfileActivity_MembersInjector.create(
                requireActiveMembershipViewModelFactoryProvider, appComponent.roomDetailPendingActionStoreProvider)
        this.roomMemberProfileActivityMembersInjector = RoomMemberProfileActivity_MembersInjector.create(
                requireActiveMembershipViewModelFactoryProvider)
        this.deviceListBottomSheetMembersInjector = DeviceListBottomSheet_MembersInjector.create(
                DeviceListBottomSheetViewModel_AssistedFactory_Factory.create(session) as Provider<DeviceListBottomSheetViewModel.Factory>)
        // Built over the activity's application context on each get, so shortcut creators do not
        // hold the activity; shared by the profile controller and the profile view model.
        val shortcutCreator = Provider { ShortcutCreator(contextProvider.get().applicationContext) }
        this.roomProfileFragmentProvider = RoomProfileFragment_Factory.create(
                RoomProfileController_Factory.create(strings, vectorPreferencesProvider, shortcutCreator, colors), avatars,
                RoomProfileViewModel_AssistedFactory_Factory.create(strings, shortcutCreator, session) as Provider<RoomProfileViewModel.Factory>)
        // Each controller gets its own new RoomMemberSummaryFilter; the banned member list below
        // gets a separate one too.
        this.roomMemberListFragmentProvider = RoomMemberListFragment_Factory.create(
                RoomMemberListViewModel_AssistedFactory_Factory.create(Provider { RoomMemberSummaryComparator() }, session)
                        as Provider<RoomMemberListViewModel.Factory>,
                RoomMemberListController_Factory.create(avatars, strings, Provider { RoomMemberSummaryFilter() }, colors), avatars)
        this.roomMemberProfileFragmentProvider = RoomMemberProfileFragment_Factory.create(
                RoomMemberProfileViewModel_AssistedFactory_Factory.create(strings, session) as Provider<RoomMemberProfileViewModel.Factory>,
                RoomMemberProfileController_Factory.create(strings, colors, session), avatars,
                appComponent.roomDetailPendingActionStoreProvider)
        // The settings fragment takes the color provider twice, once inside its controller and
        // once directly.
        this.roomSettingsFragmentProvider = RoomSettingsFragment_Factory.create(
                RoomSettingsViewModel_AssistedFactory_Factory.create(session) as Provider<RoomSettingsViewModel.Factory>,
                RoomSettingsController_Factory.create(strings, avatars, appComponent.roomHistoryVisibilityFormatterProvider, colors), colors, avatars)
        this.roomPermissionsFragmentProvider = RoomPermissionsFragment_Factory.create(
                RoomPermissionsViewModel_AssistedFactory_Factory.create(session) as Provider<RoomPermissionsViewModel.Factory>,
                RoomPermissionsController_Factory.create(strings, colors), avatars)
        this.roomBannedMemberListFragmentProvider = RoomBannedMemberListFragment_Factory.create(
                RoomBannedMemberListViewModel_AssistedFactory_Factory.create(strings, session) as Provider<RoomBannedMemberListViewModel.Factory>,
                RoomBannedMemberListController_Factory.create(avatars, strings, Provider { RoomMemberSummaryFilter() }, colors), avatars)
        this.roomAliasFragmentProvider = RoomAliasFragment_Factory.create(
                RoomAliasViewModel_AssistedFactory_Factory.create(session) as Provider<RoomAliasViewModel.Factory>,
                Provider { RoomAliasController(strings.get()) }, avatars)
        // Uses the same view pool provider object as the home room list and quick actions sheet.
        this.roomAliasBottomSheetMembersInjector = RoomAliasBottomSheet_MembersInjector.create(
                ScreenModule_ProvidesSharedViewPoolFactory.InstanceHolder.INSTANCE,
                RoomAliasBottomSheetViewModel_AssistedFactory_Factory.create(session) as Provider<RoomAliasBottomSheetViewModel.Factory>,
                Provider { RoomAliasBottomSheetController(strings.get()) })
    }

    /** Bug report, terms review, key requests, room uploads and the join rule sheet. */
    private fun initializeBugReportAndSettingsPages(vectorComponent: VectorComponent) {
        val session = currentSessionProvider
        // RageShake gets contextProvider, the activity itself, so each screen component has its
        // own rage shake wiring.
        this.rageShakeProvider = RageShake_Factory.create(contextProvider, Provider { vectorComponent.bugReporter() },
                Provider { vectorComponent.navigator() }, vectorPreferencesProvider)
        this.reviewTermsActivityMembersInjector = ReviewTermsActivity_MembersInjector.create(errorFormatterProvider,
                ReviewTermsViewModel_AssistedFactory_Factory.create(session) as Provider<ReviewTermsViewModel.Factory>)
        // Adds to the map completed by initialize. The join rule sheet's lambda builds a new
        // controller through its factory on each get.
        this.fragmentProviders = fragmentProviders + mapOf(
                KeyRequestsFragment::class.java to KeyRequestsFragment_Factory.create(
                        KeyRequestViewModel_AssistedFactory_Factory.create(session) as Provider<KeyRequestViewModel.Factory>),
                RoomUploadsFragment::class.java to RoomUploadsFragment_Factory.create(
                        RoomUploadsViewModel_AssistedFactory_Factory.create(session) as Provider<RoomUploadsViewModel.Factory>,
                        appComponent.avatarRendererProvider, Provider { vectorComponent.notificationUtils() }),
                RoomJoinRuleBottomSheet::class.java to Provider {
                    RoomJoinRuleBottomSheet(RoomJoinRuleController_Factory.create(appComponent.stringProvider).get())
                }
        ) as Map<Class<out Fragment>, Provider<Fragment>>
    }

    /**
     * RageShake_Factory is not wrapped in DoubleCheck here, so this class keeps no single
     * RageShake across calls.
     */
    override fun rageShake(): RageShake = rageShakeProvider.get()

    override fun inject(activity: BugReportActivity) {
        // Sets the field directly instead of using a members injector, reading the app component's
        // bug reporter at the time of the call.
        activity.bugReporter = appComponent.bugReporter()
    }

    override fun inject(activity: ReviewTermsActivity) {
        reviewTermsActivityMembersInjector.injectMembers(activity)
    }

    /**
     * Set by initializeBugReportAndSettingsPages, the last step of initialize.
     */
    lateinit var rageShakeProvider: Provider<RageShake>
    lateinit var reviewTermsActivityMembersInjector: MembersInjector<ReviewTermsActivity>

    /** Calls, the conference, widgets and the web view. */
    private fun initializeCallsAndWidgets() {
        val session = currentSessionProvider
        val strings = appComponent.stringProvider
        val appContext = appComponent.contextProvider
        val peerConnectionManager = appComponent.webRtcPeerConnectionManagerProvider
        // The activity and its view model share one peer connection manager provider, so both ask
        // the app component for it. The proximity manager is built on each get over the
        // application context.
        this.vectorCallActivityMembersInjector = VectorCallActivity_MembersInjector.create(appComponent.avatarRendererProvider,
                peerConnectionManager, VectorCallViewModel_AssistedFactory_Factory.create(session, peerConnectionManager,
                Provider { CallProximityManager(appContext.get()) }) as Provider<VectorCallViewModel.Factory>)
        this.vectorJitsiActivityMembersInjector = VectorJitsiActivity_MembersInjector.create(
                JitsiCallViewModel_AssistedFactory_Factory.create(session, strings, appContext) as Provider<JitsiCallViewModel.Factory>)
        // Passed into the widget view model's factory on the next line; the widget permission
        // factory there is separate from the one in initializeRoomDetail.
        val postAPIHandlerFactory = WidgetPostAPIHandler_AssistedFactory_Factory.create(strings, session) as Provider<WidgetPostAPIHandler.Factory>
        this.widgetActivityMembersInjector = WidgetActivity_MembersInjector.create(
                WidgetViewModel_AssistedFactory_Factory.create(postAPIHandlerFactory, strings, session) as Provider<WidgetViewModel.Factory>,
                RoomWidgetPermissionViewModel_AssistedFactory_Factory.create(session) as Provider<RoomWidgetPermissionViewModel.Factory>)
        this.vectorWebViewActivityMembersInjector = VectorWebViewActivity_MembersInjector.create(session)
    }

    /** The room timeline's item factories and controller, over the screen's room summary holder. */
    private fun initializeTimeline(vectorComponent: VectorComponent) {
        // A lambda, so each get asks the component for its dimension converter.
        val dimensionConverter = Provider { vectorComponent.dimensionConverter() }
        // Not wrapped in DoubleCheck: every consumer gets a new MessageColorProvider over the same
        // color and matrix item color providers.
        val messageColorProvider = Provider { MessageColorProvider(appComponent.colorProvider.get(), appComponent.matrixItemColorProvider.get()) }
        val avatarSizeProvider = AvatarSizeProvider_Factory.create(dimensionConverter)
        val localFilesHelper = LocalFilesHelper_Factory(appComponent.contextProvider)
        // Reads the shared room summary holder, so message information uses the same holder as the
        // room detail view model.
        val informationDataFactory = MessageInformationDataFactory_Factory.create(currentSessionProvider, roomSummaryHolderProvider,
                appComponent.vectorDateFormatterProvider, vectorPreferencesProvider)
        // Each get builds a NoticeItemFactory with a new information data factory. The encryption,
        // verification and room create factories below each call it, so they hold separate
        // instances.
        val noticeItemFactory = Provider { NoticeItemFactory(appComponent.noticeEventFormatterProvider.get(), appComponent.avatarRendererProvider.get(), informationDataFactory.get()) }
        val defaultItemFactory = Provider { DefaultItemFactory(avatarSizeProvider.get(), appComponent.avatarRendererProvider.get(),
                appComponent.stringProvider.get(), informationDataFactory.get()) }
        // Upload and download binders are DoubleCheck-scoped, so the message item factory and the
        // timeline controller receive the same binder instances within this component.
        val contentUploadStateTrackerBinder = DoubleCheck.provider(Provider { ContentUploadStateTrackerBinder(activeSessionHolderProvider.get(), messageColorProvider.get()) })
        val contentDownloadStateTrackerBinder = DoubleCheck.provider(ContentDownloadStateTrackerBinder_Factory.create(activeSessionHolderProvider,
                messageColorProvider, errorFormatterProvider))
        // One media size provider per component, shared by the message item factory and the
        // controller.
        val timelineMediaSizeProvider = DoubleCheck.provider(TimelineMediaSizeProvider_Factory.create())
        // Also given to the room detail fragment in initializeRoomDetail, which must therefore run
        // after this method.
        this.pillsPostProcessorFactoryProvider = PillsPostProcessor_AssistedFactory_Factory.create(appComponent.contextProvider,
                appComponent.avatarRendererProvider, activeSessionHolderProvider) as Provider<PillsPostProcessor.Factory>
        // The ImageContentRenderer built here comes from its own factory, separate from
        // imageContentRendererProvider, though over the same kinds of helper and holder.
        val messageItemFactory = MessageItemFactory_Factory.create(localFilesHelper, appComponent.colorProvider, dimensionConverter,
                timelineMediaSizeProvider, appComponent.eventHtmlRendererProvider, appComponent.vectorHtmlCompressorProvider, appComponent.stringProvider,
                ImageContentRenderer_Factory.create(localFilesHelper, activeSessionHolderProvider, dimensionConverter), informationDataFactory,
                MessageItemAttributesFactory_Factory.create(appComponent.avatarRendererProvider, messageColorProvider, avatarSizeProvider,
                        appComponent.emojiCompatFontProvider), contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder,
                roomSummaryHolderProvider, defaultItemFactory, noticeItemFactory, avatarSizeProvider, pillsPostProcessorFactoryProvider, currentSessionProvider)
        // Gathers the message, encrypted, notice, default, encryption, room create and
        // verification item factories. The encrypted and encryption ones wrap new default and
        // notice factories on each get.
        val timelineItemFactory = TimelineItemFactory_Factory.create(messageItemFactory,
                Provider { EncryptedItemFactory(defaultItemFactory.get(), appComponent.stringProvider.get()) }, noticeItemFactory, defaultItemFactory,
                Provider { EncryptionItemFactory(noticeItemFactory.get()) },
                RoomCreateItemFactory_Factory.create(appComponent.stringProvider, Provider { UserPreferencesProvider(vectorPreferencesProvider.get()) },
                        currentSessionProvider, roomSummaryHolderProvider, noticeItemFactory),
                roomSummaryHolderProvider, Provider { VerificationItemFactory(noticeItemFactory.get()) },
                Provider { UserPreferencesProvider(vectorPreferencesProvider.get()) })
        // The background thread starts on the first get only. DoubleCheck keeps that one Handler,
        // so every timeline controller of this component posts to the same looper, named
        // TimelineEpoxyController.
        val timelineHandler = DoubleCheck.provider(Provider { Handler(HandlerThread("TimelineEpoxyController").apply { start() }.looper) })
        // The controller gets the same scoped binders, media size provider and handler as the item
        // factories; the merged header factory gets the shared room summary holder.
        this.timelineEventControllerProvider = TimelineEventController_Factory.create(appComponent.vectorDateFormatterProvider, vectorPreferencesProvider,
                contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder, timelineItemFactory, timelineMediaSizeProvider,
                MergedHeaderItemFactory_Factory.create(activeSessionHolderProvider, appComponent.avatarRendererProvider, avatarSizeProvider,
                        roomSummaryHolderProvider), currentSessionProvider, timelineHandler)
    }

    /** The room screen: its activity's membership and widget permission view models, and its fragment with the composer's completions. */
    private fun initializeRoomDetail() {
        // Reads requireActiveMembershipViewModelFactoryProvider from initializeRoomProfile; the
        // widget permission factory here is separate from the widget activity's.
        this.roomDetailActivityMembersInjector = RoomDetailActivity_MembersInjector.create(requireActiveMembershipViewModelFactoryProvider,
                RoomWidgetPermissionViewModel_AssistedFactory_Factory.create(currentSessionProvider) as Provider<RoomWidgetPermissionViewModel.Factory>)
        // Gathers the presenter providers set by initializeReactions; CommandAutocompletePolicy is
        // built on each get.
        val autoCompleterFactory = AutoCompleter_AssistedFactory_Factory.create(appComponent.avatarRendererProvider,
                Provider { CommandAutocompletePolicy() }, autocompleteCommandPresenterProvider, autocompleteMemberPresenterFactoryProvider,
                autocompleteRoomPresenterProvider, autocompleteGroupPresenterProvider, autocompleteEmojiPresenterProvider)
                as Provider<AutoCompleter.Factory>
        // Reads the timeline controller, room detail view model factory, image renderer and pills
        // factory set earlier; if any of those steps moved after this line, construction would
        // throw.
        this.roomDetailFragmentProvider = RoomDetailFragment_Factory.create(currentSessionProvider, appComponent.avatarRendererProvider,
                timelineEventControllerProvider, autoCompleterFactory,
                PermalinkHandler_Factory.create(activeSessionHolderProvider, Provider { appComponent.navigator() }),
                notificationDrawerManagerProvider, roomDetailViewModelFactoryProvider, appComponent.eventHtmlRendererProvider,
                vectorPreferencesProvider, appComponent.colorProvider, appComponent.notificationUtilsProvider,
                appComponent.webRtcPeerConnectionManagerProvider, appComponent.matrixItemColorProvider, imageContentRendererProvider,
                appComponent.roomDetailPendingActionStoreProvider, pillsPostProcessorFactoryProvider)
    }

    /** The room's bottom sheets: message actions, reactions, edit history. */
    private fun initializeReactions() {
        val session = currentSessionProvider
        this.messageActionsBottomSheetMembersInjector = MessageActionsBottomSheet_MembersInjector.create(
                Provider<MessageActionsViewModel.Factory> {
                    object : MessageActionsViewModel.Factory {
                        /**
                         * The factory is written inline: create reads the session when a view
                         * model is made, not when the sheet is injected, so the sheet gets the
                         * session current at that point.
                         */
                        override fun create(initialState: MessageActionState) = MessageActionsViewModel(initialState, session.get())
                    }
                },
                MessageActionsEpoxyController_Factory.create(appComponent.stringProvider, appComponent.avatarRendererProvider,
                        appComponent.emojiCompatFontProvider, appComponent.vectorDateFormatterProvider))
        this.viewReactionsBottomSheetMembersInjector = ViewReactionsBottomSheet_MembersInjector.create(
                ViewReactionsViewModel_AssistedFactory_Factory.create(session, appComponent.vectorDateFormatterProvider)
                        as Provider<ViewReactionsViewModel.Factory>,
                ViewReactionsEpoxyController_Factory.create(appComponent.stringProvider, appComponent.emojiCompatWrapperProvider))
        this.viewEditHistoryBottomSheetMembersInjector = ViewEditHistoryBottomSheet_MembersInjector.create(
                ViewEditHistoryViewModel_AssistedFactory_Factory.create(session, appComponent.vectorDateFormatterProvider)
                        as Provider<ViewEditHistoryViewModel.Factory>,
                appComponent.eventHtmlRendererProvider)
        // The emoji data source provider is passed twice: to the search view model factory and to
        // the activity directly.
        this.emojiReactionPickerActivityMembersInjector = EmojiReactionPickerActivity_MembersInjector.create(
                EmojiSearchResultViewModel_AssistedFactory_Factory.create(appComponent.emojiDataSourceProvider)
                        as Provider<EmojiSearchResultViewModel.Factory>,
                appComponent.emojiCompatFontProvider, appComponent.emojiDataSourceProvider)
        // A cast, not a conversion: the presenters below receive the activity itself as their
        // Context. The cast is unchecked, and contextProvider only ever returns the activity.
        val context = contextProvider as Provider<Context>
        this.autocompleteMemberPresenterFactoryProvider = AutocompleteMemberPresenter_AssistedFactory_Factory.create(context, session,
                AutocompleteMemberController_Factory.create(appComponent.avatarRendererProvider)) as Provider<AutocompleteMemberPresenter.Factory>
        this.autocompleteCommandPresenterProvider = AutocompleteCommandPresenter_Factory.create(context,
                Provider { AutocompleteCommandController(appComponent.stringProvider.get()) })
        // Each get builds a new presenter with the session current at that moment; the group
        // presenter below works the same way.
        this.autocompleteRoomPresenterProvider = Provider {
            AutocompleteRoomPresenter(context.get(), session.get(), appComponent.avatarRendererProvider.get())
        }
        this.autocompleteGroupPresenterProvider = Provider {
            AutocompleteGroupPresenter(context.get(), session.get(), appComponent.avatarRendererProvider.get())
        }
        // Emoji completion needs no session; each presenter gets its own
        // AutocompleteEmojiController.
        this.autocompleteEmojiPresenterProvider = Provider {
            AutocompleteEmojiPresenter(context.get(), appComponent.emojiDataSourceProvider.get(), AutocompleteEmojiController())
        }
    }

    /** The attachments preview, opened from the room's composer. */
    private fun attachmentsPreviewFragmentProviders(): Map<Class<out Fragment>, Provider<Fragment>> = mapOf(
            AttachmentsPreviewFragment::class.java to AttachmentsPreviewFragment_Factory.create(
                    Provider { AttachmentMiniaturePreviewController() }, Provider { AttachmentBigPreviewController() },
                    appComponent.colorProvider) as Provider<Fragment>)

    class Factory : ScreenComponent.Factory {
        override fun create(vectorComponent: VectorComponent, context: AppCompatActivity): ScreenComponent {
            // Every call builds a full component over the given activity and runs every initialize
            // step again.
            return DaggerScreenComponent(vectorComponent, context)
        }
    }

    companion object {
        /**
         * Returns a new Factory on each call; it has no fields.
         */
        fun factory(): ScreenComponent.Factory {
            return Factory()
        }
    }
}
