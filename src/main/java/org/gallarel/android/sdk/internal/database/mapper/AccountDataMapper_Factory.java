/*
 * Dagger factory for AccountDataMapper: each get builds a new mapper from the Moshi its provider
 * supplies.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountDataMapper_Factory implements Factory<AccountDataMapper> {
  private final Provider<Moshi> moshiProvider;

  public AccountDataMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AccountDataMapper get() {
    return new AccountDataMapper(moshiProvider.get());
  }
}
