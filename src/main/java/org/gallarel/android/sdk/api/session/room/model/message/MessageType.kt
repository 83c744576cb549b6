/*
 * Constants for msgtype strings; message contents keep msgType as a plain String, so a value
 * outside this list still parses.
 */
package org.gallarel.android.sdk.api.session.room.model.message

/**
 * The msgtype values of room messages.
 */
object MessageType {
    const val MSGTYPE_TEXT = "m.text"
    const val MSGTYPE_EMOTE = "m.emote"
    const val MSGTYPE_NOTICE = "m.notice"
    const val MSGTYPE_IMAGE = "m.image"
    const val MSGTYPE_AUDIO = "m.audio"
    const val MSGTYPE_VIDEO = "m.video"
    const val MSGTYPE_LOCATION = "m.location"
    const val MSGTYPE_FILE = "m.file"
}
