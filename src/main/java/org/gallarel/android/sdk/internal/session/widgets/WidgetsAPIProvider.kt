/*
 * Caches one Retrofit WidgetsAPI per server URL string.
 */
package org.gallarel.android.sdk.internal.session.widgets

import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import javax.inject.Inject

/** Gives the widgets API of an integration manager's REST URL, one per URL. */
internal class WidgetsAPIProvider @Inject constructor(
        private val okHttpClient: OkHttpClient,
        private val retrofitFactory: RetrofitFactory
) {
    private val widgetsAPIs = mutableMapOf<String, WidgetsAPI>()

    fun get(serverUrl: String): WidgetsAPI = synchronized(widgetsAPIs) {
        widgetsAPIs.getOrPut(serverUrl) {
            retrofitFactory.create(dagger.Lazy { okHttpClient }, serverUrl.trimEnd('/') + "/").create(WidgetsAPI::class.java)
        }
    }
}
