/*
 * Manages the session's integration manager settings. It reads them from account data and from the
 * stored well-known config, and writes changes back as account data updates. Reads are synchronous
 * lookups in AccountDataDataSource or Realm. Writes go through update, which runs
 * UpdateUserAccountDataTask on the TaskExecutor and, only after success, notifies the registered
 * listeners and then the caller. The allowed-widget setters rebuild the whole allowed widgets
 * content from its current value, so each write carries both the widgets and native_widgets maps.
 * The listener set is the only mutable state.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager

import org.gallarel.android.sdk.internal.database.use
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerConfig
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerService
import org.gallarel.android.sdk.api.session.widgets.model.WidgetType
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import javax.inject.Inject
import org.gallarel.android.sdk.internal.session.SessionLifecycleObserver

/**
 * The integration managers: the user's own (a user widget), the homeserver's (well-known); whether
 * integrations are on, and the widgets the user allowed, all kept in account data.
 */
internal class IntegrationManager @Inject constructor(
        private val matrixConfiguration: MatrixConfiguration,
        private val taskExecutor: TaskExecutor,
        private val monarchy: Monarchy,
        private val updateUserAccountDataTask: UpdateUserAccountDataTask,
        private val accountDataDataSource: AccountDataDataSource,
        private val widgetFactory: WidgetFactory
) : SessionLifecycleObserver {

    /**
     * Guarded by synchronizing on the set itself, and every access below takes that lock.
     */
    private val listeners = mutableSetOf<IntegrationManagerService.Listener>()

    /**
     * Set semantics apply, so registering the same listener twice keeps one entry.
     */
    fun addListener(listener: IntegrationManagerService.Listener) = synchronized(listeners) { listeners.add(listener) }

    fun removeListener(listener: IntegrationManagerService.Listener) = synchronized(listeners) { listeners.remove(listener) }

    fun getOrderedConfigs(): List<IntegrationManagerConfig> {
        // Each value of the m.widgets content is one widget. An entry is dropped silently if it is
        // not a map, lacks a content map, has another type or has no string url. Missing account
        // data gives an empty list, not an error.
        val fromAccount = (accountDataDataSource.getAccountDataEvent(USER_WIDGETS)?.content ?: emptyMap()).values
                .mapNotNull { it as? Map<*, *> }
                .mapNotNull { it["content"] as? Map<*, *> }
                .filter { it["type"] == WidgetType.IntegrationManager.preferred }
                .mapNotNull { content ->
                    val uiUrl = content["url"] as? String ?: return@mapNotNull null
                    // When data.api_url is absent or not a string, the UI url doubles as the REST
                    // url. For example, {url: U} gives config (U, U).
                    val restUrl = (content["data"] as? Map<*, *>)?.get("api_url") as? String ?: uiUrl
                    IntegrationManagerConfig(uiUrl, restUrl, IntegrationManagerConfig.Kind.ACCOUNT)
                }
        // Homeserver configs are every stored well-known entity, read synchronously with the
        // session's Realm configuration.
        val fromHomeserver = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
            realm.where(WellknownIntegrationManagerConfigEntity::class.java).findAll().map {
                IntegrationManagerConfig(it.`realmGet$uiUrl`(), it.`realmGet$apiUrl`(), IntegrationManagerConfig.Kind.HOMESERVER)
            }
        }
        // sortedBy is stable, so configs keep their relative order within a kind. The enum order
        // of kind alone decides which group comes first.
        return (fromAccount + fromHomeserver).sortedBy { it.kind.ordinal }
    }

    /**
     * Null when neither account data nor the well-known store yields a config.
     */
    fun getPreferredConfig(): IntegrationManagerConfig? = getOrderedConfigs().firstOrNull()

    /**
     * A missing event, a missing key or a non-boolean value all count as enabled.
     */
    fun isIntegrationEnabled(): Boolean =
            accountDataDataSource.getAccountDataEvent(INTEGRATION_PROVISIONING)?.content?.get("enabled") as? Boolean ?: true

    /**
     * Listeners hear onIsEnabledChanged only after the update succeeded, and before the caller's
     * onSuccess. On failure only the caller is told.
     */
    fun setIntegrationEnabled(enable: Boolean, callback: MatrixCallback<Unit>): Cancelable =
            update(INTEGRATION_PROVISIONING, mapOf("enabled" to enable), callback) { forEachListener { it.onIsEnabledChanged(enable) } }

    /**
     * Raw content of the allowed widgets event, or an empty map if it was never set.
     */
    private fun allowedWidgets(): Map<*, *> = accountDataDataSource.getAccountDataEvent(ALLOWED_WIDGETS)?.content ?: emptyMap<String, Any>()

    /**
     * A widget is allowed only by an explicit true under widgets.<stateEventId>.
     */
    fun isWidgetAllowed(stateEventId: String): Boolean = (allowedWidgets()["widgets"] as? Map<*, *>)?.get(stateEventId) as? Boolean ?: false

    fun setWidgetAllowed(stateEventId: String, allowed: Boolean, callback: MatrixCallback<Unit>): Cancelable {
        val current = allowedWidgets()
        // Keys become strings so the map can be rebuilt, and the new pair replaces any earlier
        // value for the same id. For example, {a: true} plus (a, false) gives {a: false}.
        val widgets = (current["widgets"] as? Map<*, *>).orEmpty().mapKeys { it.key.toString() } + (stateEventId to allowed)
        // native_widgets is carried over as read, so this write keeps the domain permissions.
        return update(ALLOWED_WIDGETS, mapOf("widgets" to widgets, "native_widgets" to (current["native_widgets"] ?: emptyMap<String, Any>())), callback) {
            @Suppress("UNCHECKED_CAST")
            forEachListener { it.onWidgetPermissionsChanged(widgets as Map<String, Boolean>) }
        }
    }

    /**
     * Two-level lookup native_widgets.<widgetType>.<domain>. A missing level or a non-boolean
     * value yields false.
     */
    fun isNativeWidgetDomainAllowed(widgetType: String, domain: String?): Boolean =
            ((allowedWidgets()["native_widgets"] as? Map<*, *>)?.get(widgetType) as? Map<*, *>)?.get(domain) as? Boolean ?: false

    fun setNativeWidgetDomainAllowed(widgetType: String, domain: String, allowed: Boolean, callback: MatrixCallback<Unit>): Cancelable {
        val current = allowedWidgets()
        // Copied into a mutable map so that one widget type can be replaced while the other types
        // stay as they were.
        val native = (current["native_widgets"] as? Map<*, *>).orEmpty().mapKeys { it.key.toString() }.toMutableMap()
        // Merges into this type's existing domain map. For example, {t: {d1: true}} with (t, d2,
        // false) becomes {t: {d1: true, d2: false}}.
        native[widgetType] = (native[widgetType] as? Map<*, *>).orEmpty().mapKeys { it.key.toString() } + (domain to allowed)
        // No listener is told of this change, and the widgets map is written back as read.
        return update(ALLOWED_WIDGETS, mapOf("widgets" to (current["widgets"] ?: emptyMap<String, Any>()), "native_widgets" to native), callback) {}
    }

    /**
     * Sends content as the whole new value of the given account data type. onDone runs before the
     * caller's onSuccess, and a failure skips onDone.
     */
    private fun update(type: String, content: Any, callback: MatrixCallback<Unit>, onDone: () -> Unit): Cancelable {
        return updateUserAccountDataTask.configureWith(UpdateUserAccountDataTask.Params(type, content)) {
            this.callback = object : MatrixCallback<Unit> {
                override fun onSuccess(data: Unit) {
                    onDone()
                    callback.onSuccess(data)
                }

                override fun onFailure(failure: Throwable) = callback.onFailure(failure)
            }
        }.executeBy(taskExecutor)
    }

    /**
     * Copies the set under the lock and calls listeners outside it, so a listener may add or
     * remove listeners while being called.
     */
    private fun forEachListener(block: (IntegrationManagerService.Listener) -> Unit) =
            synchronized(listeners) { listeners.toList() }.forEach(block)

    /**
     * Account data event types read and written above.
     */
    companion object {
        const val USER_WIDGETS = "m.widgets"
        const val INTEGRATION_PROVISIONING = "im.vector.setting.integration_provisioning"
        const val ALLOWED_WIDGETS = "im.vector.setting.allowed_widgets"
    }
}
