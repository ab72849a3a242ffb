/*
 * Makes a three-field record parcelable: writeToParcel writes id, image and flag, and Creator
 * reads them back in that same order, so both must change together.
 */
package com.alrorix.model.mall

import android.os.Parcel
import android.os.Parcelable

data class IceBreakIngBean(
    val ice_breaking_id: Int,
    val ice_breaking_image: String,
    val has_ice_breaking: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IceBreakIngBean> = Creator()
    }

    class Creator : Parcelable.Creator<IceBreakIngBean> {
        override fun createFromParcel(parcel: Parcel): IceBreakIngBean {
            return IceBreakIngBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IceBreakIngBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ice_breaking_id)
        parcel.writeString(ice_breaking_image)
        // The Boolean travels as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (has_ice_breaking) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
