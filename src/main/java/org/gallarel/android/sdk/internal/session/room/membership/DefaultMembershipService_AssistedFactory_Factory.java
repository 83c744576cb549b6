/*
 * Supplies the room-membership service's assisted factory to Dagger. get() hands the nine
 * providers themselves to DefaultMembershipService_AssistedFactory rather than their values. That
 * factory can then resolve them later, once per create(roomId) call, and combine them with a room
 * id that is only known at that point.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.membership.admin.MembershipAdminTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.InviteTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.threepid.InviteThreePidTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultMembershipService_AssistedFactory_Factory implements Factory<DefaultMembershipService_AssistedFactory> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider;

  public final Provider<InviteTask> inviteTaskProvider;

  public final Provider<InviteThreePidTask> inviteThreePidTaskProvider;

  public final Provider<JoinRoomTask> joinTaskProvider;

  public final Provider<LeaveRoomTask> leaveRoomTaskProvider;

  public final Provider<MembershipAdminTask> membershipAdminTaskProvider;

  public final Provider<String> userIdProvider;

  /**
   * The constructor only stores the providers, and none is invoked until a membership service is
   * created.
   */
  public DefaultMembershipService_AssistedFactory_Factory(Provider<Monarchy> monarchyProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<InviteTask> inviteTaskProvider,
      Provider<InviteThreePidTask> inviteThreePidTaskProvider,
      Provider<JoinRoomTask> joinTaskProvider, Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<MembershipAdminTask> membershipAdminTaskProvider,
      Provider<String> userIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.loadRoomMembersTaskProvider = loadRoomMembersTaskProvider;
    this.inviteTaskProvider = inviteTaskProvider;
    this.inviteThreePidTaskProvider = inviteThreePidTaskProvider;
    this.joinTaskProvider = joinTaskProvider;
    this.leaveRoomTaskProvider = leaveRoomTaskProvider;
    this.membershipAdminTaskProvider = membershipAdminTaskProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultMembershipService_AssistedFactory get() {
    // Passing providers rather than values defers resolution: each later create(roomId) calls
    // get() on all nine. Whether services for two rooms share task instances therefore depends on
    // each provider's scoping. The argument order mirrors the assisted factory's constructor, with
    // the userId provider last, and that provider is also resolved again on every create call.
    return new DefaultMembershipService_AssistedFactory(monarchyProvider, taskExecutorProvider, loadRoomMembersTaskProvider, inviteTaskProvider, inviteThreePidTaskProvider, joinTaskProvider, leaveRoomTaskProvider, membershipAdminTaskProvider, userIdProvider);
  }
}
