/*
 * Dagger factory that builds a new CrossSigningKeysMapper on each get call. It passes in the Moshi
 * instance its provider returns at that moment, so each mapper builds its own signatures adapter.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.mapper;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CrossSigningKeysMapper_Factory implements Factory<CrossSigningKeysMapper> {
  private final Provider<Moshi> moshiProvider;

  public CrossSigningKeysMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CrossSigningKeysMapper get() {
    return new CrossSigningKeysMapper(moshiProvider.get());
  }
}
