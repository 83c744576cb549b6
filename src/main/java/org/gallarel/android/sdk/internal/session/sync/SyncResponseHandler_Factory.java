/*
 * Builds a SyncResponseHandler for the Dagger graph by holding one Provider per constructor
 * dependency and resolving them all only when get() is called. The constructor only stores the
 * providers, so nothing is created while the graph is wired. Each get() call creates a new
 * handler, though whether the objects passed to it are shared depends on how each provider is
 * scoped.
 */
package org.gallarel.android.sdk.internal.session.sync;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.pushrules.PushRuleService;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.DefaultInitialSyncProgressService;
import org.gallarel.android.sdk.internal.session.notification.ProcessEventForPushTask;

public final class SyncResponseHandler_Factory implements Factory<SyncResponseHandler> {
  public final Provider<Monarchy> monarchyProvider;

  /**
   * The only String dependency here, so the compiler cannot catch a mix-up with another String
   * argument, but it must stay in the second argument slot of the SyncResponseHandler constructor.
   */
  public final Provider<String> sessionIdProvider;

  public final Provider<WorkManagerProvider> workManagerProvider;

  public final Provider<RoomSyncHandler> roomSyncHandlerProvider;

  public final Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider;

  public final Provider<GroupSyncHandler> groupSyncHandlerProvider;

  public final Provider<CryptoSyncHandler> cryptoSyncHandlerProvider;

  public final Provider<DefaultCryptoService> cryptoServiceProvider;

  public final Provider<SyncTokenStore> tokenStoreProvider;

  public final Provider<ProcessEventForPushTask> processEventForPushTaskProvider;

  public final Provider<PushRuleService> pushRuleServiceProvider;

  public final Provider<DefaultInitialSyncProgressService> initialSyncProgressServiceProvider;

  /**
   * Stores the providers as they are and calls none of them, so a dependency that fails to build
   * only shows up later, on the first get().
   */
  public SyncResponseHandler_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> sessionIdProvider, Provider<WorkManagerProvider> workManagerProvider,
      Provider<RoomSyncHandler> roomSyncHandlerProvider,
      Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider<GroupSyncHandler> groupSyncHandlerProvider,
      Provider<CryptoSyncHandler> cryptoSyncHandlerProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<SyncTokenStore> tokenStoreProvider,
      Provider<ProcessEventForPushTask> processEventForPushTaskProvider,
      Provider<PushRuleService> pushRuleServiceProvider,
      Provider<DefaultInitialSyncProgressService> initialSyncProgressServiceProvider) {
    this.monarchyProvider = monarchyProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.workManagerProvider = workManagerProvider;
    this.roomSyncHandlerProvider = roomSyncHandlerProvider;
    this.userAccountDataSyncHandlerProvider = userAccountDataSyncHandlerProvider;
    this.groupSyncHandlerProvider = groupSyncHandlerProvider;
    this.cryptoSyncHandlerProvider = cryptoSyncHandlerProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.processEventForPushTaskProvider = processEventForPushTaskProvider;
    this.pushRuleServiceProvider = pushRuleServiceProvider;
    this.initialSyncProgressServiceProvider = initialSyncProgressServiceProvider;
  }

  @Override
  public SyncResponseHandler get() {
    // Calls each provider's get() exactly once, in the order the SyncResponseHandler constructor
    // declares its parameters, and passes the results directly to it. If that constructor gains,
    // loses or reorders a parameter, this argument list and the fields above must change to match,
    // or the code stops compiling.
    return new SyncResponseHandler(monarchyProvider.get(), sessionIdProvider.get(), workManagerProvider.get(), roomSyncHandlerProvider.get(), userAccountDataSyncHandlerProvider.get(), groupSyncHandlerProvider.get(), cryptoSyncHandlerProvider.get(), cryptoServiceProvider.get(), tokenStoreProvider.get(), processEventForPushTaskProvider.get(), pushRuleServiceProvider.get(), initialSyncProgressServiceProvider.get());
  }
}
