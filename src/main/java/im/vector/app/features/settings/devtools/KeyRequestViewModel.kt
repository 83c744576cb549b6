/*
 * Turns the crypto store's trail of gossiping events into one text document and hands it back to
 * the fragment to write. An ExportAudit action sets the state to Loading and builds the text on an
 * IO coroutine. On success it sets Success and posts a SaveAudit event carrying the target uri and
 * the text; on any thrown error it sets Fail with that error. The writing itself is left to the
 * fragment, which has the content resolver.
 */
package im.vector.app.features.settings.devtools

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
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

/** Whether the audit trail of key requests is being exported. */
data class KeyRequestViewState(val exporting: Async<Unit> = Uninitialized) : MvRxState

sealed class KeyRequestAction : VectorViewModelAction {
    /** Writes the gossiping trail to the document at [uri]. */
    data class ExportAudit(val uri: Uri) : KeyRequestAction()
}

sealed class KeyRequestEvents : VectorViewEvents {
    data class SaveAudit(val uri: Uri, val raw: String) : KeyRequestEvents()
}

/**
 * The devtools key requests page: exports the crypto store's trail of key requests and shares as text.
 */
class KeyRequestViewModel(
        initialState: KeyRequestViewState,
        private val session: Session
) : VectorViewModel<KeyRequestViewState, KeyRequestAction, KeyRequestEvents>(initialState) {

    /**
     * A SupervisorJob keeps one failed child from cancelling the scope for later exports;
     * onCleared cancels the scope, which also stops an export still in flight.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    interface Factory {
        fun create(initialState: KeyRequestViewState): KeyRequestViewModel
    }

    companion object : MvRxViewModelFactory<KeyRequestViewModel, KeyRequestViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: KeyRequestViewState): KeyRequestViewModel? {
            // Only a KeyRequestsFragment host can build this view model; with any other host this
            // cast fails.
            val fragment: KeyRequestsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    override fun handle(action: KeyRequestAction) {
        when (action) {
            is KeyRequestAction.ExportAudit -> exportAudit(action.uri)
        }
    }

    private fun exportAudit(uri: Uri) {
        setState { copy(exporting = Loading()) }
        scope.launch(Dispatchers.IO) {
            try {
                // Events are sorted by server timestamp, with missing ones counted as 0, and each
                // is printed on its own line as timestamp, clear type, sender and clear content.
                // The content map drops its session_key and secret entries before printing, so a
                // content of {action=request, secret=x} prints as {action=request}.
                val raw = session.cryptoService().getGossipingEventsTrail()
                        .sortedBy { it.originServerTs ?: 0 }
                        .joinToString("\n") { "${it.originServerTs} ${it.getClearType()} ${it.senderId}: ${it.getClearContent()?.minus(listOf("session_key", "secret"))}" }
                setState { copy(exporting = Success(Unit)) }
                // The event is posted only after Success is set and only when building the text
                // succeeded; the text travels in the event, not in the state.
                _viewEvents.post(KeyRequestEvents.SaveAudit(uri, raw))
            } catch (failure: Throwable) {
                setState { copy(exporting = Fail(failure)) }
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
