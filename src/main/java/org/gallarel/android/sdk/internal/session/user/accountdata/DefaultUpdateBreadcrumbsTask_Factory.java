/*
 * Creates a DefaultUpdateBreadcrumbsTask from three providers: the task that stores breadcrumbs
 * locally, the task that uploads account data, and Monarchy.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultUpdateBreadcrumbsTask from its providers, resolving each one on every get() call.
 */
public final class DefaultUpdateBreadcrumbsTask_Factory implements Factory {
  public final Provider<DefaultSaveBreadcrumbsTask> defaultSaveBreadcrumbsTaskProvider;
  public final Provider<DefaultUpdateUserAccountDataTask> defaultUpdateUserAccountDataTaskProvider;
  public final Provider<Monarchy> monarchyProvider;

  public DefaultUpdateBreadcrumbsTask_Factory(Provider<DefaultSaveBreadcrumbsTask> defaultSaveBreadcrumbsTaskProvider, Provider<DefaultUpdateUserAccountDataTask> defaultUpdateUserAccountDataTaskProvider, Provider<Monarchy> monarchyProvider) {
    this.defaultSaveBreadcrumbsTaskProvider = defaultSaveBreadcrumbsTaskProvider;
    this.defaultUpdateUserAccountDataTaskProvider = defaultUpdateUserAccountDataTaskProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public Object get() {
    // Arguments are positional and must keep the constructor's order: save task, upload task, then
    // Monarchy. Every provider is asked again on each call.
    return new DefaultUpdateBreadcrumbsTask(defaultSaveBreadcrumbsTaskProvider.get(), defaultUpdateUserAccountDataTaskProvider.get(), monarchyProvider.get());
  }
}
