/*
 * Holds one nullable password string, which the view model writes when a sign-up starts.
 */
package im.vector.app.features.login

/**
 * The account password the user gave for a request the homeserver asked it for (user-interactive auth), kept for
 * that request's retry and cleared once it is used.
 */
class ReAuthHelper {
    var data: String? = null
}
