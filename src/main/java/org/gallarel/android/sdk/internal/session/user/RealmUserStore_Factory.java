/*
 * Dagger factory for RealmUserStore: each get() asks the Monarchy provider for its value and
 * builds a new store on it. The store is returned as Object because the raw Factory type is
 * implemented.
 */
package org.gallarel.android.sdk.internal.session.user;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RealmUserStore from its providers, resolving each one on every get() call.
 */
public final class RealmUserStore_Factory implements Factory {
  public final Provider<Monarchy> monarchyProvider;

  public RealmUserStore_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public Object get() {
    return new RealmUserStore(monarchyProvider.get());
  }
}
