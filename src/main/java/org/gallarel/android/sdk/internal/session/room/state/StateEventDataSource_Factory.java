/*
 * Builds a StateEventDataSource for Dagger from a Monarchy instance and a Realm session provider.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

public final class StateEventDataSource_Factory implements Factory<StateEventDataSource> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<RealmSessionProvider> realmSessionProvider;

  public StateEventDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public StateEventDataSource get() {
    // Both providers are resolved on every call, so each get() constructs a new data source;
    // whether its inputs are shared depends on how their providers are scoped.
    return new StateEventDataSource(monarchyProvider.get(), realmSessionProvider.get());
  }
}
