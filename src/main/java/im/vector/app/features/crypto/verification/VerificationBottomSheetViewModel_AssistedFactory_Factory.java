/*
 * Supplies the VerificationBottomSheetViewModel assisted factory to Dagger. Unlike an ordinary
 * factory, get() does not resolve the Session, SupportedVerificationMethodsProvider or
 * StringProvider providers. It hands the Provider objects themselves to
 * VerificationBottomSheetViewModel_AssistedFactory, which calls get() on them only when create()
 * builds a view model from the runtime state and verification arguments.
 */
package im.vector.app.features.crypto.verification;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class VerificationBottomSheetViewModel_AssistedFactory_Factory implements Factory<VerificationBottomSheetViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider<StringProvider> stringProvider;

  public VerificationBottomSheetViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public VerificationBottomSheetViewModel_AssistedFactory get() {
    // The providers are passed unresolved, so the session and string resources are looked up on
    // each create() call rather than when this factory is asked for an assisted factory. Each
    // get() still returns a new assisted factory instance.
    return newInstance(sessionProvider, supportedVerificationMethodsProvider, stringProvider);
  }

  public static VerificationBottomSheetViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StringProvider> stringProvider) {
    return new VerificationBottomSheetViewModel_AssistedFactory_Factory(sessionProvider, supportedVerificationMethodsProvider, stringProvider);
  }

  public static VerificationBottomSheetViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StringProvider> stringProvider) {
    return new VerificationBottomSheetViewModel_AssistedFactory(sessionProvider, supportedVerificationMethodsProvider, stringProvider);
  }
}
