package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonClass

/**
 * The information associated with a file message.
 */
@JsonClass(generateAdapter = true)
class FileInfo
