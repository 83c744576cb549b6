/*
 * Builds an AccountDataDataSource for Dagger from three providers: a Monarchy, a
 * RealmSessionProvider and an AccountDataMapper. The providers are held unresolved and are asked
 * for their values only when get() runs, so each call constructs a fresh instance.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper;

public final class AccountDataDataSource_Factory implements Factory {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<RealmSessionProvider> realmSessionProvider;

  public final Provider<AccountDataMapper> accountDataMapperProvider;

  public AccountDataDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<AccountDataMapper> accountDataMapperProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
    this.accountDataMapperProvider = accountDataMapperProvider;
  }

  /**
   * Arguments are passed by position, so their order must follow the AccountDataDataSource
   * constructor's parameters.
   */
  @Override
  public Object get() {
    return new AccountDataDataSource(monarchyProvider.get(), realmSessionProvider.get(), accountDataMapperProvider.get());
  }
}
