/*
 * Builds a new RetrofitFactory on each get call, taking its Moshi from the provider at that
 * moment.
 */
package org.gallarel.android.sdk.internal.network;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  private final Provider<Moshi> moshiProvider;

  public RetrofitFactory_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RetrofitFactory get() {
    return new RetrofitFactory(moshiProvider.get());
  }
}
