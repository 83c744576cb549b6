/*
 * Declares the sign-in API the SDK exposes. A caller first reaches a homeserver with getLoginFlow,
 * then uses the login or registration wizard, which act on that homeserver; reset drops it again.
 * Sessions come from the wizards, from credentials obtained elsewhere through
 * createSessionFromSso, or from the stored params through getLastAuthenticatedSession. Every
 * asynchronous call reports through a MatrixCallback and returns a Cancelable to abandon it.
 */
package org.gallarel.android.sdk.api.auth

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * Entry to signing in: the app's login and soft-logout screens work through it.
 */
interface AuthenticationService {

    /**
     * Asks the homeserver for its versions and login flows; on success the login and registration
     * wizards work against that homeserver.
     */
    fun getLoginFlow(homeServerConnectionConfig: HomeServerConnectionConfig, callback: MatrixCallback<LoginFlowResult>): Cancelable

    /**
     * The login wizard of the homeserver getLoginFlow last reached.
     */
    fun getLoginWizard(): LoginWizard

    /**
     * The registration wizard of the homeserver getLoginFlow last reached.
     */
    fun getRegistrationWizard(): RegistrationWizard

    /**
     * Whether a registration is under way on the homeserver getLoginFlow reached.
     */
    val isRegistrationStarted: Boolean

    /**
     * Forgets the homeserver and any login or registration under way.
     */
    fun reset()

    /**
     * The session of the last stored session params, or null when nobody is signed in.
     */
    fun getLastAuthenticatedSession(): Session?

    /**
     * Opens a session with credentials the app got elsewhere (such as a single sign-on page).
     */
    fun createSessionFromSso(homeServerConnectionConfig: HomeServerConnectionConfig,
                             credentials: Credentials,
                             callback: MatrixCallback<Session>): Cancelable

    /**
     * The URL of the homeserver of a user id, from the client discovery file (".well-known") of its domain.
     */
    fun getHomeServerUrlOfUser(matrixId: String, callback: MatrixCallback<String>): Cancelable
}
