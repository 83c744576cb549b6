/*
 * Dagger factory that builds a ReviewTermsViewModel_AssistedFactory around a session provider. get
 * passes the provider itself, not a resolved session, so a session is fetched only when that
 * assisted factory creates a view model.
 */
package im.vector.app.features.terms;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class ReviewTermsViewModel_AssistedFactory_Factory implements Factory<ReviewTermsViewModel_AssistedFactory> {
    private final Provider<Session> sessionProvider;

    public ReviewTermsViewModel_AssistedFactory_Factory(Provider<Session> provider) {
        this.sessionProvider = provider;
    }

    public ReviewTermsViewModel_AssistedFactory get() {
        return newInstance(this.sessionProvider);
    }

    public static ReviewTermsViewModel_AssistedFactory_Factory create(Provider<Session> provider) {
        return new ReviewTermsViewModel_AssistedFactory_Factory(provider);
    }

    /**
     * Static, so a caller can build the assisted factory without holding a Factory instance.
     */
    public static ReviewTermsViewModel_AssistedFactory newInstance(Provider<Session> provider) {
        return new ReviewTermsViewModel_AssistedFactory(provider);
    }
}
