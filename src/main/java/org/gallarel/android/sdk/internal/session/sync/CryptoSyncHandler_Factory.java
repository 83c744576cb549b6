/*
 * Dagger factory that builds a CryptoSyncHandler from the concrete crypto service and verification
 * service.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;

public final class CryptoSyncHandler_Factory implements Factory {
  /**
   * Asks for DefaultCryptoService, the concrete class, so this binding must supply that type
   * itself, not just an interface it implements.
   */
  public final Provider<DefaultCryptoService> cryptoServiceProvider;

  public final Provider<DefaultVerificationService> verificationServiceProvider;

  public CryptoSyncHandler_Factory(Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<DefaultVerificationService> verificationServiceProvider) {
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.verificationServiceProvider = verificationServiceProvider;
  }

  @Override
  public Object get() {
    // Both providers are resolved on each call, and each get() yields a new CryptoSyncHandler.
    // Whether the two services are shared depends on their providers' scoping.
    return new CryptoSyncHandler(cryptoServiceProvider.get(), verificationServiceProvider.get());
  }
}
