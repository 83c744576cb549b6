/*
 * Keeps the stored pushers in step with the homeserver. The get task reads the account's pushers.
 * In one transaction it then wipes the stored ones and writes each one back through savePusher as
 * registered. The remove task asks the server to drop one pusher and deletes its local rows only
 * once that call returns. savePusher is a top-level function, so other callers can store a pusher
 * in any state.
 */
package org.gallarel.android.sdk.internal.session.pushers

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.pushers.PusherState
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity
import org.gallarel.android.sdk.internal.database.model.PusherEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Fetches the pushers of the account and replaces the stored ones. */
internal interface GetPushersTask : Task<Unit, Unit>

internal class DefaultGetPushersTask @Inject constructor(
        private val pushersAPI: PushersAPI,
        private val monarchy: Monarchy,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetPushersTask {

    override suspend fun execute(params: Unit) {
        val response = executeRequest(globalErrorReceiver) { pushersAPI.getPushers() }
        // A missing or non-list pushers field gives an empty list, and non-map entries are
        // dropped, so such a response leaves no pushers stored after the transaction.
        val pushers = (response["pushers"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        awaitTransaction(monarchy.realmConfiguration) { realm ->
            realm.where(PusherEntity::class.java).findAll().deleteAllFromRealm()
            pushers.forEach { savePusher(realm, it, PusherState.REGISTERED) }
        }
    }
}

/** Stores a pusher of the spec's JSON shape. */
internal fun savePusher(realm: io.realm.Realm, json: Map<*, *>, state: PusherState): PusherEntity {
    val pushKey = json["pushkey"] as? String ?: ""
    val appId = json["app_id"] as? String ?: ""
    // Reuses the row with the same pushkey and app_id. After the wipe above, that only happens for
    // duplicates within one response, and the later entry overwrites the earlier one.
    val entity = realm.where(PusherEntity::class.java).equalTo("pushKey", pushKey).equalTo("appId", appId).findFirst()
            ?: realm.createObject(PusherEntity::class.java)
    entity.`realmSet$pushKey`(pushKey)
    entity.`realmSet$appId`(appId)
    entity.`realmSet$kind`(json["kind"] as? String)
    entity.`realmSet$appDisplayName`(json["app_display_name"] as? String)
    entity.`realmSet$deviceDisplayName`(json["device_display_name"] as? String)
    entity.`realmSet$profileTag`(json["profile_tag"] as? String)
    entity.`realmSet$lang`(json["lang"] as? String)
    entity.`realmSet$stateStr`(state.name)
    val data = json["data"] as? Map<*, *>
    // The old data row is deleted before a new one is linked, so replacing a pusher leaves no
    // unlinked data rows. With no data object, url and format are stored as null.
    entity.`realmGet$data`()?.deleteFromRealm()
    entity.`realmSet$data`(realm.createObject(PusherDataEntity::class.java).apply {
        `realmSet$url`(data?.get("url") as? String)
        `realmSet$format`(data?.get("format") as? String)
    })
    return entity
}

/** Removes a pusher at the homeserver and from storage. */
internal interface RemovePusherTask : Task<RemovePusherTask.Params, Unit> {
    data class Params(val pushKey: String, val appId: String)
}

internal class DefaultRemovePusherTask @Inject constructor(
        private val pushersAPI: PushersAPI,
        private val monarchy: Monarchy,
        private val globalErrorReceiver: GlobalErrorReceiver
) : RemovePusherTask {

    override suspend fun execute(params: RemovePusherTask.Params) {
        executeRequest(globalErrorReceiver) {
            pushersAPI.setPusher(mapOf("pushkey" to params.pushKey, "app_id" to params.appId, "kind" to null))
        }
        // Runs only after the server call returns. If that call throws, this transaction never
        // runs and the local rows are kept.
        awaitTransaction(monarchy.realmConfiguration) { realm ->
            realm.where(PusherEntity::class.java).equalTo("pushKey", params.pushKey).equalTo("appId", params.appId)
                    .findAll().deleteAllFromRealm()
        }
    }
}
