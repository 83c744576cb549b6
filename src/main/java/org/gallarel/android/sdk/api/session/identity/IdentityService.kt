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
    fun getUserConsent(): Boolean
    fun setUserConsent(newValue: Boolean)
    fun addListener(listener: IdentityServiceListener)
    fun removeListener(listener: IdentityServiceListener)
}

/** Told when the identity server of the session changes. */
interface IdentityServiceListener {
    fun onIdentityServerChange()
}
