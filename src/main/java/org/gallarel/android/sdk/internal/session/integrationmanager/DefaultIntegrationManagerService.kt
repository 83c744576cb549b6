/*
 * Exposes integration manager features through the public IntegrationManagerService interface by
 * forwarding every call, unchanged, to the injected IntegrationManager. The service keeps no state
 * of its own. Listeners, config lookup, the enabled flag and widget permissions all live in that
 * one IntegrationManager, so every holder of it sees the same listeners and results. Setters
 * return the Cancelable of the underlying account data update and report through the caller's
 * callback.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerService
import org.gallarel.android.sdk.api.util.Cancelable
import javax.inject.Inject

/** The integration manager service over the integration manager. */
internal class DefaultIntegrationManagerService @Inject constructor(private val integrationManager: IntegrationManager) : IntegrationManagerService {
    override fun addListener(listener: IntegrationManagerService.Listener) {
        integrationManager.addListener(listener)
    }

    override fun removeListener(listener: IntegrationManagerService.Listener) {
        integrationManager.removeListener(listener)
    }

    override fun getOrderedConfigs() = integrationManager.getOrderedConfigs()
    override fun getPreferredConfig() = integrationManager.getPreferredConfig()
    /**
     * This reads true when no provisioning setting has ever been stored.
     */
    override fun isIntegrationEnabled() = integrationManager.isIntegrationEnabled()
    override fun setIntegrationEnabled(enable: Boolean, callback: MatrixCallback<Unit>): Cancelable = integrationManager.setIntegrationEnabled(enable, callback)
    override fun setWidgetAllowed(stateEventId: String, allowed: Boolean, callback: MatrixCallback<Unit>): Cancelable =
            integrationManager.setWidgetAllowed(stateEventId, allowed, callback)
    /**
     * An unknown state event id reads as not allowed.
     */
    override fun isWidgetAllowed(stateEventId: String) = integrationManager.isWidgetAllowed(stateEventId)
    override fun setNativeWidgetDomainAllowed(widgetType: String, domain: String, allowed: Boolean, callback: MatrixCallback<Unit>): Cancelable =
            integrationManager.setNativeWidgetDomainAllowed(widgetType, domain, allowed, callback)
    /**
     * The domain may be null here and is passed to the lookup as is.
     */
    override fun isNativeWidgetDomainAllowed(widgetType: String, domain: String?) = integrationManager.isNativeWidgetDomainAllowed(widgetType, domain)
}
