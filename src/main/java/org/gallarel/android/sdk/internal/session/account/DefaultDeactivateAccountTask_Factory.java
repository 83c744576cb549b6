/*
 * Builds the account-deactivation task for Dagger injection. Five providers are captured at
 * construction and held unchanged in final fields. No object is made until get() is called. Each
 * get() call pulls one value from every provider and passes them, in a fixed order, to the
 * DefaultDeactivateAccountTask constructor.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.identity.IdentityDisconnectTask;

public final class DefaultDeactivateAccountTask_Factory implements Factory {
  public final Provider<AccountAPI> accountAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * A plain Provider<String> supplies the current user ID. It is the only String in this factory's
   * inputs, so it cannot be swapped with another text argument.
   */
  public final Provider<String> userIdProvider;

  public final Provider<IdentityDisconnectTask> identityDisconnectTaskProvider;

  public final Provider<CleanupSession> cleanupSessionProvider;

  public DefaultDeactivateAccountTask_Factory(Provider<AccountAPI> accountAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<String> userIdProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<CleanupSession> cleanupSessionProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.userIdProvider = userIdProvider;
    this.identityDisconnectTaskProvider = identityDisconnectTaskProvider;
    this.cleanupSessionProvider = cleanupSessionProvider;
  }

  @Override
  public Object get() {
    // The arguments are positional and must match the constructor's parameter order. Providers are
    // queried again on every call, so repeated get() calls may yield tasks sharing or not sharing
    // instances, depending on how each provider is bound.
    return new DefaultDeactivateAccountTask(accountAPIProvider.get(), globalErrorReceiverProvider.get(), userIdProvider.get(), identityDisconnectTaskProvider.get(), cleanupSessionProvider.get());
  }
}
