/*
 * Dagger factory that reads the crypto config out of the MatrixConfiguration from its provider on
 * each get(), storing nothing between calls.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;

public final class SessionModule_ProvidesMxCryptoConfigFactory implements Factory<MXCryptoConfig> {
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public SessionModule_ProvidesMxCryptoConfigFactory(Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public MXCryptoConfig get() {
    return SessionModule.providesMxCryptoConfig(matrixConfigurationProvider.get());
  }
}
