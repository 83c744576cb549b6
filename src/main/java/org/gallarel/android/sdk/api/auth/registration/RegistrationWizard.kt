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

    /**
     * Completes the captcha stage with the captcha's response.
     */
    fun performReCaptcha(response: String, callback: MatrixCallback<RegistrationResult>): Cancelable

    /**
     * Asks the homeserver to send a validation to [threePid] (a mail with a link, or a code by SMS).
     */
    fun addThreePid(threePid: RegisterThreePid, callback: MatrixCallback<Unit>): Cancelable

    /**
     * After [delayMillis], tries the email stage again: it is complete once the user opened the mailed link.
     */
    fun checkIfEmailHasBeenValidated(delayMillis: Long, callback: MatrixCallback<RegistrationResult>): Cancelable

    /**
     * Submits the code sent to the phone number, then completes the phone number stage.
     */
    fun handleValidateThreePid(code: String, callback: MatrixCallback<RegistrationResult>): Cancelable

    /** The email address or phone number being validated, if any. */
    val currentThreePid: String?

    val isRegistrationStarted: Boolean
}
