/*
 * Turns typed text into a HomeServerConnectionConfig only when OkHttp reads it as an http or https
 * URL.
 */
package im.vector.app.features.login

import android.net.Uri
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import javax.inject.Inject

/**
 * Builds the SDK's connection config of a homeserver URL the user typed; null when the URL is not
 * a web address.
 */
class HomeServerConnectionConfigFactory @Inject constructor() {

    fun create(url: String?): HomeServerConnectionConfig? {
        // A blank string gives null, and so does text without such a scheme, such as example.org
        // on its own.
        if (url.isNullOrBlank() || url.toHttpUrlOrNull() == null) {
            return null
        }
        return HomeServerConnectionConfig(homeServerUri = Uri.parse(url))
    }
}
