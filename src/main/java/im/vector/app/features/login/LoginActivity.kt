/*
 * Drives the login flow through fragment swaps. It subscribes to LoginViewModel's state to show
 * loading and to leave once a session is open, and to its view events to push the next step's
 * fragment onto the back stack. Going back first asks the fragment on screen to undo its step in
 * the view model, then pops the back stack. Every step's back stack entry is named after its
 * class, which lets the reset-password flow pop back to the login form.
 */
package im.vector.app.features.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.viewModel
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityLoginBinding
import im.vector.app.features.MainActivity
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.login.terms.LoginTermsFragment
import io.reactivex.disposables.CompositeDisposable
import org.gallarel.android.sdk.api.auth.registration.Stage
import javax.inject.Inject

/**
 * The login screen: hosts the login fragments, one step each, and goes from one to the next as the
 * LoginViewModel reports; once a session is open, the app goes on from its main activity.
 */
open class LoginActivity : VectorBaseActivity() {

    @Inject lateinit var loginViewModelFactory: LoginViewModel.Factory

    private val loginViewModel: LoginViewModel by viewModel()

    protected lateinit var views: ActivityLoginBinding

    /**
     * Holds the view event subscription, which onDestroy clears so the stream stops calling into a
     * destroyed activity.
     */
    private val disposables = CompositeDisposable()

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = inflateActivityLogin(layoutInflater, null)
        setContentView(views.root)
        // Runs only on first creation; after recreation the fragment manager restores the back
        // stack itself.
        if (savedInstanceState == null) {
            addFirstFragment()
        }
        loginViewModel.subscribe(this) { updateWithState(it) }
        // This subscription is not tied to the lifecycle and lives until onDestroy clears it.
        disposables.add(loginViewModel.viewEvents.observe().subscribe { handleLoginViewEvents(it) })
    }

    /**
     * The splash is not on the back stack, so going back from it leaves the activity.
     */
    protected open fun addFirstFragment() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.loginFragmentContainer, LoginSplashFragment::class.java, null)
                .commitNow()
    }

    /**
     * The class name becomes the back stack entry's name, which popBackStack looks up later. The
     * commit runs asynchronously.
     */
    private fun addFragmentToBackstack(fragmentClass: Class<out Fragment>, args: Bundle? = null) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.loginFragmentContainer, fragmentClass, args)
                .addToBackStack(fragmentClass.name)
                .commit()
    }

    /**
     * Each event pushes the fragment of the next step, or shows a dialog when the flow can't go
     * on.
     */
    private fun handleLoginViewEvents(event: LoginViewEvents) {
        when (event) {
            is LoginViewEvents.OpenServerSelection    -> addFragmentToBackstack(LoginServerSelectionFragment::class.java)
            is LoginViewEvents.OpenUserIdForm         -> addFragmentToBackstack(LoginServerUrlFormFragment::class.java, LoginServerUrlFormFragment.userIdArgs())
            is LoginViewEvents.OnServerSelectionDone  -> when (event.serverType) {
                // The public server is reached straight away; the other choices ask for the server's URL
                ServerType.MatrixOrg -> Unit
                else                 -> addFragmentToBackstack(LoginServerUrlFormFragment::class.java)
            }
            is LoginViewEvents.OnLoginFlowRetrieved   -> onLoginFlowRetrieved()
            is LoginViewEvents.OnSignModeSelected     -> com.airbnb.mvrx.withState(loginViewModel) { state ->
                // A single sign-on server signs in on its own web page
                addFragmentToBackstack(if (state.loginMode == LoginMode.Sso) LoginWebFragment::class.java else LoginFragment::class.java)
            }
            is LoginViewEvents.OutdatedHomeserver     -> showMessage(getString(R.string.login_server_outdated))
            is LoginViewEvents.RegistrationFlowResult -> onRegistrationFlowResult(event)
            is LoginViewEvents.OnSendEmailSuccess     ->
                addFragmentToBackstack(LoginWaitForEmailFragment::class.java, LoginWaitForEmailFragment.args(event.email))
            is LoginViewEvents.OnSendMsisdnSuccess    -> addFragmentToBackstack(LoginGenericTextInputFormFragment::class.java,
                    LoginGenericTextInputFormFragment.args(TextInputFormFragmentMode.ConfirmMsisdn, event.msisdn))
            is LoginViewEvents.OnForgetPasswordClicked -> addFragmentToBackstack(LoginResetPasswordFragment::class.java)
            is LoginViewEvents.OnResetPasswordSendThreePidDone ->
                addFragmentToBackstack(LoginResetPasswordMailConfirmationFragment::class.java)
            is LoginViewEvents.OnResetPasswordMailConfirmationSuccess ->
                addFragmentToBackstack(LoginResetPasswordSuccessFragment::class.java)
            is LoginViewEvents.OnResetPasswordMailConfirmationSuccessDone ->
                // Back to the login form, to sign in with the new password
                supportFragmentManager.popBackStack(LoginFragment::class.java.name, 0)
            is LoginViewEvents.Failure                -> Unit // The fragments show these
        }
    }

    /**
     * An unsupported login mode gives a dialog and no new screen, so the user stays where they
     * are.
     */
    private fun onLoginFlowRetrieved() = com.airbnb.mvrx.withState(loginViewModel) { state ->
        if (state.loginMode == LoginMode.Unsupported) {
            showMessage(getString(R.string.login_mode_not_supported))
        } else {
            addFragmentToBackstack(LoginSignUpSignInSelectionFragment::class.java)
        }
    }

    /**
     * The next stage of the sign-up the user completes here: captcha, terms, email or phone number.
     */
    private fun onRegistrationFlowResult(event: LoginViewEvents.RegistrationFlowResult) {
        // Picks the first mandatory stage that is not Dummy. For missing stages of Dummy, an
        // optional Email and a mandatory Terms, that is Terms. When no stage qualifies, the null
        // falls to the else branch, the same as an unknown stage.
        when (val stage = event.flowResult.missingStages.firstOrNull { it.mandatory && it !is Stage.Dummy }) {
            is Stage.ReCaptcha -> addFragmentToBackstack(LoginCaptchaFragment::class.java, LoginCaptchaFragment.args(stage.publicKey))
            is Stage.Terms     -> addFragmentToBackstack(LoginTermsFragment::class.java, LoginTermsFragment.args(stage.policies))
            is Stage.Email     -> addFragmentToBackstack(LoginGenericTextInputFormFragment::class.java,
                    LoginGenericTextInputFormFragment.args(TextInputFormFragmentMode.SetEmail))
            is Stage.Msisdn    -> addFragmentToBackstack(LoginGenericTextInputFormFragment::class.java,
                    LoginGenericTextInputFormFragment.args(TextInputFormFragmentMode.SetMsisdn))
            else               -> showMessage(getString(R.string.login_mode_not_supported))
        }
    }

    /**
     * A plain dialog whose single OK button only closes it.
     */
    private fun showMessage(message: String) {
        AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    protected open fun updateWithState(loginViewState: LoginViewState) {
        // The early return skips the loading indicator for an activity that is already finishing.
        if (loginViewState.isUserLogged()) {
            // The session is open: the main activity routes on from here, a new account straight to its home
            startActivity(if (loginViewState.signMode == SignMode.SignUp) HomeActivity.newIntent(this, accountCreation = true)
            else Intent(this, MainActivity::class.java))
            finish()
            return
        }
        views.loginLoading.isVisible = loginViewState.isLoading()
    }

    override fun onBackPressed() {
        // Read before super pops the back stack, so the reset reaches the fragment being left.
        // Fragments that are not AbstractLoginFragment go back without a reset.
        val current = supportFragmentManager.findFragmentById(R.id.loginFragmentContainer)
        (current as? AbstractLoginFragment<*>)?.resetViewModel()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // clear disposes the subscription but leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }
}
