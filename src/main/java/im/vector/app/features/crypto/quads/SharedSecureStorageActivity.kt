/*
 * Lets the user unlock secret storage and returns the requested secrets to the calling activity.
 * Its screen is one of three steps chosen by the view model's state. invalidate inflates and binds
 * a step only when the step changes, then shows the state's error on that step's input field.
 * Buttons send actions to the view model. A FinishSuccess view event sets the result and closes
 * the activity, and the subscription to those events lasts from onCreate to onDestroy.
 */
package im.vector.app.features.crypto.quads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.FragmentSsssAccessFromKeyBinding
import im.vector.app.databinding.FragmentSsssAccessFromPassphraseBinding
import im.vector.app.databinding.FragmentSsssResetAllBinding
import im.vector.app.features.crypto.recover.BootstrapBottomSheet
import im.vector.app.features.crypto.recover.BootstrapBottomSheet.Companion.togglePassword
import io.reactivex.disposables.Disposable
import java.io.Serializable
import javax.inject.Inject

/**
 * Unlocks the secure backup (secret storage) with its passphrase or recovery key, and gives the requested secrets
 * back to the caller ([EXTRA_DATA_RESULT]); from there everything can be reset by setting up a new secure backup.
 */
class SharedSecureStorageActivity : VectorBaseActivity(), MvRxView {

    /**
     * Serializable so it can travel as the MvRx.KEY_ARG extra that newIntent puts in.
     */
    data class Args(
            val keyId: String?,
            val requestedSecrets: List<String>
    ) : Serializable

    @Inject lateinit var viewModelFactory: SharedSecureStorageViewModel.Factory
    @Inject lateinit var errorFormatter: ErrorFormatter

    private val mvrxViewIdProperty = MvRxViewId()
    override val mvrxViewId: String by mvrxViewIdProperty

    /**
     * Read from the intent on each access. Starting the activity without newIntent makes the cast
     * fail.
     */
    val args: Args get() = intent.getSerializableExtra(MvRx.KEY_ARG) as Args

    private val viewModel: SharedSecureStorageViewModel by viewModel()

    private lateinit var container: FrameLayout
    /**
     * The step whose views are in the container. It stays null until the first invalidate, so that
     * pass always inflates.
     */
    private var shownStep: SharedSecureStorageStep? = null
    /**
     * Kept so onDestroy can end the event subscription.
     */
    private var events: Disposable? = null

