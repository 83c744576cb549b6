/*
 * Describes a local file chosen for sending (size, duration, dimensions, orientation, name, URI,
 * MIME type, kind). It implements Parcelable by hand so it can be passed between Android
 * components in a Bundle or Intent.
 */
package org.gallarel.android.sdk.api.session.content

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A file the user attaches to a message, before it is uploaded.
 */
data class ContentAttachmentData(
        val size: Long = 0,
        val duration: Long? = 0,
        val date: Long = 0,
        val height: Long? = 0,
        val width: Long? = 0,
        val exifOrientation: Int = 0,
        val name: String? = null,
        val queryUri: Uri,
        val mimeType: String?,
        val type: Type
) : Parcelable {
    /**
     * type is written by its constant name, so renaming a constant changes what createFromParcel
     * looks for.
     */
    enum class Type { FILE, IMAGE, AUDIO, VIDEO }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order, so adding or moving a field needs the same change in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(size)
        // Nullable Longs go through writeValue, which also records null; readValue restores them
        // as Long?, so null stays distinct from 0.
        dest.writeValue(duration)
        dest.writeLong(date)
        dest.writeValue(height)
        dest.writeValue(width)
        dest.writeInt(exifOrientation)
        // writeString takes a nullable String, so a missing name or mimeType comes back as null.
        dest.writeString(name)
        dest.writeParcelable(queryUri, flags)
        dest.writeString(mimeType)
        dest.writeString(type.name)
    }

    /**
     * No file descriptors are written, so describeContents reports 0.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ContentAttachmentData> {
        /**
         * Reads in the write order: long, value, long, value, value, int, string, parcelable,
         * string, string. queryUri and the type name are asserted with !!, so a parcel holding
         * null for either throws a NullPointerException here.
         */
        override fun createFromParcel(source: Parcel) = ContentAttachmentData(source.readLong(), source.readValue(null) as Long?,
                source.readLong(), source.readValue(null) as Long?, source.readValue(null) as Long?, source.readInt(), source.readString(),
                source.readParcelable(Uri::class.java.classLoader)!!, source.readString(), Type.valueOf(source.readString()!!))

        override fun newArray(size: Int) = arrayOfNulls<ContentAttachmentData>(size)
    }
}
