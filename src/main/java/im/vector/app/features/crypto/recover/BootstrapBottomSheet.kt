/*
 * Hosts every step of setting up secure backup in one bottom sheet: a title above a container
 * whose content is rebuilt whenever the view model's step changes. Most steps are inflated
 * straight into the container and keep their binding, so that invalidate can push the matching
 * error text into it; the account password step is a child fragment placed in the same container.
 * Buttons only send actions to BootstrapSharedViewModel, whose Dismiss and ModalError events close
 * the sheet or show a dialog.
 */
package im.vector.app.features.crypto.recover

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.FragmentBootstrapEnterPassphraseBinding
import im.vector.app.databinding.FragmentBootstrapMigrateBackupBinding
import im.vector.app.databinding.FragmentBootstrapSaveKeyBinding
import javax.inject.Inject

/**
 * Sets up secure backup (cross-signing keys and keys backup key in secret storage), from the security settings:
 * each step of [BootstrapSharedViewModel] is shown in the sheet's container (the account password step by its fragment).
 */
class BootstrapBottomSheet : VectorBaseBottomSheetDialogFragment<ViewBinding>() {

    /**
     * Read by the view model's companion factory, so injection has to happen before viewModel is
     * first used.
     */
    @Inject lateinit var bootstrapViewModelFactory: BootstrapSharedViewModel.Factory

    private val viewModel: BootstrapSharedViewModel by fragmentViewModel()

    private lateinit var container: FrameLayout
    /**
     * The step whose views are in the container; null forces a rebuild on the next invalidate.
     */
    private var shownStep: BootstrapStep? = null
    /**
     * Binding of the shown step, or null when the step has no error field or is a child fragment.
     */
    private var stepViews: ViewBinding? = null

