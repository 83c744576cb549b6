/*
 * Dagger factory for DefaultFinalizeAddingThreePidTask. It stores the five providers it receives
 * at construction, and on each get() it asks every one of them for a value and passes those values
 * to the task constructor. No instance is cached here, so each call yields a new task.
 */
package org.gallarel.android.sdk.internal.session.profile;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultFinalizeAddingThreePidTask_Factory implements Factory {
  public final Provider<ProfileAPI> profileAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

  public final Provider<String> userIdProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultFinalizeAddingThreePidTask_Factory(
      Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public Object get() {
    // Providers are queried in constructor-argument order. An exception from any of them
    // propagates out of get(), and no task is built.
    return new DefaultFinalizeAddingThreePidTask(profileAPIProvider.get(), monarchyProvider.get(), pendingThreePidMapperProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }
}
