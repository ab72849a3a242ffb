/*
 * Holds one quick icon entry and lets it travel through an Android Parcel. writeToParcel writes
 * the six fields in declaration order, and createFromParcel reads them back in that same order, so
 * the two must change together.
 */
package com.alrorix.model.living

import android.os.Parcel
import android.os.Parcelable

data class QuickIcon(
    val icon: String,
    val icon_static: String?,
    val mode: Int,
    val uri: String,
    val show_limit_time: Int,
    val tag_img: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QuickIcon> {
        override fun createFromParcel(parcel: Parcel): QuickIcon {
            // Only icon_static may be read back as null; a null string for icon, uri or tag_img
            // throws at its !! assertion.
            return QuickIcon(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<QuickIcon?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(icon_static)
        out.writeInt(mode)
        out.writeString(uri)
        out.writeInt(show_limit_time)
        out.writeString(tag_img)
    }

}
