/*
 * Gives each login step the activity's shared LoginViewModel and shows the view model's failures
 * in a dialog. On each MvRx invalidate it redraws from the state through updateWithState.
 * Subclasses override onError to show failures their own way and updateWithState to render the
 * state, and they must implement resetViewModel, which LoginActivity calls when going back.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import im.vector.app.VectorApplication
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorBaseFragment

/**
 * Base of the login fragments: they share the login activity's LoginViewModel; failures it reports
 * are shown in a dialog unless the fragment shows them itself.
 */
abstract class AbstractLoginFragment<VB : ViewBinding> : VectorBaseFragment<VB>() {

    protected val loginViewModel: LoginViewModel by activityViewModel()

    protected val errorFormatter: ErrorFormatter
        get() = (requireActivity().application as VectorApplication).vectorComponent.errorFormatter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginViewModel.observeViewEvents {
            // Every fragment on the back stack observes the events, but only the resumed one
            // reacts, so one failure opens one dialog.
            if (it is LoginViewEvents.Failure && isResumed) onError(it.throwable)
        }
    }

    protected open fun onError(throwable: Throwable) {
        AlertDialog.Builder(requireActivity())
                .setMessage(errorFormatter.toHumanReadable(throwable))
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    /**
     * Undoes this screen's step in the view model when the user goes back from it.
     */
    abstract fun resetViewModel()

    override fun invalidate() = withState(loginViewModel) { updateWithState(it) }

    protected open fun updateWithState(state: LoginViewState) = Unit
}
