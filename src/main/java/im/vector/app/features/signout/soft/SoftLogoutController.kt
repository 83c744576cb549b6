/*
 * Each item has a fixed id, so epoxy keeps items in place across rebuilds. What is offered depends
 * on the homeserver's login mode: the password form for Password or SsoAndPassword, the single
 * sign-on button for Sso or SsoAndPassword, and a notice for any other mode. While that request
 * has neither succeeded nor failed, none of them is shown. Every click goes to the listener, which
 * may be null.
 */
package im.vector.app.features.signout.soft

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import de.dvelop.communitychat.R
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.login.LoginMode
import im.vector.app.features.signout.soft.epoxy.LoginCenterButtonItem_
import im.vector.app.features.signout.soft.epoxy.LoginErrorWithRetryItem_
import im.vector.app.features.signout.soft.epoxy.LoginHeaderItem_
import im.vector.app.features.signout.soft.epoxy.LoginPasswordFormItem_
import im.vector.app.features.signout.soft.epoxy.LoginRedButtonItem_
import im.vector.app.features.signout.soft.epoxy.LoginTitleItem_
import im.vector.app.features.signout.soft.epoxy.LoginTitleSmallItem_

/**
 * Builds the soft logout list from the screen's state: header, title and notice, then the password
 * form and the single sign-on button as the homeserver offers them (or its error, with a retry), then
 * clearing the data.
 */
class SoftLogoutController(
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<SoftLogoutViewState>() {

    var listener: Listener? = null

    override fun buildModels(data: SoftLogoutViewState?) {
        // No state means an empty list.
        val state = data ?: return
        LoginHeaderItem_().id("header").addTo(this)
        LoginTitleItem_().id("title").text(stringProvider.getString(R.string.login_soft_logout_signin_title)).addTo(this)
        LoginTitleSmallItem_().id("notice")
                .text(stringProvider.getString(R.string.login_soft_logout_signin_notice, state.homeServerUrl, state.userId))
                .addTo(this)
        // A failed request shows its error, with a retry button that calls the listener's retry.
        when (val loginFlow = state.asyncHomeServerLoginFlowRequest) {
            is Fail    -> LoginErrorWithRetryItem_().id("loginError")
                    .text(errorFormatter.toHumanReadable(loginFlow.error))
                    .listener { listener?.retry() }
                    .addTo(this)
            is Success -> if (loginFlow() == LoginMode.Password || loginFlow() == LoginMode.SsoAndPassword) {
                // Shown for Password and SsoAndPassword. Submit stays disabled until a password is
                // entered, and a failed sign-in shows its error on the form.
                LoginPasswordFormItem_().id("passwordForm")
                        .stringProvider(stringProvider)
                        .passwordShown(state.passwordShown)
                        .submitEnabled(state.enteredPassword.isNotEmpty())
                        .onPasswordEdited { listener?.passwordEdited(it) }
                        .errorText((state.asyncLoginAction as? Fail)?.error?.let { errorFormatter.toHumanReadable(it) })
                        .passwordRevealClickListener { listener?.revealPasswordClicked() }
                        .submitClickListener { listener?.submit(it) }
                        .addTo(this)
            } else if (loginFlow() != LoginMode.Sso) {
                // Sso alone adds nothing here, since the button below covers it; any other mode
                // gets the unsupported notice.
                LoginTitleSmallItem_().id("unsupported")
                        .text(stringProvider.getString(R.string.login_mode_not_supported))
                        .addTo(this)
            }
            else       -> Unit
        }
        // Invoking the async gives the mode only on success and null otherwise, so the button
        // shows only for a loaded Sso or SsoAndPassword mode. With SsoAndPassword, both the form
        // and the button appear.
        if (state.asyncHomeServerLoginFlowRequest().let { it == LoginMode.Sso || it == LoginMode.SsoAndPassword }) {
            LoginCenterButtonItem_().id("sso").text(stringProvider.getString(R.string.login_soft_logout_sso_submit))
                    .listener { listener?.signInWithSso() }
                    .addTo(this)
        }
        // The clear data part is added whatever state the login flow request is in.
        LoginTitleItem_().id("clearDataTitle").text(stringProvider.getString(R.string.login_soft_logout_clear_data_title)).addTo(this)
        LoginTitleSmallItem_().id("clearDataNotice").text(stringProvider.getString(R.string.login_soft_logout_clear_data_notice)).addTo(this)
        LoginRedButtonItem_().id("clearData").text(stringProvider.getString(R.string.login_soft_logout_clear_data_submit))
                .listener { listener?.clearData() }
                .addTo(this)
    }

    /**
     * Implemented by the screen; each method answers one item's click or edit.
     */
    interface Listener {
        fun retry()
        fun passwordEdited(password: String)
        fun revealPasswordClicked()
        fun submit(password: String)
        fun signInWithSso()
        fun clearData()
    }
}
