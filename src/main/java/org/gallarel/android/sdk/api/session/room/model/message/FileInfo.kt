package org.gallarel.android.sdk.api.session.room.model.message

/**
 * The information associated with a file message.
 */
class FileInfo
