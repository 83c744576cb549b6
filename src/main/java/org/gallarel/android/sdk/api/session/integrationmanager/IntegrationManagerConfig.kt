package org.gallarel.android.sdk.api.session.integrationmanager

/**
 * An integration manager: its UI and REST URLs and where its config came from.
 */
data class IntegrationManagerConfig(val uiUrl: String, val restUrl: String, val kind: Kind) {
    /** The lower the ordinal, the higher the priority. */
    enum class Kind { ACCOUNT, HOMESERVER, DEFAULT }
}