    override fun injectWith(injector: ScreenComponent) = injector.inject(this)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(inflater.context).apply { setText(R.string.bootstrap_title); setPadding(32, 32, 32, 0) })
        this.container = FrameLayout(inflater.context).apply { id = R.id.bottomSheetFragmentContainer }.also { root.addView(it) }
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeViewEvents {
            when (it) {
                BootstrapViewEvents.Dismiss -> dismiss()
                is BootstrapViewEvents.ModalError -> AlertDialog.Builder(requireActivity()).setMessage(it.error)
                        .setPositiveButton(android.R.string.ok, null).show()
            }
        }
    }

    /**
     * The container goes away with the old view, so forgetting the shown step makes invalidate
     * rebuild the step in the new view rather than leave it empty.
     */
    override fun onDestroyView() {
        shownStep = null
        stepViews = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        if (state.step != shownStep) {
            shownStep = state.step
            container.removeAllViews()
            // Plain views and any earlier child fragment are both cleared, with the removal
            // committed at once, before the next step is added to the container.
            childFragmentManager.findFragmentById(container.id)?.let { childFragmentManager.beginTransaction().remove(it).commitNow() }
            stepViews = showStep(state.step)
        }
        // Errors are applied on every invalidate, even when the step is unchanged, because state
        // changes that keep the step still run this.
        when (val views = stepViews) {
            is FragmentBootstrapEnterPassphraseBinding -> views.ssssPassphraseEnterTil.error = state.passphraseError
            is FragmentBootstrapMigrateBackupBinding -> views.bootstrapRecoveryKeyEnterTil.error = state.migrationError
        }
        // The when above covers only two binding types, so it stays a statement and the lambda
        // returns Unit.
        Unit
    }

    private fun showStep(step: BootstrapStep): ViewBinding? {
        val inflater = layoutInflater
        return when (step) {
            is BootstrapStep.AccountPassword -> {
                // This step gets no binding because the child fragment reads its own error from
                // the shared view model.
                childFragmentManager.beginTransaction().replace(container.id, BootstrapAccountPasswordFragment::class.java, null).commitNow()
                null
            }
            BootstrapStep.CheckingMigration, BootstrapStep.Initializing -> {
                container.addView(TextView(requireContext()).apply { setText(R.string.bootstrap_progress); setPadding(32, 32, 32, 32) })
                null
            }
            BootstrapStep.GetBackupSecretForMigration -> {
                // Inflated without attaching, then added by hand, so the cast sees the layout's
                // own root.
                val root = inflater.inflate(R.layout.fragment_bootstrap_migrate_backup, container, false) as ConstraintLayout
                container.addView(root)
                FragmentBootstrapMigrateBackupBinding(root, root.findViewById(R.id.bootstrapDescriptionText),
                        root.findViewById(R.id.bootstrapMigrateContinueButton), root.findViewById(R.id.bootstrapMigrateEditText),
                        root.findViewById(R.id.bootstrapMigrateForgotPassphrase), root.findViewById(R.id.bootstrapMigrateShowPassword),
                        root.findViewById(R.id.bootstrapMigrateUseFile), root.findViewById(R.id.bootstrapRecoveryKeyEnterTil)).also { views ->
                    views.bootstrapMigrateUseFile.visibility = View.GONE
                    views.bootstrapMigrateShowPassword.setOnClickListener { views.bootstrapMigrateEditText.togglePassword() }
                    views.bootstrapMigrateContinueButton.setOnClickListener {
                        viewModel.handle(BootstrapActions.MigrateWithRecoveryKey(views.bootstrapMigrateEditText.text.toString()))
                    }
                }
            }
            // Here the binding's inflate attaches the layout to the container itself.
            BootstrapStep.SetupPassphrase -> FragmentBootstrapEnterPassphraseBinding.inflate(inflater, container, true).also { views ->
                views.ssssViewShowPassword.setOnClickListener { views.ssssPassphraseEnterEdittext.togglePassword() }
                views.ssssPassphraseEnterEdittext.doAfterTextChanged {
                    // Strength is length × 4 / (2 × MIN_PASSPHRASE_LENGTH) in integer math, which
                    // is length / 4 with the minimum of 8: 8 characters give 2, 10 give 2, and 16
                    // give 4.
                    views.ssssPassphraseSecurityProgress.strength = (it?.length ?: 0) * 4 / (2 * BootstrapSharedViewModel.MIN_PASSPHRASE_LENGTH)
                }
                views.bootstrapSubmit.setOnClickListener {
                    viewModel.handle(BootstrapActions.SetPassphrase(views.ssssPassphraseEnterEdittext.text.toString()))
                }
            }
            is BootstrapStep.SaveRecoveryKey -> {
                val root = inflater.inflate(R.layout.fragment_bootstrap_save_key, container, false) as LinearLayout
                container.addView(root)
                FragmentBootstrapSaveKeyBinding(root, root.findViewById(R.id.bootstrapRecoveryKeyText), root.findViewById(R.id.recoveryTitle),
                        root.findViewById(R.id.recoveryContinue), root.findViewById(R.id.recoveryCopy), root.findViewById(R.id.recoverySave)).also { views ->
                    views.bootstrapRecoveryKeyText.text = step.recoveryKey
                    // Copy and share both hand out the same recovery key text; share goes through
                    // the system chooser with a plain-text send intent.
                    views.recoveryCopy.setOnClickListener {
                        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("", step.recoveryKey))
                    }
                    views.recoverySave.setOnClickListener {
                        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, step.recoveryKey), null))
                    }
                    views.recoveryContinue.setOnClickListener { viewModel.handle(BootstrapActions.Done) }
                }
            }
        }
    }

    companion object {
        internal fun TextView.togglePassword() {
            // Only the variation bits are compared: a hidden field turns visible, and any other
            // variation, visible included, turns hidden. The class is reset to text each time.
            val hidden = inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD
            inputType = InputType.TYPE_CLASS_TEXT or if (hidden) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }
}
