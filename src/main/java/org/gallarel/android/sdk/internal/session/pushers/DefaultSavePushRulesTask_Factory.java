/*
 * Implements the raw Factory type, so get() returns Object, and builds a new
 * DefaultSavePushRulesTask around the Monarchy given by its provider on every call.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultSavePushRulesTask from its providers, resolving each one on every get() call.
 */
public final class DefaultSavePushRulesTask_Factory implements Factory {
  public final Provider<Monarchy> monarchyProvider;

  public DefaultSavePushRulesTask_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public Object get() {
    return new DefaultSavePushRulesTask(monarchyProvider.get());
  }
}
