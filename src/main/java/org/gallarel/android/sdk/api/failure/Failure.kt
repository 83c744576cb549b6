/*
 * The request failures as a sealed Throwable; every case passes a cause, and the two server cases
 * wrap the error or body text in a RuntimeException, so that text becomes the cause's message.
 */
package org.gallarel.android.sdk.api.failure

import java.io.IOException

/**
 * What a request of the SDK failed with: no network, an HTTP error, or an error the homeserver answered.
 */
sealed class Failure(cause: Throwable? = null) : Throwable(cause = cause) {
    data class Unknown(val throwable: Throwable? = null) : Failure(throwable)
    data class NetworkConnection(val ioException: IOException? = null) : Failure(ioException)
    data class ServerError(val error: MatrixError, val httpCode: Int) : Failure(RuntimeException(error.toString()))
    data class OtherServerError(val errorBody: String, val httpCode: Int) : Failure(RuntimeException(errorBody))
}
