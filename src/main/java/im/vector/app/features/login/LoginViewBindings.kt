/*
 * Builds each login screen's binding object by hand. Every function inflates one layout, casts its
 * root view to the type the binding expects, and hands the binding constructor the views found by
 * id; the fragments call these from getBinding, and inflateActivityLogin does the same for the
 * activity layout. The arguments are positional, so their order must follow each binding
 * constructor's parameters. findViewById takes its view type from the parameter it fills, so a
 * swapped pair of views of the same type still compiles and binds the wrong view.
 */
package im.vector.app.features.login

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import de.dvelop.communitychat.R
import im.vector.app.databinding.ActivityLoginBinding
import im.vector.app.databinding.FragmentLoginBinding
import im.vector.app.databinding.FragmentLoginCaptchaBinding
import im.vector.app.databinding.FragmentLoginGenericTextInputFormBinding
import im.vector.app.databinding.FragmentLoginResetPasswordBinding
import im.vector.app.databinding.FragmentLoginResetPasswordMailConfirmationBinding
import im.vector.app.databinding.FragmentLoginResetPasswordSuccessBinding
import im.vector.app.databinding.FragmentLoginServerSelectionBinding
import im.vector.app.databinding.FragmentLoginServerUrlFormBinding
import im.vector.app.databinding.FragmentLoginSignupSigninSelectionBinding
import im.vector.app.databinding.FragmentLoginSplashBinding
import im.vector.app.databinding.FragmentLoginTermsBinding
import im.vector.app.databinding.FragmentLoginWaitForEmailBinding
import im.vector.app.databinding.FragmentLoginWebBinding

// The login screens' view bindings, built over their inflated layouts (the binding classes bind no views themselves).

internal fun inflateActivityLogin(inflater: LayoutInflater, container: ViewGroup?): ActivityLoginBinding {
    // Passing the container with attachToParent false lets the root take its layout parameters
    // from the container while leaving the attaching to the caller; a null container gives a root
    // without them. The root must be a CoordinatorLayout or the cast throws ClassCastException.
    val v = inflater.inflate(R.layout.activity_login, container, false)
    // The root is passed as itself and is also looked up by R.id.coordinatorLayout. findViewById
    // checks the root's own id before its children, so if the root carries that id both arguments
    // are the same view.
    return ActivityLoginBinding(
                v as CoordinatorLayout,
                v.findViewById(R.id.coordinatorLayout),
                v.findViewById(R.id.loginFragmentContainer),
                v.findViewById(R.id.loginLoading),
                v.findViewById(R.id.progressBar2),
                v.findViewById(R.id.loginTouchArea))
}

