/*
 * Creates a new CryptoSessionInfoProvider at each get call, asking the provider for the Monarchy
 * instance at that moment rather than when the factory is built.
 */
package org.gallarel.android.sdk.internal.crypto;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CryptoSessionInfoProvider_Factory implements Factory<CryptoSessionInfoProvider> {
  private final Provider<Monarchy> monarchyProvider;

  public CryptoSessionInfoProvider_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public CryptoSessionInfoProvider get() {
    return new CryptoSessionInfoProvider(monarchyProvider.get());
  }
}
