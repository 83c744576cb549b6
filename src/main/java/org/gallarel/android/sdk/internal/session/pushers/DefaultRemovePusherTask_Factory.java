/*
 * Implements the raw Factory type, so get() returns Object; every call constructs a fresh
 * DefaultRemovePusherTask from the pushers API, the Monarchy instance and the error handler.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultRemovePusherTask from its providers, resolving each one on every get() call.
 */
public final class DefaultRemovePusherTask_Factory implements Factory {
  public final Provider<PushersAPI> pushersAPIProvider;
  public final Provider<Monarchy> monarchyProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultRemovePusherTask_Factory(Provider<PushersAPI> pushersAPIProvider, Provider<Monarchy> monarchyProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.pushersAPIProvider = pushersAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here, so two calls give two distinct task instances.
    return new DefaultRemovePusherTask(pushersAPIProvider.get(), monarchyProvider.get(), globalErrorHandlerProvider.get());
  }
}
