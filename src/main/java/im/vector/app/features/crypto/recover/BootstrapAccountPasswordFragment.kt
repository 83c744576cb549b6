package im.vector.app.features.crypto.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.databinding.FragmentBootstrapEnterAccountPasswordBinding
import im.vector.app.features.crypto.recover.BootstrapBottomSheet.Companion.togglePassword

/**
 * Asks for the account password, which the homeserver may want before it takes new cross-signing keys.
 */
class BootstrapAccountPasswordFragment(private val colorProvider: ColorProvider) : VectorBaseFragment<FragmentBootstrapEnterAccountPasswordBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBootstrapEnterAccountPasswordBinding {
        val root = inflater.inflate(R.layout.fragment_bootstrap_enter_account_password, container, false) as ConstraintLayout
        return FragmentBootstrapEnterAccountPasswordBinding(root, root.findViewById(R.id.bootstrapAccountPasswordEditText),
                root.findViewById(R.id.bootstrapAccountPasswordTil), root.findViewById(R.id.bootstrapDescriptionText),
                root.findViewById(R.id.bootstrapPasswordButton), root.findViewById(R.id.ssssViewShowPassword))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bootstrapDescriptionText.setTextColor(colorProvider.getColor(R.color.uicore_text_primary))
        views.ssssViewShowPassword.setOnClickListener { views.bootstrapAccountPasswordEditText.togglePassword() }
    }
}
