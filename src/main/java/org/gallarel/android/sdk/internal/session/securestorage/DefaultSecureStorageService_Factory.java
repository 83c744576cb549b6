package org.gallarel.android.sdk.internal.session.securestorage;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultSecureStorageService from its providers, resolving each one on every get() call.
 */
public final class DefaultSecureStorageService_Factory implements Factory {
  public final Provider<SecretStoringUtils> secretStoringUtilsProvider;

  public DefaultSecureStorageService_Factory(Provider<SecretStoringUtils> secretStoringUtilsProvider) {
    this.secretStoringUtilsProvider = secretStoringUtilsProvider;
  }

  @Override
  public Object get() {
    return new DefaultSecureStorageService(secretStoringUtilsProvider.get());
  }
}
