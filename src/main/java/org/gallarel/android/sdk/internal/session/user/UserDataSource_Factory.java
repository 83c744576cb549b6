/*
 * Supplies UserDataSource instances to Dagger from a Monarchy provider and a RealmSessionProvider
 * provider, resolving both only when get() is called.
 */
package org.gallarel.android.sdk.internal.session.user;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

public final class UserDataSource_Factory implements Factory<UserDataSource> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<RealmSessionProvider> realmSessionProvider;

  public UserDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public UserDataSource get() {
    // Resolves both providers on every call and returns a new UserDataSource built from them.
    return new UserDataSource(monarchyProvider.get(), realmSessionProvider.get());
  }
}
