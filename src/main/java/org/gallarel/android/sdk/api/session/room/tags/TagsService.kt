/*
 * Tags are added with an optional order value and removed by name alone.
 */
package org.gallarel.android.sdk.api.session.room.tags


/**
 * The user's tags on a room (favourite, low priority...).
 */
interface TagsService {

    suspend fun addTag(tag: String, order: Double?)

    suspend fun deleteTag(tag: String)
}