    override fun injectWith(injector: ScreenComponent) = injector.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the id saved in onSaveInstanceState, so a recreated activity keeps the same
        // MvRx view id.
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
        title = getString(R.string.ssss_title)
        container = FrameLayout(this).also { setContentView(it) }
        // Each state change of the view model triggers invalidate.
        viewModel.subscribe { postInvalidate() }
        // Only FinishSuccess is handled; other view events pass unnoticed.
        events = viewModel.viewEvents.observe().subscribe {
            when (it) {
                is SharedSecureStorageViewEvent.FinishSuccess -> {
                    // The secrets are copied into a HashMap, which is Serializable, so they fit in
                    // the result intent under EXTRA_DATA_RESULT.
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DATA_RESULT, HashMap(it.secrets)))
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Ends the event subscription, so no event can call finish or setResult after destruction.
        events?.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun onStart() {
        super.onStart()
        postInvalidate()
    }

    override fun invalidate() = withState(viewModel) { state ->
        if (state.step != shownStep) {
            shownStep = state.step
            container.removeAllViews()
            val root = layoutInflater.inflate(when (state.step) {
                SharedSecureStorageStep.EnterPassphrase -> R.layout.fragment_ssss_access_from_passphrase
                SharedSecureStorageStep.EnterKey -> R.layout.fragment_ssss_access_from_key
                SharedSecureStorageStep.ResetAll -> R.layout.fragment_ssss_reset_all
            }, container, false) as ScrollView
            container.addView(root)
            bindStep(state.step, root)
        }
        // The error goes on the key field for EnterKey and on the passphrase field otherwise. The
        // reset step has neither id, so the lookup is null and nothing is set. A null error clears
        // the field's message.
        container.findViewById<com.google.android.material.textfield.TextInputLayout>(
                if (state.step == SharedSecureStorageStep.EnterKey) R.id.ssssKeyEnterTil else R.id.ssssPassphraseEnterTil)?.error = state.error
    }

    private fun bindStep(step: SharedSecureStorageStep, root: ScrollView) {
        // Shared by the reset buttons of both entry steps.
        val reset = { viewModel.handle(SharedSecureStorageAction.GoTo(SharedSecureStorageStep.ResetAll)) }
        when (step) {
            SharedSecureStorageStep.EnterPassphrase -> FragmentSsssAccessFromPassphraseBinding(root, root.findViewById(R.id.ssssPassphraseEnterEdittext),
                    root.findViewById(R.id.ssssPassphraseEnterTil), root.findViewById(R.id.ssssPassphraseIcon), root.findViewById(R.id.ssssPassphraseReset),
                    root.findViewById(R.id.ssssPassphraseSubmit), root.findViewById(R.id.ssssPassphraseUseKey), root.findViewById(R.id.ssssPassphraseNotice),
                    root.findViewById(R.id.ssssRestoreWithPassphraseWarningText), root, root.findViewById(R.id.ssssPassphraseIcon2),
                    root.findViewById(R.id.ssssViewShowPassword)).run {
                // Shows or hides the typed passphrase.
                ssssViewShowPassword.setOnClickListener { ssssPassphraseEnterEdittext.togglePassword() }
                ssssPassphraseSubmit.setOnClickListener {
                    viewModel.handle(SharedSecureStorageAction.SubmitPassphrase(ssssPassphraseEnterEdittext.text.toString()))
                }
                // Switches to the recovery key step through the view model, so the switch is part
                // of the state.
                ssssPassphraseUseKey.setOnClickListener { viewModel.handle(SharedSecureStorageAction.GoTo(SharedSecureStorageStep.EnterKey)) }
                ssssPassphraseReset.setOnClickListener { reset() }
            }
            SharedSecureStorageStep.EnterKey -> FragmentSsssAccessFromKeyBinding(root, root.findViewById(R.id.ssssKeyEnterEdittext),
                    root.findViewById(R.id.ssssKeyEnterTil), root.findViewById(R.id.ssssKeyIcon), root.findViewById(R.id.ssssKeyReset),
                    root.findViewById(R.id.ssssKeySubmit), root.findViewById(R.id.ssssKeyUseFile), root.findViewById(R.id.ssssKeyNotice),
                    root.findViewById(R.id.ssssRestoreWithKeyText), root, root.findViewById(R.id.ssssPassphraseIcon)).run {
                ssssKeySubmit.setOnClickListener { viewModel.handle(SharedSecureStorageAction.SubmitKey(ssssKeyEnterEdittext.text.toString())) }
                // Loading a key from a file is not offered; only typed keys go in.
                ssssKeyUseFile.visibility = View.GONE
                ssssKeyReset.setOnClickListener { reset() }
            }
            SharedSecureStorageStep.ResetAll -> FragmentSsssResetAllBinding(root, root.findViewById(R.id.ssssResetIcon), root.findViewById(R.id.ssssResetTitle),
                    root.findViewById(R.id.ssssResetDescription), root.findViewById(R.id.ssssResetButtonCancel), root.findViewById(R.id.ssssResetButtonReset),
                    root.findViewById(R.id.ssssResetOtherDevices), root.findViewById(R.id.ssssResetNotice), root.findViewById(R.id.ssssResetWarning), root).run {
                // Cancel always returns to the passphrase step, even when reset was reached from
                // the key step.
                ssssResetButtonCancel.setOnClickListener { viewModel.handle(SharedSecureStorageAction.GoTo(SharedSecureStorageStep.EnterPassphrase)) }
                ssssResetButtonReset.setOnClickListener {
                    // Resetting opens the bootstrap sheet over this activity, which stays open
                    // beneath it.
                    BootstrapBottomSheet().show(supportFragmentManager, "Bootstrap")
                }
            }
        }
    }

    companion object {
        /**
         * Key of the secrets map in the result intent; callers read it from the returned data.
         */
        const val EXTRA_DATA_RESULT = "EXTRA_DATA_RESULT"

        /**
         * The way to start this activity; it packs keyId and requestedSecrets into the Args that
         * args reads back.
         */
        fun newIntent(context: Context, keyId: String?, requestedSecrets: List<String>): Intent =
                Intent(context, SharedSecureStorageActivity::class.java).putExtra(MvRx.KEY_ARG, Args(keyId, requestedSecrets))
    }
}
