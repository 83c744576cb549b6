package org.gallarel.android.sdk.api.session.room.model.relation

/**
 * The relation ("m.relates_to") of a message content.
 */
class RelationDefaultContent
