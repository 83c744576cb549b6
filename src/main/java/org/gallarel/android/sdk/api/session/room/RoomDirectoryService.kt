/*
 * Declares asynchronous directory calls; each reports through a MatrixCallback and returns a
 * Cancelable that abandons the request.
 */
package org.gallarel.android.sdk.api.session.room

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * The public room directory of a server.
 */
interface RoomDirectoryService {

    /**
     * server is nullable, and publicRoomsParams holds the page limit, the since token and the
     * search filter.
     */
    fun getPublicRooms(server: String?, publicRoomsParams: PublicRoomsParams, callback: MatrixCallback<PublicRoomsResponse>): Cancelable

    fun getThirdPartyProtocol(callback: MatrixCallback<Map<String, ThirdPartyProtocol>>): Cancelable

    /**
     * These two read and set whether a room is listed, as PRIVATE or PUBLIC.
     */
    fun getRoomDirectoryVisibility(roomId: String, callback: MatrixCallback<RoomDirectoryVisibility>): Cancelable

    fun setRoomDirectoryVisibility(roomId: String, roomDirectoryVisibility: RoomDirectoryVisibility, callback: MatrixCallback<Unit>): Cancelable
}
