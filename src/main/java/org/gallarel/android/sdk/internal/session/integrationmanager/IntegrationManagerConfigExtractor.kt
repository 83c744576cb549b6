/*
 * Turns the well-known integrations object into a storable config entity. Only the first listed
 * manager is taken, and it is rejected unless its api_url is a string starting with https.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager

import org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity
import javax.inject.Inject

/** Reads the integration manager of the homeserver's well-known "m.integrations" part. */
internal class IntegrationManagerConfigExtractor @Inject constructor() {

    fun extract(integrations: Map<String, Any>?): WellknownIntegrationManagerConfigEntity? {
        // Null input, a missing or empty managers list, or a non-map first entry all give null.
        val manager = (integrations?.get("managers") as? List<*>)?.firstOrNull() as? Map<*, *> ?: return null
        val apiUrl = manager["api_url"] as? String ?: return null
        if (!apiUrl.startsWith("https://")) return null
        return WellknownIntegrationManagerConfigEntity().apply {
            `realmSet$apiUrl`(apiUrl)
            `realmSet$uiUrl`(manager["ui_url"] as? String ?: apiUrl)
        }
    }
}
