/*
 * Lets code read the plain and formatted body, the relation and the replacement content without
 * knowing which message type implements them.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/**
 * The content of a message whose body may also come formatted.
 */
interface MessageContentWithFormattedBody {
    val msgType: String
    val body: String
    val format: String?
    val formattedBody: String?
    val relatesTo: RelationDefaultContent?
    val newContent: Map<String, Any>?
}
