/*
 * Keeps the home room list current from three live sources. Whenever the active session changes,
 * the previous room pipeline is dropped. A new pipeline combines the session's joined and invited
 * room summaries, its group summaries and the drawer's selected group. Each combined emission is
 * filtered, sorted and posted to HomeRoomListDataSource; with no session an empty list is posted.
 * The subscription starts when the object is built.
 */
package im.vector.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import im.vector.app.features.grouplist.ALL_COMMUNITIES_GROUP_ID
import im.vector.app.features.grouplist.SelectedGroupDataSource
import im.vector.app.features.home.HomeRoomListDataSource
import im.vector.app.features.home.room.list.ChronologicalRoomComparator
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Feeds the home room list with the active session's joined rooms and invites, latest activity first; with a group
 * picked in the drawer, only the group's rooms as the session's group service has them.
 */
class AppStateHandler(
        private val sessionDataSource: ActiveSessionDataSource,
        private val homeRoomListDataSource: HomeRoomListDataSource,
        private val selectedGroupDataSource: SelectedGroupDataSource,
        private val chronologicalRoomComparator: ChronologicalRoomComparator
) {

    /**
     * switchMap disposes the old session's pipeline when a new session value arrives, so rooms of
     * a replaced session no longer reach the list.
     */
    private val disposable = sessionDataSource.observe()
            .switchMap { session -> session.getOrNull()?.let { rooms(it) } ?: Observable.just(emptyList()) }
            .subscribe { homeRoomListDataSource.post(it) }

    private fun rooms(session: Session): Observable<List<RoomSummary>> = Observables.combineLatest(
            session.getRoomSummariesLive(RoomSummaryQueryParams(memberships = listOf(Membership.JOIN, Membership.INVITE))).asObservable(),
            session.getGroupSummariesLive().asObservable(),
            selectedGroupDataSource.observe()) { rooms, groups, selectedGroup ->
        val groupId = selectedGroup.getOrNull()?.groupId?.takeIf { it != ALL_COMMUNITIES_GROUP_ID }
        // null means no filtering (no group, or the all-communities entry). A picked group missing
        // from the summaries gives an empty set, so an empty list is shown rather than every room.
        val groupRoomIds = groupId?.let { id -> groups.firstOrNull { it.groupId == id }?.roomIds.orEmpty() }
        // Example: group rooms {a, b} and rooms a and c leave only a, which is then ordered by the
        // chronological comparator.
        rooms.filter { groupRoomIds == null || it.roomId in groupRoomIds }.sortedWith(chronologicalRoomComparator)
    }

    /**
     * Bridges LiveData to Rx without a lifecycle owner: observeForever emits every value, and the
     * cancellable removes the observer when switchMap disposes the pipeline.
     */
    private fun <T : Any> LiveData<T>.asObservable(): Observable<T> = Observable.create { emitter ->
        val observer = Observer<T> { emitter.onNext(it) }
        observeForever(observer)
        emitter.setCancellable { removeObserver(observer) }
    }
}
