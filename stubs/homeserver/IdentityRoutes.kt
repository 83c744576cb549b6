// Stand-in for an identity server (identity service API v2) served by the homeserver stand-in at
// the same address: the status check, registration with an OpenID token of the homeserver, logout,
// and its terms of service (served at /terms/) with their acceptance. Also a bug report endpoint, where the app's bug reports are sent
// once its bug report setting points at this machine.
package homeserver

/** The identity server's policies, and what the stand-in heard. */
internal class IdentityState {
    val policies = linkedMapOf("privacy_policy" to "Privacy Policy", "terms_of_service" to "Terms of Service")
    /** The OpenID tokens the homeserver gave, to their user. */
    val openIdTokens = HashMap<String, String>()
    /** The identity server's access tokens, to their user. */
    val tokens = HashMap<String, String>()
    /** The three-pids bound to a user ("medium address" to user id), and the pepper of their hashed lookup. */
    val bound = LinkedHashMap<String, String>()
    val pepper = java.util.UUID.randomUUID().toString()
    val accepted = mutableSetOf<String>()
    val bugReports = mutableListOf<String>()
}

internal fun HomeServer.identityRoutes() {
    val prefix = "/_matrix/identity/v2/"
    add("GET ", prefix, auth = false, locked = true) { emptyMap<String, Any>() }
    add("POST account/register", prefix, auth = false, locked = true) {
        // Only access_token is read and looked up in a local map; matrix_server_name and
        // expires_in are ignored, whereas the identity service API has the server check the token
        // with that homeserver.
        val userId = identity.openIdTokens[body.str("access_token")] ?: fail(401, "M_UNKNOWN_TOKEN", "Unknown OpenID token")
        mapOf("token" to state.newId(24).also { identity.tokens[it] = userId })
    }
    add("POST account/logout", prefix, auth = false, locked = true) { identity.tokens.remove(identityToken()); emptyMap<String, Any>() }
    add("GET terms", prefix, auth = false, locked = true) {
        mapOf("policies" to identity.policies.mapValues { (id, name) ->
            mapOf("version" to "1.0", "en" to mapOf("name" to name, "url" to "$base/terms/$id-1.0.html"))
        })
    }
    add("GET {page}", "/terms/", auth = false, locked = true) {
        val name = identity.policies[param("page").removeSuffix("-1.0.html")] ?: fail(404, "M_NOT_FOUND", "No such page")
        Media("text/html", "<html><body><h1>$name</h1><p>Version 1.0 of the identity server's $name.</p></body></html>".toByteArray(), null)
    }
    add("POST terms", prefix, auth = false, locked = true) {
        identityToken()
        identity.accepted += (body["user_accepts"] as? List<*>).orEmpty().filterIsInstance<String>()
        emptyMap<String, Any>()
    }
    add("POST submit", "/bugreports/", auth = false, locked = true) {
        identity.bugReports += String(raw)
        emptyMap<String, Any>()
    }
}

/** The identity server token the request carries; 401 when the identity server does not know it. */
internal fun Call.identityToken(): String {
    val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
    return token?.takeIf { it in server.identity.tokens } ?: fail(401, "M_UNAUTHORIZED", "Unknown token")
}
