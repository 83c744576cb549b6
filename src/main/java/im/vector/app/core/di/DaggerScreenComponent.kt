package im.vector.app.core.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import dagger.MembersInjector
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
import im.vector.app.features.home.ShortcutCreator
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
import im.vector.app.features.home.room.typing.TypingHelper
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

    lateinit var roomSummaryHolderProvider: Provider<RoomSummaryHolder>

    lateinit var roomDetailViewModelFactoryProvider: Provider<RoomDetailViewModel.Factory>

    lateinit var pillsPostProcessorFactoryProvider: Provider<PillsPostProcessor.Factory>

    lateinit var timelineEventControllerProvider: Provider<TimelineEventController>

    lateinit var searchViewModelFactoryProvider: Provider<SearchViewModel.Factory>

    lateinit var searchResultControllerProvider: Provider<SearchResultController>
    lateinit var homeServerCapabilitiesViewModelFactoryProvider: Provider<HomeServerCapabilitiesViewModel.Factory>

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
        this.roomSummaryHolderProvider = DoubleCheck.provider(RoomSummaryHolder_Factory.create())
        this.roomDetailViewModelFactoryProvider = RoomDetailViewModel_AssistedFactory_Factory.create(vectorPreferencesProvider,
                appComponent.stringProvider, Provider { RainbowGenerator() }, currentSessionProvider, Provider { vectorComponent.rawService() },
                appComponent.supportedVerificationMethodsProvider, Provider { StickerPickerActionHandler() }, roomSummaryHolderProvider,
                Provider { TypingHelper() }, appComponent.webRtcPeerConnectionManagerProvider, ChatEffectManager_Factory.create(),
                appComponent.contextProvider, TimelineSettingsFactory_Factory.create(Provider { UserPreferencesProvider(vectorPreferencesProvider.get()) },
                currentSessionProvider)) as Provider<RoomDetailViewModel.Factory>
        this.homeServerCapabilitiesViewModelFactoryProvider = HomeServerCapabilitiesViewModel_AssistedFactory_Factory.create(
                currentSessionProvider, Provider { vectorComponent.rawService() }) as Provider<HomeServerCapabilitiesViewModel.Factory>
        initializeTimeline(vectorComponent)
        this.searchViewModelFactoryProvider = SearchViewModel_AssistedFactory_Factory.create(currentSessionProvider) as Provider<SearchViewModel.Factory>
        this.searchResultControllerProvider = SearchResultController_Factory.create(currentSessionProvider, appComponent.avatarRendererProvider,
                appComponent.stringProvider, appComponent.vectorDateFormatterProvider)
        this.fragmentProviders = mapOf(
                LoginSplashFragment::class.java to LoginSplashFragment_Factory.create() as Provider<Fragment>
        )
    }

    /** The room timeline's item factories and controller, over the screen's room summary holder. */
    private fun initializeTimeline(vectorComponent: VectorComponent) {
        val dimensionConverter = Provider { vectorComponent.dimensionConverter() }
        val messageColorProvider = Provider { MessageColorProvider(appComponent.colorProvider.get(), appComponent.matrixItemColorProvider.get()) }
        val avatarSizeProvider = AvatarSizeProvider_Factory.create(dimensionConverter)
        val localFilesHelper = LocalFilesHelper_Factory(appComponent.contextProvider)
        val informationDataFactory = MessageInformationDataFactory_Factory.create(currentSessionProvider, roomSummaryHolderProvider,
                appComponent.vectorDateFormatterProvider, vectorPreferencesProvider)
        val noticeItemFactory = Provider { NoticeItemFactory(appComponent.stringProvider.get(), appComponent.avatarRendererProvider.get(), informationDataFactory.get()) }
        val defaultItemFactory = Provider { DefaultItemFactory(avatarSizeProvider.get(), appComponent.avatarRendererProvider.get(),
                appComponent.stringProvider.get(), informationDataFactory.get()) }
        val contentUploadStateTrackerBinder = Provider { ContentUploadStateTrackerBinder(activeSessionHolderProvider.get(), messageColorProvider.get()) }
        val contentDownloadStateTrackerBinder = DoubleCheck.provider(ContentDownloadStateTrackerBinder_Factory.create(activeSessionHolderProvider,
                messageColorProvider, errorFormatterProvider))
        val timelineMediaSizeProvider = DoubleCheck.provider(TimelineMediaSizeProvider_Factory.create())
        this.pillsPostProcessorFactoryProvider = PillsPostProcessor_AssistedFactory_Factory.create(appComponent.contextProvider,
                appComponent.avatarRendererProvider, activeSessionHolderProvider) as Provider<PillsPostProcessor.Factory>
        val messageItemFactory = MessageItemFactory_Factory.create(localFilesHelper, appComponent.colorProvider, dimensionConverter,
                timelineMediaSizeProvider, appComponent.eventHtmlRendererProvider, appComponent.vectorHtmlCompressorProvider, appComponent.stringProvider,
                ImageContentRenderer_Factory.create(localFilesHelper, activeSessionHolderProvider, dimensionConverter), informationDataFactory,
                MessageItemAttributesFactory_Factory.create(appComponent.avatarRendererProvider, messageColorProvider, avatarSizeProvider,
                        appComponent.emojiCompatFontProvider), contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder,
                roomSummaryHolderProvider, defaultItemFactory, noticeItemFactory, avatarSizeProvider, pillsPostProcessorFactoryProvider, currentSessionProvider)
        val timelineItemFactory = TimelineItemFactory_Factory.create(messageItemFactory,
                Provider { EncryptedItemFactory(defaultItemFactory.get(), appComponent.stringProvider.get()) }, noticeItemFactory, defaultItemFactory,
                Provider { EncryptionItemFactory(noticeItemFactory.get()) },
                RoomCreateItemFactory_Factory.create(appComponent.stringProvider, Provider { UserPreferencesProvider(vectorPreferencesProvider.get()) },
                        currentSessionProvider, roomSummaryHolderProvider, noticeItemFactory),
                roomSummaryHolderProvider, Provider { VerificationItemFactory(noticeItemFactory.get()) },
                Provider { UserPreferencesProvider(vectorPreferencesProvider.get()) })
        val timelineHandler = DoubleCheck.provider(Provider { Handler(HandlerThread("TimelineEpoxyController").apply { start() }.looper) })
        this.timelineEventControllerProvider = TimelineEventController_Factory.create(appComponent.vectorDateFormatterProvider, vectorPreferencesProvider,
                contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder, timelineItemFactory, timelineMediaSizeProvider,
                MergedHeaderItemFactory_Factory.create(activeSessionHolderProvider, appComponent.avatarRendererProvider, avatarSizeProvider,
                        roomSummaryHolderProvider), currentSessionProvider, timelineHandler)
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