internal fun inflateFragmentLogin(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding {
    // Sixteen child views follow the FrameLayout root. findViewById returns null for an id absent
    // from the inflated tree, so each id here must exist in fragment_login.
    val v = inflater.inflate(R.layout.fragment_login, container, false)
    return FragmentLoginBinding(
                v as FrameLayout,
                v.findViewById(R.id.forgetPasswordButton),
                v.findViewById(R.id.loginField),
                v.findViewById(R.id.loginFieldTil),
                v.findViewById(R.id.loginFragment),
                v.findViewById(R.id.loginNotice),
                v.findViewById(R.id.loginPasswordNotice),
                v.findViewById(R.id.loginServerChangeImageView),
                v.findViewById(R.id.loginSocialLoginButtons),
                v.findViewById(R.id.loginSocialLoginContainer),
                v.findViewById(R.id.loginSocialLoginNotice),
                v.findViewById(R.id.loginSubmit),
                v.findViewById(R.id.loginTitle),
                v.findViewById(R.id.passwordContainer),
                v.findViewById(R.id.passwordField),
                v.findViewById(R.id.passwordFieldTil),
                v.findViewById(R.id.passwordReveal))
}

internal fun inflateFragmentLoginCaptcha(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginCaptchaBinding {
    val v = inflater.inflate(R.layout.fragment_login_captcha, container, false)
    // Binds loginCaptchaWevView, which LoginCaptchaFragment loads its page into, and
    // loginCaptchaProgress, which it hides once the page finishes.
    return FragmentLoginCaptchaBinding(
                v as FrameLayout,
                v.findViewById(R.id.loginCaptchaInfo),
                v.findViewById(R.id.loginCaptchaProgress),
                v.findViewById(R.id.loginCaptchaWevView))
}

internal fun inflateFragmentLoginGenericTextInputForm(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginGenericTextInputFormBinding {
    // The id loginFragment also appears in other layouts here, but each lookup searches only the
    // tree just inflated, so the shared id resolves to this layout's view.
    val v = inflater.inflate(R.layout.fragment_login_generic_text_input_form, container, false)
    // The ids start with genericTextInputForm while the fragment reads fields named
    // loginGenericTextInputForm; the field names come from the binding's constructor parameters,
    // not from the ids, so only the argument order links them.
    return FragmentLoginGenericTextInputFormBinding(
                v as FrameLayout,
                v.findViewById(R.id.loginFragment),
                v.findViewById(R.id.genericTextInputFormNotice),
                v.findViewById(R.id.genericTextInputFormNotice2),
                v.findViewById(R.id.genericTextInputFormOtherButton),
                v.findViewById(R.id.genericTextInputFormSubmit),
                v.findViewById(R.id.genericTextInputFormTextInput),
                v.findViewById(R.id.genericTextInputFormTil),
                v.findViewById(R.id.genericTextInputFormTitle))
}

internal fun inflateFragmentLoginResetPassword(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginResetPasswordBinding {
    val v = inflater.inflate(R.layout.fragment_login_reset_password, container, false)
    // The password views share ids and field names with the login form, so
    // LoginResetPasswordFragment reads views.passwordField and views.passwordFieldTil just as
    // LoginFragment does.
    return FragmentLoginResetPasswordBinding(
                v as FrameLayout,
                v.findViewById(R.id.resetPasswordNotice),
                v.findViewById(R.id.passwordContainer),
                v.findViewById(R.id.passwordField),
                v.findViewById(R.id.passwordFieldTil),
                v.findViewById(R.id.passwordReveal),
                v.findViewById(R.id.resetPasswordEmail),
                v.findViewById(R.id.resetPasswordEmailTil),
                v.findViewById(R.id.resetPasswordSubmit),
                v.findViewById(R.id.resetPasswordTitle))
}

internal fun inflateFragmentLoginResetPasswordMailConfirmation(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginResetPasswordMailConfirmationBinding {
    val v = inflater.inflate(R.layout.fragment_login_reset_password_mail_confirmation, container, false)
    // Two child views: the notice that LoginResetPasswordMailConfirmationFragment formats with the
    // email, and the confirm button.
    return FragmentLoginResetPasswordMailConfirmationBinding(
                v as FrameLayout,
                v.findViewById(R.id.resetPasswordMailConfirmationNotice),
                v.findViewById(R.id.resetPasswordMailConfirmationSubmit))
}

internal fun inflateFragmentLoginResetPasswordSuccess(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginResetPasswordSuccessBinding {
    val v = inflater.inflate(R.layout.fragment_login_reset_password_success, container, false)
    // FrameLayout root, then the notice and the button that LoginResetPasswordSuccessFragment
    // listens to.
    return FragmentLoginResetPasswordSuccessBinding(
                v as FrameLayout,
                v.findViewById(R.id.resetPasswordSuccessNotice),
                v.findViewById(R.id.resetPasswordSuccessSubmit))
}

internal fun inflateFragmentLoginServerSelection(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginServerSelectionBinding {
    val v = inflater.inflate(R.layout.fragment_login_server_selection, container, false)
    // LoginServerSelectionFragment sets click listeners on the three choices and on
    // loginServerIKnowMyIdSubmit, and sets the checked state of loginServerChoiceMatrixOrg.
    return FragmentLoginServerSelectionBinding(
                v as FrameLayout,
                v.findViewById(R.id.loginServerChoiceEms),
                v.findViewById(R.id.loginServerChoiceEmsLogo),
                v.findViewById(R.id.loginServerChoiceEmsLearnMore),
                v.findViewById(R.id.loginServerChoiceEmsText),
                v.findViewById(R.id.loginServerChoiceMatrixOrg),
                v.findViewById(R.id.loginServerChoiceMatrixOrgLogo),
                v.findViewById(R.id.loginServerChoiceMatrixOrgText),
                v.findViewById(R.id.loginServerChoiceOther),
                v.findViewById(R.id.loginServerChoiceOtherText),
                v.findViewById(R.id.loginServerChooseTitle),
                v.findViewById(R.id.loginServerIKnowMyIdSubmit),
                v.findViewById(R.id.loginServerKnowMyIdText),
                v.findViewById(R.id.loginServerNotice))
}

internal fun inflateFragmentLoginServerUrlForm(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginServerUrlFormBinding {
    val v = inflater.inflate(R.layout.fragment_login_server_url_form, container, false)
    // LoginServerUrlFormFragment gives loginServerUrlFormHomeServerUrl a dropdown adapter, so that
    // parameter has to be a view type that accepts setAdapter.
    return FragmentLoginServerUrlFormBinding(
                v as FrameLayout,
                v.findViewById(R.id.loginFragment),
                v.findViewById(R.id.loginServerUrlFormClearHistory),
                v.findViewById(R.id.loginServerUrlFormHomeServerUrl),
                v.findViewById(R.id.loginServerUrlFormHomeServerUrlTil),
                v.findViewById(R.id.loginServerUrlFormIcon),
                v.findViewById(R.id.loginServerUrlFormLearnMore),
                v.findViewById(R.id.loginServerUrlFormNotice),
                v.findViewById(R.id.loginServerUrlFormSubmit),
                v.findViewById(R.id.loginServerUrlFormText),
                v.findViewById(R.id.loginServerUrlFormTitle))
}

internal fun inflateFragmentLoginSignupSigninSelection(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginSignupSigninSelectionBinding {
    val v = inflater.inflate(R.layout.fragment_login_signup_signin_selection, container, false)
    // The social-login container found here is the one LoginSignUpSignInSelectionFragment hides on
    // every state update.
    return FragmentLoginSignupSigninSelectionBinding(
                v as FrameLayout,
                v.findViewById(R.id.loginSignupSigninServerIcon),
                v.findViewById(R.id.loginSignupSigninSignIn),
                v.findViewById(R.id.loginSignupSigninSignInSocialLoginContainer),
                v.findViewById(R.id.loginSignupSigninSocialLoginButtons),
                v.findViewById(R.id.loginSignupSigninSubtitle),
                v.findViewById(R.id.loginSignupSigninSubmit),
                v.findViewById(R.id.loginSignupSigninText),
                v.findViewById(R.id.loginSignupSigninTitle))
}

internal fun inflateFragmentLoginSplash(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginSplashBinding {
    val v = inflater.inflate(R.layout.fragment_login_splash, container, false)
    // The splash layout's root is a ConstraintLayout, unlike the FrameLayout roots of most
    // fragment layouts here.
    return FragmentLoginSplashBinding(
                v as ConstraintLayout,
                v.findViewById(R.id.loginSplashContainer),
                v.findViewById(R.id.loginSplashLogo),
                v.findViewById(R.id.loginSplashMorePanel),
                v.findViewById(R.id.loginSplashPageBackground),
                v.findViewById(R.id.loginSplashPageDecoration),
                v.findViewById(R.id.loginSplashPageIllustration),
                v.findViewById(R.id.loginSplashSpacerBottom),
                v.findViewById(R.id.loginSplashSpacerLeft),
                v.findViewById(R.id.loginSplashSpacerMiddle),
                v.findViewById(R.id.loginSplashSpacerRight),
                v.findViewById(R.id.loginSplashSpacerTop),
                v.findViewById(R.id.loginSplashSubmit),
                v.findViewById(R.id.loginSplashSubTitle),
                v.findViewById(R.id.loginSplashSubmitUrl),
                v.findViewById(R.id.loginSplashTitle),
                v.findViewById(R.id.loginSplashTitleScreen),
                v.findViewById(R.id.loginSplashUrlImage))
}

internal fun inflateFragmentLoginTerms(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginTermsBinding {
    val v = inflater.inflate(R.layout.fragment_login_terms, container, false)
    // FrameLayout root and four children: footer, policy list, submit button and title.
    return FragmentLoginTermsBinding(
                v as FrameLayout,
                v.findViewById(R.id.loginTermsFooter),
                v.findViewById(R.id.loginTermsPolicyList),
                v.findViewById(R.id.loginTermsSubmit),
                v.findViewById(R.id.loginTermsTitle))
}

internal fun inflateFragmentLoginWaitForEmail(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginWaitForEmailBinding {
    val v = inflater.inflate(R.layout.fragment_login_wait_for_email, container, false)
    // Another layout with its own loginFragment id, resolved within this tree only.
    return FragmentLoginWaitForEmailBinding(
                v as FrameLayout,
                v.findViewById(R.id.loginFragment),
                v.findViewById(R.id.loginWaitForEmailNotice),
                v.findViewById(R.id.loginWaitForEmailTitle))
}

internal fun inflateFragmentLoginWeb(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginWebBinding {
    val v = inflater.inflate(R.layout.fragment_login_web, container, false)
    // The web layout is the only fragment layout here with a LinearLayout root, holding a toolbar
    // and a web view.
    return FragmentLoginWebBinding(
                v as LinearLayout,
                v.findViewById(R.id.loginWebToolbar),
                v.findViewById(R.id.loginWebWebView))
}
