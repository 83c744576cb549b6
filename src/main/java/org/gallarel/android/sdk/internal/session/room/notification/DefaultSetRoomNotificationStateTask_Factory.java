/*
 * Builds DefaultSetRoomNotificationStateTask instances from three providers, either through the
 * constructor or through the static create(). The providers are stored unresolved, and each get()
 * resolves all three and makes a new task.
 */
package org.gallarel.android.sdk.internal.session.room.notification;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.pushers.AddPushRuleTask;
import org.gallarel.android.sdk.internal.session.pushers.RemovePushRuleTask;

/**
 * Factory for DefaultSetRoomNotificationStateTask.
 */
public final class DefaultSetRoomNotificationStateTask_Factory implements Factory<DefaultSetRoomNotificationStateTask> {
  /**
   * The ? extends wildcard lets a provider of any subtype of the parameter type be passed in.
   */
  private final Provider<? extends Monarchy> monarchyProvider;

  private final Provider<? extends RemovePushRuleTask> removePushRuleTaskProvider;

  private final Provider<? extends AddPushRuleTask> addPushRuleTaskProvider;

  public DefaultSetRoomNotificationStateTask_Factory(Provider<? extends Monarchy> monarchyProvider, Provider<? extends RemovePushRuleTask> removePushRuleTaskProvider, Provider<? extends AddPushRuleTask> addPushRuleTaskProvider) {
    this.monarchyProvider = monarchyProvider;
    this.removePushRuleTaskProvider = removePushRuleTaskProvider;
    this.addPushRuleTaskProvider = addPushRuleTaskProvider;
  }

  @Override
  public DefaultSetRoomNotificationStateTask get() {
    // Values are taken in the order monarchy, remove task, add task, which matches the task's
    // constructor.
    return new DefaultSetRoomNotificationStateTask(monarchyProvider.get(), removePushRuleTaskProvider.get(), addPushRuleTaskProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it returns a new factory on every call, not a shared
   * one.
   */
  public static DefaultSetRoomNotificationStateTask_Factory create(Provider<? extends Monarchy> monarchyProvider, Provider<? extends RemovePushRuleTask> removePushRuleTaskProvider, Provider<? extends AddPushRuleTask> addPushRuleTaskProvider) {
    return new DefaultSetRoomNotificationStateTask_Factory(monarchyProvider, removePushRuleTaskProvider, addPushRuleTaskProvider);
  }
}
