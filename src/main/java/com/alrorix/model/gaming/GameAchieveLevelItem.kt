/*
 * Holds one achievement level entry and flattens it into an Android Parcel; the nested Creator
 * rebuilds it from that Parcel.
 */
package com.alrorix.model.gaming

import android.os.Parcel
import android.os.Parcelable

data class GameAchieveLevelItem(
        val detail: String,
        val get_time: String,
        val image: String,
        val level: Int,
        val name: String
):Parcelable{
        override fun describeContents() = 0

        /**
         * Fields are written as detail, get_time, image, level, name, and createFromParcel reads
         * them back in exactly this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.run {
                        writeString(detail)
                        writeString(get_time)
                        writeString(image)
                        writeInt(level)
                        writeString(name)
                }
        }

        class Creator : Parcelable.Creator<GameAchieveLevelItem> {
                override fun createFromParcel(parcel: Parcel): GameAchieveLevelItem {
                        // Each !! throws a NullPointerException if the parcel holds a null string
                        // at that position.
                        return GameAchieveLevelItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                                parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<GameAchieveLevelItem?> = arrayOfNulls(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GameAchieveLevelItem> = Creator()
        }

}
