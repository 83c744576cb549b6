// Stand-in for a homeserver's third party identifiers (an account's email addresses and phone numbers: validation
// mailed or texted to the outbox, adding with the account password, deleting, binding at the identity server) and for
// the identity server's side of them: validation for binding, and the hashed lookup of bound three-pids.
package homeserver

import java.security.MessageDigest
import java.util.Base64

internal fun HomeServer.threePidRoutes() {
    // The country code is joined to phone_number exactly as given, whereas the spec has the server
    // parse the number as dialled from that country into an international number.
    fun Call.address(kind: String) = if (kind == "email") body.need("email") else body.need("country") + body.need("phone_number")
    fun Call.validated(sid: String?, clientSecret: String?) = state.validations[sid]
            ?.takeIf { it.validated && it.clientSecret == clientSecret } ?: fail(400, "M_THREEPID_AUTH_FAILED", "The three-pid is not validated")
    for (kind in listOf("email", "msisdn")) {
        client("POST account/3pid/$kind/requestToken") {
            val address = address(kind)
            if (state.accounts.values.any { a -> a.threePids.any { it.second == address } }) fail(400, "M_THREEPID_IN_USE", "Already in use")
            sendValidation(kind, address)
        }
        add("POST validate/$kind/requestToken", "/_matrix/identity/v2/", auth = false, locked = true) {
            identityToken()
            sendValidation(kind, address(kind))
        }
        add("POST validate/$kind/submitToken", "/_matrix/identity/v2/", auth = false, locked = true) {
            val validation = state.validations[body.str("sid")]?.takeIf { it.clientSecret == body.str("client_secret") && it.token == body.str("token") }
                    ?: fail(400, "M_THREEPID_AUTH_FAILED", "The token is not valid")
            validation.validated = true
            mapOf("success" to true)
        }
    }
    client("POST account/3pid/add") {
        userInteractive("m.login.password", me)
        val validation = validated(body.str("sid"), body.str("client_secret"))
        me.threePids += validation.medium to validation.address
        emptyMap<String, Any>()
    }
    client("POST account/3pid/delete") {
        me.threePids.remove(body.need("medium") to body.need("address"))
        server.identity.bound.remove("${body["medium"]} ${body["address"]}")
        mapOf("id_server_unbind_result" to "success")
    }
    client("POST account/3pid/bind") {
        if (server.identity.tokens[body.need("id_access_token")] != me.userId) fail(401, "M_UNAUTHORIZED", "Unknown identity server token")
        val validation = validated(body.str("sid"), body.str("client_secret"))
        server.identity.bound["${validation.medium} ${validation.address}"] = me.userId
        emptyMap<String, Any>()
    }
    client("POST account/3pid/unbind") {
        val key = "${body.need("medium")} ${body.need("address")}"
        val unbound = server.identity.bound[key] == me.userId && server.identity.bound.remove(key) != null
        mapOf("id_server_unbind_result" to if (unbound) "success" else "no-support")
    }
    add("GET hash_details", "/_matrix/identity/v2/", auth = false, locked = true) {
        identityToken()
        mapOf("lookup_pepper" to identity.pepper, "algorithms" to listOf("sha256"))
    }
    add("POST lookup", "/_matrix/identity/v2/", auth = false, locked = true) {
        identityToken()
        // An unsupported algorithm also gives M_INVALID_PEPPER here; the identity service spec
        // answers it with M_INVALID_PARAM.
        if (body.str("algorithm") != "sha256" || body.str("pepper") != identity.pepper) fail(400, "M_INVALID_PEPPER", "Unknown pepper or algorithm")
        val hashes = identity.bound.entries.associate { (key, userId) ->
            val (medium, address) = key.split(" ", limit = 2)
            Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256")
                    .digest("${address.lowercase()} $medium ${identity.pepper}".toByteArray())) to userId
        }
        mapOf("mappings" to body.list("addresses").orEmpty().filterIsInstance<String>().filter { it in hashes }.associateWith { hashes[it] })
    }
}
