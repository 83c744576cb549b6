/*
 * Creates DefaultGroupService for Dagger from a Monarchy provider and a GroupFactory provider.
 * Both are read on every get() and passed in that order to the service constructor.
 */
package org.gallarel.android.sdk.internal.session.group;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGroupService_Factory implements Factory {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<GroupFactory> groupFactoryProvider;

  public DefaultGroupService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<GroupFactory> groupFactoryProvider) {
    this.monarchyProvider = monarchyProvider;
    this.groupFactoryProvider = groupFactoryProvider;
  }

  @Override
  public Object get() {
    return new DefaultGroupService(monarchyProvider.get(), groupFactoryProvider.get());
  }
}
