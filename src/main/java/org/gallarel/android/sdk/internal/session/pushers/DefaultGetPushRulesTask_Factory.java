/*
 * Implements the raw Factory type, so get() returns Object; each call builds a new
 * DefaultGetPushRulesTask whose save step comes from defaultSavePushRulesTaskProvider.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultGetPushRulesTask from its providers, resolving each one on every get() call.
 */
public final class DefaultGetPushRulesTask_Factory implements Factory {
  public final Provider<PushRulesApi> pushRulesApiProvider;
  /**
   * Gives the concrete DefaultSavePushRulesTask that the built task calls after fetching rules.
   */
  public final Provider<DefaultSavePushRulesTask> defaultSavePushRulesTaskProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultGetPushRulesTask_Factory(Provider<PushRulesApi> pushRulesApiProvider, Provider<DefaultSavePushRulesTask> defaultSavePushRulesTaskProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.defaultSavePushRulesTaskProvider = defaultSavePushRulesTaskProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the constructor's order: API, save task, then error handler.
    return new DefaultGetPushRulesTask(pushRulesApiProvider.get(), defaultSavePushRulesTaskProvider.get(), globalErrorHandlerProvider.get());
  }
}
