/*
 * Carries the room id through an Intent as a Parcelable: writeToParcel writes only the id and
 * createFromParcel reads it back, so the two must change together.
 */
package im.vector.app.features.home.room.detail.search

import android.os.Parcel
import android.os.Parcelable

/** The room a search screen searches. */
data class SearchArgs(val roomId: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(roomId)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SearchArgs> {
        override fun createFromParcel(source: Parcel) = SearchArgs(source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<SearchArgs>(size)
    }
}
