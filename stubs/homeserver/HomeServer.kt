// Stand-in for a Matrix homeserver (client-server API r0.6, media API r0), which can't be had here:
// a plain HTTP server on the loopback address that keeps accounts, rooms and events in memory.
// This file: start/stop, the command-line entry, routing, JSON in and out, errors.
package homeserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsExchange
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.withLock

internal typealias Json = Map<String, Any?>

/**
 * A small in-memory Matrix homeserver; [start] returns its base URL, [stop] ends it. With a [keyStore] (its key's
 * password: [keyPassword]) it answers https, as its domain's discovery file (".well-known") is reached.
 */
class HomeServer(val serverName: String = "localhost", private val port: Int = 0,
        private val keyStore: KeyStore? = null, private val keyPassword: CharArray? = null) {
    // Accounts, rooms, events and media live only in memory and are lost when the process ends,
    // unlike a real homeserver's database.
    internal val state = State(serverName)
    internal val identity = IdentityState()

    /** The stage registration asks for: m.login.dummy, m.login.recaptcha (any response passes), m.login.email.identity or m.login.msisdn. */
    var registrationStage = "m.login.dummy"

    /** The login types GET login offers; with m.login.sso, /_matrix/static/client/login/ is the web page that signs in. */
    var loginTypes = listOf("m.login.password")

    /** The mails and SMS the server sent to [address] (a validation link or code each). */
    fun outbox(address: String): List<String> = state.lock.withLock { state.outbox[address].orEmpty().toList() }

    /** Expires [accessToken], as a server does once a token's time is up: its device stays, to sign in on again. */
    fun expireToken(accessToken: String) = state.lock.withLock {
        state.tokens.remove(accessToken)?.let { state.expiredTokens += accessToken; state.next() }
    }

    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null

    init {
        accountRoutes()
        syncRoutes()
        roomRoutes()
        directoryRoutes()
        identityRoutes()
        reportRoutes()
        threePidRoutes()
        pushRuleRoutes()
        groupRoutes()
    }

    /** Starts listening on the loopback address ([port] 0: any free port); returns the base URL. */
    fun start(): String {
        val address = InetSocketAddress(InetAddress.getLoopbackAddress(), port)
        val server = if (keyStore == null) HttpServer.create(address, 0) else HttpsServer.create(address, 0).apply {
            val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, keyPassword) }
            httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) })
        }
        pool = Executors.newCachedThreadPool { Thread(it, "homeserver").apply { isDaemon = true } }
        server.executor = pool
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        // The URL names the loopback address, not serverName. User ids, aliases and mxc URIs carry
        // serverName, and only client and media routes exist, so nothing here federates with other
        // servers.
        return "${if (keyStore == null) "http" else "https"}://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}"
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
    }

    /** Adds a client-server route: [spec] is "METHOD path" under /_matrix/client/r0/ (and /unstable/). */
    internal fun client(spec: String, auth: Boolean = true, locked: Boolean = true, handler: Call.() -> Any?) =
            add(spec, "/_matrix/client/(?:r0|unstable)/", auth, locked, handler)

    /** Adds a media route under /_matrix/media/r0/. */
    internal fun media(spec: String, auth: Boolean = false, locked: Boolean = true, handler: Call.() -> Any?) =
            add(spec, "/_matrix/media/r0/", auth, locked, handler)

    internal fun add(spec: String, prefix: String, auth: Boolean, locked: Boolean, handler: Call.() -> Any?) {
        val (method, path) = spec.split(" ")
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val regex = Regex("^" + prefix + path.replace(Regex("\\{\\w+}"), "([^/]*)") + "$")
        routes += Route(method, regex, names, auth, locked, handler)
    }

    private fun handle(ex: HttpExchange) {
        val out = try {
            val raw = ex.requestBody.readBytes()
            val path = ex.requestURI.rawPath
            var match: MatchResult? = null
            val route = routes.firstOrNull { r -> r.method == ex.requestMethod && r.regex.find(path)?.also { match = it } != null }
                    ?: throw MatrixError(404, "M_UNRECOGNIZED", "Unrecognized request")
            val params = route.names.zip(match!!.groupValues.drop(1).map { decode(it.replace("+", "%2B")) }).toMap()
            val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
                decode(it.substringBefore("=")) to decode(it.substringAfter("=", ""))
            }
            val call = Call(this, ex, params, query, raw)
            // Every locked handler runs under the one state lock, so such requests are served one
            // at a time, unlike a real homeserver, which serves them concurrently.
            if (route.locked) state.lock.withLock { call.authenticate(route.auth); encode(route.handler(call)) }
            else { state.lock.withLock { call.authenticate(route.auth) }; encode(route.handler(call)) }
        } catch (e: MatrixError) {
            encode(Reply(e.status, e.extra + if (e.errcode == null) emptyMap() else mapOf("errcode" to e.errcode, "error" to e.message)))
        } catch (e: Exception) {
            e.printStackTrace()
            encode(Reply(500, mapOf("errcode" to "M_UNKNOWN", "error" to e.toString())))
        }
        try {
            ex.responseHeaders.add("Content-Type", out.type)
            out.name?.let { ex.responseHeaders.add("Content-Disposition", "inline; filename=$it") }
            ex.sendResponseHeaders(out.status, if (out.data.isEmpty()) -1 else out.data.size.toLong())
            ex.responseBody.use { it.write(out.data) }
        } catch (e: Exception) {
            ex.close()
        }
    }

    /** Encodes a handler's answer; done under the lock, as answers may share maps with the state. */
    private fun encode(reply: Any?) = when (reply) {
        is Media -> Out(200, reply.type, reply.data, reply.name)
        is Reply -> Out(reply.status, "application/json", toJson(reply.body).toByteArray())
        else -> Out(200, "application/json", toJson(reply ?: emptyMap<String, Any>()).toByteArray())
    }

    private class Out(val status: Int, val type: String, val data: ByteArray, val name: String? = null)

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
}

