/*
 * Implements the raw Factory type, so get() returns Object; each call builds a new
 * DefaultUpdatePushRuleEnableStatusTask from the push rules API and the error handler.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultUpdatePushRuleEnableStatusTask from its providers, resolving each one on every get() call.
 */
public final class DefaultUpdatePushRuleEnableStatusTask_Factory implements Factory {
  public final Provider<PushRulesApi> pushRulesApiProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultUpdatePushRuleEnableStatusTask_Factory(Provider<PushRulesApi> pushRulesApiProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    // No instance is kept, so repeated calls never return the same task object.
    return new DefaultUpdatePushRuleEnableStatusTask(pushRulesApiProvider.get(), globalErrorHandlerProvider.get());
  }
}
