/*
 * Creates a DefaultFilterRepository on each get(), handing it the Monarchy instance that the
 * provider yields at that moment.
 */
package org.gallarel.android.sdk.internal.session.filter;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultFilterRepository from its providers, resolving each one on every get() call.
 */
public final class DefaultFilterRepository_Factory implements Factory {
  /**
   * Resolved anew on every get(), so scoping depends on how Monarchy is bound.
   */
  public final Provider<Monarchy> monarchyProvider;

  public DefaultFilterRepository_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public Object get() {
    return new DefaultFilterRepository(monarchyProvider.get());
  }
}
