/*
 * Dagger factory that assembles a DefaultSession from 42 providers. The constructor only stores
 * them; get then resolves each dependency in one of three ways: 16 are fetched immediately with
 * get, 25 are wrapped with DoubleCheck.lazy so the session builds them on first use, and the sync
 * thread provider is handed over unchanged so the session can request it whenever it needs one.
 * The argument list in get is positional and must follow the DefaultSession constructor exactly,
 * so adding or moving a dependency means changing the field, the constructor parameter, the
 * assignment and the get call together.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.api.pushrules.PushRuleService;
import org.gallarel.android.sdk.api.session.InitialSyncProgressService;
import org.gallarel.android.sdk.api.session.account.AccountService;
import org.gallarel.android.sdk.api.session.accountdata.AccountDataService;
import org.gallarel.android.sdk.api.session.cache.CacheService;
import org.gallarel.android.sdk.api.session.call.CallSignalingService;
import org.gallarel.android.sdk.api.session.content.ContentUploadStateTracker;
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker;
import org.gallarel.android.sdk.api.session.file.FileService;
import org.gallarel.android.sdk.api.session.group.GroupService;
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService;
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerService;
import org.gallarel.android.sdk.api.session.media.MediaService;
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService;
import org.gallarel.android.sdk.api.session.profile.ProfileService;
import org.gallarel.android.sdk.api.session.pushers.PushersService;
import org.gallarel.android.sdk.api.session.room.RoomDirectoryService;
import org.gallarel.android.sdk.api.session.room.RoomService;
import org.gallarel.android.sdk.api.session.securestorage.SecureStorageService;
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService;
import org.gallarel.android.sdk.api.session.signout.SignOutService;
import org.gallarel.android.sdk.api.session.sync.FilterService;
import org.gallarel.android.sdk.api.session.terms.TermsService;
import org.gallarel.android.sdk.api.session.typing.TypingUsersTracker;
import org.gallarel.android.sdk.api.session.user.UserService;
import org.gallarel.android.sdk.api.session.widgets.WidgetService;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread;

/**
 * Implements the raw Factory type, so get is declared to return Object and callers receive the
 * DefaultSession without a static type.
 */
public final class DefaultSession_Factory implements Factory {
    /**
     * Resolved eagerly in get, along with the six providers that follow it down to the session
     * listeners; a failure from any of them aborts construction of the session.
     */
    public final Provider<SessionParams> sessionParamsProvider;

    public final Provider<WorkManagerProvider> workManagerProvider;

    public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

    /**
     * The session id comes from a plain String provider; it is read once per get call and passed
     * as the fourth constructor argument.
     */
    public final Provider<String> sessionIdProvider;

    public final Provider<RealmConfiguration> realmConfigurationProvider;

    /**
     * The whole set of lifecycle observers is one injected value, fetched once per get call and
     * passed to the session in a single argument; an empty set is passed on like any other.
     */
    public final Provider<Set<SessionLifecycleObserver>> lifecycleObserversProvider;

    public final Provider<SessionListeners> sessionListenersProvider;

    /**
     * First of eighteen consecutive service providers, through widgetServiceProvider, that get
     * wraps in DoubleCheck.lazy; none of them is called while the session is being constructed.
     */
    public final Provider<RoomService> roomServiceProvider;

    public final Provider<RoomDirectoryService> roomDirectoryServiceProvider;

    public final Provider<GroupService> groupServiceProvider;

    public final Provider<UserService> userServiceProvider;

    public final Provider<FilterService> filterServiceProvider;

    public final Provider<CacheService> cacheServiceProvider;

    public final Provider<SignOutService> signOutServiceProvider;

    public final Provider<PushRuleService> pushRuleServiceProvider;

    public final Provider<PushersService> pushersServiceProvider;

    public final Provider<TermsService> termsServiceProvider;

    /**
     * Typed as Provider<Object>, so the lazy handle the session receives for it is a Lazy<Object>
     * and carries no service type at compile time.
     */
    public final Provider<Object> searchServiceProvider;

    /**
     * Declared with the concrete DefaultCryptoService type rather than an interface; it is still
     * wrapped lazily, so the crypto service is not built until the session first asks for it.
     */
    public final Provider<DefaultCryptoService> cryptoServiceProvider;

    /**
     * The field name says default file service but the type is the FileService interface; it is
     * wrapped lazily like the rest of this run.
     */
    public final Provider<FileService> defaultFileServiceProvider;

    public final Provider<PermalinkService> permalinkServiceProvider;

    public final Provider<SecureStorageService> secureStorageServiceProvider;

    public final Provider<ProfileService> profileServiceProvider;

    public final Provider<MediaService> mediaServiceProvider;

    public final Provider<WidgetService> widgetServiceProvider;

    /**
     * Passed to the session as the Provider itself, not a value or a Lazy, so each request the
     * session makes goes back to this provider; whether repeated requests return the same thread
     * depends on how the binding is scoped.
     */
    public final Provider<SyncThread> syncThreadProvider;

