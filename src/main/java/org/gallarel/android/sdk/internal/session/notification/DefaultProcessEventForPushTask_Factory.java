/*
 * Builds a DefaultProcessEventForPushTask from the push rule service, a condition resolver and a
 * user id string. Each get() fetches all three from their providers and passes them in that order
 * to a new task.
 */
package org.gallarel.android.sdk.internal.session.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.pushrules.ConditionResolver;

public final class DefaultProcessEventForPushTask_Factory implements Factory<DefaultProcessEventForPushTask> {
  public final Provider<DefaultPushRuleService> defaultPushRuleServiceProvider;

  public final Provider<ConditionResolver> conditionResolverProvider;

  /**
   * A bare String provider: the binding chosen for it decides which id the task receives. It is
   * passed through unchecked, so an empty or null value reaches the task as is.
   */
  public final Provider<String> userIdProvider;

  public DefaultProcessEventForPushTask_Factory(
      Provider<DefaultPushRuleService> defaultPushRuleServiceProvider,
      Provider<ConditionResolver> conditionResolverProvider, Provider<String> userIdProvider) {
    this.defaultPushRuleServiceProvider = defaultPushRuleServiceProvider;
    this.conditionResolverProvider = conditionResolverProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultProcessEventForPushTask get() {
    return new DefaultProcessEventForPushTask(defaultPushRuleServiceProvider.get(), conditionResolverProvider.get(), userIdProvider.get());
  }
}
