/*
 * Dagger factory that makes a new DefaultGroupFactory on every get(), passing it whatever task its
 * provider returns at that moment.
 */
package org.gallarel.android.sdk.internal.session.group;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultGroupFactory from its providers, resolving each one on every get() call.
 */
public final class DefaultGroupFactory_Factory implements Factory {
  /**
   * Only read inside get(), never at construction.
   */
  public final Provider<DefaultGetGroupDataTask> defaultGetGroupDataTaskProvider;

  public DefaultGroupFactory_Factory(Provider<DefaultGetGroupDataTask> defaultGetGroupDataTaskProvider) {
    this.defaultGetGroupDataTaskProvider = defaultGetGroupDataTaskProvider;
  }

  @Override
  public Object get() {
    return new DefaultGroupFactory(defaultGetGroupDataTaskProvider.get());
  }
}
