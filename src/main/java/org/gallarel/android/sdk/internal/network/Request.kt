/*
 * Turns every failure of a homeserver call into a Failure for the caller. toFailure sorts a
 * throwable by its type. toServerFailure parses an HTTP error body as a MatrixError and reports
 * unknown token and expired account codes to the global receiver before returning ServerError.
 */
package org.gallarel.android.sdk.internal.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.internal.di.MoshiProvider
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs a homeserver request: an HTTP error becomes Failure.ServerError with the homeserver's
 * MatrixError (else OtherServerError), an I/O error Failure.NetworkConnection; session-wide errors also
 * go to the global error receiver. With canRetry, a network failure is retried, waiting longer each time.
 */
internal suspend inline fun <DATA> executeRequest(globalErrorReceiver: GlobalErrorReceiver?,
                                                  canRetry: Boolean = false,
                                                  maxRetriesCount: Int = 4,
                                                  noinline requestBlock: suspend () -> DATA): DATA {
    var currentRetryCount = 0
    // With the defaults the waits are 1, 2, 4 and 8 seconds across four retries, so a call runs
    // five times in all. The doubling stops at 32 seconds, which only larger retry counts reach.
    var currentDelay = 1_000L
    while (true) {
        try {
            return requestBlock()
        } catch (throwable: Throwable) {
            val failure = throwable.toFailure(globalErrorReceiver)
            // Server and unknown errors are never retried. The converted failure, not the original
            // throwable, is what gets thrown.
            if (canRetry && failure is Failure.NetworkConnection && currentRetryCount < maxRetriesCount) {
                currentRetryCount++
                delay(currentDelay)
                currentDelay = (currentDelay * 2).coerceAtMost(32_000L)
            } else {
                throw failure
            }
        }
    }
}

internal fun Throwable.toFailure(globalErrorReceiver: GlobalErrorReceiver?): Throwable {
    return when (this) {
        is Failure, is CancellationException -> this
        is IOException -> Failure.NetworkConnection(this)
        is HttpException -> toServerFailure(globalErrorReceiver)
        else -> Failure.Unknown(this)
    }
}

private fun HttpException.toServerFailure(globalErrorReceiver: GlobalErrorReceiver?): Failure {
    val httpCode = code()
    // A missing response or body gives an empty string. That fails to parse and so yields
    // OtherServerError.
    val errorBody = response()?.errorBody()?.string().orEmpty()
    val matrixError = try {
        MoshiProvider.providesMoshi().adapter(MatrixError::class.java).fromJson(errorBody)
    } catch (e: Exception) {
        null
    } ?: return Failure.OtherServerError(errorBody, httpCode)

    // Other codes still return ServerError but report nothing. With a null receiver, no error is
    // reported at all.
    when (matrixError.code) {
        MatrixError.M_UNKNOWN_TOKEN -> globalErrorReceiver?.handleGlobalError(GlobalError.InvalidToken(matrixError.isSoftLogout))
        MatrixError.M_EXPIRED_ACCOUNT -> globalErrorReceiver?.handleGlobalError(GlobalError.ExpiredAccount)
    }
    return Failure.ServerError(matrixError, httpCode)
}
