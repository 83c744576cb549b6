/*
 * Declares suspend functions that list a room's aliases and add one.
 */
package org.gallarel.android.sdk.api.session.room.alias


/**
 * The local aliases of a room.
 */
interface AliasService {

    suspend fun getRoomAliases(): List<String>

    suspend fun addAlias(aliasLocalPart: String)
}
