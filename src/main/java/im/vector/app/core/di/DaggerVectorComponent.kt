/*
 * Builds and holds the app's dependency graph by hand in the shape of a Dagger component, handing
 * out objects through the VectorComponent interface. The constructor's init block runs initialize,
 * which fills every lateinit Provider field in dependency order so that each factory receives
 * providers already assigned. DoubleCheck wraps the providers meant to hand back one shared
 * instance, DelegateFactory breaks the cycle around the active session holder, and several
 * accessors skip the providers and build a fresh object on every call. Callers obtain an instance
 * only through builder(), context(...) and build(), in that order.
 */
package im.vector.app.core.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

import im.vector.app.ActiveSessionDataSource
import im.vector.app.ActiveSessionDataSource_Factory
import im.vector.app.AppStateHandler
import im.vector.app.AppStateHandler_Factory
import im.vector.app.EmojiCompatFontProvider
import im.vector.app.EmojiCompatFontProvider_Factory
import im.vector.app.EmojiCompatWrapper
import im.vector.app.EmojiCompatWrapper_Factory
import im.vector.app.core.date.AbbrevDateFormatterProvider
import im.vector.app.core.date.AbbrevDateFormatterProvider_Factory
import im.vector.app.core.date.DateFormatterProviders
import im.vector.app.core.date.DateFormatterProviders_Factory
import im.vector.app.core.date.DefaultDateFormatterProvider
import im.vector.app.core.date.DefaultDateFormatterProvider_Factory
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.date.VectorDateFormatter_Factory
import im.vector.app.core.error.DefaultErrorFormatter
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.hardware.HardwareInfo
import im.vector.app.core.hardware.HardwareInfo_Factory
import im.vector.app.core.pushers.PushersManager
import im.vector.app.core.resources.AppNameProvider
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.ColorProvider_Factory
import im.vector.app.core.resources.LocaleProvider
import im.vector.app.core.resources.LocaleProvider_Factory
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.resources.StringProvider_Factory
import im.vector.app.core.resources.VersionCodeProvider
import im.vector.app.core.resources.VersionCodeProvider_Factory
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.call.WebRtcPeerConnectionManager
import im.vector.app.features.call.WebRtcPeerConnectionManager_Factory
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler_Factory
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler_Factory
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider_Factory
import im.vector.app.features.grouplist.SelectedGroupDataSource
import im.vector.app.features.grouplist.SelectedGroupDataSource_Factory
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.AvatarRenderer_Factory
import im.vector.app.features.home.HomeRoomListDataSource
import im.vector.app.features.home.HomeRoomListDataSource_Factory
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore_Factory
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter_Factory
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter_Factory
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter_Factory
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider_Factory
import im.vector.app.features.home.room.list.ChronologicalRoomComparator_Factory
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.html.EventHtmlRenderer_Factory
import im.vector.app.features.html.MatrixHtmlPluginConfigure
import im.vector.app.features.html.MatrixHtmlPluginConfigure_Factory
import im.vector.app.features.html.VectorHtmlCompressor
import im.vector.app.features.html.VectorHtmlCompressor_Factory
import im.vector.app.features.login.ReAuthHelper
import im.vector.app.features.login.ReAuthHelper_Factory
import im.vector.app.features.navigation.DefaultNavigator
import im.vector.app.features.navigation.DefaultNavigator_Factory
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.notifications.BitmapLoader
import im.vector.app.features.notifications.BitmapLoader_Factory
import im.vector.app.features.notifications.IconLoader
import im.vector.app.features.notifications.IconLoader_Factory
import im.vector.app.features.notifications.NotifiableEventResolver
import im.vector.app.features.notifications.NotifiableEventResolver_Factory
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.notifications.NotificationDrawerManager_Factory
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.notifications.NotificationUtils_Factory
import im.vector.app.features.notifications.OutdatedEventDetector
import im.vector.app.features.notifications.OutdatedEventDetector_Factory
import im.vector.app.features.notifications.PushRuleTriggerListener
import im.vector.app.features.notifications.PushRuleTriggerListener_Factory
import im.vector.app.features.pin.PinCodeStore
import im.vector.app.features.pin.PinLocker
import im.vector.app.features.pin.PinLocker_Factory
import im.vector.app.features.pin.SharedPrefPinCodeStore
import im.vector.app.features.pin.SharedPrefPinCodeStore_Factory
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.popup.PopupAlertManager_Factory
import im.vector.app.features.rageshake.BugReporter
import im.vector.app.features.rageshake.BugReporter_Factory
import im.vector.app.features.rageshake.VectorFileLogger
import im.vector.app.features.rageshake.VectorFileLogger_Factory
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler_Factory
import im.vector.app.features.reactions.data.EmojiDataSource
import im.vector.app.features.reactions.data.EmojiDataSource_Factory
import im.vector.app.features.session.SessionListener
import im.vector.app.features.session.SessionListener_Factory
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.VectorPreferences_Factory
import im.vector.app.features.settings.locale.SystemLocaleProvider
import im.vector.app.features.settings.locale.SystemLocaleProvider_Factory
import im.vector.app.features.ui.SharedPreferencesUiStateRepository
import im.vector.app.features.ui.UiStateRepository
import im.vector.app.features.version.VersionProvider
import im.vector.app.features.version.VersionProvider_Factory
import im.vector.app.features.widgets.WidgetArgsBuilder
import im.vector.app.features.widgets.WidgetArgsBuilder_Factory

