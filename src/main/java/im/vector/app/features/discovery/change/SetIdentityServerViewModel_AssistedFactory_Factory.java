/*
 * Supplies SetIdentityServerViewModel_AssistedFactory to Dagger, handing over the Session and
 * StringProvider Providers themselves rather than values taken from them.
 */
package im.vector.app.features.discovery.change;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class SetIdentityServerViewModel_AssistedFactory_Factory implements Factory<SetIdentityServerViewModel_AssistedFactory> {
  private final Provider<Session> mxSessionProvider;

  private final Provider<StringProvider> stringProvider;

  public SetIdentityServerViewModel_AssistedFactory_Factory(
      Provider<Session> mxSessionProvider,
      Provider<StringProvider> stringProvider) {
    this.mxSessionProvider = mxSessionProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * The Providers are passed unresolved, so no Session or StringProvider is fetched here.
   * SetIdentityServerViewModel_AssistedFactory calls get() on them only inside create, once for
   * each view model built from an initial state.
   */
  @Override
  public SetIdentityServerViewModel_AssistedFactory get() {
    return newInstance(mxSessionProvider, stringProvider);
  }

  public static SetIdentityServerViewModel_AssistedFactory_Factory create(
      Provider<Session> mxSessionProvider,
      Provider<StringProvider> stringProvider) {
    return new SetIdentityServerViewModel_AssistedFactory_Factory(mxSessionProvider, stringProvider);
  }

  /**
   * Static form for callers that already have the Providers; it builds a new assisted factory on
   * each call.
   */
  public static SetIdentityServerViewModel_AssistedFactory newInstance(
      Provider<Session> mxSessionProvider, Provider<StringProvider> stringProvider) {
    return new SetIdentityServerViewModel_AssistedFactory(mxSessionProvider, stringProvider);
  }
}
