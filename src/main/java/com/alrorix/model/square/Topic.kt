/*
 * Holds a topic id and name that can pass through an Android Parcel; writeToParcel and the private
 * constructor must keep the same field order.
 */
package com.alrorix.model.square

import android.os.Parcel
import android.os.Parcelable

data class Topic(
        val id:Int,
        val name:String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Topic> {
            override fun createFromParcel(parcel:Parcel) = Topic(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Topic>(size)
        }

        /**
         * Reads the int and then the string, in the order writeToParcel wrote them; the name may
         * come back null.
         */
        private constructor(parcel:Parcel) : this(parcel.readInt(),parcel.readString())
    }
