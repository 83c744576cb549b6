/*
 * executeRequest passes its receiver to toFailure, which reports unknown token and expired account
 * errors here.
 */
package org.gallarel.android.sdk.internal.network

/**
 * Takes the errors of any request that concern the whole session, such as an invalid access token.
 */
internal interface GlobalErrorReceiver {
    fun handleGlobalError(globalError: GlobalError)
}
