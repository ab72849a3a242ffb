/*
 * Achievement with its progress as current toward target, plus level, image, name and per-level
 * items, made Parcelable by hand. writeToParcel and Creator.createFromParcel must keep the same
 * order: current, image, level, list size and then the items, name, target. If one side changes
 * order, every later value is read into the wrong field.
 */
package com.alrorix.model.gaming

import android.os.Parcel
import android.os.Parcelable

data class GameAchieveItem(
    val current: Int,
    val image: String,
    val level: Int,
    val list: List<GameAchieveLevelItem>,
    val name: String,
    val target: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameAchieveItem> = Creator()
    }

    class Creator : Parcelable.Creator<GameAchieveItem> {
        override fun createFromParcel(parcel: Parcel): GameAchieveItem {
            return GameAchieveItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel!!.readInt(),
                // the list is stored as its size followed by the items, without per-item null flags
                List(parcel.readInt()) { GameAchieveLevelItem.CREATOR.createFromParcel(parcel) },
                parcel!!.readString()!!,
                parcel!!.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameAchieveItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(current)
        out.writeString(image)
        out.writeInt(level)
        // The size goes first so the reader knows how many GameAchieveLevelItem entries to read,
        // and an empty list writes only 0.
        out.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(out, flags)
        }
        out.writeString(name)
        out.writeInt(target)
    }
}
