/*
 * Supplies the room push-rule service's assisted factory to Dagger. The task and Monarchy
 * providers are passed on unresolved, so each later create(roomId) call resolves both and pairs
 * them with the room id.
 */
package org.gallarel.android.sdk.internal.session.room.notification;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRoomPushRuleService_AssistedFactory_Factory implements Factory<DefaultRoomPushRuleService_AssistedFactory> {
  public final Provider<SetRoomNotificationStateTask> setRoomNotificationStateTaskProvider;

  public final Provider<Monarchy> monarchyProvider;

  public DefaultRoomPushRuleService_AssistedFactory_Factory(
      Provider<SetRoomNotificationStateTask> setRoomNotificationStateTaskProvider,
      Provider<Monarchy> monarchyProvider) {
    this.setRoomNotificationStateTaskProvider = setRoomNotificationStateTaskProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultRoomPushRuleService_AssistedFactory get() {
    // The providers are passed in the assisted factory's constructor order, and nothing is
    // resolved at this point.
    return new DefaultRoomPushRuleService_AssistedFactory(setRoomNotificationStateTaskProvider, monarchyProvider);
  }
}
