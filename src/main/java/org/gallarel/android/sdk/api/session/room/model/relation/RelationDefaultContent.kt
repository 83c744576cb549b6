package org.gallarel.android.sdk.api.session.room.model.relation

import com.squareup.moshi.JsonClass

/**
 * The relation ("m.relates_to") of a message content.
 */
@JsonClass(generateAdapter = true)
class RelationDefaultContent
