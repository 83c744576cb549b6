/*
 * Shows the soft logout screen as one RecyclerView driven by SoftLogoutController. It turns the
 * controller's callbacks into SoftLogoutAction values for the activity-scoped SoftLogoutViewModel.
 * Every state change reaches invalidate, which hands the whole state to the controller so it can
 * rebuild the list. Single sign-on swaps in LoginWebFragment on the parent fragment manager.
 * Clearing data goes through a confirmation dialog first.
 */
package im.vector.app.features.signout.soft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.features.login.AbstractLoginFragment
import im.vector.app.features.login.LoginWebFragment
import im.vector.app.core.extensions.configureWith

/**
 * The soft logout form, an Epoxy list: who is signed out, the password (or single sign-on) to sign in
 * again, and clearing the data.
 */
class SoftLogoutFragment : AbstractLoginFragment<FragmentGenericRecyclerBinding>(), SoftLogoutController.Listener {

    /**
     * Scoped to the activity, so the state outlives this fragment's view and is shared with any
     * other fragment of the same activity that asks for this view model.
     */
    private val softLogoutViewModel: SoftLogoutViewModel by activityViewModel()

    /**
     * Created anew in every onViewCreated, so a rebuilt view always gets a fresh controller bound
     * to its own RecyclerView.
     */
    private lateinit var softLogoutController: SoftLogoutController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vectorComponent = (requireActivity().application as VectorApplication).vectorComponent
        // The controller's strings and error texts come from the application-wide component, not
        // from injection into this fragment.
        softLogoutController = SoftLogoutController(vectorComponent.stringProvider(), vectorComponent.errorFormatter())
        softLogoutController.listener = this
        views.genericRecyclerView.configureWith(softLogoutController)
    }

    override fun retry() = softLogoutViewModel.handle(SoftLogoutAction.RetryLoginFlow)

    override fun passwordEdited(password: String) = softLogoutViewModel.handle(SoftLogoutAction.PasswordChanged(password))

    override fun revealPasswordClicked() = softLogoutViewModel.handle(SoftLogoutAction.TogglePassword)

    override fun submit(password: String) = softLogoutViewModel.handle(SoftLogoutAction.SignInAgain(password))

    /**
     * Replaces this fragment in loginFragmentContainer and adds the change to the back stack, so
     * Back returns to the soft logout form.
     */
    override fun signInWithSso() {
        parentFragmentManager.beginTransaction()
                .replace(R.id.loginFragmentContainer, LoginWebFragment::class.java, null)
                .addToBackStack(null)
                .commit()
    }

    /**
     * Only the positive button sends ClearData. Cancel just closes the dialog, so no data is
     * touched without a second tap.
     */
    override fun clearData() {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.login_soft_logout_clear_data_title)
                .setMessage(R.string.login_soft_logout_clear_data_notice)
                .setPositiveButton(R.string.login_soft_logout_clear_data_submit) { _, _ -> softLogoutViewModel.handle(SoftLogoutAction.ClearData) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /**
     * Left empty, so leaving this screen never resets the soft logout state.
     */
    override fun resetViewModel() = Unit

    /**
     * Called on each state change. The controller gets the whole current state and rebuilds its
     * models from it, not just the changed field.
     */
    override fun invalidate() = withState(softLogoutViewModel) { softLogoutController.setData(it) }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView drop its link to the controller's adapter
        // before the view is destroyed.
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }
}
