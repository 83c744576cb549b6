/*
 * A Dagger factory that hands the Monarchy from its provider to a new ScalarTokenStore on every
 * get() call. The store's data lives in Realm, not in the instance.
 */
package org.gallarel.android.sdk.internal.session.widgets.token;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ScalarTokenStore from its providers, resolving each one on every get() call.
 */
public final class ScalarTokenStore_Factory implements Factory {
  public final Provider<Monarchy> monarchyProvider;

  public ScalarTokenStore_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public Object get() {
    return new ScalarTokenStore(monarchyProvider.get());
  }
}
