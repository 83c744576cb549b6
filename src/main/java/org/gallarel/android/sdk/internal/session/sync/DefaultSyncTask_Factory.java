/*
 * Dagger factory for DefaultSyncTask. It stores ten providers that match the task's constructor
 * parameters one to one. Each get() resolves all of them in constructor order and builds a fresh
 * DefaultSyncTask, so nothing is created until the task is actually requested.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.DefaultInitialSyncProgressService;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.homeserver.GetHomeServerCapabilitiesTask;
import org.gallarel.android.sdk.internal.session.user.UserStore;

public final class DefaultSyncTask_Factory implements Factory {
  public final Provider<SyncAPI> syncAPIProvider;

  /**
   * Typed only as String, so this user id is told apart from any other string by its position as
   * the second constructor argument, not by its type.
   */
  public final Provider<String> userIdProvider;

  public final Provider<FilterRepository> filterRepositoryProvider;

  public final Provider<SyncResponseHandler> syncResponseHandlerProvider;

  /**
   * Asks for the concrete DefaultInitialSyncProgressService, so the graph must bind that class
   * itself.
   */
  public final Provider<DefaultInitialSyncProgressService> initialSyncProgressServiceProvider;

  public final Provider<SyncTokenStore> syncTokenStoreProvider;

  public final Provider<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider;

  public final Provider<UserStore> userStoreProvider;

  public final Provider<SyncTaskSequencer> syncTaskSequencerProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Only stores the providers. The order here must match the field assignments below and the get()
   * call, because each field feeds one fixed argument slot.
   */
  public DefaultSyncTask_Factory(Provider<SyncAPI> syncAPIProvider, Provider<String> userIdProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<SyncResponseHandler> syncResponseHandlerProvider,
      Provider<DefaultInitialSyncProgressService> initialSyncProgressServiceProvider,
      Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider,
      Provider<UserStore> userStoreProvider, Provider<SyncTaskSequencer> syncTaskSequencerProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.syncAPIProvider = syncAPIProvider;
    this.userIdProvider = userIdProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.syncResponseHandlerProvider = syncResponseHandlerProvider;
    this.initialSyncProgressServiceProvider = initialSyncProgressServiceProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.getHomeServerCapabilitiesTaskProvider = getHomeServerCapabilitiesTaskProvider;
    this.userStoreProvider = userStoreProvider;
    this.syncTaskSequencerProvider = syncTaskSequencerProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public Object get() {
    // Calls each provider exactly once per get(), left to right. The arguments must stay in step
    // with the DefaultSyncTask constructor: SyncAPI first, the user id String second, the global
    // error receiver last.
    return new DefaultSyncTask(syncAPIProvider.get(), userIdProvider.get(), filterRepositoryProvider.get(), syncResponseHandlerProvider.get(), initialSyncProgressServiceProvider.get(), syncTokenStoreProvider.get(), getHomeServerCapabilitiesTaskProvider.get(), userStoreProvider.get(), syncTaskSequencerProvider.get(), globalErrorReceiverProvider.get());
  }
}
