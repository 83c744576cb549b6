/*
 * Keeps the drawer's group list. It observes the session's live group summaries, puts a built-in
 * "all communities" entry first, keeps only joined groups and selects that entry by default. A
 * SelectGroup action stores the choice in state and posts it to SelectedGroupDataSource. The
 * observer is added with observeForever at construction and removed in onCleared, so those two
 * calls must stay paired.
 */
package im.vector.app.features.grouplist

import androidx.lifecycle.Observer
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import de.dvelop.communitychat.R
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.group.model.GroupSummary
import org.gallarel.android.sdk.api.util.Optional

/**
 * The id of the built-in all-communities entry.
 */
const val ALL_COMMUNITIES_GROUP_ID = "+ALL_COMMUNITIES_GROUP_ID"

/**
 * The groups of the drawer, "all communities" first, and the selected one.
 */
data class GroupListViewState(
        val asyncGroups: Async<List<GroupSummary>> = Uninitialized,
        val selectedGroup: GroupSummary? = null
) : MvRxState

/**
 * What the group list asks its view model to do.
 */
sealed class GroupListAction : VectorViewModelAction {
    data class SelectGroup(val groupSummary: GroupSummary) : GroupListAction()
}

/**
 * The session's groups for the drawer; selecting one posts it to the [SelectedGroupDataSource].
 */
class GroupListViewModel(
        initialState: GroupListViewState,
        private val selectedGroupStore: SelectedGroupDataSource,
        private val session: Session,
        private val stringProvider: StringProvider
) : VectorViewModel<GroupListViewState, GroupListAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: GroupListViewState): GroupListViewModel
    }

    companion object : MvRxViewModelFactory<GroupListViewModel, GroupListViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: GroupListViewState): GroupListViewModel? {
            val groupListFragment: GroupListFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return groupListFragment.groupListViewModelFactory.create(state)
        }
    }

    /**
     * Fetched once, at construction; the observer below is attached to this same LiveData
     * instance.
     */
    private val groupsLive = session.getGroupSummariesLive()
    /**
     * Runs on every change to the groups. The built-in entry is made anew each time, with a joined
     * membership and an empty avatar URL.
     */
    private val groupsObserver = Observer<List<GroupSummary>> { groups ->
        val allCommunities = GroupSummary(
                groupId = ALL_COMMUNITIES_GROUP_ID,
                membership = "join",
                displayName = stringProvider.getString(R.string.home_group_all_communities),
                avatarUrl = "")
        // For example, groups with memberships join, invite and join give three entries: all
        // communities, then the two joined groups. selectedGroup is filled only while it is null,
        // so a choice already made survives later updates.
        setState {
            copy(asyncGroups = Success(listOf(allCommunities) + groups.filter { it.membership == "join" }),
                    selectedGroup = selectedGroup ?: allCommunities)
        }
    }

    init {
        // observeForever is tied to no lifecycle, so updates keep arriving whether or not the
        // fragment is shown, until onCleared removes the observer.
        groupsLive.observeForever(groupsObserver)
    }

    override fun handle(action: GroupListAction) {
        when (action) {
            is GroupListAction.SelectGroup -> setState {
                // Publishes the choice to the data source wrapped in an Optional, and the copy
                // below stores it in state.
                selectedGroupStore.post(Optional.from(action.groupSummary))
                copy(selectedGroup = action.groupSummary)
            }
        }
    }

    override fun onCleared() {
        // Without this, the LiveData would keep holding the observer, and through it this view
        // model, after it is cleared.
        groupsLive.removeObserver(groupsObserver)
        super.onCleared()
    }
}
