// Stand-in for an identity server (identity service API v2) served by the homeserver stand-in at
// the same address: the status check, registration with an OpenID token, logout, and its terms of
// service with their acceptance. Also a bug report endpoint, where the app's bug reports are sent
// once its bug report setting points at this machine.
package homeserver

/** The identity server's policies, and what the stand-in heard. */
internal class IdentityState {
    val policies = linkedMapOf(
            "privacy_policy" to mapOf("version" to "1.0", "en" to mapOf("name" to "Privacy Policy", "url" to "http://127.0.0.1/terms/privacy-1.0.html")),
            "terms_of_service" to mapOf("version" to "1.0", "en" to mapOf("name" to "Terms of Service", "url" to "http://127.0.0.1/terms/tos-1.0.html")))
    val tokens = mutableSetOf<String>()
    val accepted = mutableSetOf<String>()
    val bugReports = mutableListOf<String>()
}

internal fun HomeServer.identityRoutes() {
    val prefix = "/_matrix/identity/v2/"
    add("GET ", prefix, auth = false, locked = true) { emptyMap<String, Any>() }
    add("POST account/register", prefix, auth = false, locked = true) {
        val token = state.newId(24)
        identity.tokens += token
        mapOf("token" to token)
    }
    add("POST account/logout", prefix, auth = false, locked = true) { emptyMap<String, Any>() }
    add("GET terms", prefix, auth = false, locked = true) { mapOf("policies" to identity.policies) }
    add("POST terms", prefix, auth = false, locked = true) {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (token !in identity.tokens) fail(401, "M_UNAUTHORIZED", "Unknown token")
        identity.accepted += (body["user_accepts"] as? List<*>).orEmpty().filterIsInstance<String>()
        emptyMap<String, Any>()
    }
    add("POST submit", "/bugreports/", auth = false, locked = true) {
        identity.bugReports += String(raw)
        emptyMap<String, Any>()
    }
}
