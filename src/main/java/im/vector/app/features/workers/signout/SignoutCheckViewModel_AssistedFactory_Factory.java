/*
 * Builds the SignoutCheckViewModel_AssistedFactory, an implementation of
 * SignoutCheckViewModel.Factory, the type that SignOutBottomSheetDialogFragment_MembersInjector
 * places in the fragment. Only the Session provider is kept, and it is resolved when create is
 * given an initial SignoutCheckViewState.
 */
package im.vector.app.features.workers.signout;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class SignoutCheckViewModel_AssistedFactory_Factory implements Factory<SignoutCheckViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public SignoutCheckViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SignoutCheckViewModel_AssistedFactory get() {
    // Each get returns a fresh assisted factory, and every one of them shares the same Session
    // provider.
    return newInstance(sessionProvider);
  }

  public static SignoutCheckViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new SignoutCheckViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static SignoutCheckViewModel_AssistedFactory newInstance(Provider<Session> session) {
    return new SignoutCheckViewModel_AssistedFactory(session);
  }
}
