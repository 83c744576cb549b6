package im.vector.app.features.home

import im.vector.app.core.utils.BehaviorDataSource
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The rooms the home screen lists (joined rooms and invites of the active session), for the room lists to observe.
 */
class HomeRoomListDataSource : BehaviorDataSource<List<RoomSummary>>()
