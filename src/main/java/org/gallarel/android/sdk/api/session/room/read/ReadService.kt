/*
 * Declares marking a room as read and reading the read marker; the marker comes as LiveData of
 * Optional, so a missing marker is still a value.
 */
package org.gallarel.android.sdk.api.session.room.read

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.Optional

/**
 * The user's read marker and read receipt in a room.
 */
interface ReadService {

    enum class MarkAsReadParams { READ_RECEIPT, READ_MARKER, BOTH }

    /**
     * params defaults to BOTH; a caller can pass READ_RECEIPT or READ_MARKER to ask for only one.
     */
    fun markAsRead(params: MarkAsReadParams = MarkAsReadParams.BOTH, callback: MatrixCallback<Unit>): Cancelable

    fun setReadReceipt(eventId: String, callback: MatrixCallback<Unit>): Cancelable

    fun setReadMarker(fullyReadEventId: String, callback: MatrixCallback<Unit>): Cancelable

    fun isEventRead(eventId: String): Boolean

    fun getReadMarkerLive(): LiveData<Optional<String>>
}
