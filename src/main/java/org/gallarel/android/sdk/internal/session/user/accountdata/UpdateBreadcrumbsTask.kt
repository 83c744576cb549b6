/*
 * Reads the stored recent-room list, moves the given room to its head and trims the list to a
 * maximum length. It then saves the list locally through the save task, and only after that
 * uploads it as account data under the recent_rooms key.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import org.gallarel.android.sdk.internal.database.use
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Puts a room at the head of the breadcrumbs ("im.vector.setting.breadcrumbs" account data), stores and uploads them.
 */
internal interface UpdateBreadcrumbsTask : Task<UpdateBreadcrumbsTask.Params, Unit> {
    data class Params(val newTopRoomId: String)
}

internal class DefaultUpdateBreadcrumbsTask @Inject constructor(
        private val saveBreadcrumbsTask: SaveBreadcrumbsTask,
        private val updateUserAccountDataTask: UpdateUserAccountDataTask,
        private val monarchy: Monarchy
) : UpdateBreadcrumbsTask {

    override suspend fun execute(params: UpdateBreadcrumbsTask.Params) {
        // A missing record or list reads as empty, which gives a new list holding just the new
        // room.
        val current = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
            realm.where(BreadcrumbsEntity::class.java).findFirst()?.`realmGet$recentRoomIds`()?.toList().orEmpty()
        }
        // The room is removed from its old place before it is put first, so it appears only once.
        // Example: [B, A, C] with new top A gives [A, B, C]. A list already at 20 entries drops
        // its last entry when a new room is added.
        val newList = (listOf(params.newTopRoomId) + current.filter { it != params.newTopRoomId }).take(MAX_BREADCRUMBS)
        saveBreadcrumbsTask.execute(SaveBreadcrumbsTask.Params(newList))
        // This runs after the local save, so if the upload throws, the local list has already been
        // updated.
        updateUserAccountDataTask.execute(UpdateUserAccountDataTask.Params(BREADCRUMBS, mapOf("recent_rooms" to newList)))
    }

    companion object {
        const val BREADCRUMBS = "im.vector.setting.breadcrumbs"
        /**
         * Cap on the list length, applied before both the save and the upload.
         */
        private const val MAX_BREADCRUMBS = 20
    }
}
