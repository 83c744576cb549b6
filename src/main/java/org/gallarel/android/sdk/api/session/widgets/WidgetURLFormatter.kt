/*
 * A single suspending call returns the completed URL; bypassWhitelist has no default, so each
 * caller must pass it.
 */
package org.gallarel.android.sdk.api.session.widgets

/**
 * Completes widget URLs with the parameters the widget expects (user, room, scalar token).
 */
interface WidgetURLFormatter {
    suspend fun format(baseUrl: String, params: Map<String, String> = emptyMap(), forceFetchScalarToken: Boolean = false, bypassWhitelist: Boolean): String
}