    /**
     * Start of six eagerly resolved dependencies, ending with the download state tracker, that are
     * fetched in order during get.
     */
    public final Provider<ContentUrlResolver> contentUrlResolverProvider;

    public final Provider<SyncTokenStore> syncTokenStoreProvider;

    public final Provider<SessionParamsStore> sessionParamsStoreProvider;

    public final Provider<ContentUploadStateTracker> contentUploadProgressTrackerProvider;

    public final Provider<TypingUsersTracker> typingUsersTrackerProvider;

    public final Provider<ContentDownloadStateTracker> contentDownloadStateTrackerProvider;

    /**
     * These five providers, through accountServiceProvider, are again wrapped lazily in get.
     */
    public final Provider<InitialSyncProgressService> initialSyncProgressServiceProvider;

    public final Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider;

    public final Provider<AccountDataService> accountDataServiceProvider;

    public final Provider<SharedSecretStorageService> _sharedSecretStorageServiceProvider;

    public final Provider<AccountService> accountServiceProvider;

    /**
     * This and the integration manager provider are fetched eagerly in get even though the
     * dependencies on either side of them are wrapped lazily.
     */
    public final Provider<DefaultIdentityService> defaultIdentityServiceProvider;

    public final Provider<IntegrationManagerService> integrationManagerServiceProvider;

    public final Provider<CallSignalingService> callSignalingServiceProvider;

    /**
     * Wrapped lazily in get, so this HTTP client is only requested once the session first uses it;
     * the event sender processor after it is fetched eagerly and is the last constructor argument.
     */
    public final Provider<OkHttpClient> unauthenticatedWithCertificateOkHttpClientProvider;

    public final Provider<EventSenderProcessor> eventSenderProcessorProvider;

    /**
     * Stores each argument as given without calling it, so creating the factory builds no
     * dependency and cannot fail because of one.
     */
    public DefaultSession_Factory(Provider<SessionParams> sessionParamsProvider,
            Provider<WorkManagerProvider> workManagerProvider,
            Provider<GlobalErrorHandler> globalErrorHandlerProvider,
            Provider<String> sessionIdProvider,
            Provider<RealmConfiguration> realmConfigurationProvider,
            Provider<Set<SessionLifecycleObserver>> lifecycleObserversProvider,
            Provider<SessionListeners> sessionListenersProvider,
            Provider<RoomService> roomServiceProvider,
            Provider<RoomDirectoryService> roomDirectoryServiceProvider,
            Provider<GroupService> groupServiceProvider,
            Provider<UserService> userServiceProvider,
            Provider<FilterService> filterServiceProvider,
            Provider<CacheService> cacheServiceProvider,
            Provider<SignOutService> signOutServiceProvider,
            Provider<PushRuleService> pushRuleServiceProvider,
            Provider<PushersService> pushersServiceProvider,
            Provider<TermsService> termsServiceProvider,
            Provider<Object> searchServiceProvider,
            Provider<DefaultCryptoService> cryptoServiceProvider,
            Provider<FileService> defaultFileServiceProvider,
            Provider<PermalinkService> permalinkServiceProvider,
            Provider<SecureStorageService> secureStorageServiceProvider,
            Provider<ProfileService> profileServiceProvider,
            Provider<MediaService> mediaServiceProvider,
            Provider<WidgetService> widgetServiceProvider,
            Provider<SyncThread> syncThreadProvider,
            Provider<ContentUrlResolver> contentUrlResolverProvider,
            Provider<SyncTokenStore> syncTokenStoreProvider,
            Provider<SessionParamsStore> sessionParamsStoreProvider,
            Provider<ContentUploadStateTracker> contentUploadProgressTrackerProvider,
            Provider<TypingUsersTracker> typingUsersTrackerProvider,
            Provider<ContentDownloadStateTracker> contentDownloadStateTrackerProvider,
            Provider<InitialSyncProgressService> initialSyncProgressServiceProvider,
            Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
            Provider<AccountDataService> accountDataServiceProvider,
            Provider<SharedSecretStorageService> _sharedSecretStorageServiceProvider,
            Provider<AccountService> accountServiceProvider,
            Provider<DefaultIdentityService> defaultIdentityServiceProvider,
            Provider<IntegrationManagerService> integrationManagerServiceProvider,
            Provider<CallSignalingService> callSignalingServiceProvider,
            Provider<OkHttpClient> unauthenticatedWithCertificateOkHttpClientProvider,
            Provider<EventSenderProcessor> eventSenderProcessorProvider) {
        // Assignments follow the parameter order; every field is final, so the providers are fixed
        // for the factory's lifetime.
        this.sessionParamsProvider = sessionParamsProvider;
        this.workManagerProvider = workManagerProvider;
        this.globalErrorHandlerProvider = globalErrorHandlerProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.realmConfigurationProvider = realmConfigurationProvider;
        this.lifecycleObserversProvider = lifecycleObserversProvider;
        this.sessionListenersProvider = sessionListenersProvider;
        this.roomServiceProvider = roomServiceProvider;
        this.roomDirectoryServiceProvider = roomDirectoryServiceProvider;
        this.groupServiceProvider = groupServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.filterServiceProvider = filterServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
        this.signOutServiceProvider = signOutServiceProvider;
        this.pushRuleServiceProvider = pushRuleServiceProvider;
        this.pushersServiceProvider = pushersServiceProvider;
        this.termsServiceProvider = termsServiceProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.cryptoServiceProvider = cryptoServiceProvider;
        this.defaultFileServiceProvider = defaultFileServiceProvider;
        this.permalinkServiceProvider = permalinkServiceProvider;
        this.secureStorageServiceProvider = secureStorageServiceProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.mediaServiceProvider = mediaServiceProvider;
        this.widgetServiceProvider = widgetServiceProvider;
        this.syncThreadProvider = syncThreadProvider;
        this.contentUrlResolverProvider = contentUrlResolverProvider;
        this.syncTokenStoreProvider = syncTokenStoreProvider;
        this.sessionParamsStoreProvider = sessionParamsStoreProvider;
        this.contentUploadProgressTrackerProvider = contentUploadProgressTrackerProvider;
        this.typingUsersTrackerProvider = typingUsersTrackerProvider;
        this.contentDownloadStateTrackerProvider = contentDownloadStateTrackerProvider;
        this.initialSyncProgressServiceProvider = initialSyncProgressServiceProvider;
        this.homeServerCapabilitiesServiceProvider = homeServerCapabilitiesServiceProvider;
        this.accountDataServiceProvider = accountDataServiceProvider;
        this._sharedSecretStorageServiceProvider = _sharedSecretStorageServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.defaultIdentityServiceProvider = defaultIdentityServiceProvider;
        this.integrationManagerServiceProvider = integrationManagerServiceProvider;
        this.callSignalingServiceProvider = callSignalingServiceProvider;
        this.unauthenticatedWithCertificateOkHttpClientProvider = unauthenticatedWithCertificateOkHttpClientProvider;
        this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    }

