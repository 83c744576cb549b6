/*
 * Builds a VerificationMessageProcessor for injection from four providers, held in constructor
 * order.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.EventDecryptor;

public final class VerificationMessageProcessor_Factory implements Factory<VerificationMessageProcessor> {
  private final Provider<EventDecryptor> eventDecryptorProvider;

  private final Provider<DefaultVerificationService> verificationServiceProvider;

  private final Provider<String> userIdProvider;

  private final Provider<String> deviceIdProvider;

  /**
   * The two String providers are told apart only by position: user id first, device id second.
   */
  public VerificationMessageProcessor_Factory(Provider<EventDecryptor> eventDecryptorProvider, Provider<DefaultVerificationService> verificationServiceProvider, Provider<String> userIdProvider, Provider<String> deviceIdProvider) {
    this.eventDecryptorProvider = eventDecryptorProvider;
    this.verificationServiceProvider = verificationServiceProvider;
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public VerificationMessageProcessor get() {
    // Each call asks every provider for a value again and builds a new processor. The device id
    // may be null, since the constructor accepts null.
    return new VerificationMessageProcessor(eventDecryptorProvider.get(), verificationServiceProvider.get(), userIdProvider.get(), deviceIdProvider.get());
  }
}
