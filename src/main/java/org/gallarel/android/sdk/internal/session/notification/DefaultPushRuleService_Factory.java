/*
 * Produces a DefaultPushRuleService wired to five push-rule tasks, a task executor and a Monarchy
 * instance. The constructor keeps the seven providers. get() pulls one value from each in
 * declaration order and hands them by position to a new service, so every call builds a separate
 * service.
 */
package org.gallarel.android.sdk.internal.session.notification;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.pushers.AddPushRuleTask;
import org.gallarel.android.sdk.internal.session.pushers.GetPushRulesTask;
import org.gallarel.android.sdk.internal.session.pushers.RemovePushRuleTask;
import org.gallarel.android.sdk.internal.session.pushers.UpdatePushRuleActionsTask;
import org.gallarel.android.sdk.internal.session.pushers.UpdatePushRuleEnableStatusTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultPushRuleService_Factory implements Factory<DefaultPushRuleService> {
  public final Provider<GetPushRulesTask> getPushRulesTaskProvider;

  public final Provider<UpdatePushRuleEnableStatusTask> updatePushRuleEnableStatusTaskProvider;

  public final Provider<AddPushRuleTask> addPushRuleTaskProvider;

  public final Provider<UpdatePushRuleActionsTask> updatePushRuleActionsTaskProvider;

  public final Provider<RemovePushRuleTask> removePushRuleTaskProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<Monarchy> monarchyProvider;

  /**
   * Nothing is resolved here, so this factory can exist before any of the tasks or Monarchy are
   * created. A null provider only fails when get() uses it.
   */
  public DefaultPushRuleService_Factory(Provider<GetPushRulesTask> getPushRulesTaskProvider,
      Provider<UpdatePushRuleEnableStatusTask> updatePushRuleEnableStatusTaskProvider,
      Provider<AddPushRuleTask> addPushRuleTaskProvider,
      Provider<UpdatePushRuleActionsTask> updatePushRuleActionsTaskProvider,
      Provider<RemovePushRuleTask> removePushRuleTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<Monarchy> monarchyProvider) {
    this.getPushRulesTaskProvider = getPushRulesTaskProvider;
    this.updatePushRuleEnableStatusTaskProvider = updatePushRuleEnableStatusTaskProvider;
    this.addPushRuleTaskProvider = addPushRuleTaskProvider;
    this.updatePushRuleActionsTaskProvider = updatePushRuleActionsTaskProvider;
    this.removePushRuleTaskProvider = removePushRuleTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultPushRuleService get() {
    // Each provider is called once per get(), left to right. Whether two services share a task or
    // the Monarchy instance depends on how those providers are scoped. An exception from any
    // provider ends the call with no service built.
    return new DefaultPushRuleService(getPushRulesTaskProvider.get(), updatePushRuleEnableStatusTaskProvider.get(), addPushRuleTaskProvider.get(), updatePushRuleActionsTaskProvider.get(), removePushRuleTaskProvider.get(), taskExecutorProvider.get(), monarchyProvider.get());
  }
}
