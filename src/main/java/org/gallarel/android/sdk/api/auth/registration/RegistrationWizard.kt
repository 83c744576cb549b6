package org.gallarel.android.sdk.api.auth.registration

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * Creates an account on the homeserver the authentication service reached, stage by stage.
 */
interface RegistrationWizard {

    /**
     * Asks for the account; the result is the session, or the stages still to complete.
     */
    fun createAccount(userName: String, password: String, initialDeviceDisplayName: String?,
                      callback: MatrixCallback<RegistrationResult>): Cancelable

    /**
     * Completes the dummy stage.
     */
    fun dummy(callback: MatrixCallback<RegistrationResult>): Cancelable

    /**
     * Completes the terms stage: the user accepted the homeserver's policies.
     */
    fun acceptTerms(callback: MatrixCallback<RegistrationResult>): Cancelable

    val isRegistrationStarted: Boolean
}
