/*
 * Builds DefaultInviteThreePidTask instances for the dependency graph. It stores one provider per
 * constructor argument and resolves none of them until get() is called. Each get() call then takes
 * a value from every provider and passes them to the task's constructor in its declared order,
 * producing a new task each time.
 */
package org.gallarel.android.sdk.internal.session.room.membership.threepid;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;
import org.gallarel.android.sdk.internal.session.identity.EnsureIdentityTokenTask;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultInviteThreePidTask_Factory implements Factory<DefaultInviteThreePidTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  private final Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider;

  /**
   * Holds the provider whose value becomes the task's identityAccessTokenProvider, the source of
   * the token sent with each invite.
   */
  private final Provider<AccessTokenProvider> identityAccessTokenProviderProvider;

  public DefaultInviteThreePidTask_Factory(Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<IdentityStore> identityStoreProvider, Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider, Provider<AccessTokenProvider> identityAccessTokenProviderProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.ensureIdentityTokenTaskProvider = ensureIdentityTokenTaskProvider;
    this.identityAccessTokenProviderProvider = identityAccessTokenProviderProvider;
  }

  @Override
  public DefaultInviteThreePidTask get() {
    // The arguments are positional, so reordering the task's constructor parameters means this
    // call has to change in step.
    return new DefaultInviteThreePidTask(roomAPIProvider.get(), globalErrorReceiverProvider.get(), identityStoreProvider.get(), ensureIdentityTokenTaskProvider.get(), identityAccessTokenProviderProvider.get());
  }
}
