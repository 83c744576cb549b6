/*
 * Shows the locale picker list and feeds taps back to the view model. Each state change goes
 * through invalidate to the controller, and a tap becomes a SelectLocale action. The
 * RestartActivity event that follows recreates the activity, so its views are rebuilt with the
 * newly applied locale.
 */
package im.vector.app.features.settings.locale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import java.util.Locale
import im.vector.app.core.extensions.configureWith

/**
 * The settings page choosing the app's language; the screen restarts in the one chosen.
 */
class LocalePickerFragment(
        val viewModelFactory: LocalePickerViewModel.Factory,
        private val controller: LocalePickerController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), LocalePickerController.Listener {

    private val viewModel: LocalePickerViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The waiting overlay of the shared layout is not used on this page.
        views.waitingView.root.visibility = View.GONE
        views.genericRecyclerView.configureWith(controller)
        controller.listener = this
        viewModel.observeViewEvents {
            when (it) {
                LocalePickerViewEvents.RestartActivity -> requireActivity().recreate()
            }
        }
    }

    override fun onDestroyView() {
        // The controller is passed in and lives as long as the fragment, while its view can be
        // destroyed and rebuilt. Both the adapter and the listener are therefore unhooked here and
        // set again in onViewCreated.
        views.genericRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    override fun onLocaleClicked(locale: Locale) = viewModel.handle(LocalePickerAction.SelectLocale(locale))
}
