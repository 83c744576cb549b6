/*
 * Supplies SyncTokenStore for injection. Each get() takes a Monarchy from the provider and builds
 * a new store.
 */
package org.gallarel.android.sdk.internal.session.sync;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncTokenStore_Factory implements Factory<SyncTokenStore> {
  private final Provider<Monarchy> monarchyProvider;

  public SyncTokenStore_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public SyncTokenStore get() {
    return new SyncTokenStore(monarchyProvider.get());
  }
}
