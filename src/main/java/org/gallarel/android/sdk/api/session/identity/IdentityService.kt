/*
 * Chooses the identity server of the session and talks to it, both to look up Matrix ids by
 * three-pid and to bind three-pids to the account. Binding takes two calls: startBindThreePid,
 * then finalizeBindThreePid once the link was opened. Listeners added here get
 * onIdentityServerChange when the server changes, and removeListener takes them off.
 */
package org.gallarel.android.sdk.api.session.identity

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * The identity server of the session: which one is used, and the user's consent to send it data.
 */
interface IdentityService {
    fun getDefaultIdentityServer(): String?
    fun getCurrentIdentityServerUrl(): String?
    fun setNewIdentityServer(url: String, callback: MatrixCallback<String>): Cancelable
    fun disconnect(callback: MatrixCallback<Unit>): Cancelable
    /**
     * Consent is read and set directly, without a callback, unlike the server calls around it.
     */
    fun getUserConsent(): Boolean
    fun setUserConsent(newValue: Boolean)
    fun addListener(listener: IdentityServiceListener)
    fun removeListener(listener: IdentityServiceListener)

    /** The Matrix ids the identity server has the three-pids bound to (those it knows), through its hashed lookup. */
    fun lookUp(threePids: List<ThreePid>, callback: MatrixCallback<List<FoundThreePid>>): Cancelable

    /** Asks the identity server to mail a validation link to a three-pid of the user, to bind it to the account. */
    fun startBindThreePid(threePid: ThreePid, callback: MatrixCallback<Unit>): Cancelable

    /** Binds the three-pid once its validation link was opened. */
    fun finalizeBindThreePid(threePid: ThreePid, callback: MatrixCallback<Unit>): Cancelable

    /** Unbinds the three-pid at the identity server. */
    fun unbindThreePid(threePid: ThreePid, callback: MatrixCallback<Unit>): Cancelable
}

/** Told when the identity server of the session changes. */
interface IdentityServiceListener {
    fun onIdentityServerChange()
}
