/*
 * Answers for the room id bound through Factory.create. On every call it looks the room up again
 * through RoomGetter and asks the room's summary.
 */
package org.gallarel.android.sdk.internal.session.room.call

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.room.call.RoomCallService
import org.gallarel.android.sdk.api.session.room.call.canStartCall
import org.gallarel.android.sdk.internal.session.room.RoomGetter

/**
 * Calls are one to one: a call can start in a joined room of two members.
 */
internal class DefaultRoomCallService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val roomGetter: RoomGetter
) : RoomCallService {

    /**
     * An unknown room or a null summary makes the chain null, and == true turns that into false.
     */
    override fun canStartCall(): Boolean = roomGetter.getRoom(roomId)?.roomSummary()?.canStartCall() == true

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): RoomCallService
    }
}
