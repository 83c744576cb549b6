/*
 * Dagger factory that builds DefaultGetGroupDataTask. It holds one provider per constructor
 * argument, and on each get() it asks every provider for its value and passes them in field order.
 */
package org.gallarel.android.sdk.internal.session.group;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultGetGroupDataTask from its providers, resolving each one on every get() call.
 */
public final class DefaultGetGroupDataTask_Factory implements Factory {
  /**
   * The providers are only read inside get(), never at construction.
   */
  public final Provider<GroupAPI> groupAPIProvider;
  public final Provider<Monarchy> monarchyProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultGetGroupDataTask_Factory(Provider<GroupAPI> groupAPIProvider, Provider<Monarchy> monarchyProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.groupAPIProvider = groupAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    // A new task is made on every call and nothing is cached here.
    return new DefaultGetGroupDataTask(groupAPIProvider.get(), monarchyProvider.get(), globalErrorHandlerProvider.get());
  }
}
