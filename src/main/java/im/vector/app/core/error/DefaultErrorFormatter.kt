/*
 * Turns a Throwable into a message for the user. toHumanReadable chooses a string by failure type,
 * and serverErrorMessage chooses one by Matrix error code. Any null or blank result falls back to
 * the generic unknown error string, so callers get that message rather than empty text.
 */
package im.vector.app.core.error

import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError

/**
 * The app's [ErrorFormatter]: no network and known server error codes as the app's strings, other
 * server errors in the server's words, anything else as a generic message.
 */
class DefaultErrorFormatter(
        private val stringProvider: StringProvider
) : ErrorFormatter {

    /**
     * For example, a ServerError with an unlisted code and a blank message gives the unknown error
     * string; a null throwable, or any other exception type, gives it too.
     */
    override fun toHumanReadable(throwable: Throwable?): String {
        return when (throwable) {
            null                         -> null
            is Failure.NetworkConnection -> stringProvider.getString(R.string.uicore_error_no_network)
            is Failure.ServerError       -> serverErrorMessage(throwable.error)
            else                         -> null
        }
                ?.takeIf { it.isNotBlank() }
                ?: stringProvider.getString(R.string.uicore_error_unknown)
    }

    /**
     * Returns null or blank only when the server's own message is empty for an unlisted code;
     * toHumanReadable then substitutes the generic string.
     */
    private fun serverErrorMessage(error: MatrixError): String? {
        return when (error.code) {
            MatrixError.M_UNKNOWN_TOKEN  -> stringProvider.getString(R.string.uicore_error_unknown_token)
            MatrixError.M_LIMIT_EXCEEDED -> stringProvider.getString(R.string.uicore_error_limit_exceeded)
            MatrixError.M_USER_IN_USE    -> stringProvider.getString(R.string.uicore_error_user_in_use)
            // For a forbidden error, the server's own message is preferred, and the app's string
            // is used only when that message is blank.
            MatrixError.M_FORBIDDEN      -> error.message.ifBlank { stringProvider.getString(R.string.uicore_error_forbidden) }
            else                         -> error.message
        }
    }
}
