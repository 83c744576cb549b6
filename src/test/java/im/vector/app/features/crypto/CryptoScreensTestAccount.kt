package im.vector.app.features.crypto

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.CryptoTestDevice
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.io.File
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL

/**
 * Devices of one account at the homeserver stand-in, each with its crypto module, seen by the view models as a
 * [Session] that answers the members the crypto screens call.
 */
internal class CryptoScreensTestAccount(private val url: String, private val dir: File) {

    private fun post(path: String, body: Map<String, Any>): Map<String, Any> {
        val json = MoshiProvider.providesMoshi().adapter(Map::class.java).toJson(body)
        val connection = URL("$url/_matrix/client/r0/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        val response = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).use { it.readBytes().decodeToString() }
        @Suppress("UNCHECKED_CAST")
        return MoshiProvider.providesMoshi().adapter(Map::class.java).fromJson(response) as Map<String, Any>
    }

    fun device(deviceId: String): CryptoTestDevice {
        post("register", mapOf("username" to "alice", "password" to "secret", "auth" to mapOf("type" to "m.login.dummy"), "inhibit_login" to true))
        val login = post("login", mapOf("type" to "m.login.password", "user" to "alice", "password" to "secret", "device_id" to deviceId))
        val credentials = Credentials(login["user_id"] as String, login["access_token"] as String, deviceId = login["device_id"] as String)
        return CryptoTestDevice(url, credentials, File(dir, deviceId), RuntimeEnvironment.getApplication()).apply {
            cryptoService.start()
            waitFor { cryptoService.isStarted() }
            sync()
        }
    }

    fun session(device: CryptoTestDevice): Session = Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, method, _ ->
        when (method.name) {
            "cryptoService" -> device.cryptoService
            "getMyUserId" -> device.credentials.userId
            "fetchPushRules", "addPushRuleListener" -> null
            else -> throw UnsupportedOperationException(method.name)
        }
    } as Session

    companion object {
        /** Waits for the condition, letting the main looper run what was posted to it. */
        fun waitFor(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "Timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