    /**
     * Each call builds a separate DefaultSession with fresh Lazy wrappers, so two sessions never
     * share a memoized lazy value through this factory, though the underlying providers may
     * themselves return shared objects.
     */
    @Override
    public Object get(
    ) {
        // Java evaluates these arguments left to right, so eager providers are called in listed
        // order and an exception from one leaves later ones uncalled. DoubleCheck.lazy only wraps
        // its provider: the wrapped provider is called on the first Lazy.get, the result is cached
        // under synchronized double-checked locking, and later calls return that same object, so
        // for example the room service is built once per session even if many threads ask for it
        // at the same moment.
        return new DefaultSession(sessionParamsProvider.get(), workManagerProvider.get(), globalErrorHandlerProvider.get(), sessionIdProvider.get(), realmConfigurationProvider.get(), lifecycleObserversProvider.get(), sessionListenersProvider.get(), DoubleCheck.lazy(roomServiceProvider), DoubleCheck.lazy(roomDirectoryServiceProvider), DoubleCheck.lazy(groupServiceProvider), DoubleCheck.lazy(userServiceProvider), DoubleCheck.lazy(filterServiceProvider), DoubleCheck.lazy(cacheServiceProvider), DoubleCheck.lazy(signOutServiceProvider), DoubleCheck.lazy(pushRuleServiceProvider), DoubleCheck.lazy(pushersServiceProvider), DoubleCheck.lazy(termsServiceProvider), DoubleCheck.lazy(searchServiceProvider), DoubleCheck.lazy(cryptoServiceProvider), DoubleCheck.lazy(defaultFileServiceProvider), DoubleCheck.lazy(permalinkServiceProvider), DoubleCheck.lazy(secureStorageServiceProvider), DoubleCheck.lazy(profileServiceProvider), DoubleCheck.lazy(mediaServiceProvider), DoubleCheck.lazy(widgetServiceProvider), syncThreadProvider, contentUrlResolverProvider.get(), syncTokenStoreProvider.get(), sessionParamsStoreProvider.get(), contentUploadProgressTrackerProvider.get(), typingUsersTrackerProvider.get(), contentDownloadStateTrackerProvider.get(), DoubleCheck.lazy(initialSyncProgressServiceProvider), DoubleCheck.lazy(homeServerCapabilitiesServiceProvider), DoubleCheck.lazy(accountDataServiceProvider), DoubleCheck.lazy(_sharedSecretStorageServiceProvider), DoubleCheck.lazy(accountServiceProvider), defaultIdentityServiceProvider.get(), integrationManagerServiceProvider.get(), DoubleCheck.lazy(callSignalingServiceProvider), DoubleCheck.lazy(unauthenticatedWithCertificateOkHttpClientProvider), eventSenderProcessorProvider.get());
    }
}
