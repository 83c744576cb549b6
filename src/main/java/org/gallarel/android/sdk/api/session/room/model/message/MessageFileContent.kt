package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo

/**
 * File message content. Only msgtype and body are required; the others default to null.
 */
@JsonClass(generateAdapter = true)
data class MessageFileContent(
        @Json(name = "msgtype") val msgType: String,

        @Json(name = "body") val body: String,

        @Json(name = "filename") val filename: String? = null,

        @Json(name = "info") val info: FileInfo? = null,

        @Json(name = "url") val url: String? = null,

        @Json(name = "m.relates_to") val relatesTo: RelationDefaultContent? = null,

        @Json(name = "m.new_content") val newContent: Map<String, Any>? = null,

        @Json(name = "file") val encryptedFileInfo: EncryptedFileInfo? = null
)
