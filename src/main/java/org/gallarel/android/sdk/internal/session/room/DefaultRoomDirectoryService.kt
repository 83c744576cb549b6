/*
 * Runs the room directory calls as tasks. Each method packs its arguments into the task's Params
 * and sets the caller's callback in the configure block. It then runs the task on the shared
 * TaskExecutor and hands back the Cancelable for that run. No result is kept here, and it reaches
 * the caller only through the callback.
 */
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.room.RoomDirectoryService
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.session.room.directory.GetPublicRoomTask
import org.gallarel.android.sdk.internal.session.room.directory.GetRoomDirectoryVisibilityTask
import org.gallarel.android.sdk.internal.session.room.directory.GetThirdPartyProtocolsTask
import org.gallarel.android.sdk.internal.session.room.directory.SetRoomDirectoryVisibilityTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import javax.inject.Inject

/**
 * The public room directory, through its tasks.
 */
internal class DefaultRoomDirectoryService @Inject constructor(
        private val getPublicRoomTask: GetPublicRoomTask,
        private val getThirdPartyProtocolsTask: GetThirdPartyProtocolsTask,
        private val getRoomDirectoryVisibilityTask: GetRoomDirectoryVisibilityTask,
        private val setRoomDirectoryVisibilityTask: SetRoomDirectoryVisibilityTask,
        private val taskExecutor: TaskExecutor
) : RoomDirectoryService {

    /**
     * server and publicRoomsParams are passed through unchanged, a null server included, and the
     * answer arrives as a PublicRoomsResponse.
     */
    override fun getPublicRooms(server: String?, publicRoomsParams: PublicRoomsParams,
                                callback: MatrixCallback<PublicRoomsResponse>): Cancelable =
            getPublicRoomTask.configureWith(GetPublicRoomTask.Params(server, publicRoomsParams)) {
                this.callback = callback
            }.executeBy(taskExecutor)

    /**
     * The task takes no params, so it is configured with the callback alone. The result is a
     * String-keyed map of ThirdPartyProtocol.
     */
    override fun getThirdPartyProtocol(callback: MatrixCallback<Map<String, ThirdPartyProtocol>>): Cancelable =
            getThirdPartyProtocolsTask.configureWith { this.callback = callback }.executeBy(taskExecutor)

    override fun getRoomDirectoryVisibility(roomId: String, callback: MatrixCallback<RoomDirectoryVisibility>): Cancelable =
            getRoomDirectoryVisibilityTask.configureWith(GetRoomDirectoryVisibilityTask.Params(roomId)) {
                this.callback = callback
            }.executeBy(taskExecutor)

    /**
     * Success carries only Unit and the new visibility is not read back. A caller that needs the
     * stored value calls getRoomDirectoryVisibility afterwards.
     */
    override fun setRoomDirectoryVisibility(roomId: String, roomDirectoryVisibility: RoomDirectoryVisibility,
                                            callback: MatrixCallback<Unit>): Cancelable =
            setRoomDirectoryVisibilityTask.configureWith(SetRoomDirectoryVisibilityTask.Params(roomId, roomDirectoryVisibility)) {
                this.callback = callback
            }.executeBy(taskExecutor)
}
