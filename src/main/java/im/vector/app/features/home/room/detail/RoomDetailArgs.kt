/*
 * Carries the id of the room to open and an optional event id through a Parcel, writing and
 * reading them in the same order.
 */
package im.vector.app.features.home.room.detail

import android.os.Parcel
import android.os.Parcelable

/**
 * What a room screen opens on: the room, and the event to show first if any.
 */
data class RoomDetailArgs(
        val roomId: String,
        val eventId: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(eventId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RoomDetailArgs> {
        /**
         * Reads back in the order writeToParcel wrote: the room id is asserted non-null, and the
         * event id may be null.
         */
        override fun createFromParcel(source: Parcel) = RoomDetailArgs(source.readString()!!, source.readString())
        override fun newArray(size: Int) = arrayOfNulls<RoomDetailArgs>(size)
    }
}
