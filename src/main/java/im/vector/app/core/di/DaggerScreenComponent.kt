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
import im.vector.app.features.home.ShortcutCreator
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
import org.gallarel.android.sdk.api.session.Session
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.pin.PinCodeStore
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.ui.UiStateRepository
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
        this.currentSessionProvider = Provider { vectorComponent.currentSession() }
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
        this.fragmentProviders = mapOf(
                LoginSplashFragment::class.java to LoginSplashFragment_Factory.create() as Provider<Fragment>,
                VerificationChooseMethodFragment::class.java to VerificationChooseMethodFragment_Factory.create(
                        verificationChooseMethodViewModelFactoryProvider,
                        Provider { VerificationChooseMethodController(appComponent.stringProvider.get(), appComponent.colorProvider.get()) })
                        as Provider<Fragment>,
                VerificationEmojiCodeFragment::class.java to VerificationEmojiCodeFragment_Factory.create(
                        verificationEmojiCodeViewModelFactoryProvider,
                        Provider { VerificationEmojiCodeController(appComponent.stringProvider.get(), appComponent.colorProvider.get()) })
                        as Provider<Fragment>
        )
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
