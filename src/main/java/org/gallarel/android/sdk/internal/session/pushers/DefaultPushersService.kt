/*
 * Serves pusher operations by delegating. Requests that need a result run as tasks on TaskExecutor
 * and report to a MatrixCallback. Adding an HTTP pusher goes through WorkManager, so it can be
 * retried on network failure. Reads come straight from stored PusherEntity rows, mapped to the
 * API's Pusher model.
 */
package org.gallarel.android.sdk.internal.session.pushers

import org.gallarel.android.sdk.internal.database.use
import androidx.lifecycle.LiveData
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.pushers.Pusher
import org.gallarel.android.sdk.api.session.pushers.PusherData
import org.gallarel.android.sdk.api.session.pushers.PusherState
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.database.model.PusherEntity
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayNotifyTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import java.util.UUID
import javax.inject.Inject

/** The pushers service: pushers at the homeserver, kept in storage. */
internal class DefaultPushersService @Inject constructor(
        private val workManagerProvider: WorkManagerProvider,
        private val monarchy: Monarchy,
        private val sessionId: String,
        private val getPusherTask: GetPushersTask,
        private val pushGatewayNotifyTask: PushGatewayNotifyTask,
        private val removePusherTask: RemovePusherTask,
        private val taskExecutor: TaskExecutor
) : PushersService {

    override fun testPush(url: String, appId: String, pushkey: String, eventId: String, callback: MatrixCallback<Unit>): Cancelable {
        // The callback is set inside configureWith's block; the returned Cancelable comes from
        // executeBy.
        return pushGatewayNotifyTask.configureWith(PushGatewayNotifyTask.Params(url, appId, pushkey, eventId)) {
            this.callback = callback
        }.executeBy(taskExecutor)
    }

    override fun refreshPushers() {
        // Runs without a callback, so the caller learns nothing of success or failure here.
        getPusherTask.configureWith(Unit).executeBy(taskExecutor)
    }

    override fun addHttpPusher(pushkey: String, appId: String, profileTag: String, lang: String, appDisplayName: String,
                               deviceDisplayName: String, url: String, append: Boolean, withEventIdOnly: Boolean): UUID {
        // Builds the body the worker sends unchanged. Example: with withEventIdOnly false, data
        // holds only url; with true, data also holds format event_id_only.
        val pusher = mapOf("pushkey" to pushkey, "kind" to "http", "app_id" to appId, "app_display_name" to appDisplayName,
                "device_display_name" to deviceDisplayName, "profile_tag" to profileTag, "lang" to lang, "append" to append,
                "data" to listOfNotNull("url" to url, if (withEventIdOnly) "format" to "event_id_only" else null).toMap())
        // Returns at once with the WorkManager request id; registration happens later in
        // AddHttpPusherWorker.
        return AddHttpPusherWorker.enqueue(workManagerProvider, sessionId, pusher)
    }

    override fun removeHttpPusher(pushkey: String, appId: String, callback: MatrixCallback<Unit>): Cancelable {
        return removePusherTask.configureWith(RemovePusherTask.Params(pushkey, appId)) {
            this.callback = callback
        }.executeBy(taskExecutor)
    }

    /**
     * Monarchy re-queries and re-maps all PusherEntity rows whenever they change, then emits the
     * new list.
     */
    override fun getPushersLive(): LiveData<List<Pusher>> =
            monarchy.findAllMappedWithChanges({ realm -> realm.where(PusherEntity::class.java) }, { it.toPusher() })

    /**
     * A one-off read on the calling thread through its own Realm instance; the list holds mapped
     * Pusher values, not live rows.
     */
    override fun getPushers(): List<Pusher> = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        realm.where(PusherEntity::class.java).findAll().map { it.toPusher() }
    }

    /**
     * Maps a stored row to the API model. A null kind becomes an empty string, and missing data
     * gives PusherData with null url and format. A stored state that is not a PusherState name, or
     * fails to parse, falls back to UNREGISTERED.
     */
    private fun PusherEntity.toPusher() = Pusher(
            pushKey = `realmGet$pushKey`(),
            kind = `realmGet$kind`() ?: "",
            appId = `realmGet$appId`(),
            appDisplayName = `realmGet$appDisplayName`(),
            deviceDisplayName = `realmGet$deviceDisplayName`(),
            profileTag = `realmGet$profileTag`(),
            lang = `realmGet$lang`(),
            data = PusherData(`realmGet$data`()?.`realmGet$url`(), `realmGet$data`()?.`realmGet$format`()),
            state = runCatching { PusherState.valueOf(`realmGet$stateStr`()) }.getOrDefault(PusherState.UNREGISTERED)
    )
}