internal class Route(val method: String, val regex: Regex, val names: List<String>, val auth: Boolean,
        val locked: Boolean, val handler: Call.() -> Any?)

/** A JSON answer with a status other than 200. */
internal class Reply(val status: Int, val body: Any?)

/** A protocol error: answered as {"errcode", "error"} (plus [extra]; [extra] alone without errcode) with [status]. */
internal class MatrixError(val status: Int, val errcode: String?, message: String, val extra: Json = emptyMap()) :
        Exception(message)

internal fun fail(status: Int, errcode: String, message: String): Nothing = throw MatrixError(status, errcode, message)

/** One request: its path parameters, query, body and the device its access token belongs to. */
internal class Call(val server: HomeServer, val ex: HttpExchange, val params: Map<String, String>,
        val query: Map<String, String>, val raw: ByteArray) {
    val state get() = server.state
    var device: Device? = null
    val dev get() = device!!
    val me get() = dev.account
    val body: Json by lazy {
        if (raw.isEmpty()) emptyMap() else try {
            obj(fromJson(String(raw)))
        } catch (e: Exception) {
            fail(400, "M_NOT_JSON", "Content not JSON.")
        }
    }

    fun param(name: String) = params.getValue(name)

    /** The server's address as the request reached it. */
    val base get() = (if (ex is HttpsExchange) "https://" else "http://") + ex.requestHeaders.getFirst("Host")

    fun authenticate(required: Boolean) {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: query["access_token"]
        device = token?.let { state.tokens[it] }
        if (!required || device != null) return
        if (token == null) fail(401, "M_MISSING_TOKEN", "Missing access token")
        throw MatrixError(401, "M_UNKNOWN_TOKEN", "Unrecognised access token", mapOf("soft_logout" to (token in state.expiredTokens)))
    }

    /** The user id in the path must be the caller's own. */
    fun ownUser(): Account {
        if (param("userId") != me.userId) fail(403, "M_FORBIDDEN", "Cannot act for other users")
        return me
    }
}

private val adapter = Moshi.Builder().build().adapter(Any::class.java)

internal fun toJson(value: Any?): String = adapter.toJson(value)

/** Parses JSON; whole numbers come back as Long (Moshi reads every number as Double). */
internal fun fromJson(text: String): Any? = whole(adapter.fromJson(text))

private fun whole(v: Any?): Any? = when (v) {
    is Double -> if (v == Math.floor(v) && Math.abs(v) < 1e15) v.toLong() else v
    is Map<*, *> -> v.entries.associateTo(LinkedHashMap()) { it.key as String to whole(it.value) }
    is List<*> -> v.map { whole(it) }
    else -> v
}

@Suppress("UNCHECKED_CAST")
internal fun obj(v: Any?): Json = v as? Json ?: fail(400, "M_BAD_JSON", "Expected a JSON object")

@Suppress("UNCHECKED_CAST")
internal fun Json.map(key: String) = this[key] as? Json

internal fun Json.list(key: String) = this[key] as? List<*>
internal fun Json.str(key: String) = this[key] as? String
internal fun Json.num(key: String) = (this[key] as? Number)?.toLong()
internal fun Json.need(key: String) = str(key) ?: fail(400, "M_MISSING_PARAM", "Missing $key")

/** Command-line entry: -Dhomeserver.name (default localhost), -Dhomeserver.port (default 8008, 0: any free port). */
fun main() {
    val server = HomeServer(System.getProperty("homeserver.name", "localhost"),
            System.getProperty("homeserver.port", "8008").toInt())
    println("Homeserver ${server.serverName} listening at ${server.start()}")
    Thread.currentThread().join()
}
