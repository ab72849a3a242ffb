/*
 * Parcelable media item; only height, url and width pass through a parcel.
 */
package com.alrorix.model.square

import android.os.Parcel
import android.os.Parcelable

data class Media(var height: Int,
                 var url: String?,
                 var width: Int) : Parcelable {
    /**
     * Not parcelled, so a restored copy has an empty id; equals and hashCode also ignore it.
     */
    var id = ""

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(height)
        dest.writeString(url)
        dest.writeInt(width)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            // Reads int, string, int, matching the order in writeToParcel.
            override fun createFromParcel(source: Parcel): Media = Media(
                source.readInt(),
                source.readString(),
                source.readInt())
            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }
}
