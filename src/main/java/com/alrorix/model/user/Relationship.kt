/*
 * Holds four integer fields and implements Parcelable by hand, so instances can be passed through
 * an Android Parcel.
 */
package com.alrorix.model.user

import android.os.Parcel
import android.os.Parcelable

data class Relationship(
    val level: Int,
    val current: Int,
    val base: Int,
    val target: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeInt(current)
        parcel.writeInt(base)
        parcel.writeInt(target)
    }

    companion object CREATOR : Parcelable.Creator<Relationship> {
        override fun createFromParcel(parcel: Parcel): Relationship {
            // Reads the ints in the same order writeToParcel writes them; changing the order on
            // either side would silently swap field values.
            return Relationship(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Relationship?> {
            return arrayOfNulls(size)
        }
    }
}
