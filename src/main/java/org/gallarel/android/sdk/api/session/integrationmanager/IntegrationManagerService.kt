/*
 * Holds the integration manager configs and the user's choices about them: whether integrations
 * are on, which widgets are allowed by state event id, and which domains are allowed per native
 * widget type. Setters work asynchronously with a callback and a Cancelable, while the matching
 * getters answer at once.
 */
package org.gallarel.android.sdk.api.session.integrationmanager

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * The integration managers of the user: their configs, whether they are on, and the widget permissions given.
 */
interface IntegrationManagerService {
    interface Listener {
        /**
         * Each method has an empty default body, so a listener overrides only the changes it cares
         * about.
         */
        fun onConfigurationChanged(configs: List<IntegrationManagerConfig>) {}
        fun onWidgetPermissionsChanged(widgets: Map<String, Boolean>) {}
        fun onIsEnabledChanged(enabled: Boolean) {}
    }

    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)
    fun getOrderedConfigs(): List<IntegrationManagerConfig>
    fun getPreferredConfig(): IntegrationManagerConfig?
    fun isIntegrationEnabled(): Boolean
    fun setIntegrationEnabled(enable: Boolean, callback: MatrixCallback<Unit>): Cancelable
    fun setWidgetAllowed(stateEventId: String, allowed: Boolean, callback: MatrixCallback<Unit>): Cancelable
    fun isWidgetAllowed(stateEventId: String): Boolean
    fun setNativeWidgetDomainAllowed(widgetType: String, domain: String, allowed: Boolean, callback: MatrixCallback<Unit>): Cancelable
    fun isNativeWidgetDomainAllowed(widgetType: String, domain: String?): Boolean
}
