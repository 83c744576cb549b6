/*
 * Retrofit declarations of the three group reads used by the group data task; summary and rooms
 * come back as raw JSON maps, users as a parsed GroupUsers.
 */
package org.gallarel.android.sdk.internal.session.group

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.session.group.model.GroupUsers
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The group (community) endpoints of the client-server API.
 */
internal interface GroupAPI {

    /** Answer: {"profile": {name, short_description, avatar_url, …}, "user": {membership, …}}. */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "groups/{groupId}/summary")
    suspend fun getSummary(@Path("groupId") groupId: String): JsonDict

    /** Answer: {"chunk": [GroupRoom]}. */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "groups/{groupId}/rooms")
    suspend fun getRooms(@Path("groupId") groupId: String): JsonDict

    /**
     * The group data task reads the user ids from this result's users list.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "groups/{groupId}/users")
    suspend fun getUsers(@Path("groupId") groupId: String): GroupUsers
}