import javax.inject.Provider

import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session

/**
 * Only the private constructor creates instances, so every object comes from Builder.build, and
 * all providers exist before any accessor can be reached.
 */
@Suppress("unchecked_cast", "UNCHECKED_CAST", "PrivatePropertyName", "SpellCheckingInspection")
class DaggerVectorComponent private constructor(
        val context: Context
) : VectorComponent {

    /**
     * Runs before the constructor returns; the lateinit fields declared below have no
     * initializers, so nothing resets what initialize assigns here.
     */
    init {
        initialize(context)
    }

    /**
     * Goes through the field of the same name, which is a StringProvider_Factory not wrapped in
     * DoubleCheck, so reuse across calls depends on that factory.
     */
    override fun stringProvider(): StringProvider = stringProvider.get()

    /**
     * Builds a new DefaultErrorFormatter on every call rather than caching one; callers that need
     * a single formatter should keep the returned object.
     */
    override fun errorFormatter(): ErrorFormatter =
            DefaultErrorFormatter(stringProvider = stringProvider())

    /**
     * Like errorFormatter, this builds a new converter each time, fed from resources() below.
     */
    override fun dimensionConverter(): DimensionConverter =
            DimensionConverter(resources = resources())

    /**
     * contextProvider is an InstanceFactory, so this is always the resources of the Context given
     * to the Builder; providesResourcesProvider is not used here.
     */
    override fun resources(): Resources =
            this.contextProvider.get().resources

    /**
     * vectorPreferencesProvider is not wrapped in DoubleCheck, so the returned object is whatever
     * VectorPreferences_Factory yields per call.
     */
    override fun vectorPreferences(): VectorPreferences =
            vectorPreferencesProvider.get()

    /**
     * Reads through the DelegateFactory filled at the end of initialize; its delegate is
     * DoubleCheck-wrapped, so every call after construction returns the same holder.
     */
    override fun activeSessionHolder(): ActiveSessionHolder =
            activeSessionHolderProvider.get()

    /**
     * DoubleCheck-wrapped, so the first call creates the NotificationUtils and later calls return
     * that same object.
     */
    override fun notificationUtils(): NotificationUtils =
            notificationUtilsProvider.get()

    /**
     * DoubleCheck-wrapped as well; the drawer manager shares the same NotificationUtils instance
     * that notificationUtils() returns.
     */
    override fun notificationDrawerManager(): NotificationDrawerManager =
            notificationDrawerManagerProvider.get()

    /**
     * Delegates to the shared holder, so the result is whatever session it holds at call time;
     * nothing here caches it.
     */
    override fun currentSession(): Session =
            activeSessionHolder().getActiveSession()

    /**
     * Asks matrix() directly instead of providesAuthenticationServiceProvider; the provider
     * version is used only as a dependency of the session holder.
     */
    override fun authenticationService(): AuthenticationService =
            this.matrix().authenticationService()

    /**
     * Opens the named private preference file on each call and wraps it in a new
     * SharedPrefPinCodeStore, separate from sharedPrefPinCodeStoreProvider used by PinLocker.
     */
    override fun pinCodeStore(): PinCodeStore {
        val sharedPreferences = context.getSharedPreferences("im.vector.riot", Context.MODE_PRIVATE)
        return SharedPrefPinCodeStore(sharedPreferences)
    }

    /**
     * Like authenticationService, this goes through Matrix.getInstance on every call.
     */
    override fun rawService(): RawService {
        return matrix().rawService()
    }

    /**
     * Calls Matrix.getInstance with the stored context on each call instead of reading
     * providesMatrixProvider.
     */
    override fun matrix(): Matrix = Matrix.getInstance(context = this.context)

    /**
     * Assembles a new PushersManager per call; LocaleProvider and AppNameProvider are built inline
     * from the context, not taken from localeProvider, while the session holder and string
     * provider come from the graph.
     */
    override fun pusherManager(): PushersManager {
        return PushersManager(
                activeSessionHolder = activeSessionHolder(),
                localeProvider = LocaleProvider(contextProvider.get().resources),
                stringProvider = stringProvider(),
                appNameProvider = AppNameProvider(context),
                context = context)
    }

    /**
     * Uses the same named preference file as pinCodeStore, so both read and write one underlying
     * storage, plus the VectorPreferences from the graph.
     */
    override fun uiStateRepository(): UiStateRepository {
        val sharedPreferences = context.getSharedPreferences("im.vector.riot", Context.MODE_PRIVATE)
        val preferences = vectorPreferences()
        return SharedPreferencesUiStateRepository(sharedPreferences, preferences)
    }

    /**
     * Builds a new formatter, with its own new RoomHistoryVisibilityFormatter, on each call;
     * noticeEventFormatterProvider wires the same four kinds of dependency but is only fed to
     * other providers.
     */
    override fun noticeEventFormatter(): NoticeEventFormatter =
            NoticeEventFormatter(
                    sessionDataSource = activeSessionDataSourceProvider.get(),
                    roomHistoryVisibilityFormatter = RoomHistoryVisibilityFormatter(stringProvider()),
                    vectorPreferences = vectorPreferences(),
                    stringProvider = stringProvider()
            )

    /**
     * DoubleCheck-wrapped, so the first call creates the manager and every later call returns it.
     */
    override fun webRtcPeerConnectionManager(): WebRtcPeerConnectionManager {
        return webRtcPeerConnectionManagerProvider.get()
    }

    /**
     * Creates a new AvatarRenderer per call, unlike avatarRendererProvider which only feeds
     * PopupAlertManager; both share the single MatrixItemColorProvider instance.
     */
    override fun avatarRenderer(): AvatarRenderer {
        return AvatarRenderer(
                activeSessionHolder = activeSessionHolder(),
                matrixItemColorProvider = matrixItemColorProvider.get()
        )
    }

    /**
     * The remaining accessors read DoubleCheck-wrapped providers, so each returns one instance for
     * the life of this component.
     */
    override fun alertManager(): PopupAlertManager = popupAlertManagerProvider.get()

    override fun bugReporter(): BugReporter = bugReporterProvider.get()

    override fun vectorFileLogger(): VectorFileLogger = vectorFileLoggerProvider.get()

    override fun emojiCompatFontProvider(): EmojiCompatFontProvider = emojiCompatFontProvider.get()

    override fun emojiCompatWrapper(): EmojiCompatWrapper = emojiCompatWrapperProvider.get()

    /**
     * Returns the DefaultNavigator behind the Navigator interface; it shares the session holder
     * and preferences with the rest of the graph.
     */
    override fun navigator(): Navigator = defaultNavigatorProvider.get()

    override fun appStateHandler(): AppStateHandler = appStateHandlerProvider.get()

    override fun vectorUncaughtExceptionHandler(): VectorUncaughtExceptionHandler = vectorUncaughtExceptionHandlerProvider.get()

    /**
     * Each field is a Provider assigned once in initialize; reading one before its assignment line
     * throws UninitializedPropertyAccessException, which is why the assignment order in initialize
     * matters.
     */
    lateinit var contextProvider: Provider<Context>

    lateinit var providesResourcesProvider: Provider<Resources>

    lateinit var stringProvider: Provider<StringProvider>

    lateinit var vectorPreferencesProvider: Provider<VectorPreferences>

    lateinit var notificationUtilsProvider: Provider<NotificationUtils>

    lateinit var activeSessionDataSourceProvider: Provider<ActiveSessionDataSource>

    lateinit var iconLoaderProvider: Provider<IconLoader>

    lateinit var bitmapLoaderProvider: Provider<BitmapLoader>

    lateinit var outdatedEventDetectorProvider: Provider<OutdatedEventDetector>

    lateinit var notificationDrawerManagerProvider: Provider<NotificationDrawerManager>

    /**
     * Within this class it is read only when building providesAuthenticationServiceProvider.
     */
    lateinit var providesMatrixProvider: Provider<Matrix>

    lateinit var providesAuthenticationServiceProvider: Provider<AuthenticationService>

    /**
     * Holds a DelegateFactory whose real provider is set near the end of initialize; a get()
     * before that point fails because no delegate exists yet.
     */
    lateinit var activeSessionHolderProvider: Provider<ActiveSessionHolder>

    lateinit var colorProvider: Provider<ColorProvider>

    lateinit var matrixItemColorProvider: Provider<MatrixItemColorProvider>

    lateinit var avatarRendererProvider: Provider<AvatarRenderer>

    lateinit var popupAlertManagerProvider: Provider<PopupAlertManager>

    lateinit var localeProvider: Provider<LocaleProvider>

    lateinit var defaultDateFormatterProvider: Provider<DefaultDateFormatterProvider>

    lateinit var abbrevDateFormatterProvider: Provider<AbbrevDateFormatterProvider>

    lateinit var dateFormatterProvidersProvider: Provider<DateFormatterProviders>

    lateinit var vectorDateFormatterProvider: Provider<VectorDateFormatter>

    lateinit var keyRequestHandlerProvider: Provider<KeyRequestHandler>

    lateinit var incomingVerificationRequestHandlerProvider: Provider<IncomingVerificationRequestHandler>

    lateinit var webRtcPeerConnectionManagerProvider: Provider<WebRtcPeerConnectionManager>

    /**
     * Feeds noticeEventFormatterProvider; the noticeEventFormatter() accessor builds its own
     * instance instead.
     */
    lateinit var roomHistoryVisibilityFormatterProvider: Provider<RoomHistoryVisibilityFormatter>

    lateinit var noticeEventFormatterProvider: Provider<NoticeEventFormatter>

    lateinit var emojiCompatWrapperProvider: Provider<EmojiCompatWrapper>

    lateinit var displayableEventFormatterProvider: Provider<DisplayableEventFormatter>

    lateinit var notifiableEventResolverProvider: Provider<NotifiableEventResolver>

    lateinit var pushRuleTriggerListenerProvider: Provider<PushRuleTriggerListener>

    lateinit var sessionListenerProvider: Provider<SessionListener>

    /**
     * Not wrapped in DoubleCheck; the session holder is its only consumer here.
     */
    lateinit var imageManagerProvider: Provider<ImageManager>

    lateinit var emojiCompatFontProvider: Provider<EmojiCompatFontProvider>

    lateinit var versionCodeProvider: Provider<VersionCodeProvider>

    lateinit var versionProvider: Provider<VersionProvider>

    lateinit var vectorFileLoggerProvider: Provider<VectorFileLogger>

    lateinit var systemLocaleProvider: Provider<SystemLocaleProvider>

    lateinit var bugReporterProvider: Provider<BugReporter>

    lateinit var vectorUncaughtExceptionHandlerProvider: Provider<VectorUncaughtExceptionHandler>

    lateinit var homeRoomListDataSourceProvider: Provider<HomeRoomListDataSource>

    lateinit var selectedGroupDataSourceProvider: Provider<SelectedGroupDataSource>

    lateinit var appStateHandlerProvider: Provider<AppStateHandler>

    /**
     * Comes from the module factory, not from the named file that pinCodeStore and
     * uiStateRepository open.
     */
    lateinit var providesSharedPreferencesProvider: Provider<SharedPreferences>

    lateinit var sharedPrefPinCodeStoreProvider: Provider<SharedPrefPinCodeStore>

    lateinit var pinLockerProvider: Provider<PinLocker>

    lateinit var matrixHtmlPluginConfigureProvider: Provider<MatrixHtmlPluginConfigure>

    lateinit var eventHtmlRendererProvider: Provider<EventHtmlRenderer>

    lateinit var vectorHtmlCompressorProvider: Provider<VectorHtmlCompressor>

    lateinit var widgetArgsBuilderProvider: Provider<WidgetArgsBuilder>

    lateinit var hardwareInfoProvider: Provider<HardwareInfo>

    lateinit var supportedVerificationMethodsProvider: Provider<SupportedVerificationMethodsProvider>

    lateinit var defaultNavigatorProvider: Provider<DefaultNavigator>

    lateinit var roomDetailPendingActionStoreProvider: Provider<RoomDetailPendingActionStore>

    lateinit var emojiDataSourceProvider: Provider<EmojiDataSource>

    lateinit var reAuthHelperProvider: Provider<ReAuthHelper>

    /**
     * Assigns every provider field in an order where each factory's inputs are already set; moving
     * a line above one of its inputs makes the constructor throw.
     */
    private fun initialize(context: Context) {
        // InstanceFactory always returns the exact Context passed in, so all context-based
        // factories share it.
        this.contextProvider = InstanceFactory.create(context)
        // Resources flow from the module factory into string and locale providers, while
        // resources() reads the context directly.
        this.providesResourcesProvider = VectorModule_ProvidesResourcesFactory.create(this.contextProvider)
        this.stringProvider = StringProvider_Factory(this.providesResourcesProvider)
        this.vectorPreferencesProvider = VectorPreferences_Factory.create(this.contextProvider)

        // DoubleCheck.provider makes the wrapped factory run once; for example, a later call to
        // notificationUtils() and the drawer manager both receive that first instance.
        notificationUtilsProvider = DoubleCheck.provider(NotificationUtils_Factory.create(this.contextProvider, this.stringProvider, this.vectorPreferencesProvider))
        // The active session data source is shared by many providers below, so DoubleCheck keeps
        // one instance for all of them.
        activeSessionDataSourceProvider = DoubleCheck.provider(ActiveSessionDataSource_Factory())
        iconLoaderProvider = DoubleCheck.provider(IconLoader_Factory.create(this.contextProvider))
        bitmapLoaderProvider = DoubleCheck.provider(BitmapLoader_Factory.create(this.contextProvider))
        // Left unwrapped, so the drawer manager gets whatever OutdatedEventDetector_Factory
        // supplies; its input is the shared session data source.
        outdatedEventDetectorProvider = OutdatedEventDetector_Factory.create(activeSessionDataSourceProvider)
        // Needs all seven providers above assigned first; they are passed as providers, so their
        // instances are created when the drawer manager is built, not here.
        notificationDrawerManagerProvider = DoubleCheck.provider(NotificationDrawerManager_Factory.create(this.contextProvider, notificationUtilsProvider, vectorPreferencesProvider,
                this.stringProvider, activeSessionDataSourceProvider, iconLoaderProvider, bitmapLoaderProvider, outdatedEventDetectorProvider))

        // Matrix provider and the authentication service provider built on it are needed only by
        // the session holder assembled at 381.
        this.providesMatrixProvider = VectorModule_ProvidesMatrixFactory.create(this.contextProvider)
        this.providesAuthenticationServiceProvider = VectorModule_ProvidesAuthenticationServiceFactory.create(providesMatrixProvider)

        // The session holder is needed (through the popup manager) before its own dependencies exist, so it is set later
        this.activeSessionHolderProvider = DelegateFactory<ActiveSessionHolder>()
        // One color provider feeds MatrixItemColorProvider, DisplayableEventFormatter and
        // MatrixHtmlPluginConfigure.
        this.colorProvider = ColorProvider_Factory(contextProvider)
        this.matrixItemColorProvider = DoubleCheck.provider(MatrixItemColorProvider_Factory.create(colorProvider))
        // Receives the still-empty delegate; this is safe only while nothing calls get() on the
        // renderer provider before the delegate is set at 381.
        this.avatarRendererProvider = AvatarRenderer_Factory.create(this.activeSessionHolderProvider, this.matrixItemColorProvider)
        // PopupAlertManager is the singleton that the key request and verification handlers below
        // share.
        this.popupAlertManagerProvider = DoubleCheck.provider(PopupAlertManager_Factory.create(this.avatarRendererProvider))

        // The locale provider feeds the default and abbreviated date formatter providers and
        // VectorDateFormatter, which are assembled in that nesting order.
        this.localeProvider = LocaleProvider_Factory(this.providesResourcesProvider)
        this.defaultDateFormatterProvider = DefaultDateFormatterProvider_Factory(this.contextProvider, this.localeProvider)
        this.abbrevDateFormatterProvider = AbbrevDateFormatterProvider_Factory(this.localeProvider)
        this.dateFormatterProvidersProvider = DateFormatterProviders_Factory(this.defaultDateFormatterProvider, this.abbrevDateFormatterProvider)
        this.vectorDateFormatterProvider = VectorDateFormatter_Factory(this.contextProvider, this.localeProvider, this.dateFormatterProvidersProvider)
        // Both crypto handlers receive the same PopupAlertManager provider, so their alerts go
        // through one manager.
        this.keyRequestHandlerProvider = DoubleCheck.provider(KeyRequestHandler_Factory.create(this.contextProvider, this.popupAlertManagerProvider, this.vectorDateFormatterProvider))
        this.incomingVerificationRequestHandlerProvider = DoubleCheck.provider(IncomingVerificationRequestHandler_Factory.create(this.contextProvider, this.popupAlertManagerProvider))
        // WebRTC manager depends only on the context and session data source, so it can be built
        // before the session holder that consumes it.
        this.webRtcPeerConnectionManagerProvider = DoubleCheck.provider(WebRtcPeerConnectionManager_Factory.create(this.contextProvider, this.activeSessionDataSourceProvider))
        this.roomHistoryVisibilityFormatterProvider = RoomHistoryVisibilityFormatter_Factory.create(this.stringProvider)
        // Unscoped, so each consumer that calls get() may receive a separate formatter instance.
        this.noticeEventFormatterProvider = NoticeEventFormatter_Factory.create(this.activeSessionDataSourceProvider, this.roomHistoryVisibilityFormatterProvider, this.vectorPreferencesProvider,
                this.stringProvider)
        this.emojiCompatWrapperProvider = DoubleCheck.provider(EmojiCompatWrapper_Factory(this.contextProvider))
        // Requires the emoji wrapper and notice formatter providers from the two lines above.
        this.displayableEventFormatterProvider = DisplayableEventFormatter_Factory.create(this.stringProvider, this.colorProvider, this.emojiCompatWrapperProvider, this.noticeEventFormatterProvider)
        this.notifiableEventResolverProvider = NotifiableEventResolver_Factory.create(this.stringProvider, this.noticeEventFormatterProvider, this.displayableEventFormatterProvider)
        // The push rule listener joins the event resolver chain to the drawer manager, and it is a
        // singleton so the session holder keeps one listener.
        this.pushRuleTriggerListenerProvider = DoubleCheck.provider(PushRuleTriggerListener_Factory.create(this.notifiableEventResolverProvider, this.notificationDrawerManagerProvider))

        // SessionListener is created before the holder because the holder's factory takes it as an
        // input.
        this.sessionListenerProvider = DoubleCheck.provider(SessionListener_Factory.create())
        this.imageManagerProvider = ImageManager_Factory(this.contextProvider, this.activeSessionDataSourceProvider)
        // Fills the delegate created earlier; from here on get() on activeSessionHolderProvider
        // works, and the DoubleCheck wrapper makes all consumers share one holder.
        DelegateFactory.setDelegate(this.activeSessionHolderProvider, DoubleCheck.provider(ActiveSessionHolder_Factory(this.providesAuthenticationServiceProvider, this.activeSessionDataSourceProvider,
                this.keyRequestHandlerProvider, this.incomingVerificationRequestHandlerProvider, this.webRtcPeerConnectionManagerProvider, this.pushRuleTriggerListenerProvider, this.sessionListenerProvider,
                this.imageManagerProvider)))

        // No inputs; DoubleCheck alone makes it one shared instance.
        this.emojiCompatFontProvider = DoubleCheck.provider(EmojiCompatFontProvider_Factory())

        // Version code feeds both VersionProvider and the uncaught exception handler below.
        this.versionCodeProvider = VersionCodeProvider_Factory(this.contextProvider)
        this.versionProvider = VersionProvider_Factory.create(this.versionCodeProvider)
        // The file logger is a singleton read by both the accessor and the bug reporter.
        this.vectorFileLoggerProvider = DoubleCheck.provider(VectorFileLogger_Factory.create(this.contextProvider, this.vectorPreferencesProvider))

        this.systemLocaleProvider = SystemLocaleProvider_Factory.create(this.contextProvider)
        // Built after 381, though it receives the holder as a provider, so it would work earlier
        // as long as get() waits for the delegate.
        this.bugReporterProvider = DoubleCheck.provider(BugReporter_Factory.create(this.activeSessionHolderProvider, this.versionProvider, this.vectorPreferencesProvider,
                this.vectorFileLoggerProvider, this.systemLocaleProvider))
        // Shares the single BugReporter and the version providers.
        this.vectorUncaughtExceptionHandlerProvider = DoubleCheck.provider(VectorUncaughtExceptionHandler_Factory.create(this.bugReporterProvider, this.versionProvider, this.versionCodeProvider))

        // Home room list and selected group sources are singletons handed to AppStateHandler
        // together with a comparator that gets no field.
        this.homeRoomListDataSourceProvider = DoubleCheck.provider(HomeRoomListDataSource_Factory.create())
        this.selectedGroupDataSourceProvider = DoubleCheck.provider(SelectedGroupDataSource_Factory.create())
        this.appStateHandlerProvider = DoubleCheck.provider(AppStateHandler_Factory(this.activeSessionDataSourceProvider, this.homeRoomListDataSourceProvider, this.selectedGroupDataSourceProvider,
                ChronologicalRoomComparator_Factory.create()))

        // Pin code storage reads the module's shared preferences, and PinLocker is the singleton
        // built on it.
        this.providesSharedPreferencesProvider = VectorModule_ProvidesSharedPreferencesFactory.create(this.contextProvider)
        this.sharedPrefPinCodeStoreProvider = SharedPrefPinCodeStore_Factory.create(this.providesSharedPreferencesProvider)
        this.pinLockerProvider = DoubleCheck.provider(PinLocker_Factory.create(this.sharedPrefPinCodeStoreProvider, this.vectorPreferencesProvider))

        // The HTML plugin configuration is unscoped, but the renderer that takes it is a
        // singleton, so only its first instance is used through that renderer.
        this.matrixHtmlPluginConfigureProvider = MatrixHtmlPluginConfigure_Factory.create(this.colorProvider)
        this.eventHtmlRendererProvider = DoubleCheck.provider(EventHtmlRenderer_Factory.create(this.matrixHtmlPluginConfigureProvider, this.contextProvider))
        this.vectorHtmlCompressorProvider = DoubleCheck.provider(VectorHtmlCompressor_Factory.create())
        // Takes the delegated holder provider, valid here because 381 has run.
        this.widgetArgsBuilderProvider = WidgetArgsBuilder_Factory.create(this.activeSessionHolderProvider)

        // Hardware info only feeds the supported verification methods provider, which the
        // navigator takes.
        this.hardwareInfoProvider = HardwareInfo_Factory(contextProvider)
        this.supportedVerificationMethodsProvider = SupportedVerificationMethodsProvider_Factory.create(this.hardwareInfoProvider)

        // The navigator depends on the holder, preferences, widget args builder and verification
        // methods, all assigned above.
        this.defaultNavigatorProvider = DoubleCheck.provider(DefaultNavigator_Factory.create(this.activeSessionHolderProvider, this.vectorPreferencesProvider, this.widgetArgsBuilderProvider, this.supportedVerificationMethodsProvider))
        // These last three singletons take no other component providers except resources for emoji
        // data.
        this.roomDetailPendingActionStoreProvider = DoubleCheck.provider(RoomDetailPendingActionStore_Factory.create())
        this.emojiDataSourceProvider = DoubleCheck.provider(EmojiDataSource_Factory.create(this.providesResourcesProvider))
        this.reAuthHelperProvider = DoubleCheck.provider(ReAuthHelper_Factory.create())
    }

    /**
     * Collects the one required input before construction; build() is valid only after
     * context(...) was called.
     */
    class Builder {
        /**
         * Returns the interface type, so callers reach the provider fields only by casting.
         */
        fun build() : VectorComponent {
            return DaggerVectorComponent(
                    this.context
            )

        }

        /**
         * Left unset until context(...) runs; build() without it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var context: Context

        /**
         * Returns the same builder so calls chain as builder().context(ctx).build(); calling it
         * again replaces the stored context.
         */
        fun context(context: Context): Builder {
            this.context = context
            return this

        }
    }

    companion object {
        /**
         * Every call returns a new, empty Builder, so each build() yields a separate graph with
         * its own singletons.
         */
        fun builder(): DaggerVectorComponent.Builder {
            return DaggerVectorComponent.Builder()
        }

    }
}
