/*
 * Creates a DefaultSaveBreadcrumbsTask with a Monarchy taken from the held provider, which is
 * asked again on every get() call.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultSaveBreadcrumbsTask from its providers, resolving each one on every get() call.
 */
public final class DefaultSaveBreadcrumbsTask_Factory implements Factory {
  public final Provider<Monarchy> monarchyProvider;

  public DefaultSaveBreadcrumbsTask_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new task instance.
    return new DefaultSaveBreadcrumbsTask(monarchyProvider.get());
  }
}
