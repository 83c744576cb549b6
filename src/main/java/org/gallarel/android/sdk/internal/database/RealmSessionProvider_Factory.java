/*
 * Dagger factory for RealmSessionProvider: each get wraps the Monarchy its provider supplies in a
 * new RealmSessionProvider.
 */
package org.gallarel.android.sdk.internal.database;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealmSessionProvider_Factory implements Factory<RealmSessionProvider> {
  private final Provider<Monarchy> monarchyProvider;

  public RealmSessionProvider_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public RealmSessionProvider get() {
    return new RealmSessionProvider(monarchyProvider.get());
  }
}
