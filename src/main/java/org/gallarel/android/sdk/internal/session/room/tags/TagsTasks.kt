/*
 * Adds and removes the current user's tags on a room through the room API. DefaultTagsService is
 * bound to one room id through assisted injection and hands each call to the matching task. Each
 * task sends a single request through executeRequest, together with the global error receiver.
 */
package org.gallarel.android.sdk.internal.session.room.tags

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.room.tags.TagsService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Tags a room for the user.
 */
internal interface AddTagToRoomTask : Task<AddTagToRoomTask.Params, Unit> {
    data class Params(val roomId: String, val tag: String, val order: Double?)
}

internal class DefaultAddTagToRoomTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver
) : AddTagToRoomTask {

    override suspend fun execute(params: AddTagToRoomTask.Params) {
        // An order, when given, is the only body field, so 0.5 gives the map {order=0.5}. A null
        // order sends an empty map.
        val body = params.order?.let { mapOf<String, Any>("order" to it) } ?: emptyMap()
        executeRequest(globalErrorReceiver) { roomAPI.putTag(userId, params.roomId, params.tag, body) }
    }
}

/**
 * Removes a tag of the user from a room.
 */
internal interface DeleteTagFromRoomTask : Task<DeleteTagFromRoomTask.Params, Unit> {
    data class Params(val roomId: String, val tag: String)
}

internal class DefaultDeleteTagFromRoomTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteTagFromRoomTask {

    override suspend fun execute(params: DeleteTagFromRoomTask.Params) {
        // No body is sent; the tag is named only in the request itself.
        executeRequest(globalErrorReceiver) { roomAPI.deleteTag(userId, params.roomId, params.tag) }
    }
}

/**
 * The user's tags on a room.
 */
internal class DefaultTagsService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val addTagToRoomTask: AddTagToRoomTask,
        private val deleteTagFromRoomTask: DeleteTagFromRoomTask
) : TagsService {

    /**
     * Both methods use the room id bound when the service was created.
     */
    override suspend fun addTag(tag: String, order: Double?) = addTagToRoomTask.execute(AddTagToRoomTask.Params(roomId, tag, order))

    override suspend fun deleteTag(tag: String) = deleteTagFromRoomTask.execute(DeleteTagFromRoomTask.Params(roomId, tag))

    /**
     * Creates the service for one room id; the two tasks come from the injection graph.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): TagsService
    }
}
