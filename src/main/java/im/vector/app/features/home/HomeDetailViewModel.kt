package im.vector.app.features.home

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.grouplist.SelectedGroupDataSource
import im.vector.app.features.home.room.list.RoomListDisplayMode
import im.vector.app.features.ui.UiStateRepository
import io.reactivex.disposables.Disposable
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.group.model.GroupSummary
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The home screen's state: the selected group, the list shown (all rooms, direct chats or rooms) and the unread
 * counts of each tab.
 */
data class HomeDetailViewState(
        val groupSummary: GroupSummary? = null,
        val displayMode: RoomListDisplayMode = RoomListDisplayMode.HOME,
        val notificationCountCatchup: Int = 0,
        val notificationHighlightCatchup: Boolean = false,
        val notificationCountPeople: Int = 0,
        val notificationHighlightPeople: Boolean = false,
        val notificationCountRooms: Int = 0,
        val notificationHighlightRooms: Boolean = false
) : MvRxState

/**
 * What the home screen asks its view model to do.
 */
sealed class HomeDetailAction : VectorViewModelAction {
    data class SwitchDisplayMode(val displayMode: RoomListDisplayMode) : HomeDetailAction()
}

/**
 * The home screen: opens on the tab picked last, counts the unread messages per tab of the rooms the home room list data source has (the
 * selected group's) and follows the selected group.
 */
class HomeDetailViewModel(
        initialState: HomeDetailViewState,
        private val session: Session,
        private val uiStateRepository: UiStateRepository,
        private val selectedGroupStore: SelectedGroupDataSource,
        private val homeRoomListStore: HomeRoomListDataSource,
        private val stringProvider: StringProvider
) : VectorViewModel<HomeDetailViewState, HomeDetailAction, EmptyViewEvents>(initialState.copy(displayMode = uiStateRepository.getDisplayMode())) {

    interface Factory {
        fun create(initialState: HomeDetailViewState): HomeDetailViewModel
    }

    companion object : MvRxViewModelFactory<HomeDetailViewModel, HomeDetailViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: HomeDetailViewState): HomeDetailViewModel? {
            val fragment: HomeDetailFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.homeDetailViewModelFactory.create(state)
        }
    }

    private val roomsDisposable: Disposable = homeRoomListStore.observe().subscribe { updateNotificationCounts(it) }
    private val selectedGroupDisposable: Disposable = selectedGroupStore.observe()
            .subscribe { setState { copy(groupSummary = it.getOrNull()) } }

    override fun handle(action: HomeDetailAction) {
        when (action) {
            is HomeDetailAction.SwitchDisplayMode -> {
                uiStateRepository.storeDisplayMode(action.displayMode)
                setState { copy(displayMode = action.displayMode) }
            }
        }
    }

    private fun updateNotificationCounts(rooms: List<RoomSummary>) {
        val (peopleRooms, otherRooms) = rooms.partition { it.isDirect }
        setState {
            copy(
                    notificationCountCatchup = rooms.sumOf { it.notificationCount },
                    notificationHighlightCatchup = rooms.any { it.highlightCount > 0 },
                    notificationCountPeople = peopleRooms.sumOf { it.notificationCount } +
                            peopleRooms.count { it.membership == Membership.INVITE },
                    notificationHighlightPeople = peopleRooms.any { it.highlightCount > 0 || it.membership == Membership.INVITE },
                    notificationCountRooms = otherRooms.sumOf { it.notificationCount } +
                            otherRooms.count { it.membership == Membership.INVITE },
                    notificationHighlightRooms = otherRooms.any { it.highlightCount > 0 || it.membership == Membership.INVITE }
            )
        }
    }

    override fun onCleared() {
        roomsDisposable.dispose()
        selectedGroupDisposable.dispose()
        super.onCleared()
    }
}
