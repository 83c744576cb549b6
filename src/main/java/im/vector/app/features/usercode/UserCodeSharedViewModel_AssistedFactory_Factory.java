/*
 * Builds UserCodeSharedViewModel_AssistedFactory objects for Dagger. The Providers for the
 * session, the string provider and the raw service are passed on unresolved, so the assisted
 * factory resolves them itself each time it creates a view model. get() builds a new assisted
 * factory on every call. create() and newInstance() are static entry points that take the same
 * three Providers.
 */
package im.vector.app.features.usercode;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

/**
 * A {@link Factory} for creating {@link UserCodeSharedViewModel_AssistedFactory} instances.
 */
public final class UserCodeSharedViewModel_AssistedFactory_Factory
        implements Factory<UserCodeSharedViewModel_AssistedFactory> {
    private final Provider<Session> sessionProvider;

    private final Provider<StringProvider> stringProvider;

    private final Provider<RawService> rawServiceProvider;

    public UserCodeSharedViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
            Provider<StringProvider> stringProvider, Provider<RawService> rawServiceProvider) {
        this.sessionProvider = sessionProvider;
        this.stringProvider = stringProvider;
        this.rawServiceProvider = rawServiceProvider;
    }

    @Override
    public UserCodeSharedViewModel_AssistedFactory get() {
        // Hands over the Provider objects themselves, not their get() results, so no dependency is
        // resolved here.
        return newInstance(sessionProvider, stringProvider, rawServiceProvider);
    }

    public static UserCodeSharedViewModel_AssistedFactory_Factory create(Provider<Session> sessionProvider,
            Provider<StringProvider> stringProvider, Provider<RawService> rawServiceProvider) {
        return new UserCodeSharedViewModel_AssistedFactory_Factory(sessionProvider, stringProvider, rawServiceProvider);
    }

    public static UserCodeSharedViewModel_AssistedFactory newInstance(Provider<Session> sessionProvider,
            Provider<StringProvider> stringProvider, Provider<RawService> rawServiceProvider) {
        return new UserCodeSharedViewModel_AssistedFactory(sessionProvider, stringProvider, rawServiceProvider);
    }
}
