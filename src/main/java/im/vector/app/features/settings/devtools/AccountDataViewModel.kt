/*
 * Keeps the session's account data events in view state for as long as the view model lives. A
 * LiveData from the session is observed forever from creation and released in onCleared. Each
 * emission replaces the whole list, sorted by event type, as Success. MvRx creates the view model
 * through the companion, which takes the factory from AccountDataFragment. No actions are handled.
 */
package im.vector.app.features.settings.devtools

import androidx.lifecycle.Observer
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataEvent

/**
 * The account's data events, as the session stores them.
 */
data class AccountDataViewState(
        val accountData: Async<List<UserAccountDataEvent>> = Uninitialized
) : MvRxState

/**
 * Follows every account data event of the session (devtools).
 */
class AccountDataViewModel(
        initialState: AccountDataViewState,
        session: Session
) : VectorViewModel<AccountDataViewState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: AccountDataViewState): AccountDataViewModel
    }

    companion object : MvRxViewModelFactory<AccountDataViewModel, AccountDataViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: AccountDataViewState): AccountDataViewModel? {
            val fragment: AccountDataFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    /**
     * The LiveData is made once for the view model's whole life, with an empty set of types.
     */
    private val accountDataLive = session.getLiveAccountDataEvents(emptySet())
    private val accountDataObserver = Observer<List<UserAccountDataEvent>> {
        // The list is sorted by type, so rows stay in a stable order between emissions.
        setState { copy(accountData = Success(it.sortedBy { event -> event.type })) }
    }

    init {
        // observeForever is used because a view model has no lifecycle owner; this is why
        // onCleared must remove the observer.
        accountDataLive.observeForever(accountDataObserver)
    }

    override fun handle(action: EmptyAction) = Unit

    override fun onCleared() {
        // Without this, the session's LiveData would keep this view model alive after it is
        // cleared.
        accountDataLive.removeObserver(accountDataObserver)
        super.onCleared()
    }
}
