package im.vector.app.core.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import dagger.MembersInjector
import dagger.internal.InstanceFactory
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorFragmentFactory
import im.vector.app.features.MainActivity
import im.vector.app.features.MainActivity_MembersInjector
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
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
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel_AssistedFactory_Factory
import im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment
import im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment_MembersInjector
import im.vector.app.features.workers.signout.SignoutCheckViewModel_AssistedFactory_Factory
import org.gallarel.android.sdk.api.session.Session
import im.vector.app.features.home.ShortcutsHandler
import im.vector.app.features.home.ShortcutsHandler_Factory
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
import im.vector.app.core.files.LocalFilesHelper_Factory
import im.vector.app.features.media.BigImageViewerActivity
import im.vector.app.features.media.BigImageViewerActivity_MembersInjector
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.media.ImageContentRenderer_Factory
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

    private val appComponent = vectorComponent as DaggerVectorComponent

    init {
        initialize(vectorComponent, context)
    }

    override fun fragmentFactory(): FragmentFactory = VectorFragmentFactory(fragmentProviders)

    override fun inject(activity: MainActivity) {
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

    override fun inject(bottomSheet: VerificationBottomSheet) {
        verificationBottomSheetMembersInjector.injectMembers(bottomSheet)
    }

    override fun inject(activity: KeysBackupManageActivity) {
        keysBackupManageActivityMembersInjector.injectMembers(activity)
    }

    override fun inject(activity: BigImageViewerActivity) {
        bigImageViewerActivityMembersInjector.injectMembers(activity)
    }

    lateinit var contextProvider: Provider<AppCompatActivity>

    lateinit var notificationDrawerManagerProvider: Provider<NotificationDrawerManager>

    lateinit var activeSessionHolderProvider: Provider<ActiveSessionHolder>

    lateinit var errorFormatterProvider: Provider<ErrorFormatter>

    lateinit var vectorPreferencesProvider: Provider<VectorPreferences>

    lateinit var uiStateRepositoryProvider: Provider<UiStateRepository>

    lateinit var shortcutsHandlerProvider: Provider<ShortcutsHandler>

    lateinit var pinCodeStoreProvider: Provider<PinCodeStore>

    lateinit var popupAlertManagerProvider: Provider<PopupAlertManager>

    lateinit var mainActivityMembersInjector: MembersInjector<MainActivity>

    lateinit var homeActivityMembersInjector: MembersInjector<HomeActivity>

    lateinit var roomListQuickActionsBottomSheetMembersInjector: MembersInjector<RoomListQuickActionsBottomSheet>

    lateinit var signOutBottomSheetDialogFragmentMembersInjector: MembersInjector<SignOutBottomSheetDialogFragment>

    lateinit var loginViewModelFactoryProvider: Provider<LoginViewModel.Factory>

    lateinit var loginActivityMembersInjector: MembersInjector<LoginActivity>

    lateinit var currentSessionProvider: Provider<Session>

    lateinit var softLogoutViewModelFactoryProvider: Provider<SoftLogoutViewModel.Factory>

    lateinit var softLogoutActivityMembersInjector: MembersInjector<SoftLogoutActivity>

    lateinit var homeServerCapabilitiesViewModelFactoryProvider: Provider<HomeServerCapabilitiesViewModel.Factory>

    lateinit var verificationBottomSheetViewModelFactoryProvider: Provider<VerificationBottomSheetViewModel.Factory>

    lateinit var verificationBottomSheetMembersInjector: MembersInjector<VerificationBottomSheet>

    lateinit var verificationChooseMethodViewModelFactoryProvider: Provider<VerificationChooseMethodViewModel.Factory>

    lateinit var verificationEmojiCodeViewModelFactoryProvider: Provider<VerificationEmojiCodeViewModel.Factory>

    lateinit var keysBackupSettingsViewModelFactoryProvider: Provider<KeysBackupSettingsViewModel.Factory>

    lateinit var keysBackupManageActivityMembersInjector: MembersInjector<KeysBackupManageActivity>

    lateinit var bigImageViewerActivityMembersInjector: MembersInjector<BigImageViewerActivity>

    lateinit var imageContentRendererProvider: Provider<ImageContentRenderer>

    /**
     * Each later area adds its fragments here, keyed by class, each built through its factory.
     */
    lateinit var fragmentProviders: Map<Class<out Fragment>, Provider<Fragment>>

    private fun initialize(vectorComponent: VectorComponent, context: AppCompatActivity) {
        this.contextProvider = InstanceFactory.create(context)
        this.notificationDrawerManagerProvider = Provider { vectorComponent.notificationDrawerManager() }
        this.activeSessionHolderProvider = Provider { vectorComponent.activeSessionHolder() }
        this.errorFormatterProvider = Provider { vectorComponent.errorFormatter() }
        this.vectorPreferencesProvider = Provider { vectorComponent.vectorPreferences() }
        this.uiStateRepositoryProvider = Provider { vectorComponent.uiStateRepository() }
        this.shortcutsHandlerProvider = ShortcutsHandler_Factory.create(appComponent.contextProvider as Provider<Context>,
                appComponent.homeRoomListDataSourceProvider, Provider { ShortcutCreator() })
        this.pinCodeStoreProvider = Provider { vectorComponent.pinCodeStore() }
        this.popupAlertManagerProvider = Provider { vectorComponent.alertManager() }

        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(notificationDrawerManagerProvider, activeSessionHolderProvider,
                errorFormatterProvider, vectorPreferencesProvider, uiStateRepositoryProvider, shortcutsHandlerProvider, pinCodeStoreProvider,
                appComponent.pinLockerProvider, popupAlertManagerProvider)
        this.loginViewModelFactoryProvider = LoginViewModel_AssistedFactory_Factory.create(
                appComponent.contextProvider, appComponent.providesAuthenticationServiceProvider, activeSessionHolderProvider,
                Provider { HomeServerConnectionConfigFactory() }, appComponent.reAuthHelperProvider, appComponent.stringProvider,
                Provider { vectorComponent.matrix().homeServerHistoryService() }) as Provider<LoginViewModel.Factory>
        this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginViewModelFactoryProvider)
        // The session is read when a view model is created, so a screen always gets the one active then.
        this.currentSessionProvider = Provider { vectorComponent.currentSession() }
        val stringProvider = appComponent.stringProvider
        val avatarRendererProvider = appComponent.avatarRendererProvider
        val sharedViewPoolProvider = ScreenModule_ProvidesSharedViewPoolFactory.InstanceHolder.INSTANCE
        val serverBackupStatusViewModelFactoryProvider = (ServerBackupStatusViewModel_AssistedFactory_Factory.create(currentSessionProvider) as Provider<ServerBackupStatusViewModel.Factory>)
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

        val roomSummaryItemFactoryProvider = RoomSummaryItemFactory_Factory.create(appComponent.displayableEventFormatterProvider,
                appComponent.vectorDateFormatterProvider, stringProvider, Provider { TypingHelper(stringProvider.get()) }, avatarRendererProvider)
        val roomSummaryControllerProvider = RoomSummaryController_Factory.create(stringProvider, roomSummaryItemFactoryProvider,
                Provider { RoomListNameFilter() }, UserPreferencesProvider_Factory(vectorPreferencesProvider))
        this.softLogoutViewModelFactoryProvider = SoftLogoutViewModel_AssistedFactory_Factory.create(currentSessionProvider,
                activeSessionHolderProvider, appComponent.providesAuthenticationServiceProvider) as Provider<SoftLogoutViewModel.Factory>
        this.softLogoutActivityMembersInjector = SoftLogoutActivity_MembersInjector.create(loginViewModelFactoryProvider,
                softLogoutViewModelFactoryProvider, currentSessionProvider, errorFormatterProvider)
        this.homeServerCapabilitiesViewModelFactoryProvider = HomeServerCapabilitiesViewModel_AssistedFactory_Factory.create(
                currentSessionProvider, Provider { vectorComponent.rawService() }) as Provider<HomeServerCapabilitiesViewModel.Factory>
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
        this.bigImageViewerActivityMembersInjector = BigImageViewerActivity_MembersInjector.create(activeSessionHolderProvider)
        this.imageContentRendererProvider = ImageContentRenderer_Factory.create(LocalFilesHelper_Factory(appComponent.contextProvider),
                activeSessionHolderProvider, Provider { vectorComponent.dimensionConverter() })
        this.fragmentProviders = mapOf(
                LoginSplashFragment::class.java to LoginSplashFragment_Factory.create(),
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
                VerificationChooseMethodFragment::class.java to VerificationChooseMethodFragment_Factory.create(
                        verificationChooseMethodViewModelFactoryProvider,
                        Provider { VerificationChooseMethodController(appComponent.stringProvider.get(), appComponent.colorProvider.get()) }),
                VerificationEmojiCodeFragment::class.java to VerificationEmojiCodeFragment_Factory.create(
                        verificationEmojiCodeViewModelFactoryProvider,
                        Provider { VerificationEmojiCodeController(appComponent.stringProvider.get(), appComponent.colorProvider.get()) })
        ) as Map<Class<out Fragment>, Provider<Fragment>>
    }

    class Factory : ScreenComponent.Factory {
        override fun create(vectorComponent: VectorComponent, context: AppCompatActivity): ScreenComponent {
            return DaggerScreenComponent(vectorComponent, context)
        }
    }

    companion object {
        fun factory(): ScreenComponent.Factory {
            return Factory()
        }
    }
}
