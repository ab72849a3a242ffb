/*
 * Name-and-image pair made Parcelable by hand, so writeToParcel and createFromParcel must keep the
 * same field order.
 */
package com.alrorix.model.mall

import android.os.Parcel
import android.os.Parcelable

data class BreakingBean(val name: String, val image: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BreakingBean> {
        override fun createFromParcel(parcel: Parcel): BreakingBean {
            // Reads name then image, in the order writeToParcel writes them; the !! throws if
            // either string comes back null.
            return BreakingBean(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BreakingBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(image)
    }
}
