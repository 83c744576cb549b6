/*
 * Holds the review's state as two async values, the terms list and the accept request, and changes
 * it only through handle. Loading fetches the service's policies and marks those already accepted;
 * each check box toggles one term by URL; Accept sends every URL once all terms are checked. The
 * work runs in a main-thread coroutine scope that is cancelled with the view model, and outcomes
 * the screen acts on once go out as view events.
 */
package im.vector.app.features.terms

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.terms.TermsService
import java.io.Serializable

/** The service whose terms are reviewed: its kind, base URL and, when known, its token. */
data class ServiceTermsArgs(val type: TermsService.ServiceType, val baseURL: String, val token: String? = null) : Serializable

/** One policy to review and whether the user accepts it. */
data class Term(val url: String, val name: String, val description: String? = null, val version: String? = null, val accepted: Boolean = false)

/**
 * Both start Uninitialized; the screen treats Loading in either one as busy.
 */
data class ReviewTermsViewState(
        val termsList: Async<List<Term>> = Uninitialized,
        val acceptingTerms: Async<Unit> = Uninitialized
) : MvRxState

sealed class ReviewTermsAction : VectorViewModelAction {
    object LoadTerms : ReviewTermsAction()
    /**
     * Identifies the term by URL, so terms sharing a URL change together.
     */
    data class MarkTermAsAccepted(val url: String, val accepted: Boolean) : ReviewTermsAction()
    object Accept : ReviewTermsAction()
}

sealed class ReviewTermsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : ReviewTermsViewEvents()
    object Success : ReviewTermsViewEvents()
}

/**
 * Loads a service's terms from it, the ones already accepted checked, and sends the user's
 * acceptance of them all; accepting is refused until every term is checked.
 */
class ReviewTermsViewModel(
        initialState: ReviewTermsViewState,
        private val session: Session
) : VectorViewModel<ReviewTermsViewState, ReviewTermsAction, ReviewTermsViewEvents>(initialState) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    interface Factory {
        fun create(initialState: ReviewTermsViewState): ReviewTermsViewModel
    }

    companion object : MvRxViewModelFactory<ReviewTermsViewModel, ReviewTermsViewState> {
        override fun create(viewModelContext: ViewModelContext, state: ReviewTermsViewState): ReviewTermsViewModel? {
            // Works only when the view model is scoped to a ReviewTermsActivity; any other owner
            // makes the cast fail.
            val activity: ReviewTermsActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.viewModelFactory.create(state)
        }
    }

    /**
     * Must be set by the activity before LoadTerms or Accept is handled, or reading it throws.
     */
    lateinit var termsArgs: ServiceTermsArgs

    override fun handle(action: ReviewTermsAction) {
        when (action) {
            ReviewTermsAction.LoadTerms             -> loadTerms()
            is ReviewTermsAction.MarkTermAsAccepted -> setState {
                // Rewrites the loaded list with the matching term's flag changed, leaving the
                // other terms as they were.
                copy(termsList = Success(termsList().orEmpty().map { if (it.url == action.url) it.copy(accepted = action.accepted) else it }))
            }
            ReviewTermsAction.Accept                -> accept()
        }
    }

    private fun loadTerms() {
        setState { copy(termsList = Loading()) }
        scope.launch {
            try {
                val response = session.getTerms(termsArgs.type, termsArgs.baseURL)
                val terms = response.policies.map {
                    // A policy counts as accepted when its URL is among those the service reports
                    // as already accepted.
                    Term(it.url, it.name, it.url, it.version, accepted = it.url in response.alreadyAcceptedTermUrls)
                }
                setState { copy(termsList = Success(terms)) }
            } catch (failure: Throwable) {
                setState { copy(termsList = Fail(failure)) }
                // The failure is kept in the state, which ends the progress indicator, and is also
                // sent once so the screen can show a toast.
                _viewEvents.post(ReviewTermsViewEvents.Failure(failure))
            }
        }
    }

    private fun accept() = withState { state ->
        val terms = state.termsList().orEmpty()
        // Enforces the same rule as the button: no request is sent while any term is unchecked.
        if (terms.any { !it.accepted }) return@withState
        setState { copy(acceptingTerms = Loading()) }
        scope.launch {
            try {
                // Sends every term's URL, not only the newly checked ones, together with the
                // optional token.
                session.agreeToTerms(termsArgs.type, termsArgs.baseURL, terms.map { it.url }, termsArgs.token)
                setState { copy(acceptingTerms = Success(Unit)) }
                _viewEvents.post(ReviewTermsViewEvents.Success)
            } catch (failure: Throwable) {
                setState { copy(acceptingTerms = Fail(failure)) }
                _viewEvents.post(ReviewTermsViewEvents.Failure(failure))
            }
        }
    }

    override fun onCleared() {
        // Cancels any load or accept still running, so it cannot update state after the view model
        // is gone.
        scope.cancel()
        super.onCleared()
    }
}
