/*
 * Registers an account over raw HTTP: the first register call is answered with an interactive-auth
 * session id, and the second completes the dummy stage with that id.
 */
package im.vector.app.features.login

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** An account at the homeserver stand-in at [url], made with the two steps of its registration (the dummy stage). */
fun registerAccount(url: String, user: String, password: String) {
    val client = OkHttpClient()
    fun post(body: String) = client.newCall(Request.Builder().url("$url/_matrix/client/r0/register")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
    // The regex takes the first "session" string of the reply; the !! throws when the server sends
    // none.
    val session = Regex("\"session\":\"([^\"]+)\"").find(post("""{"username":"$user","password":"$password"}"""))!!.groupValues[1]
    post("""{"username":"$user","password":"$password","auth":{"type":"m.login.dummy","session":"$session"}}""")
}
