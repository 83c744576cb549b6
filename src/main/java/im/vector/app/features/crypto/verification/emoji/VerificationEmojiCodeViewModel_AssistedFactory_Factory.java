/*
 * Supplies VerificationEmojiCodeViewModel_AssistedFactory to Dagger, keeping only the Session
 * provider.
 */
package im.vector.app.features.crypto.verification.emoji;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class VerificationEmojiCodeViewModel_AssistedFactory_Factory implements Factory<VerificationEmojiCodeViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public VerificationEmojiCodeViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VerificationEmojiCodeViewModel_AssistedFactory get() {
    // Passes the Session provider unresolved. The assisted factory calls session.get() inside
    // create(), so each VerificationEmojiCodeViewModel receives whatever the provider returns at
    // its creation, while each get() here returns a new assisted factory.
    return newInstance(sessionProvider);
  }

  public static VerificationEmojiCodeViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new VerificationEmojiCodeViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static VerificationEmojiCodeViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider) {
    return new VerificationEmojiCodeViewModel_AssistedFactory(sessionProvider);
  }
}
