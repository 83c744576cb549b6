/*
 * Fetches the preferred integration manager configuration and, when it matches the URL, a scalar
 * token through the token task. It then rebuilds the URL with the token and the caller's
 * parameters added as query parameters, suspending while the token is fetched.
 */
package org.gallarel.android.sdk.internal.session.widgets

import android.net.Uri
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.session.widgets.WidgetURLFormatter
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager
import org.gallarel.android.sdk.internal.session.widgets.token.GetScalarTokenTask
import javax.inject.Inject
import org.gallarel.android.sdk.internal.session.SessionLifecycleObserver

/**
 * Adds the widget parameters to a widget URL, and the scalar token when the URL is the preferred
 * integration manager's (or when asked to bypass that check).
 */
internal class DefaultWidgetURLFormatter @Inject constructor(
        private val integrationManager: IntegrationManager,
        private val getScalarTokenTask: GetScalarTokenTask,
        private val matrixConfiguration: MatrixConfiguration
) : WidgetURLFormatter, SessionLifecycleObserver {

    override suspend fun format(baseUrl: String, params: Map<String, String>, forceFetchScalarToken: Boolean, bypassWhitelist: Boolean): String {
        val config = integrationManager.getPreferredConfig()
        val builder = Uri.parse(baseUrl).buildUpon()
        // Without a preferred configuration no token is ever added. Otherwise the URL matches when
        // baseUrl starts with the configured UI URL or REST URL, and bypassWhitelist skips that
        // prefix test.
        if (config != null && (bypassWhitelist || baseUrl.startsWith(config.uiUrl) || baseUrl.startsWith(config.restUrl))) {
            // The token is requested for the configuration's REST URL, with forceFetchScalarToken
            // passed along to the task.
            val token = getScalarTokenTask.execute(GetScalarTokenTask.Params(config.restUrl, forceFetchScalarToken))
            builder.appendQueryParameter("scalar_token", token)
        }
        // Parameters are appended rather than replaced, so the query already in baseUrl is kept
        // and a repeated key appears twice. The token comes before the caller's parameters.
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
