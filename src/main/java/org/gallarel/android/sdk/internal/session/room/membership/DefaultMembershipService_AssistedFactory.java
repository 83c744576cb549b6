package org.gallarel.android.sdk.internal.session.room.membership;

import com.zhuinden.monarchy.Monarchy;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.members.MembershipService;
import org.gallarel.android.sdk.internal.session.room.membership.admin.MembershipAdminTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.InviteTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.threepid.InviteThreePidTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class DefaultMembershipService_AssistedFactory implements DefaultMembershipService.Factory {
  public final Provider<Monarchy> monarchy;

  public final Provider<TaskExecutor> taskExecutor;

  public final Provider<LoadRoomMembersTask> loadRoomMembersTask;

  public final Provider<InviteTask> inviteTask;

  public final Provider<InviteThreePidTask> inviteThreePidTask;

  public final Provider<JoinRoomTask> joinTask;

  public final Provider<LeaveRoomTask> leaveRoomTask;

  public final Provider<MembershipAdminTask> membershipAdminTask;

  public final Provider<String> userId;

  public DefaultMembershipService_AssistedFactory(Provider<Monarchy> monarchy,
      Provider<TaskExecutor> taskExecutor, Provider<LoadRoomMembersTask> loadRoomMembersTask,
      Provider<InviteTask> inviteTask, Provider<InviteThreePidTask> inviteThreePidTask,
      Provider<JoinRoomTask> joinTask, Provider<LeaveRoomTask> leaveRoomTask,
      Provider<MembershipAdminTask> membershipAdminTask, Provider<String> userId) {
    this.monarchy = monarchy;
    this.taskExecutor = taskExecutor;
    this.loadRoomMembersTask = loadRoomMembersTask;
    this.inviteTask = inviteTask;
    this.inviteThreePidTask = inviteThreePidTask;
    this.joinTask = joinTask;
    this.leaveRoomTask = leaveRoomTask;
    this.membershipAdminTask = membershipAdminTask;
    this.userId = userId;
  }

  @Override
  public MembershipService create(String roomId) {
    return new DefaultMembershipService(roomId, monarchy.get(), taskExecutor.get(), loadRoomMembersTask.get(), inviteTask.get(), inviteThreePidTask.get(), joinTask.get(), leaveRoomTask.get(), membershipAdminTask.get(), userId.get());
  }
}
