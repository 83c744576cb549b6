/*
 * Shows the account password step inside the bootstrap sheet and uses that sheet's
 * BootstrapSharedViewModel through parentFragmentViewModel, so it works only as a child of the
 * sheet. The button sends the typed password as ReAuth, which reruns the bootstrap with it, and
 * invalidate shows the refusal text carried by the AccountPassword step.
 */
package im.vector.app.features.crypto.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.databinding.FragmentBootstrapEnterAccountPasswordBinding
import im.vector.app.features.crypto.recover.BootstrapBottomSheet.Companion.togglePassword

/**
 * Asks for the account password, which the homeserver may want before it takes new cross-signing keys; shows why
 * the last one was refused.
 */
class BootstrapAccountPasswordFragment(private val colorProvider: ColorProvider) : VectorBaseFragment<FragmentBootstrapEnterAccountPasswordBinding>() {

    private val sharedViewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBootstrapEnterAccountPasswordBinding {
        // The binding is assembled by hand from the inflated root, so each id has to exist in the
        // layout with the view type the binding expects, and the root must be a ConstraintLayout
        // or the cast fails.
        val root = inflater.inflate(R.layout.fragment_bootstrap_enter_account_password, container, false) as ConstraintLayout
        return FragmentBootstrapEnterAccountPasswordBinding(root, root.findViewById(R.id.bootstrapAccountPasswordEditText),
                root.findViewById(R.id.bootstrapAccountPasswordTil), root.findViewById(R.id.bootstrapDescriptionText),
                root.findViewById(R.id.bootstrapPasswordButton), root.findViewById(R.id.ssssViewShowPassword))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bootstrapDescriptionText.setTextColor(colorProvider.getColor(R.color.uicore_text_primary))
        views.ssssViewShowPassword.setOnClickListener { views.bootstrapAccountPasswordEditText.togglePassword() }
        views.bootstrapPasswordButton.setOnClickListener {
            sharedViewModel.handle(BootstrapActions.ReAuth(views.bootstrapAccountPasswordEditText.text.toString()))
        }
    }

    /**
     * Any step other than AccountPassword, or one with no failure, gives null here, which clears
     * the field error.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        views.bootstrapAccountPasswordTil.error = (state.step as? BootstrapStep.AccountPassword)?.failure
    }
}
