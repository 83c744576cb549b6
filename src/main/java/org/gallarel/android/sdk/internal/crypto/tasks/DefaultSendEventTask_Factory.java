/*
 * Assembles a DefaultSendEventTask from five collaborators: a LocalEchoRepository, a
 * DefaultEncryptEventTask, a LoadRoomMembersTask, the RoomAPI and a GlobalErrorReceiver. The
 * constructor only stores the providers. get() resolves each of them in parameter order and hands
 * the results to a new task. Separate tasks share a collaborator only when its provider returns a
 * shared object.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class DefaultSendEventTask_Factory implements Factory<DefaultSendEventTask> {
  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  /**
   * Typed as DefaultEncryptEventTask itself, so only that class or a subclass of it can be
   * supplied here.
   */
  public final Provider<DefaultEncryptEventTask> encryptEventTaskProvider;

  public final Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider;

  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSendEventTask_Factory(Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<DefaultEncryptEventTask> encryptEventTaskProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider, Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.encryptEventTaskProvider = encryptEventTaskProvider;
    this.loadRoomMembersTaskProvider = loadRoomMembersTaskProvider;
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSendEventTask get() {
    // Each provider is queried once per call, from the local echo repository through to the error
    // receiver. Every returned task therefore holds the objects current at that moment.
    return new DefaultSendEventTask(localEchoRepositoryProvider.get(), encryptEventTaskProvider.get(), loadRoomMembersTaskProvider.get(), roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
