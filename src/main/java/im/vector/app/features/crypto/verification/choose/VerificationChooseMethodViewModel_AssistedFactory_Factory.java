/*
 * Supplies VerificationChooseMethodViewModel_AssistedFactory to Dagger by wrapping the Session
 * provider. The session itself is not resolved here.
 */
package im.vector.app.features.crypto.verification.choose;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class VerificationChooseMethodViewModel_AssistedFactory_Factory implements Factory<VerificationChooseMethodViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public VerificationChooseMethodViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VerificationChooseMethodViewModel_AssistedFactory get() {
    // Hands over the Provider itself rather than a Session. The assisted factory calls get() only
    // when create() builds a view model from a VerificationChooseMethodViewState.
    return newInstance(sessionProvider);
  }

  public static VerificationChooseMethodViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new VerificationChooseMethodViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static VerificationChooseMethodViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider) {
    return new VerificationChooseMethodViewModel_AssistedFactory(sessionProvider);
  }
}
